/*
 * Stand-in for the backend client library's report page of transactions: the rows of the requested
 * page (none when only the count was asked for) and the count of all matching rows.
 */
package com.fenlebex.repository.io.report.transactions.day.transactions

data class FenlebexReportTransactionsResponse(
    val content: List<Transaction>? = null,
    val page: Int = 0,
    val size: Int = 0,
    val totalElements: Int = 0,
    val totalPages: Int = 0
)
