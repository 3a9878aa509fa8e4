/*
 * Resumes a coroutine awaiting a massive link with the listener's outcome: a failure for an error
 * body or a transport Throwable, or the request the backend sent back in the response message.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.android.repository.domain.toThrowable
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.create.request.massive.FenlebexCreateMassiveLinkRequest
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Response
import kotlin.coroutines.resume

class CreateMassiveLinkContinuationListener(private val continuation: CancellableContinuation<Result<FenlebexCreateMassiveLinkRequest?>>):PaymentLinksService.CreateMassiveLinkListener{
    override fun onError(error: ErrorResponse) {
        continuation.resume(Result.failure(error.toThrowable()))
    }

    override fun onFailure(t: Throwable) {
        continuation.resume(Result.failure(t))
    }

    override fun onSuccess(response: Response<Message<FenlebexCreateMassiveLinkRequest>>) {
        continuation.resume(Result.success(response.body()?.data))
    }
}
