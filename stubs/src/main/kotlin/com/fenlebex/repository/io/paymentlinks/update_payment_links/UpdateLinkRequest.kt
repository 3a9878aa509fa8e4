/*
 * Stand-in for the backend client library's change to a payment order: the fields given replace the
 * stored ones.
 */
package com.fenlebex.repository.io.paymentlinks.update_payment_links

data class UpdateLinkRequest(
    val amount: Double? = null,
    val concept: String? = null
)
