/*
 * Holds one reversal record in Room and maps it to and from FinancialTransaction by serializing
 * one to JSON and parsing that JSON as the other, matching fields by property name.
 */
package com.fenlebex.android.repository.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fenlebex.repository.io.transaction.Card
import com.fenlebex.repository.io.transaction.FinancialTransaction
import com.fenlebex.repository.io.transaction.Total

/**
 * ignoreUnknown lets parsing skip source properties that have no matching field here instead of
 * failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Entity()
data class ReverseTransactionEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Int = 1,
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
) {
    /**
     * Reads nothing from the receiver; the result depends only on the argument.
     */
    fun financialTrxToReverseTrx(financialTransaction: FinancialTransaction): ReverseTransactionEntity {
        val jsonTransaction = jacksonObjectMapper().writeValueAsString(financialTransaction)
        return jacksonObjectMapper().readValue(
            jsonTransaction,
            ReverseTransactionEntity::class.java
        )
    }

    fun reverseTrxToFinancialTrx(): FinancialTransaction {
        val jsonTransaction = jacksonObjectMapper().writeValueAsString(this)
        return jacksonObjectMapper().readValue(jsonTransaction, FinancialTransaction::class.java)
    }
}
