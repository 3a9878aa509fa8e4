/*
 * Stand-in for the backend client library's answer to a session refresh: the new token pair.
 */
package com.fenlebex.repository.io.session.refresh_token

data class RefreshTokenResponse(
    val token: String,
    val refreshToken: String
)
