/*
 * Stand-in for the backend client library's session service: decoding a session token and
 * refreshing a token pair.
 */
package com.fenlebex.repository.servicies.session

import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.session.TokenDecodeResponse
import com.fenlebex.repository.io.session.refresh_token.RefreshTokenResponse
import retrofit2.Response

interface SessionService {

    fun tokenDecode(token: String, listener: SessionExpiredListener)

    fun refreshToken(token: String, refreshToken: String, listener: RefreshTokenListener)

    interface SessionExpiredListener {
        fun onError(error: ErrorResponse)
        fun onFailure(t: Throwable)
        fun onSuccess(response: Response<Message<TokenDecodeResponse>>)
    }

    interface RefreshTokenListener {
        fun onError(error: ErrorResponse)
        fun onFailure(t: Throwable)
        fun onSuccess(response: Response<Message<RefreshTokenResponse>>)
    }
}
