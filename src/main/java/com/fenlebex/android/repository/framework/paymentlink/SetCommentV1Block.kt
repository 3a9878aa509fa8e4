/*
 * Wraps setCommentV1 on the payment-links service as a suspending call keyed by externalId and a
 * plain comment string, and returns the raw Retrofit Response of MessageEmpty inside a Result.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.MessageEmpty
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Response

class setCommentV1Block(
    private val token: String,
    private val storeId: Long,
    private val storeBranchId: Long,
    private val externalId: String,
    private val comment: String,
) {
    suspend operator fun invoke(): Result<Response<MessageEmpty>> {
        // Invoke resumes only through the listener's use of the continuation, or with cancellation
        // if the calling coroutine is cancelled first.
        return suspendCancellableCoroutine { continuation ->
            PaymentLinksServiceImpl.INSTANCE.setCommentV1(
                token,
                storeId,
                storeBranchId,
                externalId,
                comment,
                PaymentLinkRemoteDataSourceSetCommentV1Listener(continuation)
            )
        }
    }
}
