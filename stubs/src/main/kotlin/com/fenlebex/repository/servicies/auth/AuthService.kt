/*
 * Stand-in for the backend client library's sign-in service: credential sign-in through a listener
 * and a user's permission codes as a direct ApiResult.
 */
package com.fenlebex.repository.servicies.auth

import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.auth.FenlebexLoginRequest
import com.fenlebex.repository.io.auth.FenlebexLoginResponse
import com.fenlebex.repository.io.auth.UserPermissionsResponse
import com.fenlebex.repository.servicies.ApiResult
import retrofit2.Response

interface AuthService {

    fun login(request: FenlebexLoginRequest, listener: LoginListener)

    fun getUserPermissions(jwt: String, userId: Long): ApiResult<Response<Message<UserPermissionsResponse>>>

    interface LoginListener {
        fun onError(error: ErrorResponse)
        fun onFailure(t: Throwable)
        fun onSuccess(response: Response<FenlebexLoginResponse>)
    }
}
