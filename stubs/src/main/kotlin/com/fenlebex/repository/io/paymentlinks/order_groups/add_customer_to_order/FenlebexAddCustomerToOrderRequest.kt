/*
 * Stand-in for the backend client library's request to add customers to a payment order: the ones
 * listed and, when groupId is set, every customer of that group.
 */
package com.fenlebex.repository.io.paymentlinks.order_groups.add_customer_to_order

import com.fenlebex.repository.io.paymentlinks.customers.Customer

data class FenlebexAddCustomerToOrderRequest(
    val customers: List<Customer> = emptyList(),
    val groupId: Long? = null
)
