/*
 * Stand-in for the backend client library's posted transaction: what the stand-in computed from a
 * FinancialTransaction (status and response code by its rule, card data from the BIN directory,
 * control number, date) and what later calls changed (reversal, refund, signature); a refund names
 * the sale it refunds in originalTransactionId.
 */
package com.fenlebex.repository.io.transaction

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fenlebex.repository.io.transaction.refund.RefundType

@JsonIgnoreProperties(ignoreUnknown = true)
data class Transaction(
    val transactionId: String? = null,
    val transType: String? = null,
    val transDate: String? = null,
    val transStatus: String? = null,
    val responseCode: String? = null,
    val responseMessage: String? = null,
    val authCode: String? = null,
    val amount: Double? = null,
    val tip: Double? = null,
    val cashBack: Double? = null,
    val total: Double? = null,
    val cardNumber: String? = null,
    val cardBin: String? = null,
    val lastFourDigits: String? = null,
    val cardBrand: String? = null,
    val cardProductType: String? = null,
    val cardIssuingBank: String? = null,
    val cardHash: String? = null,
    val paymentMethodId: Int? = null,
    val pendingSignature: Boolean? = null,
    val storeId: Long? = null,
    val storeBranchId: Long? = null,
    val terminalId: String? = null,
    val ticketId: Long? = null,
    val controlNumber: String? = null,
    val description: String? = null,
    val reverseType: String? = null,
    val refundType: RefundType? = null,
    val originalTransactionId: String? = null
)
