package com.fenlebex.android.repository.data.repository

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
import com.fenlebex.repository.io.report.transactions.cut.last_cut.FenlebexReportTransactionsLastCashoutResponse
import com.fenlebex.repository.io.report.transactions.day.total_sales.FenlebexTotalSalesResponse
import com.fenlebex.repository.io.report.transactions.day.transactions.FenlebexReportTransactionsResponse
import javax.inject.Inject

/**
 * Reads and deletes transactions through the local DAOs, and forwards report requests to the
 * remote datasource as Result values, which it returns as-is.
 */
class ReportRepository2 @Inject constructor(
    private val reportRemoteDatasource: ReportDatasource,
    private val reportLocalDatasource: TransactionDao,
    private val paginationReportLocalDataSource: TransactionPaginationDao,
    private val storeUser: StoreUserDao
    ) {
        /**
         * True only when the DAO's hasData count is above zero.
         */
        suspend fun hasData() : Boolean{
            return reportLocalDatasource.hasData() > 0
        }

        /**
         * Passes the whole list to the DAO in one call.
         */
        suspend fun saveLocalTransaction(transactionList: List<TransactionEntity>){
            reportLocalDatasource.saveTransaction(transactionList)
        }

        suspend fun getLocalTransaction(
            filterReport: FilterReport
        ): List<TransactionItem>{

            // Each filter field is a comma-separated string, split and stripped of empty pieces,
            // so "A,,B" gives [A, B] and "" gives an empty list.
            val cardProductTypeList = filterReport.cardProductType.split(",").filter { it.isNotEmpty() }
            val transStatusList = filterReport.transStatus.split(",").filter { it.isNotEmpty() }
            val transTypeList = filterReport.transType.split(",").filter { it.isNotEmpty() }
            // Only a paymentMethodId of "4" produces the "CASH" search value; any other id passes
            // an empty string.
            val paymentMethodSearch = if(filterReport.paymentMethodId == "4") "CASH" else  ""

            // Each list goes with a count that is 0 when its raw string is empty and the list size
            // otherwise. For example, transType "X,Y" sends [X, Y] and 2. A raw value of "," is
            // not empty, but its list is, so it also yields a count of 0.
            val transaction = reportLocalDatasource.getTransaction(
                filterReport.from,
                filterReport.to,
                filterReport.searchString,
                cardProductTypeList,
                if(filterReport.cardProductType.isEmpty()) 0 else cardProductTypeList.size ,
                transStatusList,
                if(filterReport.transStatus.isEmpty()) 0 else transStatusList.size ,
                transTypeList,
                if(filterReport.transType.isEmpty()) 0 else transTypeList.size,
                paymentMethodSearch
            )

            // Converts each entity with toItem, keeping the DAO's order.
            return transaction.map { entity -> entity.toItem() }
        }

        /**
         * Delegates directly to the remote datasource, so any failure is carried in the returned
         * Result.
         */
        suspend fun getRemoteTotalSales(
            storeData: StoreData,
            reportName: String,
            from: String,
            to: String
        ): Result<FenlebexTotalSalesResponse> = reportRemoteDatasource.getTotalSales(storeData,reportName,from,to)

        /**
         * Uses the same filterReport model as the local query, but passes it to the remote
         * datasource unparsed.
         */
        suspend fun getRemoteTransactions(
            storeData: StoreData,
            filterReport: FilterReport,
            paginationReport: PaginationReport
        ): Result<FenlebexReportTransactionsResponse> = reportRemoteDatasource.getTransactions(storeData,filterReport,paginationReport)

        /**
         * All paging and sort arguments go to the datasource unchanged.
         */
        suspend fun getRemoteLastCashOut(
            storeData: StoreData,
            search: String,
            tip: String,
            sort: String,
            page: Int,
            size: Int,
            cashOutType: String
        ): Result<FenlebexReportTransactionsLastCashoutResponse> = reportRemoteDatasource.getLastCashOut(storeData, search, tip, sort, page, size, cashOutType)

        /**
         * Counts local transactions between the two date strings, in the format the DAO expects.
         */
        suspend fun getTrxCount(fromDate: String, toDate: String): Int{

            return reportLocalDatasource.getTransactionCount(fromDate,toDate)

        }

        /**
         * Returns the DAO's Int result for the removal.
         */
        suspend fun deleteTransactionsOutsideRange(fromDate: String, toDate: String): Int{
            return reportLocalDatasource.deleteTransactionsOutsideRange(fromDate,toDate)
        }

        /**
         * Clears every stored transaction and returns the DAO's Int result.
         */
        suspend fun deleteAllTrx(): Int{
            return reportLocalDatasource.deleteAllTransactions()
        }


    }
