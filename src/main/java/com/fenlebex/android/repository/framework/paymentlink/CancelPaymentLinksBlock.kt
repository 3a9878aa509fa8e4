/*
 * Declares a suspending invoke that yields a Result of String, in the shared use-case shape.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The ids here are Long, unlike the Int ids of cancelLinkTransactionBlock. The nullable orderId,
 * status and recurrence are forwarded as given, with no defaults.
 */
class cancelPaymentLinksBlock(
    private val token: String,
    private val storeId: Long,
    private val storeBranchId: Long,
    private val orderId: Long?,
    private val status: String?,
    private val recurrence: Boolean?,
    private val reference: String,
    private val cancelOrder: Boolean
) {
    /**
     * Unlike the transaction blocks, this yields a non-null String, and only OrderMessageCallback
     * resumes the continuation.
     */
    suspend operator fun invoke(): Result<String> = suspendCancellableCoroutine {
        PaymentLinksServiceImpl.INSTANCE.cancelPaymentLinks(token, storeId, storeBranchId, orderId, status, recurrence, reference, cancelOrder, OrderMessageCallback(it))
    }
}
