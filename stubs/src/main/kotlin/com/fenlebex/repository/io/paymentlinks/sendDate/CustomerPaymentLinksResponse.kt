/*
 * Stand-in for the backend client library's customer's payment link sent on a date.
 */
package com.fenlebex.repository.io.paymentlinks.sendDate

data class CustomerPaymentLinksResponse(
    val orderId: Long,
    val reference: String,
    val name: String,
    val email: String,
    val sendDate: String,
    val status: String
)
