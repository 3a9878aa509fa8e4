/*
 * Adapts the delete-link listener of PaymentLinksService to a suspended coroutine, resuming its
 * continuation with a Result from whichever callback runs. If the coroutine was cancelled before
 * the callback arrives, the resume value is dropped by the continuation.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.android.repository.domain.toThrowable
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.MessageEmpty
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Response
import kotlin.coroutines.resume

class DeleteLinkContinuationListener(
    private val continuation: CancellableContinuation<Result<String>>
) : PaymentLinksService.DeleteLinkListener {
    /**
     * A server-reported ErrorResponse is mapped to a Throwable so it fits the same Result.failure
     * shape as network failures.
     */
    override fun onError(error: ErrorResponse) {
        continuation.resume(Result.failure(error.toThrowable()))
    }

    override fun onFailure(t: Throwable) {
        continuation.resume(Result.failure(t))
    }

    /**
     * Nothing from the body is kept; an empty string marks success.
     */
    override fun onSuccess(response: Response<MessageEmpty>) {
        continuation.resume(Result.success(""))
    }

}
