/*
 * Holds one transaction as a Room row keyed by transactionId, with every other field nullable and
 * defaulting to null so partial records can be stored.
 */
package com.fenlebex.android.repository.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fenlebex.repository.io.transaction.refund.RefundType

/**
 * Two entities with the same transactionId collide on the primary key, so the insert's conflict
 * strategy decides whether the newer one replaces the older; ignoreUnknown lets Jackson skip extra
 * JSON properties.
 */
@Entity
@JsonIgnoreProperties(ignoreUnknown = true)
data class TransactionEntity(
    val cardLastFourDigits: String?=null,
    val paymentMethod: String?=null,
    val cardProductType: String?=null,
    @PrimaryKey
    val transactionId: String,
    val transStatus: String?=null,
    val branchName: String?=null,
    val cardNumber: String?=null,
    val cardBrand: String?=null,
    val transType: String?=null,
    val cardBin: String?=null,
    val amount: Double?=null,
    val ticketId: String?=null,
    val total: Double?=null,
    val tip: Double?=null,
    val date: String?=null,
    val responseMessage: String?=null,
    val cardIssuingBank: String?=null,
    val description: String?=null,
    val controlNumber: String?=null,
    val refundType: RefundType?=null
)
