/*
 * Fetches a user's permission names from the auth service and turns each API outcome into a Kotlin
 * Result.
 */
package com.fenlebex.android.repository.framework.accesscontrol

import com.fenlebex.android.repository.data.datasource.AccessControlDataSource
import com.fenlebex.repository.servicies.ApiResult
import com.fenlebex.repository.servicies.auth.AuthServiceImpl

class AccessControlRemoteDataSource : AccessControlDataSource {
    override suspend fun getUserPermissions(jwt: String, userId: Long): Result<List<String>> {
        return when (val apiResult = AuthServiceImpl.INSTANCE.getUserPermissions(jwt, userId)) {
            is ApiResult.Success -> {
                // A missing body or data gives a failure, while a null accesses list gives success
                // with an empty list.
                apiResult.payload.body()?.data?.let {
                    Result.success(it.accesses ?: emptyList())
                } ?: Result.failure(IllegalStateException("Empty response body"))
            }
            
            is ApiResult.SuccessEmpty -> {
                Result.failure(IllegalStateException("Empty response"))
            }
            
            is ApiResult.Error -> {
                // Only the error's message is kept, wrapped in a plain Exception.
                Result.failure(Exception(apiResult.error.message))
            }
            
            is ApiResult.Failure -> {
                // The caught throwable is passed through as the failure cause.
                Result.failure(apiResult.throwable)
            }
        }
    }
}
