/*
 * Declares fetchReferenceDetail as a suspending call built on suspendCancellableCoroutine that
 * yields a Result of FenlebexReferenceDetailResponse.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexReferenceDetailResponse
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun fetchReferenceDetail(): Result<FenlebexReferenceDetailResponse> = suspendCancellableCoroutine { continuation ->
    TODO("Not yet implemented")
}
