/*
 * Turns the callback-style createNewLinkV1 call on PaymentLinksServiceImpl.INSTANCE into a
 * suspending call that yields Result of CreateLinkResponse. The constructor fixes the token,
 * store, branch and request, so each instance serves one link creation.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.create.request.CreateLinkRequest
import com.fenlebex.repository.io.paymentlinks.create.response.CreateLinkResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class createNewLinkV1Block(
    private val token: String,
    private val storeId: Long,
    private val storeBranchId: Long,
    private val request: CreateLinkRequest
) {
    // Suspends until the callback-based service reports back through the listener.
    suspend fun invoke(scope: CoroutineScope): Result<CreateLinkResponse?> {
        // The listener owns the continuation and finishes invoke. If the caller is cancelled
        // first, invoke ends with CancellationException and any later reply is ignored.
        return suspendCancellableCoroutine { continuation ->
            PaymentLinksServiceImpl.INSTANCE.createNewLinkV1(
                token,
                storeId,
                storeBranchId,
                request,
                CreateLinkContinuationListenerV1(continuation)
            )
        }
    }

}
