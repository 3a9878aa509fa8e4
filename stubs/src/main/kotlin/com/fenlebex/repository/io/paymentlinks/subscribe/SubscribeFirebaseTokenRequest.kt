/*
 * Stand-in for the backend client library's request to subscribe a device's Firebase token to a
 * store branch's payment-link notifications.
 */
package com.fenlebex.repository.io.paymentlinks.subscribe

data class SubscribeFirebaseTokenRequest(
    val firebaseToken: String
)
