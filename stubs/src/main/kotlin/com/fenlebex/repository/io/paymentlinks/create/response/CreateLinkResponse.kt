/*
 * Stand-in for the backend client library's created payment link.
 */
package com.fenlebex.repository.io.paymentlinks.create.response

import com.fenlebex.repository.io.paymentlinks.customers.Customer

data class CreateLinkResponse(
    val externalId: String,
    val url: String,
    val amount: Double,
    val concept: String,
    val status: String,
    val createdAt: String,
    val customers: List<Customer>
)
