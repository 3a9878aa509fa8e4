/*
 * Exposes reverse-transaction records through suspend calls that forward straight to one injected
 * DAO to read all records, insert one, or delete.
 */
package com.fenlebex.android.repository.database.repository

import com.fenlebex.android.repository.database.dao.ReverseTransactionDao
import com.fenlebex.android.repository.database.entities.ReverseTransactionEntity
import javax.inject.Inject

class ReverseTransactionRepository @Inject constructor(
    private val reverseTransactionDao: ReverseTransactionDao
) {
    /**
     * The return type allows null as well as an empty list, so callers must handle both.
     */
    suspend fun getReverseTransaction(): List<ReverseTransactionEntity>? {
        return reverseTransactionDao.getAllReverseTransaction()
    }

    suspend fun insertReverseTransaction(reverseTransaction: ReverseTransactionEntity) {
        reverseTransactionDao.insertReverseTransaction(reverseTransaction)
    }

    suspend fun deleteReverseTransaction() {
        reverseTransactionDao.deleteReverseTransaction()
    }
}
