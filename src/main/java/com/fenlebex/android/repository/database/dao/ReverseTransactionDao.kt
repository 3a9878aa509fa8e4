/*
 * Holds reverse transactions in a table that is read back whole and cleared in a single call.
 */
package com.fenlebex.android.repository.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenlebex.android.repository.database.entities.ReverseTransactionEntity

@Dao
interface ReverseTransactionDao {
    // Insert or replace a reverse transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReverseTransaction(reverseTransaction: ReverseTransactionEntity)

    /**
     * Returns every stored reversal in no set order; an empty table gives an empty list.
     */
    @Query("SELECT * FROM ReverseTransactionEntity")
    suspend fun getAllReverseTransaction(): List<ReverseTransactionEntity>

    /**
     * SQLite table names are case-insensitive, so this lowercase name clears the same table.
     */
    @Query("DELETE FROM reversetransactionentity")
    suspend fun deleteReverseTransaction()
}
