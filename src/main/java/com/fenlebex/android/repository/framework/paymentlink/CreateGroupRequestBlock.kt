/*
 * Suspends the calling coroutine through suspendCancellableCoroutine, with its outcome typed as a
 * Result holding a FenlebexCreateGroupRequestResponse.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.order_groups.create_group.FenlebexCreateGroupRequestResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun createGroupRequestBlock(
    token: String,
    storeId: Long,
    storeBranchId: Long,
    request: FenlebexCreateGroupRequestResponse
): Result<FenlebexCreateGroupRequestResponse?> =
    suspendCancellableCoroutine<Result<FenlebexCreateGroupRequestResponse?>> {
        PaymentLinksServiceImpl.INSTANCE.createGroup(token, storeId, storeBranchId, request, CreateGroupCallback(it))
    }
