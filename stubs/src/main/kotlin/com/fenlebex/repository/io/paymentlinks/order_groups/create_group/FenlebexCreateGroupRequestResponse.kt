/*
 * Stand-in for the backend client library's group creation that answers with the same shape:
 * sent without ids, answered with the group's and its customers' ids filled in.
 */
package com.fenlebex.repository.io.paymentlinks.order_groups.create_group

import com.fenlebex.repository.io.paymentlinks.order_groups.group_info.GroupCustomer

data class FenlebexCreateGroupRequestResponse(
    val name: String,
    val customers: List<GroupCustomer> = emptyList(),
    val groupId: Long? = null
)
