/*
 * Resumes a suspended coroutine once a payment-order call that answers with no payload is done:
 * failures carry a Throwable, success an empty string. Resending a reference and cancelling payment
 * links both answer through it.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.android.repository.domain.toThrowable
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.MessageEmpty
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Response
import kotlin.coroutines.resume

class OrderMessageCallback(
    private val continuation: CancellableContinuation<Result<String>>
) : PaymentLinksService.OrderMessageListener {

    override fun onError(error: ErrorResponse) {
        continuation.resume(Result.failure(error.toThrowable()))
    }

    override fun onFailure(t: Throwable) {
        continuation.resume(Result.failure(t))
    }

    override fun onSuccess(response: Response<MessageEmpty>) {
        continuation.resume(Result.success(""))
    }
}
