/*
 * Resumes a suspended coroutine with a page of an order's recurrences, as a Result built from the
 * recurrence listener callbacks.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.android.repository.domain.toThrowable
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.payment_orders.recurrenceByOrderId.FenlebexRecurrenceByOrderIdResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Response
import kotlin.coroutines.resume

/**
 * Each of the three callbacks resumes the same continuation, so the service must call just one of
 * them per request; a second resume on a CancellableContinuation throws IllegalStateException.
 */
class RecurrenceCallback(
    private val continuation: CancellableContinuation<Result<FenlebexRecurrenceByOrderIdResponse?>>
) : PaymentLinksService.RecurrenceListener {

    /**
     * A server-reported ErrorResponse is converted with toThrowable, so it travels in the same
     * Result.failure shape as transport errors.
     */
    override fun onError(error: ErrorResponse) {
        continuation.resume(Result.failure(error.toThrowable()))
    }

    override fun onFailure(t: Throwable) {
        continuation.resume(Result.failure(t))
    }

    /**
     * Retrofit's body() is null when there is no parsed body, and data may itself be null, so a
     * success can carry null.
     */
    override fun onSuccess(response: Response<Message<FenlebexRecurrenceByOrderIdResponse>>) {
        continuation.resume(Result.success(response.body()?.data))
    }
}
