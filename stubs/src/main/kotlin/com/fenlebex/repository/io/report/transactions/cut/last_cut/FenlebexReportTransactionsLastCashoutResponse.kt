/*
 * Stand-in for the backend client library's last cash-out report: the cut of the last day on which
 * the branch posted sales (its date), one page of that day's approved transactions in the asked
 * order, and their sums.
 */
package com.fenlebex.repository.io.report.transactions.cut.last_cut

import com.fenlebex.repository.io.report.transactions.day.transactions.Transaction

data class FenlebexReportTransactionsLastCashoutResponse(
    val cashOutType: String,
    val cashOutDate: String?,
    val content: List<Transaction>,
    val page: Int,
    val size: Int,
    val totalElements: Int,
    val totalAmount: Double,
    val totalTip: Double,
    val totalSales: Double
)
