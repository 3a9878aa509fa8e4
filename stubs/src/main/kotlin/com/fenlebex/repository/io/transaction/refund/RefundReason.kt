/*
 * Stand-in for the backend client library's refund reason, one of the stand-in's seeded reasons.
 */
package com.fenlebex.repository.io.transaction.refund

data class RefundReason(
    val id: Int,
    val description: String
)
