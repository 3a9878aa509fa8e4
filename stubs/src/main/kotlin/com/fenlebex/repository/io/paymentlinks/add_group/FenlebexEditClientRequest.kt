/*
 * Stand-in for the backend client library's new contact data of one customer of a group.
 */
package com.fenlebex.repository.io.paymentlinks.add_group

data class FenlebexEditClientRequest(
    val customerId: Long,
    val name: String,
    val email: String,
    val phone: String
)
