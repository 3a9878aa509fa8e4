/*
 * Declares a suspending invoke with the same Result of TransactionResponse shape as the other
 * payment-link use cases.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.transaction.TransactionResponse
import kotlinx.coroutines.suspendCancellableCoroutine

class NotYetImplementedTransaction4 {
    suspend operator fun invoke(): Result<TransactionResponse> = suspendCancellableCoroutine {
        TODO("Not yet implemented")
    }
}
