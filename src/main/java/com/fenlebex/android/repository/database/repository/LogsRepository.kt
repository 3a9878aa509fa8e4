/*
 * Writes log records through two injected DAOs, one per entity kind, and keeps no state of its
 * own.
 */
package com.fenlebex.android.repository.database.repository

import com.fenlebex.android.repository.database.dao.LogDao
import com.fenlebex.android.repository.database.dao.TransactionLogDao
import com.fenlebex.android.repository.database.entities.LogEntity
import com.fenlebex.android.repository.database.entities.TransactionLogEntity
import javax.inject.Inject

class LogsRepository @Inject constructor(
    private val logDao: LogDao,
    private val transactionLogDao: TransactionLogDao
) {
    suspend fun insertLogEntity(logEntity: LogEntity) {
        logDao.insert(logEntity)
    }

    /**
     * Transaction log entries go only to the transaction DAO, never to the general log DAO used
     * above.
     */
    suspend fun insertTransactionLogEntity(transactionLogEntity: TransactionLogEntity) {
        transactionLogDao.insert(transactionLogEntity)
    }
}
