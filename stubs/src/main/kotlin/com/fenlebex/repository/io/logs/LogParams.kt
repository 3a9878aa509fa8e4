/*
 * Stand-in for the backend client library's parameters of a log sent for reporting: device, app,
 * log kind and, for a transactional log, the transaction's details.
 */
package com.fenlebex.repository.io.logs

data class LogParams(
    val deviceModel: String,
    val systemVersion: String,
    val appVersion: String,
    val typeApplication: String,
    val typeLog: String,
    val amount: String,
    val transDate: String,
    val transType: String,
    val movementType: String,
    val lastFourDigits: String,
    val brand: String,
    val externalId: String,
    val bin: String,
    val terminalId: String,
    val controlNumber: String,
    val logDate: String
)
