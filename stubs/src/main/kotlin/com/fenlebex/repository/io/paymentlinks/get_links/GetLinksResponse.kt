/*
 * Stand-in for the backend client library's page of payment links.
 */
package com.fenlebex.repository.io.paymentlinks.get_links

data class GetLinksResponse(
    val content: List<PaymentLink>,
    val page: Int,
    val size: Int,
    val totalElements: Int,
    val totalPages: Int
)
