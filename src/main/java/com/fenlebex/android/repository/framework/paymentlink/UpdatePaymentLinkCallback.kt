/*
 * Resumes a suspended coroutine with the updated payment order, as a Result built from the
 * update-payment-link listener callbacks.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.android.repository.domain.toThrowable
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.update_payment_links.FenlebexUpdatePaymentLinkResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Response
import kotlin.coroutines.resume

/**
 * Holds the continuation of one update call; the service must fire only one of the three
 * callbacks, because a second resume throws IllegalStateException.
 */
class UpdatePaymentLinkCallback(
    private val continuation: CancellableContinuation<Result<FenlebexUpdatePaymentLinkResponse?>>
) : PaymentLinksService.UpdatePaymentLinkListener {

    /**
     * An ErrorResponse from the server is turned into a Throwable, so it fails the Result the same
     * way a transport error does.
     */
    override fun onError(error: ErrorResponse) {
        continuation.resume(Result.failure(error.toThrowable()))
    }

    override fun onFailure(t: Throwable) {
        continuation.resume(Result.failure(t))
    }

    /**
     * Because body() can be null and data can be null, success may resume with null instead of the
     * updated order.
     */
    override fun onSuccess(response: Response<Message<FenlebexUpdatePaymentLinkResponse>>) {
        continuation.resume(Result.success(response.body()?.data))
    }
}
