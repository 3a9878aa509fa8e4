/*
 * Stand-in for the backend client library's session service: decodes a token and refreshes a token
 * pair against the sessions Backend issued at sign-in.
 */
package com.fenlebex.repository.servicies.session

import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.session.TokenDecodeResponse
import com.fenlebex.repository.io.session.refresh_token.RefreshTokenResponse
import com.fenlebex.repository.servicies.Backend
import retrofit2.Response

class SessionServiceImpl private constructor() : SessionService {

    companion object {
        @JvmField
        val INSTANCE = SessionServiceImpl()
    }

    override fun tokenDecode(token: String, listener: SessionService.SessionExpiredListener) {
        val session = Backend.sessionOf(token) ?: return listener.onError(Backend.unauthorized())
        val user = session.user
        listener.onSuccess(
            Response.success(
                Message(
                    TokenDecodeResponse(
                        user.userId, user.userName, user.storeId, user.storeBranchId, user.roles, session.expiresAt
                    )
                )
            )
        )
    }

    override fun refreshToken(token: String, refreshToken: String, listener: SessionService.RefreshTokenListener) {
        if (token.isBlank() || refreshToken.isBlank()) {
            return listener.onError(Backend.error("Token and refresh token are required"))
        }
        val session = Backend.refresh(token, refreshToken) ?: return listener.onError(Backend.unauthorized())
        listener.onSuccess(Response.success(Message(RefreshTokenResponse(session.token, session.refreshToken))))
    }
}
