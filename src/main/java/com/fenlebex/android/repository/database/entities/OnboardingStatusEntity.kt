/*
 * Keeps onboarding status as a single Room row and converts it to and from OnboardingStatus by a
 * Jackson round trip, writing one object to JSON and reading that JSON back as the other type, so
 * fields pair up by property name.
 */
package com.fenlebex.android.repository.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

@JsonIgnoreProperties(ignoreUnknown = true)
@Entity()
data class OnboardingStatusEntity(
    @PrimaryKey
    val id: Int = 1,
    val expirationDate: String? = null,
    val percentage: Int? = 1000,
    val isTransactionEnable: Boolean? = false
) {
    /**
     * Uses only the argument; the receiver's own fields play no part in the result.
     */
    fun onboardingStatusToOnboardingStatusEntity(onboardingStatus: OnboardingStatus): OnboardingStatusEntity {
        val jsonTransaction = jacksonObjectMapper().writeValueAsString(onboardingStatus)
        return jacksonObjectMapper().readValue(
            jsonTransaction,
            OnboardingStatusEntity::class.java
        )
    }

    fun onboardingStatusEntityToOnboardingStatus(): OnboardingStatus {
        val jsonTransaction = jacksonObjectMapper().writeValueAsString(this)
        return jacksonObjectMapper().readValue(jsonTransaction, OnboardingStatus::class.java)
    }
}
