/*
 * Stand-in for the backend client library's one send of a payment order's reference.
 */
package com.fenlebex.repository.io.paymentlinks.payment_orders.recurrenceByOrderId

data class Recurrence(
    val reference: String,
    val sendDate: String,
    val status: String
)
