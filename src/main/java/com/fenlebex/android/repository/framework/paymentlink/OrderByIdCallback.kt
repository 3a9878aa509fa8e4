/*
 * Resumes a suspended coroutine with one payment order looked up by id, as a Result built from the
 * order-by-id listener callbacks.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.android.repository.domain.toThrowable
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.payment_orders.order_by_id.FenlebexOrderByIdResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Response
import kotlin.coroutines.resume

/**
 * Holds one continuation that each listener method resumes. A second resume on it throws
 * IllegalStateException, so only one method may fire, once, per request.
 */
class OrderByIdCallback(
    private val continuation: CancellableContinuation<Result<FenlebexOrderByIdResponse?>>
) : PaymentLinksService.OrderByIdListener {

    /**
     * toThrowable turns server error bodies into a Throwable, so the caller sees them as
     * Result.failure, the same channel as transport errors.
     */
    override fun onError(error: ErrorResponse) {
        continuation.resume(Result.failure(error.toThrowable()))
    }

    /**
     * The Throwable is wrapped, not thrown, so the awaiting coroutine gets a Result rather than an
     * exception.
     */
    override fun onFailure(t: Throwable) {
        continuation.resume(Result.failure(t))
    }

    /**
     * A null body, or a body without data, gives Result.success(null), so a success does not
     * guarantee an order.
     */
    override fun onSuccess(response: Response<Message<FenlebexOrderByIdResponse>>) {
        continuation.resume(Result.success(response.body()?.data))
    }
}
