/*
 * Stand-in for the backend client library's total sales report: the sums of the approved sales of
 * a date range, as the stand-in computed them from the posted transactions.
 */
package com.fenlebex.repository.io.report.transactions.day.total_sales

data class FenlebexTotalSalesResponse(
    val reportName: String,
    val from: String,
    val to: String,
    val transactionsCount: Int,
    val totalAmount: Double,
    val totalTip: Double,
    val totalSales: Double
)
