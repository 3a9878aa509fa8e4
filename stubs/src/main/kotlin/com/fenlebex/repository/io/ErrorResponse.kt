/*
 * Stand-in for the backend client library's error body (the real library is the maker's own and not
 * served): what a refused call hands to a listener's onError, a message and the HTTP status code.
 */
package com.fenlebex.repository.io

data class ErrorResponse(
    val message: String,
    val statusCode: Int? = null
)
