/*
 * Stand-in for the backend client library's payment-link preview: the message a customer would get.
 */
package com.fenlebex.repository.io.paymentlinks.create.preview

data class FenlebexPaymentLinkPreviewResponse(
    val category: String,
    val message: String
)
