/*
 * Stand-in for the backend client library's customer group as created or edited: its id, name and
 * how many customers it holds.
 */
package com.fenlebex.repository.io.paymentlinks.add_group

data class Content(
    val groupId: Long,
    val name: String,
    val totalCustomers: Int
)
