/*
 * Stand-in for the backend client library's report row (the real library is the maker's own and
 * not served): one posted transaction as the report service lists it.
 */
package com.fenlebex.repository.io.report.transactions.day.transactions

import com.fenlebex.repository.io.transaction.refund.RefundType

data class Transaction(
    val transactionId: String? = null,
    val transType: String? = null,
    val transStatus: String? = null,
    val date: String? = null,
    val amount: Double? = null,
    val tip: Double? = null,
    val total: Double? = null,
    val ticketId: String? = null,
    val cardNumber: String? = null,
    val cardBin: String? = null,
    val cardLastFourDigits: String? = null,
    val cardBrand: String? = null,
    val cardProductType: String? = null,
    val cardIssuingBank: String? = null,
    val paymentMethod: String? = null,
    val branchName: String? = null,
    val responseMessage: String? = null,
    val description: String? = null,
    val controlNumber: String? = null,
    val refundType: RefundType? = null
)
