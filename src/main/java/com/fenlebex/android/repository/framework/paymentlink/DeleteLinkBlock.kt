/*
 * Turns the callback-style deleteLink call on PaymentLinksServiceImpl.INSTANCE into a suspending
 * call that yields a Result of String. Each instance is bound to one token, store, branch and
 * externalId.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class deleteLinkBlock(
    private val token: String,
    private val storeId: Long,
    private val storeBranchId: Long,
    private val externalId: String
) {
    // Suspends until the callback-based service reports back through the listener.
    suspend fun invoke(scope: CoroutineScope): Result<String> {
        // DeleteLinkContinuationListener receives the continuation and resumes it. Cancelling the
        // caller ends invoke with CancellationException, and later replies are then dropped.
        return suspendCancellableCoroutine { continuation ->
            PaymentLinksServiceImpl.INSTANCE.deleteLink(
                token,
                storeId,
                storeBranchId,
                externalId,
                DeleteLinkContinuationListener(continuation)
            )
        }
    }

}
