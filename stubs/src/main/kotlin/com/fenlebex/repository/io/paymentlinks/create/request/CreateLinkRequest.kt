/*
 * Stand-in for the backend client library's request to create one payment link for its customers.
 */
package com.fenlebex.repository.io.paymentlinks.create.request

import com.fenlebex.repository.io.paymentlinks.customers.Customer

data class CreateLinkRequest(
    val amount: Double,
    val concept: String,
    val categoryId: Long,
    val customers: List<Customer>
)
