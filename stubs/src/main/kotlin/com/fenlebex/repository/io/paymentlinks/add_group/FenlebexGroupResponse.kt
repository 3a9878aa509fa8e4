/*
 * Stand-in for the backend client library's list of a store branch's customer groups.
 */
package com.fenlebex.repository.io.paymentlinks.add_group

data class FenlebexGroupResponse(
    val content: List<Content>,
    val totalElements: Int
)
