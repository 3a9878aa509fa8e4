/*
 * Bridges the listener-based cancel-link call of PaymentLinksService to a coroutine: the suspended
 * caller hands in its continuation, and whichever listener method fires resumes it once with a
 * Result. Server errors and transport failures both arrive as Result.failure values rather than
 * being thrown into the awaiting coroutine.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.android.repository.domain.toThrowable
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.MessageEmpty
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Response
import kotlin.coroutines.resume

class PaymentLinkRemoteDataSourceCancelLinkListener(
    private val continuation: CancellableContinuation<Result<String>>
) : PaymentLinksService.CancelLinkListener {
    override fun onError(error: ErrorResponse) {
        continuation.resume(Result.failure(error.toThrowable()))
    }

    override fun onFailure(t: Throwable) {
        continuation.resume(Result.failure(t))
    }

    /**
     * The MessageEmpty body is ignored; success is signalled by an empty string, so callers can
     * test isSuccess alone.
     */
    override fun onSuccess(response: Response<MessageEmpty>) {
        continuation.resume(Result.success(""))
    }
}
