/*
 * Stand-in for the backend client library's page of the sends (recurrences) of one payment order.
 */
package com.fenlebex.repository.io.paymentlinks.payment_orders.recurrenceByOrderId

data class FenlebexRecurrenceByOrderIdResponse(
    val orderId: Long,
    val content: List<Recurrence>,
    val page: Int,
    val size: Int,
    val totalElements: Int,
    val totalPages: Int
)
