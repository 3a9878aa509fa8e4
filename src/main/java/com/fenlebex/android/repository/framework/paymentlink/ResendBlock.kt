/*
 * Declares resendBlock as a suspending, cancellable call whose outcome is a Result carrying a
 * String.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun resendBlock(
    token: String,
    storeId: Long,
    storeBranchId: Long,
    reference: String,
    orderId: String,
    status: String
): Result<String> = suspendCancellableCoroutine { continuation ->
    PaymentLinksServiceImpl.INSTANCE.resend(token, storeId, storeBranchId, reference, orderId, status, OrderMessageCallback(continuation))
}
