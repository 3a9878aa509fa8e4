/*
 * Stand-in for the backend client library's payment link as listed.
 */
package com.fenlebex.repository.io.paymentlinks.get_links

data class PaymentLink(
    val externalId: String,
    val amount: Double,
    val concept: String,
    val categoryId: Long,
    val orderType: String,
    val status: String,
    val createdAt: String,
    val comments: List<String>
)
