/*
 * Room DAO that stores, lists, finds and deletes transaction log rows, with lookup and deletion
 * done by controlNumber.
 */
package com.fenlebex.android.repository.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenlebex.android.repository.database.entities.TransactionLogEntity

@Dao
interface TransactionLogDao {
    /**
     * On a conflict the existing row is replaced by the new one instead of the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(transactionLogEntity: TransactionLogEntity)

    @Query("SELECT * FROM transactionLogEntity")
    suspend fun getAll(): List<TransactionLogEntity>

    /**
     * Returns null when no row has this controlNumber.
     */
    @Query("SELECT * FROM transactionLogEntity WHERE controlNumber = :controlNumber")
    suspend fun getByControlNumber(controlNumber: String): TransactionLogEntity?

    @Delete
    suspend fun delete(transactionLog: TransactionLogEntity)

    /**
     * Does nothing when no row matches.
     */
    @Query("DELETE FROM transactionLogEntity WHERE controlNumber = :controlNumber")
    suspend fun deleteByControlNumber(controlNumber: String)
}
