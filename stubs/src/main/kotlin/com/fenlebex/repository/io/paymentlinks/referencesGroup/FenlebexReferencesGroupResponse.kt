/*
 * Stand-in for the backend client library's page of the references of one payment order.
 */
package com.fenlebex.repository.io.paymentlinks.referencesGroup

import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexReferenceDetailResponse

data class FenlebexReferencesGroupResponse(
    val orderId: Long,
    val content: List<FenlebexReferenceDetailResponse>,
    val page: Int,
    val size: Int,
    val totalElements: Int,
    val totalPages: Int
)
