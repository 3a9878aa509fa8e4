/*
 * Declares one suspend call returning a user's permission strings inside a Result.
 */
package com.fenlebex.android.repository.data.datasource

interface AccessControlDataSource {
    suspend fun getUserPermissions(jwt: String, userId: Long): Result<List<String>>
}
