/*
 * Declares getReferencesGroupBlock as a suspending call built on suspendCancellableCoroutine that
 * yields a Result of FenlebexReferencesGroupResponse.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.referencesGroup.FenlebexReferencesGroupResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Every argument goes to getReferencesGroup unchanged. The function returns only once
 * ReferencesGroupCallback resumes the continuation it wraps, so that callback alone decides the
 * Result.
 */
suspend fun getReferencesGroupBlock(
    token: String,
    storeId: Long,
    storeBranchId: Long,
    orderId: Long,
    page: Int,
    size: Int
): Result<FenlebexReferencesGroupResponse?> = suspendCancellableCoroutine { continuation ->
    PaymentLinksServiceImpl.INSTANCE.getReferencesGroup(token, storeId, storeBranchId, orderId, page, size, ReferencesGroupCallback(continuation))
}
