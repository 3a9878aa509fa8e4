/*
 * Stand-in for the backend client library's answer on a payment reference the customer returned
 * from: its status and whether the return is marked as checked.
 */
package com.fenlebex.repository.io.paymentlinks.check_return

data class FenlebexCheckReturnResponse(
    val reference: String,
    val status: String,
    val checked: Boolean
)
