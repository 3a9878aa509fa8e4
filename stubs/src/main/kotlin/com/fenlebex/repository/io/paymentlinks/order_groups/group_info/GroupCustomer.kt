/*
 * Stand-in for the backend client library's customer of a group; customerId is null until the
 * backend stores it.
 */
package com.fenlebex.repository.io.paymentlinks.order_groups.group_info

data class GroupCustomer(
    val name: String,
    val email: String,
    val phone: String,
    val customerId: Long? = null
)
