/*
 * Registers a Firebase token for a store branch through the payment-links service, and exposes the
 * callback-style call as a suspending invoke that yields a Result of String.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.suspendCancellableCoroutine

class subscribeFirebaseTokenBlock(
    private val token: String,
    private val storeId: Long,
    private val storeBranchId: Long,
    private val firebaseToken: String,
) {
    suspend operator fun invoke(): Result<String> {
        // The listener receives the continuation, and invoke returns once that continuation is
        // resumed.
        return suspendCancellableCoroutine { continuation ->
            PaymentLinksServiceImpl.INSTANCE.subscribeFirebaseToken(
                token,
                storeId,
                storeBranchId,
                firebaseToken,
                PaymentLinkRemoteDataSourceSubscribeFirebaseTokenListener(continuation)
            )
        }
    }
}
