/*
 * Stores the onboarding status as one row, read back by id 1. The insert replaces that row whole,
 * and the delete empties the table, so the getter then returns null.
 */
package com.fenlebex.android.repository.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fenlebex.android.repository.database.entities.OnboardingStatusEntity

@Dao
interface OnboardingStatusDao {
    // Insert or replace onboarding status (there should only ever be one)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOnboardingStatus(onboardingStatus: OnboardingStatusEntity)

    // Get the onboarding status (there should only be one row)
    @Query("SELECT * FROM OnboardingStatusEntity WHERE id = 1 LIMIT 1")
    suspend fun getOnboardingStatus(): OnboardingStatusEntity?

    // Delete all onboarding status data
    @Query("DELETE FROM OnboardingStatusEntity")
    suspend fun deleteOnboardingStatus()

    // Update the onboarding status (can update the whole object)
    @Update
    suspend fun updateOnboardingStatus(onboardingStatus: OnboardingStatusEntity)
}
