/*
 * Stand-in for the backend client library's decoded session token: whom it was issued to and when
 * it expires (epoch milliseconds).
 */
package com.fenlebex.repository.io.session

data class TokenDecodeResponse(
    val userId: Long,
    val userName: String,
    val storeId: Long,
    val storeBranchId: Long,
    val roles: List<String>,
    val expiresAt: Long
)
