/*
 * Onboarding status read from JSON, with unknown properties ignored and absent fields falling back
 * to their defaults.
 */
package com.fenlebex.android.repository.database.entities

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class OnboardingStatus(
    val expirationDate: String? = null,
    val percentage: Int? = 1000,
    val isTransactionEnable: Boolean? = false
)
