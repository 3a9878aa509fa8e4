/*
 * Turns the callback-based setComment call on the payment-links service singleton into a
 * suspending use case that yields a Result of FenlebexReferenceDetailResponse.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.comment.CommentRequest
import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexReferenceDetailResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds every argument for one call, and a null request is passed to the service unchanged.
 */
class setCommentBlock(
    private val token: String,
    private val storeId: Long,
    private val storeBranchId: Long,
    private val referenceId: String,
    private val request: CommentRequest?,
) {
    suspend operator fun invoke(): Result<FenlebexReferenceDetailResponse?> {
        // Invoke stays suspended until the listener resumes the continuation or the calling
        // coroutine is cancelled.
        return suspendCancellableCoroutine { continuation ->
            PaymentLinksServiceImpl.INSTANCE.setComment(
                token,
                storeId,
                storeBranchId,
                referenceId,
                request,
                PaymentLinkRemoteDataSourceSetCommentListener(continuation)
            )
        }
    }
}
