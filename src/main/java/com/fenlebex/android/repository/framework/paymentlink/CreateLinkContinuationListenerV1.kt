/*
 * Turns the V1 create-link listener callbacks into one resumption of a suspended coroutine's
 * CancellableContinuation. An ErrorResponse is converted with toThrowable and a Throwable is
 * passed through, each as Result.failure, while success yields the data field of the Message body.
 * Resuming the same continuation a second time throws IllegalStateException, so each instance
 * serves one request.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.android.repository.domain.toThrowable
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.create.response.CreateLinkResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Response
import kotlin.coroutines.resume

class CreateLinkContinuationListenerV1(
    private val continuation: CancellableContinuation<Result<CreateLinkResponse?>>
) : PaymentLinksService.CreateLinksRequestListenerV1 {

    override fun onError(error: ErrorResponse) {
        continuation.resume(Result.failure(error.toThrowable()))
    }

    override fun onFailure(t: Throwable) {
        continuation.resume(Result.failure(t))
    }

    /**
     * Both body() and data may be null, for example on an empty body, so success can carry null
     * and callers must check before use.
     */
    override fun onSuccess(response: Response<Message<CreateLinkResponse>>) {
        continuation.resume(Result.success(response.body()?.data))
    }

}
