/*
 * Stand-in for the backend client library's request to create a customer group with its first
 * customers.
 */
package com.fenlebex.repository.io.paymentlinks.add_group

import com.fenlebex.repository.io.paymentlinks.customers.Customer

data class FenlebexCreateGroupRequest(
    val name: String,
    val customers: List<Customer> = emptyList()
)
