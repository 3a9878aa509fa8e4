/*
 * Stand-in for the backend client library's customer group as listed.
 */
package com.fenlebex.repository.io.paymentlinks.order_groups.groups

data class Group(
    val groupId: Long,
    val name: String,
    val totalCustomers: Int
)
