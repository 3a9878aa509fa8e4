/*
 * Suspends the calling coroutine through suspendCancellableCoroutine, with its outcome typed as a
 * Result holding a FenlebexCreateGroupRequestResponse.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.order_groups.create_group.FenlebexCreateGroupRequestResponse
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun createGroup(): Result<FenlebexCreateGroupRequestResponse> =
    suspendCancellableCoroutine<Result<FenlebexCreateGroupRequestResponse>> {
        TODO("Not yet implemented")
    }
