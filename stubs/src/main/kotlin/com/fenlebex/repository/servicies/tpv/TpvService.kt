/*
 * Stand-in for the backend client library's terminal (TPV) service: resolving an API key.
 */
package com.fenlebex.repository.servicies.tpv

import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.auth.ApiKeyResponse
import retrofit2.Response

interface TpvService {

    fun apiKey(apiKey: String, listener: ApikeyListener)

    interface ApikeyListener {
        fun onError(error: ErrorResponse)
        fun onFailure(t: Throwable)
        fun onSuccess(response: Response<Message<ApiKeyResponse>>)
    }
}
