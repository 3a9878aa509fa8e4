/*
 * Declares fetchText as a suspending, cancellable call whose outcome is a Result carrying a
 * String.
 */
package com.fenlebex.android.repository.framework.paymentlink

import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun fetchText(): Result<String> = suspendCancellableCoroutine { continuation ->
    TODO("Not yet implemented")
}
