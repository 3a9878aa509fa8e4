/*
 * Stand-in for the backend client library's request to preview a payment link before creating it.
 */
package com.fenlebex.repository.io.paymentlinks.create.preview

data class FenlebexPaymentLinkPreviewRequest(
    val amount: Double,
    val concept: String,
    val categoryId: Long,
    val customerName: String
)
