/*
 * Stand-in for the backend client library's customers added to a group: sent without ids, answered
 * with the ids the backend gave them.
 */
package com.fenlebex.repository.io.paymentlinks.order_groups.add_customer

import com.fenlebex.repository.io.paymentlinks.order_groups.group_info.GroupCustomer

data class FenlebexAddCustomerToGroupRequestResponse(
    val customers: List<GroupCustomer>
)
