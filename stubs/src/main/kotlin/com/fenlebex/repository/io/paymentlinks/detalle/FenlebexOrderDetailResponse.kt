/*
 * Stand-in for the backend client library's detail of one payment order: the order and how many of
 * its references are in each status.
 */
package com.fenlebex.repository.io.paymentlinks.detalle

data class FenlebexOrderDetailResponse(
    val orderId: Long,
    val externalId: String,
    val concept: String,
    val amount: Double,
    val status: String,
    val totalReferences: Int,
    val referencesByStatus: Map<String, Int>
)
