/*
 * Stand-in for the backend client library's customer group with all its customers.
 */
package com.fenlebex.repository.io.paymentlinks.order_groups.group_info

data class FenlebexGroupInfoResponse(
    val groupId: Long,
    val name: String,
    val customers: List<GroupCustomer>
)
