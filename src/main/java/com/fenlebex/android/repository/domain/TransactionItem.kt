/*
 * Describes one transaction: card details, status, type, amount, total and tip as doubles, date,
 * description, payment method and refund type.
 */
package com.fenlebex.android.repository.domain

import com.fenlebex.repository.io.transaction.refund.RefundType

/**
 * Every field is nullable and defaults to null, so any subset can be supplied and readers must
 * handle absent values.
 */
data class TransactionItem(
    val cardLastFourDigits: String? = null,
    val cardProductType: String? = null,
    val transactionId: String? = null,
    val transStatus: String? = null,
    val transType: String? = null,
    val amount: Double? = null,
    val ticketId: String? = null,
    val total: Double? = null,
    val tip: Double? = null,
    val date: String? = null,
    val description: String? = null,
    val cardBrand: String? = null,
    val paymentMethod: String? = null,
    val refundType: RefundType? = null
)
