/*
 * Stand-in for the backend client library's card data inside a financial transaction (the real
 * library is the maker's own and not served): the card as the terminal read it.
 */
package com.fenlebex.repository.io.transaction

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class Card(
    val cardNumber: String? = null,
    val cardHolderName: String? = null,
    val expirationDate: String? = null,
    val entryMode: String? = null
)
