/*
 * Stand-in for the backend client library's answer to an API-key sign-in: the store and branch the
 * key belongs to.
 */
package com.fenlebex.repository.io.auth

data class ApiKeyResponse(
    val apiKey: String,
    val storeId: Long,
    val storeBranchId: Long
)
