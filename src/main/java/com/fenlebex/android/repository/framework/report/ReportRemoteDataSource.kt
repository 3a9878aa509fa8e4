/*
 * Turns a callback-based report transactions service into suspend functions that return Kotlin
 * Result values. Each method moves to the IO dispatcher and suspends with
 * suspendCancellableCoroutine. It passes the store's token, store id and branch id, along with the
 * request parameters, to the shared service instance. It then resumes once, from whichever
 * listener callback fires. Transport failures, server error responses and successful responses
 * with no body or no data all become Result.failure, so callers branch on the Result. The class
 * keeps no state between calls.
 */
package com.fenlebex.android.repository.framework.report

import android.util.Log
import com.fenlebex.android.repository.data.datasource.ReportDatasource
import com.fenlebex.android.repository.domain.FilterReport
import com.fenlebex.android.repository.domain.PaginationReport
import com.fenlebex.android.repository.domain.StoreData
import com.fenlebex.android.repository.domain.toThrowable
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.report.transactions.cut.last_cut.FenlebexReportTransactionsLastCashoutResponse
import com.fenlebex.repository.io.report.transactions.day.total_sales.FenlebexTotalSalesResponse
import com.fenlebex.repository.io.report.transactions.day.transactions.FenlebexReportTransactionsResponse
import com.fenlebex.repository.servicies.report.transactions.FenlebexReportTransactionsService
import com.fenlebex.repository.servicies.report.transactions.FenlebexReportTransactionsServiceImpl
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Response

class ReportRemoteDataSource : ReportDatasource {

    /**
     * reportName, from and to are forwarded as given, with no checks or formatting applied here.
     */
    override suspend fun getTotalSales(
        storeData: StoreData,
        reportName: String,
        from: String,
        to: String
    ): Result<FenlebexTotalSalesResponse> {
        // withContext runs the request setup on the IO dispatcher, and the call stays suspended
        // until a listener resumes the continuation.
        return withContext(Dispatchers.IO) {
            // If the caller is cancelled before a callback arrives, the coroutine ends with
            // cancellation, and a later resume on the cancelled continuation has no effect.
            suspendCancellableCoroutine { continuation ->
                FenlebexReportTransactionsServiceImpl.INSTANCE.getTotalSales(
                    storeData.token,
                    storeData.storeId,
                    storeData.storeBranchId,
                    reportName,
                    from,
                    to,
                    object : FenlebexReportTransactionsService.TotalSalestener {
                        override fun onFailure(t: Throwable) {
                            // A transport-level throwable is passed through unchanged as the
                            // failure cause.
                            continuation.resume(Result.failure(t))
                        }

                        override fun onError(error: ErrorResponse) {
                            // A server error body is converted with toThrowable, so callers see
                            // every error through the same Result.failure channel.
                            continuation.resume(Result.failure(error.toThrowable()))
                        }

                        override fun onSuccess(response: Response<Message<FenlebexTotalSalesResponse>?>) {
                            // The elvis branch runs only when body() or data is null, because
                            // resume returns Unit and so the let block never yields null. For
                            // example, a body whose data is null becomes a failure with the
                            // message "Response Empty".
                            response.body()?.data?.let {
                                continuation.resume(Result.success(it))
                            } ?: continuation.resume(Result.failure(ErrorResponse("Response Empty").toThrowable()))
                        }
                    })
            }
        }

    }

    /**
     * Fields of FilterReport and PaginationReport are spread into the service's positional
     * arguments in the order shown. Swapping two String arguments would still compile but would
     * send the wrong filters.
     */
    override suspend fun getTransactions(
        storeData: StoreData,
        filterReport: FilterReport,
        paginationReport: PaginationReport
    ): Result<FenlebexReportTransactionsResponse> {
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { continuation ->
                Log.e("L", "FenlebexReportTransactionsServiceImpl.INSTANCE.getTransactions")
                FenlebexReportTransactionsServiceImpl.INSTANCE.getTransactions(
                    storeData.token,
                    storeData.storeId,
                    storeData.storeBranchId,
                    filterReport.from,
                    filterReport.to,
                    filterReport.searchString,
                    filterReport.cardProductType,
                    filterReport.transStatus,
                    filterReport.transType,
                    paginationReport.page,
                    paginationReport.size,
                    filterReport.paymentMethodId,
                    filterReport.onlyCount,
                    object : FenlebexReportTransactionsService.ReportTransactionsListener {
                        override fun onFailure(t: Throwable) {
                            continuation.resume(Result.failure(t))
                        }

                        override fun onError(error: ErrorResponse) {
                            continuation.resume(Result.failure(error.toThrowable()))
                        }

                        override fun onSuccess(response: Response<Message<FenlebexReportTransactionsResponse>?>) {
                            // Same empty-response rule as getTotalSales: a missing body or missing
                            // data resolves to a "Response Empty" failure rather than a success.
                            response.body()?.data?.let {
                                continuation.resume(Result.success(it))
                            } ?: continuation.resume(Result.failure(ErrorResponse("Response Empty").toThrowable()))

                        }
                    })
            }
        }
    }

    /**
     * Unlike getTransactions, this takes its search, tip, sort, page, size and cashOutType
     * parameters directly instead of through filter objects.
     */
    override suspend fun getLastCashOut(
        storeData: StoreData,
        search: String,
        tip: String,
        sort: String,
        page: Int,
        size: Int,
        cashOutType: String
    ): Result<FenlebexReportTransactionsLastCashoutResponse> {
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { continuation ->
                FenlebexReportTransactionsServiceImpl.INSTANCE.getLastCashOut(
                    storeData.token,
                    storeData.storeId,
                    storeData.storeBranchId,
                    search,
                    tip,
                    sort,
                    page,
                    size,
                    cashOutType,
                    object : FenlebexReportTransactionsService.LastCashOutListener {
                        override fun onFailure(t: Throwable) {
                            continuation.resume(Result.failure(t))
                        }

                        override fun onError(error: ErrorResponse) {
                            continuation.resume(Result.failure(error.toThrowable()))
                        }

                        // Message is declared non-nullable here, but body() can still return null,
                        // so the same elvis fallback applies.
                        override fun onSuccess(response: Response<Message<FenlebexReportTransactionsLastCashoutResponse>>) {
                            response.body()?.data?.let {
                                continuation.resume(Result.success(it))
                            } ?: continuation.resume(
                                Result.failure(
                                    ErrorResponse("Response Empty").toThrowable()
                                )
                            )
                        }
                    })
            }
        }
    }
}
