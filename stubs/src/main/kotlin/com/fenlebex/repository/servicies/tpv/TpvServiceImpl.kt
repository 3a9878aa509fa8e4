/*
 * Stand-in for the backend client library's terminal (TPV) service: resolves an API key to its store
 * and branch through the seeded directory in Backend.
 */
package com.fenlebex.repository.servicies.tpv

import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.auth.ApiKeyResponse
import com.fenlebex.repository.servicies.Backend
import retrofit2.Response

class TpvServiceImpl private constructor() : TpvService {

    companion object {
        @JvmField
        val INSTANCE = TpvServiceImpl()
    }

    override fun apiKey(apiKey: String, listener: TpvService.ApikeyListener) {
        if (apiKey.isBlank()) return listener.onError(Backend.error("API key is required"))
        val key = Backend.apiKeys[apiKey]
            ?: return listener.onError(Backend.error("Unknown API key", Backend.UNAUTHORIZED))
        listener.onSuccess(Response.success(Message(ApiKeyResponse(key.apiKey, key.storeId, key.storeBranchId))))
    }
}
