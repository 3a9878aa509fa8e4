/*
 * Turns four callback-based service calls (credential login, API-key login, token decode and token
 * refresh) into suspend functions that return a Result. Each method moves to the IO dispatcher,
 * suspends, and gives a listener to a service singleton. Whichever of three callbacks fires then
 * resumes the coroutine: onError for a server error body, onFailure for a thrown error, or
 * onSuccess with the Retrofit Response. No state is kept between calls, so the methods can be
 * called in any order.
 */
package com.fenlebex.android.repository.framework.login

import com.fenlebex.android.repository.data.datasource.LoginDataSource
import com.fenlebex.android.repository.domain.toThrowable
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.auth.ApiKeyResponse
import com.fenlebex.repository.io.auth.FenlebexLoginRequest
import com.fenlebex.repository.io.auth.FenlebexLoginResponse
import com.fenlebex.repository.io.session.TokenDecodeResponse
import com.fenlebex.repository.io.session.refresh_token.RefreshTokenResponse
import com.fenlebex.repository.servicies.auth.AuthService
import com.fenlebex.repository.servicies.auth.AuthServiceImpl
import com.fenlebex.repository.servicies.session.SessionService
import com.fenlebex.repository.servicies.session.SessionServiceImpl
import com.fenlebex.repository.servicies.tpv.TpvService
import com.fenlebex.repository.servicies.tpv.TpvServiceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Holds no fields; every call goes straight through to the shared INSTANCE objects of the auth,
 * TPV and session services.
 */
class LoginRemoteDataSource : LoginDataSource {

    override suspend fun login(userName: String, password: String): Result<FenlebexLoginResponse> {
        return withContext(Dispatchers.IO) {
            // This is the only method here that uses the cancellable variant, so cancelling the
            // caller ends the wait. The others stay suspended until a listener resumes them.
            suspendCancellableCoroutine { continuation ->
                val fenlebexLoginRequest = FenlebexLoginRequest(userName, password)
                AuthServiceImpl.INSTANCE.login(fenlebexLoginRequest, object : AuthService.LoginListener {
                    override fun onError(error: ErrorResponse) {
                        // The error is mapped with toThrowable, while the other three methods keep
                        // only the error message in a plain Throwable.
                        continuation.resume(Result.failure(error.toThrowable()))
                    }

                    override fun onFailure(t: Throwable) {
                        continuation.resume(Result.failure(t))
                    }

                    override fun onSuccess(response: Response<FenlebexLoginResponse>) {
                        // The login endpoint returns the body directly, with no Message envelope.
                        // Whatever body() returns, null included, is wrapped as a success.
                        continuation.resume(Result.success(response.body()) as Result<FenlebexLoginResponse>)
                    }
                })
            }
        }
    }

    /**
     * Resolves an API key through the TPV service rather than the auth service.
     */
    override suspend fun loginByApiKey(apiKey: String): Result<ApiKeyResponse> {
        return withContext(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                TpvServiceImpl.INSTANCE.apiKey(apiKey, object : TpvService.ApikeyListener {
                    override fun onError(error: ErrorResponse) {
                        // Only the message text of the ErrorResponse reaches the caller; any other
                        // fields are dropped.
                        continuation.resume(Result.failure(Throwable(error.message)))
                    }

                    override fun onFailure(t: Throwable) {
                        continuation.resume(Result.failure(t))
                    }

                    override fun onSuccess(response: Response<Message<ApiKeyResponse>>) {
                        // This unwraps the Message envelope. A missing body or a missing data
                        // field both become null here.
                        // An empty body is passed on as a null value without a check
                        @Suppress("UNCHECKED_CAST")
                        continuation.resume(Result.success(response.body()?.data) as Result<ApiKeyResponse>)
                    }
                })
            }
        }
    }

    /**
     * Sends the raw token to the session service and returns the decoded contents.
     */
    override suspend fun loginDecode(token: String): Result<TokenDecodeResponse> {
        return withContext(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                SessionServiceImpl.INSTANCE.tokenDecode(token, object : SessionService.SessionExpiredListener {
                    override fun onError(error: ErrorResponse) {
                        // The error is reduced to its message, as in loginByApiKey.
                        continuation.resume(Result.failure(Throwable(error.message)))
                    }

                    override fun onFailure(t: Throwable) {
                        continuation.resume(Result.failure(t))
                    }

                    override fun onSuccess(response: Response<Message<TokenDecodeResponse>>) {
                        // An empty body is passed on as a null value without a check
                        @Suppress("UNCHECKED_CAST")
                        continuation.resume(Result.success(response.body()?.data) as Result<TokenDecodeResponse>)
                    }
                })
            }
        }
    }


    /**
     * The current token and the refresh token are passed in that order to
     * SessionServiceImpl.refreshToken.
     */
    override suspend fun refreshToken(
        token: String,
        refreshToken: String
    ): Result<RefreshTokenResponse> {
        return withContext(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                SessionServiceImpl.INSTANCE.refreshToken(
                    token,
                    refreshToken,
                    object : SessionService.RefreshTokenListener {
                        override fun onError(error: ErrorResponse) {
                            continuation.resume(Result.failure(Throwable(error.message)))
                        }

                        override fun onFailure(t: Throwable) {
                            continuation.resume(Result.failure(t))
                        }

                        // This uses the same envelope unwrapping as the two methods above, so a
                        // success can carry null data.
                        override fun onSuccess(response: Response<Message<RefreshTokenResponse>>) {
                            // An empty body is passed on as a null value without a check
                            @Suppress("UNCHECKED_CAST")
                            continuation.resume(Result.success(response.body()?.data) as Result<RefreshTokenResponse>)
                        }
                    })
            }
        }
    }
}
