/*
 * Builds a StoreConfigEntity by copying each StoreConfig field directly, with no JSON round trip.
 */
package com.fenlebex.android.repository.database.entities

/**
 * No id is passed, so it is always 1, and source nulls are copied as null rather than replaced by
 * defaults.
 */
fun StoreConfig.toEntity() =
    StoreConfigEntity(
        isMsiEnable = this.isMsiEnable,
        isTipEnable = this.isTipEnable,
        isCashPaymentEnable = this.isCashPaymentEnable,
        isPaymentLinkEnable = this.isPaymentLinkEnable,
        isDetailedCutEnable = this.isDetailedCutEnable,
        isPinpadEnable = this.isPinpadEnable,
        msiConfig = this.msiConfig,
        userId = this.userId,
    )
