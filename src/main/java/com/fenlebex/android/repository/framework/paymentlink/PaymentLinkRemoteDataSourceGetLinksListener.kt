/*
 * Bridges the listener-style get-links call on PaymentLinksService into a coroutine by resuming a
 * suspended CancellableContinuation with a Result. Server error bodies and transport failures both
 * become Result.failure.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.android.repository.domain.toThrowable
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.get_links.GetLinksResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Response
import kotlin.coroutines.resume

class PaymentLinkRemoteDataSourceGetLinksListener(private val continuation: CancellableContinuation<Result<GetLinksResponse?>>):PaymentLinksService.GetLinksListener{
    override fun onError(error: ErrorResponse) {
        continuation.resume(Result.failure(error.toThrowable()))
    }

    override fun onFailure(t: Throwable) {
        continuation.resume(Result.failure(t))
    }

    override fun onSuccess(response: Response<Message<GetLinksResponse>>) {
        // A missing body or missing data field gives Result.success(null), not a failure, so
        // callers must handle null.
        continuation.resume(Result.success(response.body()?.data))
    }
}
