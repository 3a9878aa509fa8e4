/*
 * Declares a suspending invoke that yields a Result of TransactionResponse, matching the
 * invoke-operator pattern used across this package.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.transaction.TransactionResponse
import kotlinx.coroutines.suspendCancellableCoroutine

class NotYetImplementedTransaction6 {
    suspend operator fun invoke(): Result<TransactionResponse> = suspendCancellableCoroutine {
        TODO("Not yet implemented")
    }
}
