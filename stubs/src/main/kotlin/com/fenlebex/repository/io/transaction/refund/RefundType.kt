/*
 * Stand-in for the backend client library's kind of refund a sale received: the whole total or a
 * part of it.
 */
package com.fenlebex.repository.io.transaction.refund

enum class RefundType {
    TOTAL,
    PARTIAL
}
