/*
 * Converts transactions between the stored TransactionEntity, the fetched Transaction and the
 * display TransactionItem. The two toItem overloads fill the same item fields, so an item looks
 * the same whatever its source. toLocal turns a fetched Transaction into an entity for storage.
 */
package com.fenlebex.android.repository.domain

import com.fenlebex.android.repository.database.entities.TransactionEntity
import com.fenlebex.repository.io.report.transactions.day.transactions.Transaction

/**
 * Entity fields such as branchName and responseMessage are not copied into the item.
 */
fun TransactionEntity.toItem(): TransactionItem {
    return TransactionItem(
        cardLastFourDigits = this.cardLastFourDigits,
        cardProductType = this.cardProductType,
        transactionId = this.transactionId,
        transStatus = this.transStatus,
        transType = this.transType,
        amount = this.amount,
        ticketId = this.ticketId,
        total = this.total,
        tip = this.tip,
        date = this.date,
        description = this.description,
        cardBrand = this.cardBrand,
        paymentMethod = this.paymentMethod,
        refundType = this.refundType,
    )
}

/**
 * This uses the same field mapping as the entity overload, so change both together when
 * TransactionItem gains a field.
 */
fun Transaction.toItem(): TransactionItem {
    return TransactionItem(
        cardLastFourDigits = this.cardLastFourDigits,
        cardProductType = this.cardProductType,
        transactionId = this.transactionId,
        transStatus = this.transStatus,
        transType = this.transType,
        amount = this.amount,
        ticketId = this.ticketId,
        total = this.total,
        tip = this.tip,
        date = this.date,
        description = this.description,
        cardBrand = this.cardBrand,
        paymentMethod = this.paymentMethod,
        refundType = this.refundType
    )
}

/**
 * transactionId is the only field given a fallback: null becomes an empty String.
 */
fun Transaction.toLocal(): TransactionEntity {
    return TransactionEntity(
        cardLastFourDigits = this.cardLastFourDigits,
        paymentMethod = this.paymentMethod,
        cardProductType = this.cardProductType,
        transactionId = this.transactionId ?: String(),
        transStatus = this.transStatus,
        branchName = this.branchName,
        cardNumber = this.cardNumber,
        cardBrand = this.cardBrand,
        transType = this.transType,
        cardBin = this.cardBin,
        amount = this.amount,
        ticketId = this.ticketId,
        total = this.total,
        tip = this.tip,
        date = this.date,
        responseMessage = this.responseMessage,
        cardIssuingBank = this.cardIssuingBank,
        description = this.description,
        controlNumber = this.controlNumber,
        refundType = this.refundType
    )
}
