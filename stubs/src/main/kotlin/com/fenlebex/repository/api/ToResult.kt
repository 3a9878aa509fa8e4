/*
 * Stand-in for the backend client library's conversion of a direct call's outcome into a Kotlin
 * Result: the data of the Message envelope on success, the error body's message or the thrown
 * failure otherwise.
 */
package com.fenlebex.repository.api

import com.fenlebex.repository.io.Message
import com.fenlebex.repository.servicies.ApiResult
import retrofit2.Response

fun <T> ApiResult<Response<Message<T>>>.toResult(): Result<T> = when (this) {
    is ApiResult.Success -> payload.body()?.data?.let { Result.success(it) }
        ?: Result.failure(IllegalStateException("Empty response body"))
    is ApiResult.SuccessEmpty -> Result.failure(IllegalStateException("Empty response"))
    is ApiResult.Error -> Result.failure(Exception(error.message))
    is ApiResult.Failure -> Result.failure(throwable)
}
