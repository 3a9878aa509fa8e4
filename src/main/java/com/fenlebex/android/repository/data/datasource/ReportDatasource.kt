/*
 * Declares the suspend report queries, scoped by StoreData, each returning its response inside a
 * Kotlin Result. They cover sales totals for a named report over a from–to range, a filtered and
 * paginated transaction list, and the last cash-out.
 */
package com.fenlebex.android.repository.data.datasource

import com.fenlebex.android.repository.domain.FilterReport
import com.fenlebex.android.repository.domain.PaginationReport
import com.fenlebex.android.repository.domain.StoreData
import com.fenlebex.repository.io.report.transactions.cut.last_cut.FenlebexReportTransactionsLastCashoutResponse
import com.fenlebex.repository.io.report.transactions.day.total_sales.FenlebexTotalSalesResponse
import com.fenlebex.repository.io.report.transactions.day.transactions.FenlebexReportTransactionsResponse

interface ReportDatasource {

    suspend fun getTotalSales(
        storeData: StoreData,
        reportName: String,
        from: String,
        to: String
    ): Result<FenlebexTotalSalesResponse>

    suspend fun getTransactions(
        storeData: StoreData,
        filterReport: FilterReport,
        paginationReport: PaginationReport
    ): Result<FenlebexReportTransactionsResponse>

    /**
     * Unlike getTransactions, which takes FilterReport and PaginationReport objects, this call
     * receives search, tip, sort, page, size and cash-out type as separate primitive arguments.
     */
    suspend fun getLastCashOut(
        storeData: StoreData,
        search: String,
        tip: String,
        sort: String,
        page: Int,
        size: Int,
        cashOutType: String
    ): Result<FenlebexReportTransactionsLastCashoutResponse>

}
