/*
 * Resumes a suspended coroutine with the detail of one payment reference, as a Result built from the
 * reference-detail listener callbacks.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.android.repository.domain.toThrowable
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexReferenceDetailResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Response
import kotlin.coroutines.resume

/**
 * Only one callback may fire per request, because resuming this CancellableContinuation a second
 * time throws IllegalStateException.
 */
class ReferenceDetailCallback(
    private val continuation: CancellableContinuation<Result<FenlebexReferenceDetailResponse?>>
) : PaymentLinksService.ReferenceDetailListener {

    /**
     * toThrowable turns the server's ErrorResponse into a Throwable, so callers see server and
     * transport errors alike as Result.failure.
     */
    override fun onError(error: ErrorResponse) {
        continuation.resume(Result.failure(error.toThrowable()))
    }

    override fun onFailure(t: Throwable) {
        continuation.resume(Result.failure(t))
    }

    /**
     * Null flows through when Retrofit's body() is null or the Message has no data, giving
     * Result.success(null) rather than a failure.
     */
    override fun onSuccess(response: Response<Message<FenlebexReferenceDetailResponse>>) {
        continuation.resume(Result.success(response.body()?.data))
    }
}
