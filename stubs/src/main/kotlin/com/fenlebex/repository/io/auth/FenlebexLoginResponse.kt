/*
 * Stand-in for the backend client library's sign-in answer: the issued session token and refresh
 * token, the user's id, store and branch, and roles.
 */
package com.fenlebex.repository.io.auth

data class FenlebexLoginResponse(
    val token: String,
    val refreshToken: String,
    val userId: Long,
    val storeId: Long,
    val storeBranchId: Long,
    val roles: List<String>
)
