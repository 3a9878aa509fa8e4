/*
 * Resumes a coroutine awaiting a new payment link with the create-link listener's outcome: a
 * failure for an error body or a transport Throwable, or the data of the response message.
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

class CreateLinkContinuationListener(private val continuation: CancellableContinuation<Result<CreateLinkResponse?>>):PaymentLinksService.CreateLinksRequestListener{
    override fun onError(error: ErrorResponse) {
        continuation.resume(Result.failure(error.toThrowable()))
    }

    override fun onFailure(t: Throwable) {
        continuation.resume(Result.failure(t))
    }

    override fun onSuccess(response: Response<Message<CreateLinkResponse>>) {
        continuation.resume(Result.success(response.body()?.data))
    }
}
