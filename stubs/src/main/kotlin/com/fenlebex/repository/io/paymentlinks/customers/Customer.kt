/*
 * Stand-in for the backend client library's customer a payment link is sent to; reference is the
 * payment reference the backend gives that customer's link.
 */
package com.fenlebex.repository.io.paymentlinks.customers

data class Customer(
    val name: String,
    val email: String,
    val phone: String,
    val reference: String? = null
)
