/*
 * Stand-in for the backend client library's filter of refund listings: a date range (a date-only
 * bound covers its whole day) and a search over card last four digits and description; blank
 * fields filter nothing.
 */
package com.fenlebex.repository.io.transaction.refund

data class TransactionRefund(
    val from: String = "",
    val to: String = "",
    val searchString: String = ""
)
