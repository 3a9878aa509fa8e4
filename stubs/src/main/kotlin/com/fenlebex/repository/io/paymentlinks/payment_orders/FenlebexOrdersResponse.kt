/*
 * Stand-in for the backend client library's page of payment orders.
 */
package com.fenlebex.repository.io.paymentlinks.payment_orders

data class FenlebexOrdersResponse(
    val content: List<Order>,
    val page: Int,
    val size: Int,
    val totalElements: Int,
    val totalPages: Int
)
