/*
 * Resumes a suspended coroutine with a page of payment orders, as a Result built from the orders
 * listener callbacks; the store-wide and the branch listing both answer through it.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.android.repository.domain.toThrowable
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.payment_orders.FenlebexOrdersResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Response
import kotlin.coroutines.resume

class OrdersCallback(
    private val continuation: CancellableContinuation<Result<FenlebexOrdersResponse?>>
) : PaymentLinksService.OrdersListener {

    override fun onError(error: ErrorResponse) {
        continuation.resume(Result.failure(error.toThrowable()))
    }

    override fun onFailure(t: Throwable) {
        continuation.resume(Result.failure(t))
    }

    override fun onSuccess(response: Response<Message<FenlebexOrdersResponse>>) {
        continuation.resume(Result.success(response.body()?.data))
    }
}
