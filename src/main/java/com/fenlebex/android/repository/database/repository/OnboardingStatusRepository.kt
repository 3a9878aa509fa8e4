/*
 * Gives suspend access to the stored onboarding status by forwarding each read, insert, update and
 * delete straight to one injected DAO, with no caching, so every read reaches the DAO.
 */
package com.fenlebex.android.repository.database.repository

import com.fenlebex.android.repository.database.dao.OnboardingStatusDao
import com.fenlebex.android.repository.database.entities.OnboardingStatusEntity
import javax.inject.Inject

class OnboardingStatusRepository @Inject constructor(
    private val onboardingStatusDao: OnboardingStatusDao
) {
    /**
     * The result is nullable, so callers must handle a null status.
     */
    suspend fun getOnboardingStatus(): OnboardingStatusEntity? {
        return onboardingStatusDao.getOnboardingStatus()
    }

    suspend fun insertOnboardingStatus(onboardingStatusEntity: OnboardingStatusEntity) {
        onboardingStatusDao.insertOnboardingStatus(onboardingStatusEntity)
    }

    suspend fun deleteOnboardingStatus() {
        onboardingStatusDao.deleteOnboardingStatus()
    }

    suspend fun updateOnboardingStatus(onboardingStatusEntity: OnboardingStatusEntity) {
        onboardingStatusDao.updateOnboardingStatus(onboardingStatusEntity)
    }
}
