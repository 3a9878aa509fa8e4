/*
 * Holds a store's feature flags, instalment settings and owning user id as a value that Jackson
 * can read from JSON.
 */
package com.fenlebex.android.repository.database.entities

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON keys are skipped; defaults fill only omitted values, and because every field is
 * nullable an explicit null is kept.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class StoreConfig(
    val isMsiEnable: Boolean? = false,
    val isTipEnable: Boolean? = false,
    val isCashPaymentEnable: Boolean? = true,
    val isPaymentLinkEnable: Boolean? = true,
    val isDetailedCutEnable: Boolean? = false,
    val isPinpadEnable: Boolean? = false,
    val msiConfig: MsiConfig? = MsiConfig(),
    val userId: Long? = null,
)
