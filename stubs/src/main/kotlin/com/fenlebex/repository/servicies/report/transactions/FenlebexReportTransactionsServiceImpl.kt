/*
 * Stand-in for the backend client library's transaction report service (the real library is the
 * maker's own and not served). Every report is computed from the transactions posted to the
 * token's store and branch in Backend, newest first. Sales are the approved, unreversed ones
 * (Backend.isSale). A date bound compares as text, a date-only bound covering its whole day; a
 * comma-separated filter keeps the rows whose field is one of its values, a blank one keeps all.
 */
package com.fenlebex.repository.servicies.report.transactions

import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.report.transactions.cut.last_cut.FenlebexReportTransactionsLastCashoutResponse
import com.fenlebex.repository.io.report.transactions.day.total_sales.FenlebexTotalSalesResponse
import com.fenlebex.repository.io.report.transactions.day.transactions.FenlebexReportTransactionsResponse
import com.fenlebex.repository.io.report.transactions.day.transactions.Transaction
import com.fenlebex.repository.servicies.Backend
import com.fenlebex.repository.servicies.Backend.pageOf
import retrofit2.Response
import com.fenlebex.repository.io.transaction.Transaction as PostedTransaction

class FenlebexReportTransactionsServiceImpl private constructor() : FenlebexReportTransactionsService {

    companion object {
        @JvmField
        val INSTANCE = FenlebexReportTransactionsServiceImpl()
    }

    /** The refusal of the call, or null with the store's transactions, newest first, to report on. */
    private fun rows(token: String, storeId: String, storeBranchId: String, vararg fields: String): Pair<ErrorResponse?, List<PostedTransaction>> {
        val store = storeId.toLongOrNull()
        val branch = storeBranchId.toLongOrNull()
        val refusal = Backend.storeRefusal(token, store, branch ?: -1L)
            ?: Backend.error("A required field is blank").takeIf { fields.any { it.isBlank() } }
        return refusal to if (refusal == null) Backend.transactionsOf(store!!, branch).reversed() else emptyList()
    }

    private fun matches(filter: String, value: String?) =
        filter.isBlank() || filter.split(",").map { it.trim() }.contains(value)

    private fun PostedTransaction.toRow() = Transaction(
        transactionId = transactionId,
        transType = transType,
        transStatus = transStatus,
        date = transDate,
        amount = amount,
        tip = tip,
        total = total,
        ticketId = ticketId?.toString(),
        cardNumber = cardNumber,
        cardBin = cardBin,
        cardLastFourDigits = lastFourDigits,
        cardBrand = cardBrand,
        cardProductType = cardProductType,
        cardIssuingBank = cardIssuingBank,
        paymentMethod = if (paymentMethodId == Backend.CASH_PAYMENT_METHOD) "CASH" else "CARD",
        responseMessage = responseMessage,
        description = description,
        controlNumber = controlNumber,
        refundType = refundType
    )

    override fun getTotalSales(
        token: String, storeId: String, storeBranchId: String, reportName: String, from: String, to: String,
        listener: FenlebexReportTransactionsService.TotalSalestener
    ) {
        val (refusal, rows) = rows(token, storeId, storeBranchId, reportName, from, to)
        refusal?.let { return listener.onError(it) }
        val sales = rows.filter { Backend.isSale(it) && Backend.inRange(it.transDate, from, to) }
        val amount = sales.sumOf { it.amount ?: 0.0 }
        val tip = sales.sumOf { it.tip ?: 0.0 }
        listener.onSuccess(
            Response.success(
                Message(FenlebexTotalSalesResponse(reportName, from, to, sales.size, amount, tip, sales.sumOf { it.total ?: 0.0 }))
            )
        )
    }

    override fun getTransactions(
        token: String, storeId: String, storeBranchId: String, from: String, to: String, searchString: String,
        cardProductType: String, transStatus: String, transType: String, page: Int, size: Int,
        paymentMethodId: String, onlyCount: Boolean, listener: FenlebexReportTransactionsService.ReportTransactionsListener
    ) {
        val (refusal, rows) = rows(token, storeId, storeBranchId, from, to)
        (refusal ?: Backend.pageRefusal(page, size))?.let { return listener.onError(it) }
        val found = rows.filter {
            Backend.inRange(it.transDate, from, to) && Backend.searched(searchString, it) &&
                matches(cardProductType, it.cardProductType) && matches(transStatus, it.transStatus) &&
                matches(transType, it.transType) && matches(paymentMethodId, it.paymentMethodId?.toString())
        }
        val content = if (onlyCount) null else found.pageOf(page, size).map { it.toRow() }
        listener.onSuccess(
            Response.success(
                Message(FenlebexReportTransactionsResponse(content, page, size, found.size, Backend.totalPages(found.size, size)))
            )
        )
    }

    override fun getLastCashOut(
        token: String, storeId: String, storeBranchId: String, search: String, tip: String, sort: String,
        page: Int, size: Int, cashOutType: String, listener: FenlebexReportTransactionsService.LastCashOutListener
    ) {
        val (refusal, rows) = rows(token, storeId, storeBranchId, cashOutType)
        (refusal ?: Backend.pageRefusal(page, size))?.let { return listener.onError(it) }
        val sales = rows.filter { Backend.isSale(it) }
        // The cut is the last day with sales; CARD or CASH keeps that payment method, any other type keeps both.
        val day = sales.firstOrNull()?.transDate?.take(10)
        val cut = sales.filter {
            it.transDate?.startsWith(day.orEmpty()) == true && Backend.searched(search, it) &&
                (cashOutType !in listOf("CARD", "CASH") || it.toRow().paymentMethod == cashOutType)
        }.let { if (sort.equals("asc", ignoreCase = true)) it.reversed() else it }
        val amount = cut.sumOf { it.amount ?: 0.0 }
        // Tips count in the total only when tip is "true".
        val tips = cut.sumOf { it.tip ?: 0.0 }
        listener.onSuccess(
            Response.success(
                Message(
                    FenlebexReportTransactionsLastCashoutResponse(
                        cashOutType, day, cut.pageOf(page, size).map { it.toRow() }, page, size, cut.size,
                        amount, tips, amount + if (tip.toBoolean()) tips else 0.0
                    )
                )
            )
        )
    }
}
