/*
 * Resumes a suspended coroutine with the outcome of the plugins-store settings request, turning
 * each PaymentLinksService listener callback into a Result that holds a nullable SettingsResponse.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.android.repository.domain.toThrowable
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.plugins.SettingsResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Response
import kotlin.coroutines.resume

class GetPluginsStoreCallback(private val continuation: CancellableContinuation<Result<SettingsResponse?>>):PaymentLinksService.GetPlugingsStoreListener{
    /**
     * An ErrorResponse from the server goes through toThrowable, so both error paths reach the
     * caller as a failed Result.
     */
    override fun onError(error: ErrorResponse) {
        continuation.resume(Result.failure(error.toThrowable()))
    }

    override fun onFailure(t: Throwable) {
        continuation.resume(Result.failure(t))
    }

    override fun onSuccess(response: Response<Message<SettingsResponse>>) {
        // The data field is taken straight from the message, and a null body gives a success with
        // null.
        continuation.resume(Result.success(response.body()?.data))
    }
}
