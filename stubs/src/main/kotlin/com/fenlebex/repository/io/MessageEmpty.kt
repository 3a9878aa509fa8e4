/*
 * Stand-in for the backend client library's envelope of a call that answers with no payload.
 */
package com.fenlebex.repository.io

data class MessageEmpty(
    val message: String? = null,
    val status: String? = null
)
