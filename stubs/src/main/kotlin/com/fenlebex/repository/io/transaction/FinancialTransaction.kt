/*
 * Stand-in for the backend client library's financial transaction request: what a terminal posts to
 * start a sale (transType "A"), refund a sale (transType "D", transactionId of the sale) or reverse
 * a posted transaction (reverseType set, controlNumber of the transaction). Its fields are the ones
 * ReverseTransactionEntity keeps for a pending reversal.
 */
package com.fenlebex.repository.io.transaction

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class FinancialTransaction(
    val description: String? = null,
    val transType: String? = null,
    val transactionId: String? = null,
    val card: Card? = null,
    val ksn: String? = null,
    val locationLatitude: Double? = null,
    val locationLongitude: Double? = null,
    val paymentMethodId: Int? = null,
    val pendingSignature: Boolean? = null,
    val promotion: String? = null,
    val terminalId: String? = null,
    val externalId: String? = null,
    val total: Total? = null,
    var controlNumber: String? = null,
    var reverseType: String? = null,
    var version: String? = null,
    var platform: String? = null
)
