/*
 * Declares the suspend authentication calls: credential login, token decoding, API-key login and
 * token refresh. Each returns a Kotlin Result instead of throwing, so callers must check for
 * success or failure.
 */
package com.fenlebex.android.repository.data.datasource

import com.fenlebex.repository.io.auth.ApiKeyResponse
import com.fenlebex.repository.io.auth.FenlebexLoginResponse
import com.fenlebex.repository.io.session.TokenDecodeResponse
import com.fenlebex.repository.io.session.refresh_token.RefreshTokenResponse

interface LoginDataSource {
   suspend fun login(userName: String,password: String): Result<FenlebexLoginResponse>
   suspend fun loginDecode(token: String): Result<TokenDecodeResponse>
   suspend fun loginByApiKey(apiKey: String): Result<ApiKeyResponse>
   suspend fun refreshToken(jwtSession: String, refreshToken: String): Result<RefreshTokenResponse>
}
