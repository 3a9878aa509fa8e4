/*
 * Declares a suspending invoke that yields a Result of TransactionResponse, matching the
 * invoke-operator pattern used across this package.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.transaction.TransactionResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.suspendCancellableCoroutine

class cancelPaymentLinksResuspendBlock(
    private val token: String,
    private val storeId: Long,
    private val storeBranchId: Long,
    private val transactionId: String?
) {
    suspend operator fun invoke(): Result<TransactionResponse?> = suspendCancellableCoroutine {
        PaymentLinksServiceImpl.INSTANCE.cancelPaymentLinksResuspend(token, storeId, storeBranchId, transactionId, LinkTransactionCallback(it))
    }
}
