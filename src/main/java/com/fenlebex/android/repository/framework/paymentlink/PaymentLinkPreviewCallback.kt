/*
 * Resumes a coroutine awaiting a payment-link preview with the listener's outcome: a failure for an
 * error body or a transport Throwable, or the preview in the response message.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.android.repository.domain.toThrowable
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.create.preview.FenlebexPaymentLinkPreviewResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Response
import kotlin.coroutines.resume

class PaymentLinkPreviewCallback(private val continuation: CancellableContinuation<Result<FenlebexPaymentLinkPreviewResponse?>>):PaymentLinksService.PaymentLinkPreviewListener{
    override fun onError(error: ErrorResponse) {
        continuation.resume(Result.failure(error.toThrowable()))
    }

    override fun onFailure(t: Throwable) {
        continuation.resume(Result.failure(t))
    }

    override fun onSuccess(response: Response<Message<FenlebexPaymentLinkPreviewResponse>>) {
        continuation.resume(Result.success(response.body()?.data))
    }
}
