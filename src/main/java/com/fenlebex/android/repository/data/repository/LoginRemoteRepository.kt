/*
 * Forwards login calls unchanged to a LoginDataSource: sign-in by user name and password or by API
 * key, decoding a token, and refreshing a session token. Each method returns the data source's
 * Result as is and adds no handling of its own.
 */
package com.fenlebex.android.repository.data.repository

import com.fenlebex.android.repository.data.datasource.LoginDataSource
import com.fenlebex.repository.io.auth.ApiKeyResponse
import com.fenlebex.repository.io.auth.FenlebexLoginResponse
import com.fenlebex.repository.io.session.TokenDecodeResponse
import com.fenlebex.repository.io.session.refresh_token.RefreshTokenResponse

class LoginRemoteRepository(private val loginDataSource: LoginDataSource) {

    suspend fun login(userName: String, password: String): Result<FenlebexLoginResponse> =
        loginDataSource.login(userName, password)

    suspend fun loginByApiKey(apiKey: String): Result<ApiKeyResponse> =
        loginDataSource.loginByApiKey(apiKey)


    suspend fun loginDecode(token: String): Result<TokenDecodeResponse> =
        loginDataSource.loginDecode(token)

    /**
     * Passes the current token and the refresh token to the data source in that order.
     */
    suspend fun refreshToken(
        token: String,
        refreshToken: String
    ): Result<RefreshTokenResponse> =
        loginDataSource.refreshToken(token, refreshToken)
}
