/*
 * Declares getPaymentLinkPreviewBlock as a suspending, cancellable call to the payment-links
 * service that yields a Result of FenlebexPaymentLinkPreviewResponse.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.create.preview.FenlebexPaymentLinkPreviewRequest
import com.fenlebex.repository.io.paymentlinks.create.preview.FenlebexPaymentLinkPreviewResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * PaymentLinkPreviewCallback resumes the continuation. An error body becomes a failure through
 * toThrowable, and a transport Throwable becomes a failure as it is. Otherwise the result is a
 * success holding the message data, which is null when the body or its data is missing. The
 * request object is passed on as given.
 */
suspend fun getPaymentLinkPreviewBlock(
    token: String,
    storeId: Long,
    storeBranchId: Long,
    request: FenlebexPaymentLinkPreviewRequest,
): Result<FenlebexPaymentLinkPreviewResponse?> = suspendCancellableCoroutine { continuation ->
    PaymentLinksServiceImpl.INSTANCE.getPaymentLinkPreview(
        token,
        storeId,
        storeBranchId,
        request,
        PaymentLinkPreviewCallback(continuation))
}
