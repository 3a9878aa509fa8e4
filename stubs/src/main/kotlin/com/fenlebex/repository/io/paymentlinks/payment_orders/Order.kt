/*
 * Stand-in for the backend client library's payment order: a payment link and the customers
 * (with their references) it is sent to.
 */
package com.fenlebex.repository.io.paymentlinks.payment_orders

import com.fenlebex.repository.io.paymentlinks.customers.Customer

data class Order(
    val orderId: Long,
    val externalId: String,
    val orderType: String,
    val concept: String,
    val amount: Double,
    val status: String,
    val createdAt: String,
    val customers: List<Customer>
)
