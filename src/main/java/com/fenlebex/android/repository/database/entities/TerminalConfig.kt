/*
 * Terminal feature switches read from JSON, each nullable and defaulted when its key is missing.
 */
package com.fenlebex.android.repository.database.entities

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unlisted keys are ignored, and only cash payment defaults to enabled.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class TerminalConfig (
    val isPaymentLinkEnable: Boolean? = false,
    val isPinpadEnable: Boolean? = false,
    val isMsiEnable: Boolean? = false,
    val isTipEnable: Boolean? = false,
    val isCashPaymentEnable: Boolean? = true,
    val isDetailedCutEnable: Boolean? = false
)
