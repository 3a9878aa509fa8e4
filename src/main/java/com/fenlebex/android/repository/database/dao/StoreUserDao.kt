/*
 * Persists the store user as one row with id 1, including tokens, API key, store id and branch id.
 * Each field has its own UPDATE that touches only that row. The delete* field methods set a column
 * to NULL instead of removing the row.
 */
package com.fenlebex.android.repository.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import com.fenlebex.android.repository.database.entities.StoreUserEntity

@Dao
interface StoreUserDao {
    /**
     * REPLACE swaps the whole row for the values in storeUser, so earlier values of every other
     * column are lost.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStoreUser(storeUser: StoreUserEntity)

    // Get store user data
    @Query("SELECT * FROM StoreUserEntity WHERE id = 1 LIMIT 1")
    suspend fun getStoreUser(): StoreUserEntity?

    // Delete store user data
    @Query("DELETE FROM StoreUserEntity")
    suspend fun deleteStoreUser()

    /**
     * Matches on primary key and has no effect if the row is absent; the upsert below inserts in
     * that case.
     */
    @Update
    suspend fun updateStoreUser(storeUser: StoreUserEntity)

    @Upsert
    suspend fun upsert(storeUser: StoreUserEntity)

    /**
     * Like the other single-field updates, this does nothing until a row with id 1 exists, which
     * insertStoreUser or upsert must create first.
     */
    @Query("UPDATE StoreUserEntity SET jwt = :jwt WHERE id = 1")
    suspend fun updateJwt(jwt: String)

    @Query("UPDATE StoreUserEntity SET role = :role WHERE id = 1")
    suspend fun updateRole(role: Boolean)

    @Query("UPDATE StoreUserEntity SET refreshToken = :refreshToken WHERE id = 1")
    suspend fun updateRefreshToken(refreshToken: String)

    @Query("UPDATE StoreUserEntity SET apiKey = :apiKey WHERE id = 1")
    suspend fun updateApiKey(apiKey: String)

    @Query("UPDATE StoreUserEntity SET storeId = :storeId WHERE id = 1")
    suspend fun updateStoreId(storeId: Long)

    /**
     * Clears the store id and keeps the rest of the user row, unlike deleteStoreUser, which
     * removes the row.
     */
    @Query("UPDATE StoreUserEntity SET storeId = NULL WHERE id = 1")
    suspend fun deleteStoreId()

    // Delete the apiKey field
    @Query("UPDATE StoreUserEntity SET apiKey = NULL WHERE id = 1")
    suspend fun deleteApikey()

    // Update the storeBranchId field
    @Query("UPDATE StoreUserEntity SET storeBranchId = :storeBranchId WHERE id = 1")
    suspend fun updateStoreBranchId(storeBranchId: Long)

    @Query("UPDATE StoreUserEntity SET storeBranchId = NULL WHERE id = 1")
    suspend fun deleteStoreBranchId()

    // Delete the role field
    @Query("UPDATE StoreUserEntity SET role = NULL WHERE id = 1")
    suspend fun deleteRole()


}
