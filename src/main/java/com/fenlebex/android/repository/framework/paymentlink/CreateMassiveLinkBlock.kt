/*
 * Offers one suspending invoke, built on suspendCancellableCoroutine, whose result type is a
 * Result holding a FenlebexCreateMassiveLinkRequest, so callers await it inside a coroutine.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.create.request.massive.FenlebexCreateMassiveLinkRequest
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class createMassiveLinkBlock(
    private val token: String,
    private val storeId: Long,
    private val storeBranchId: Long,
    private val request: FenlebexCreateMassiveLinkRequest
) {

    suspend fun invoke(scope: CoroutineScope): Result<FenlebexCreateMassiveLinkRequest?> =
        suspendCancellableCoroutine { continuation ->
            PaymentLinksServiceImpl.INSTANCE.createMassiveLink(
                token,
                storeId,
                storeBranchId,
                request,
                CreateMassiveLinkContinuationListener(continuation)
            )
        }

}
