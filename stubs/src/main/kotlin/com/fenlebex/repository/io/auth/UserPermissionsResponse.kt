/*
 * Stand-in for the backend client library's answer listing a user's permission codes.
 */
package com.fenlebex.repository.io.auth

data class UserPermissionsResponse(
    val userId: Long,
    val accesses: List<String>?
)
