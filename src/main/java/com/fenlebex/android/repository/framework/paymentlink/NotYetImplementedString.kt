/*
 * Declares a suspending invoke that yields a Result of String, in the shared use-case shape.
 */
package com.fenlebex.android.repository.framework.paymentlink

import kotlinx.coroutines.suspendCancellableCoroutine

class NotYetImplementedString {
    suspend operator fun invoke(): Result<String> = suspendCancellableCoroutine {
        TODO("Not yet implemented")
    }
}
