/*
 * Stand-in for the backend client library's sign-in request: user name and password.
 */
package com.fenlebex.repository.io.auth

data class FenlebexLoginRequest(
    val userName: String,
    val password: String
)
