/*
 * Declares fetchReferencesGroup as a suspending call built on suspendCancellableCoroutine that
 * yields a Result of FenlebexReferencesGroupResponse.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.referencesGroup.FenlebexReferencesGroupResponse
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun fetchReferencesGroup(): Result<FenlebexReferencesGroupResponse> = suspendCancellableCoroutine { continuation ->
    TODO("Not yet implemented")
}
