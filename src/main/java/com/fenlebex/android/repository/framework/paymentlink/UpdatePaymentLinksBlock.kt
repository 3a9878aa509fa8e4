/*
 * Declares a suspending invoke that yields a Result of FenlebexUpdatePaymentLinkResponse, in the
 * same invoke-operator shape as the neighbouring payment-link use cases.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.update_payment_links.FenlebexUpdatePaymentLinkResponse
import com.fenlebex.repository.io.paymentlinks.update_payment_links.UpdateLinkRequest
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.suspendCancellableCoroutine

class updatePaymentLinksBlock(
    private val token: String,
    private val storeId: Long,
    private val storeBranchId: Long,
    private val orderId: Long,
    private val request: UpdateLinkRequest
) {
    suspend operator fun invoke(): Result<FenlebexUpdatePaymentLinkResponse?> = suspendCancellableCoroutine {
        PaymentLinksServiceImpl.INSTANCE.updatePaymentLinks(token, storeId, storeBranchId, orderId, request, UpdatePaymentLinkCallback(it))
    }
}
