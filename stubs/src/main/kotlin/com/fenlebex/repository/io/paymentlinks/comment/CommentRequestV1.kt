/*
 * Stand-in for the backend client library's comment on a payment link (version one).
 */
package com.fenlebex.repository.io.paymentlinks.comment

data class CommentRequestV1(
    val comment: String
)
