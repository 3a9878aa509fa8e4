/*
 * Stand-in for the backend client library's detail of one payment reference: the link it belongs
 * to, its customer, amount and status, and the comments left on it.
 */
package com.fenlebex.repository.io.paymentlinks.detalle

data class FenlebexReferenceDetailResponse(
    val reference: String,
    val externalId: String,
    val customerName: String,
    val amount: Double,
    val status: String,
    val comments: List<String>
)
