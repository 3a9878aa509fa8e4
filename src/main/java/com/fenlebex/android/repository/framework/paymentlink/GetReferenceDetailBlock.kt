/*
 * Declares getReferenceDetailBlock as a suspending call built on suspendCancellableCoroutine that
 * yields a Result of FenlebexReferenceDetailResponse.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexReferenceDetailResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun getReferenceDetailBlock(
    token: String,
    storeId: Long,
    storeBranchId: Long,
    reference: String
): Result<FenlebexReferenceDetailResponse?> = suspendCancellableCoroutine { continuation ->
    PaymentLinksServiceImpl.INSTANCE.getReferenceDetail(token, storeId, storeBranchId, reference, ReferenceDetailCallback(continuation))
}
