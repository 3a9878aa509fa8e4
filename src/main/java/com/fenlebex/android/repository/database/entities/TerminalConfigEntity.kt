/*
 * Stores the terminal's feature switches as a single Room row and converts them to and from
 * TerminalConfig by writing one object to JSON with Jackson and reading that JSON back as the
 * other type.
 */
package com.fenlebex.android.repository.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

/**
 * Because id defaults to 1, configs built without an explicit id all map to the same row, so
 * saving one overwrites the previous settings only if the insert replaces on conflict.
 */
@Entity
@JsonIgnoreProperties(ignoreUnknown = true)
data class TerminalConfigEntity(
    @PrimaryKey val id: Int = 1,
    val isPaymentLinkEnable: Boolean? = false,
    val isPinpadEnable: Boolean? = false,
    val isMsiEnable: Boolean? = false,
    val isTipEnable: Boolean? = false,
    val isCashPaymentEnable: Boolean? = true,
    val isDetailedCutEnable: Boolean? = false,
) {


    fun terminalConfigToTerminalConfigEntity(terminalConfig: TerminalConfig): TerminalConfigEntity {
        // Fields are matched by JSON property name, and unknown names are skipped because of
        // ignoreUnknown; a flag absent from the JSON keeps its default here, such as true for
        // isCashPaymentEnable.
        val jsonTransaction = jacksonObjectMapper().writeValueAsString(terminalConfig)
        return jacksonObjectMapper().readValue(jsonTransaction, TerminalConfigEntity::class.java)
    }

    fun terminalConfigEntityToTerminalConfig(): TerminalConfig {
        val jsonTransaction = jacksonObjectMapper().writeValueAsString(this)
        return jacksonObjectMapper().readValue(jsonTransaction, TerminalConfig::class.java)
    }

}
