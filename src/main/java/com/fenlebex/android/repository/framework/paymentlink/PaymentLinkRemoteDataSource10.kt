/*
 * Offers one suspending invoke, built on suspendCancellableCoroutine, whose result type is a
 * Result holding a FenlebexCreateMassiveLinkRequest, so callers await it inside a coroutine.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.create.request.massive.FenlebexCreateMassiveLinkRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class PaymentLinkRemoteDataSource10 {

    suspend fun invoke(scope: CoroutineScope): Result<FenlebexCreateMassiveLinkRequest> =
        suspendCancellableCoroutine { TODO("Not yet implemented") }

}
