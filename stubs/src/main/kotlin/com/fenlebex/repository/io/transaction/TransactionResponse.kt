/*
 * Stand-in for the backend client library's answer to a posted, reversed, queried or fetched
 * transaction: the transaction as the stand-in holds it.
 */
package com.fenlebex.repository.io.transaction

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class TransactionResponse(
    val transaction: Transaction? = null
)
