/*
 * Declares fetchPaymentLinkPreview as a suspending, cancellable call that takes no arguments and
 * yields a Result of FenlebexPaymentLinkPreviewResponse.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.create.preview.FenlebexPaymentLinkPreviewResponse
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun fetchPaymentLinkPreview(): Result<FenlebexPaymentLinkPreviewResponse> = suspendCancellableCoroutine { continuation ->
    TODO("Not yet implemented")
}
