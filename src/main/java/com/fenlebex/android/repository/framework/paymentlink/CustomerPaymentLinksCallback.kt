/*
 * Resumes a suspended coroutine with the customers' payment links sent on a date, as a Result built
 * from the send-date listener callbacks.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.android.repository.domain.toThrowable
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.sendDate.CustomerPaymentLinksResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Response
import kotlin.coroutines.resume

class CustomerPaymentLinksCallback(
    private val continuation: CancellableContinuation<Result<ArrayList<CustomerPaymentLinksResponse>?>>
) : PaymentLinksService.CustomerPaymentLinksListener {

    override fun onError(error: ErrorResponse) {
        continuation.resume(Result.failure(error.toThrowable()))
    }

    override fun onFailure(t: Throwable) {
        continuation.resume(Result.failure(t))
    }

    override fun onSuccess(response: Response<Message<ArrayList<CustomerPaymentLinksResponse>>>) {
        continuation.resume(Result.success(response.body()?.data))
    }
}
