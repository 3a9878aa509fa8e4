/*
 * Stand-in for the backend client library's sign-in service: checks credentials against the seeded
 * directory in Backend, issues a session there, and reads a user's permission codes from it.
 */
package com.fenlebex.repository.servicies.auth

import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.auth.FenlebexLoginRequest
import com.fenlebex.repository.io.auth.FenlebexLoginResponse
import com.fenlebex.repository.io.auth.UserPermissionsResponse
import com.fenlebex.repository.servicies.ApiResult
import com.fenlebex.repository.servicies.Backend
import retrofit2.Response

class AuthServiceImpl private constructor() : AuthService {

    companion object {
        @JvmField
        val INSTANCE = AuthServiceImpl()
    }

    override fun login(request: FenlebexLoginRequest, listener: AuthService.LoginListener) {
        if (request.userName.isBlank() || request.password.isBlank()) {
            return listener.onError(Backend.error("User name and password are required"))
        }
        val user = Backend.userByName(request.userName)?.takeIf { it.password == request.password }
            ?: return listener.onError(Backend.error("Invalid user name or password", Backend.UNAUTHORIZED))
        val session = Backend.issueSession(user)
        listener.onSuccess(
            Response.success(
                FenlebexLoginResponse(
                    session.token, session.refreshToken, user.userId, user.storeId, user.storeBranchId, user.roles
                )
            )
        )
    }

    override fun getUserPermissions(jwt: String, userId: Long): ApiResult<Response<Message<UserPermissionsResponse>>> {
        Backend.userOf(jwt) ?: return ApiResult.Error(Backend.unauthorized())
        val user = Backend.userById(userId)
            ?: return ApiResult.Error(Backend.error("User $userId not found", Backend.NOT_FOUND))
        return ApiResult.Success(Response.success(Message(UserPermissionsResponse(user.userId, user.permissions))))
    }
}
