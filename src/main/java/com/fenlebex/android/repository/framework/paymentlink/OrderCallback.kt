/*
 * Resumes a suspended coroutine with a payment order whose customers changed, as a Result built from
 * the order listener callbacks; adding and modifying customers both answer through it.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.android.repository.domain.toThrowable
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.payment_orders.Order
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Response
import kotlin.coroutines.resume

class OrderCallback(
    private val continuation: CancellableContinuation<Result<Order?>>
) : PaymentLinksService.OrderListener {

    override fun onError(error: ErrorResponse) {
        continuation.resume(Result.failure(error.toThrowable()))
    }

    override fun onFailure(t: Throwable) {
        continuation.resume(Result.failure(t))
    }

    override fun onSuccess(response: Response<Message<Order>>) {
        continuation.resume(Result.success(response.body()?.data))
    }
}
