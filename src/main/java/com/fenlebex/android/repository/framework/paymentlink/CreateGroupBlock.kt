/*
 * Suspends in a cancellable coroutine whose outcome is typed as a Result carrying an add_group
 * Content value.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.add_group.Content
import com.fenlebex.repository.io.paymentlinks.add_group.FenlebexCreateGroupRequest
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun createGroupBlock(
    token: String,
    storeId: Long,
    storeBranchId: Long,
    request: FenlebexCreateGroupRequest
): Result<Content?> =
    suspendCancellableCoroutine<Result<Content?>> {
        PaymentLinksServiceImpl.INSTANCE.createGroup(token, storeId, storeBranchId, request, GroupContentCallback(it))
    }
