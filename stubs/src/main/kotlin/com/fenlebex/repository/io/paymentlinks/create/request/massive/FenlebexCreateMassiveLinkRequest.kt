/*
 * Stand-in for the backend client library's massive link: one link of the same amount and concept
 * for each customer. The backend answers with the same request, externalIds filled in order.
 */
package com.fenlebex.repository.io.paymentlinks.create.request.massive

import com.fenlebex.repository.io.paymentlinks.customers.Customer

data class FenlebexCreateMassiveLinkRequest(
    val amount: Double,
    val concept: String,
    val categoryId: Long,
    val customers: List<Customer>,
    val externalIds: List<String> = emptyList()
)
