/*
 * Keeps the saved login details in a single row with id 1. Whole-row writes go through
 * insertLoginData or upsert, and the field updates and clears touch only that row. Row 1 has to
 * exist before any field update, because an UPDATE that matches nothing changes nothing and raises
 * no error.
 */
package com.fenlebex.android.repository.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Upsert
import com.fenlebex.android.repository.database.entities.LoginDataEntity

@Dao
interface LoginDataDao {
    // Insert or replace login data
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLoginData(loginData: LoginDataEntity)

    // Get login data
    @Query("SELECT * FROM LoginDataEntity WHERE id = 1 LIMIT 1")
    suspend fun getLoginData(): LoginDataEntity?

    // Delete login data
    @Query("DELETE FROM LoginDataEntity")
    suspend fun deleteLoginData()

    /**
     * Unlike insertLoginData's REPLACE, which deletes the clashing row and inserts a new one,
     * upsert updates the existing row in place and inserts only when the key is new.
     */
    @Upsert
    suspend fun upsert(loginData:LoginDataEntity)

    // Update the username field
    @Query("UPDATE LoginDataEntity SET userName = :username WHERE id = 1")
    suspend fun updateUsername(username: String)

    // Update the areCredentialsRemembered field
    @Query("UPDATE LoginDataEntity SET areCredentialsRemembered = :areCredentialsRemembered WHERE id = 1")
    suspend fun updateRememberedCredentials(areCredentialsRemembered: Boolean)

    // Delete the username field
    @Query("UPDATE LoginDataEntity SET userName = NULL WHERE id = 1")
    suspend fun deleteUsername()

    // Delete the password field
    @Query("UPDATE LoginDataEntity SET password = NULL WHERE id = 1")
    suspend fun deletePassword()

    // Update the password field
    @Query("UPDATE LoginDataEntity SET password = :password WHERE id = 1")
    suspend fun updatePassword(password: String)

}
