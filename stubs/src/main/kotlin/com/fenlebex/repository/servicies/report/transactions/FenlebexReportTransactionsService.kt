/*
 * Stand-in for the backend client library's transaction report service (the real library is the
 * maker's own and not served): total sales of a date range, a filtered page of transactions and the
 * last cash-out, each answering through its listener.
 */
package com.fenlebex.repository.servicies.report.transactions

import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.report.transactions.cut.last_cut.FenlebexReportTransactionsLastCashoutResponse
import com.fenlebex.repository.io.report.transactions.day.total_sales.FenlebexTotalSalesResponse
import com.fenlebex.repository.io.report.transactions.day.transactions.FenlebexReportTransactionsResponse
import retrofit2.Response

interface FenlebexReportTransactionsService {

    interface Listener {
        fun onFailure(t: Throwable)
        fun onError(error: ErrorResponse)
    }

    interface TotalSalestener : Listener {
        fun onSuccess(response: Response<Message<FenlebexTotalSalesResponse>?>)
    }

    interface ReportTransactionsListener : Listener {
        fun onSuccess(response: Response<Message<FenlebexReportTransactionsResponse>?>)
    }

    interface LastCashOutListener : Listener {
        fun onSuccess(response: Response<Message<FenlebexReportTransactionsLastCashoutResponse>>)
    }

    fun getTotalSales(
        token: String, storeId: String, storeBranchId: String, reportName: String, from: String, to: String,
        listener: TotalSalestener
    )

    fun getTransactions(
        token: String, storeId: String, storeBranchId: String, from: String, to: String, searchString: String,
        cardProductType: String, transStatus: String, transType: String, page: Int, size: Int,
        paymentMethodId: String, onlyCount: Boolean, listener: ReportTransactionsListener
    )

    fun getLastCashOut(
        token: String, storeId: String, storeBranchId: String, search: String, tip: String, sort: String,
        page: Int, size: Int, cashOutType: String, listener: LastCashOutListener
    )
}
