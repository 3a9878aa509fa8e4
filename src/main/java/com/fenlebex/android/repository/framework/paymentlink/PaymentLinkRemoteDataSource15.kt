/*
 * Offers one suspending invoke, built on suspendCancellableCoroutine, whose outcome reaches
 * callers as a Result holding a FenlebexGroupInfoResponse from within a coroutine.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.order_groups.group_info.FenlebexGroupInfoResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class PaymentLinkRemoteDataSource15 {

    suspend fun invoke(scope: CoroutineScope): Result<FenlebexGroupInfoResponse> =
        suspendCancellableCoroutine { TODO("Not yet implemented") }

}
