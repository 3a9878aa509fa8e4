/*
 * Stand-in for the backend client library's comment on a payment reference.
 */
package com.fenlebex.repository.io.paymentlinks.comment

data class CommentRequest(
    val comment: String
)
