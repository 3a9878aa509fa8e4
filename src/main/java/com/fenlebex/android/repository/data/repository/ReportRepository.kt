/*
 * Serves a store's transaction reports by combining a remote report datasource with local
 * transaction DAOs. Two paths feed the shared transactionListFlow. getTransactionToDay appends
 * remote pages to an in-memory list and publishes a copy. getTransaction can download a page, save
 * it locally and then publish the filtered local query. Both write the same flow, so whichever
 * call finishes last decides what collectors see, and getTransactionToDay must be called with page
 * 0 first to reset what it has gathered.
 */
package com.fenlebex.android.repository.data.repository

import android.util.Log
import com.fenlebex.android.repository.data.datasource.ReportDatasource
import com.fenlebex.android.repository.database.dao.StoreUserDao
import com.fenlebex.android.repository.database.dao.TransactionDao
import com.fenlebex.android.repository.database.dao.TransactionPaginationDao
import com.fenlebex.android.repository.database.entities.TransactionEntity
import com.fenlebex.android.repository.domain.FilterReport
import com.fenlebex.android.repository.domain.PaginationReport
import com.fenlebex.android.repository.domain.StoreData
import com.fenlebex.android.repository.domain.TransactionItem
import com.fenlebex.android.repository.domain.toItem
import com.fenlebex.android.repository.domain.toLocal
import com.fenlebex.repository.io.report.transactions.cut.last_cut.FenlebexReportTransactionsLastCashoutResponse
import com.fenlebex.repository.io.report.transactions.day.total_sales.FenlebexTotalSalesResponse
import com.fenlebex.repository.io.report.transactions.day.transactions.FenlebexReportTransactionsResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ReportRepository @Inject constructor(
    private val reportRemoteDatasource: ReportDatasource,
    private val reportLocalDatasource: TransactionDao,
    private val paginationReportLocalDataSource: TransactionPaginationDao,
    private val storeUser: StoreUserDao
) {
    /**
     * Gathers items across pages for getTransactionToDay only. Collectors never see this list
     * directly; they get copies through the flow.
     */
    private val _currentList = mutableListOf<TransactionItem>()
    private val _transactionListFlow = MutableStateFlow<List<TransactionItem>>(emptyList())
    val transactionListFlow: StateFlow<List<TransactionItem>> = _transactionListFlow

    /**
     * True only when the DAO's hasData count is above zero, so a count of zero gives false.
     */
    suspend fun hasData() = reportLocalDatasource.hasData()>0



    suspend fun getTransactionToDay(
        storeData: StoreData,
        filterReport: FilterReport,
        paginationReport: PaginationReport
    ): Result<FenlebexReportTransactionsResponse> {
        // Page 0 starts a fresh listing and later pages append. For example, pages 0, 1 and 2 of
        // 20 items each build a 60-item list, and asking for page 0 again drops it back to 20.
        if (paginationReport.page == 0) {
            _currentList.clear()
        }

        val response = getRemoteTransactions(storeData, filterReport, paginationReport)

        // On failure the list and flow keep their previous contents, and the failed Result is
        // still returned to the caller.
        if (response.isSuccess) {
            val remote = response.getOrThrow()
            // A null content adds nothing, but the flow is still republished with the unchanged
            // list.
            _currentList.addAll(remote.content?.map { it.toItem() }?: emptyList())
            // Publish a snapshot so the StateFlow emits on every appended page
            _transactionListFlow.value = _currentList.toList()
        }

        return response
    }


    suspend fun getTransaction(storeData: StoreData,
                               filterReport: FilterReport,
                               paginationReport: PaginationReport,
                               savePagination: Boolean=false,
                               onError:(Throwable)->Unit
    ) {

        // Online mode refreshes local storage from the remote page before reading it back. Offline
        // mode goes straight to the local query.
        if (paginationReport.isTransactionOnline) {
            Log.e("L","Datos remoto")
            val remote = getRemoteTransactions(storeData, filterReport, paginationReport)
            // onError runs before the early return below, so the caller hears of the failure while
            // the flow keeps its last value.
            remote.exceptionOrNull()?.let { onError(it) }

            if (remote.isSuccess) {
                val response = remote.getOrThrow()
                Log.e("L","Datos REOMOTE SUCCESS ")
                val item = response.content?.map { it.toLocal() }?: emptyList()
                Log.e("L","Datos REOMOTE SUCCESS " + item.size)
                saveLocalTransaction(item)

            } else {
                // Returning here skips the local read, so a failed download leaves
                // transactionListFlow untouched.
                return
            }



        }else{
            Log.e("L","Datos room")
        }

        // The flow receives the whole filtered local result, which replaces anything
        // getTransactionToDay had gathered.
        val localTransaction = getLocalTransaction(filterReport)
        _transactionListFlow.value = localTransaction.map { it.toItem() }
    }

    suspend fun saveLocalTransaction(transactionList:List<TransactionEntity>) {
        reportLocalDatasource.saveTransaction(transactionList)
    }

    suspend fun getLocalTransaction(filterReport: FilterReport): List<TransactionEntity> {

        Log.e("L","from ${filterReport.from}" +
                " to ${filterReport.to}" +
                " searchString ${filterReport.searchString}" +
                " cardProductType ${filterReport.cardProductType}" +
                " transStatus ${filterReport.transStatus}" +
                " transType ${filterReport.transType} ")

        // Each filter is a comma-separated string split into a list without empty pieces, and each
        // list's size is passed beside it to the query. For example, "A,B" becomes ["A","B"] with
        // size 2, and a blank filter an empty list with size 0, which the query reads as no filter.
        val cardProductTypeList = filterReport.cardProductType.split(",").filter { it.isNotEmpty() }
        val transStatusList = filterReport.transStatus.split(",").filter { it.isNotEmpty() }
        val transTypeList = filterReport.transType.split(",").filter { it.isNotEmpty() }
        // A paymentMethodId of "4" becomes the search term "CASH", and every other id passes an
        // empty term.
        val paymentMethodSearch = if (filterReport.paymentMethodId =="4") "CASH" else ""

        return reportLocalDatasource.getTransaction(
            from = filterReport.from,
            to = filterReport.to,
            searchString = filterReport.searchString,
            cardProductType = cardProductTypeList,
            cardProductTypeSize = cardProductTypeList.size,
            transStatus = transStatusList,
            transStatusSize = transStatusList.size,
            transType = transTypeList,
            transTypeSize = transTypeList.size,
            paymentMethod = paymentMethodSearch

        )

    }


    suspend fun getRemoteTotalSales(
        storeData: StoreData,
        reportName: String,
        from: String,
        to: String
    ):Result<FenlebexTotalSalesResponse> = reportRemoteDatasource.getTotalSales(storeData, reportName, from, to)

    /**
     * Both listing paths call this, and it returns the datasource's Result unchanged.
     */
    suspend fun getRemoteTransactions(
        storeData: StoreData,
        filterReport: FilterReport,
        paginationReport: PaginationReport
    ):Result<FenlebexReportTransactionsResponse> {
        return reportRemoteDatasource.getTransactions(storeData, filterReport, paginationReport)
    }

    suspend fun getRemoteLastCashOut(
        storeData: StoreData,
        search: String,
        tip: String,
        sort: String,
        page: Int,
        size: Int,
        cashOutType: String
    ):Result<FenlebexReportTransactionsLastCashoutResponse> = reportRemoteDatasource.getLastCashOut(storeData,search, tip, sort, page, size, cashOutType)


    suspend fun getTrxCount(fromDate: String, toDate: String): Int = reportLocalDatasource.getTransactionCount(fromDate, toDate)

    /**
     * Returns the number of deleted rows as reported by the DAO.
     */
    suspend fun deleteTransactionsOutsideRange(
        fromDate: String,
        toDate: String
    ): Int = reportLocalDatasource.deleteTransactionsOutsideRange(fromDate, toDate)


    /**
     * Clears only local storage. _currentList and the flow are not touched, so collectors keep
     * showing old items until the next fetch.
     */
    suspend fun deleteAllTrx(
    ): Int = reportLocalDatasource.deleteAllTransactions()
}
