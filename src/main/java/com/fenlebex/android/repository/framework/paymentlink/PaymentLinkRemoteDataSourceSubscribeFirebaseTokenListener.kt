/*
 * Turns the token-subscription listener into a coroutine result: failures carry a Throwable, and
 * success carries only an empty string.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.android.repository.domain.toThrowable
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.MessageEmpty
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Response
import kotlin.coroutines.resume

class PaymentLinkRemoteDataSourceSubscribeFirebaseTokenListener(private val continuation: CancellableContinuation<Result<String>>):PaymentLinksService.SubscribeListener{
    override fun onError(error: ErrorResponse) {
        continuation.resume(Result.failure(error.toThrowable()))
    }

    override fun onFailure(t: Throwable) {
        continuation.resume(Result.failure(t))
    }

    override fun onSuccess(response: Response<MessageEmpty>) {
        // The MessageEmpty response is discarded and the empty string only signals success, so
        // callers can't tell replies apart by their content.
        continuation.resume(Result.success(""))
    }
}
