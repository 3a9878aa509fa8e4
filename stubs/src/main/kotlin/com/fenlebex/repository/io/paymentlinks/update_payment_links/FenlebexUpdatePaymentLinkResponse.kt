/*
 * Stand-in for the backend client library's payment order as updated.
 */
package com.fenlebex.repository.io.paymentlinks.update_payment_links

data class FenlebexUpdatePaymentLinkResponse(
    val orderId: Long,
    val externalId: String,
    val amount: Double,
    val concept: String,
    val status: String
)
