/*
 * Stand-in for the backend client library's outcome of a direct (non-listener) call: a Retrofit
 * payload, an empty success, a refused call's error body, or a thrown failure.
 */
package com.fenlebex.repository.servicies

import com.fenlebex.repository.io.ErrorResponse

sealed class ApiResult<out T> {
    data class Success<T>(val payload: T) : ApiResult<T>()
    object SuccessEmpty : ApiResult<Nothing>()
    data class Error(val error: ErrorResponse) : ApiResult<Nothing>()
    data class Failure(val throwable: Throwable) : ApiResult<Nothing>()
}
