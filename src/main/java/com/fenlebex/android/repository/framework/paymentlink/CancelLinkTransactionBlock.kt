/*
 * Declares a suspending invoke with the same Result of TransactionResponse shape as the other
 * payment-link use cases.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.transaction.FinancialTransaction
import com.fenlebex.repository.io.transaction.TransactionResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Each instance fixes one set of arguments, and every call to invoke sends a new cancel request
 * with them. terminalId and externalId are adjacent Strings, so swapping them at construction
 * still compiles.
 */
class cancelLinkTransactionBlock(
    private val token: String,
    private val storeId: Int,
    private val storeBranchId: Int,
    private val terminalId: String,
    private val externalId: String,
    private val financialTransaction: FinancialTransaction
) {
    /**
     * Suspends until LinkTransactionCallback resumes the continuation. If the caller is cancelled
     * first, invoke throws CancellationException.
     */
    suspend operator fun invoke(): Result<TransactionResponse?> = suspendCancellableCoroutine {
        // This lambda returns without resuming, so only the callback decides the outcome.
        PaymentLinksServiceImpl.INSTANCE.cancelLinkTransaction(token, storeId, storeBranchId, terminalId, externalId, financialTransaction, LinkTransactionCallback(it))
    }
}
