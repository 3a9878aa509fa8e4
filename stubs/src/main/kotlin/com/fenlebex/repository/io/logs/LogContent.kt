/*
 * Stand-in for the backend client library's reported log entry, with the transaction it belongs
 * to when it is a transactional log.
 */
package com.fenlebex.repository.io.logs

import java.util.Date

data class LogContent(
    val log: String? = null,
    val createdAt: Date? = null,
    val typeLog: String? = null,
    val typeApplication: String? = null,
    val logDate: Date? = null,
    val transactionLog: TransactionLog? = null
)

data class TransactionLog(
    val lastFourDigits: String? = null,
    val movementType: String? = null,
    val amount: Double? = null,
    val brand: String? = null
)
