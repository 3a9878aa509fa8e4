/*
 * Keeps the store configuration as a Room row and converts it to and from StoreConfig with a
 * Jackson JSON round trip. The id defaults to 1, so every row built without an id shares one
 * primary key. The msiConfig column's schema default is JSON text with only the 3-month instalment
 * flag enabled.
 */
package com.fenlebex.android.repository.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

@JsonIgnoreProperties(ignoreUnknown = true)
@Entity
data class StoreConfigEntity(
    @PrimaryKey
    val id: Int = 1,
    val isMsiEnable: Boolean? = false,
    val isTipEnable: Boolean? = false,
    val isCashPaymentEnable: Boolean? = true,
    val isPaymentLinkEnable: Boolean? = true,
    val isDetailedCutEnable: Boolean? = false,
    val isPinpadEnable: Boolean? = false,
    @ColumnInfo(defaultValue = "{\"is3MonthsEnable\":true,\"is6MonthsEnable\":false,\"is9MonthsEnable\":false,\"is12MonthsEnable\":false,\"is18MonthsEnable\":false}")
    val msiConfig: MsiConfig? = MsiConfig(),
    val userId: Long? = null,
) {
    /**
     * Serializes the argument to JSON and reads it back as an entity. StoreConfig has no id key,
     * so id takes its default of 1, and the receiver's own fields are never used.
     */
    fun storeConfigToStoreConfigEntity(storeConfig: StoreConfig) : StoreConfigEntity {
        val jsonTransaction = jacksonObjectMapper().writeValueAsString(storeConfig)
        return jacksonObjectMapper().readValue(jsonTransaction, StoreConfigEntity::class.java)
    }
    /**
     * The JSON written here carries an id key that StoreConfig lacks, so the read only succeeds
     * because StoreConfig ignores unknown properties.
     */
    fun storeConfigEntityToStoreConfig() : StoreConfig {
        val jsonTransaction = jacksonObjectMapper().writeValueAsString(this)
        return jacksonObjectMapper().readValue(jsonTransaction, StoreConfig::class.java)
    }
}

/**
 * Builds a StoreConfigEntity by copying each StoreConfig field directly, with no JSON round trip.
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
