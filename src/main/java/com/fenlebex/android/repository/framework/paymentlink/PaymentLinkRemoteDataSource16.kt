/*
 * Offers one suspending invoke, built on suspendCancellableCoroutine, whose outcome reaches
 * callers as a Result holding an add_group Content value.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.add_group.Content
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class PaymentLinkRemoteDataSource16 {

    suspend fun invoke(scope: CoroutineScope): Result<Content> =
        suspendCancellableCoroutine { TODO("Not yet implemented") }

}
