/*
 * Stand-in for the backend client library's request to remove one customer from a group (delete)
 * or to change the fields given.
 */
package com.fenlebex.repository.io.paymentlinks.add_group

data class FenlebexDeleteOrEditClientRequest(
    val customerId: Long,
    val delete: Boolean,
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null
)
