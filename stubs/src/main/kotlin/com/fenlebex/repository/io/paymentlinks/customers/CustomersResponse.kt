/*
 * Stand-in for the backend client library's list of the customers of one payment link.
 */
package com.fenlebex.repository.io.paymentlinks.customers

data class CustomersResponse(
    val externalId: String,
    val customers: List<Customer>
)
