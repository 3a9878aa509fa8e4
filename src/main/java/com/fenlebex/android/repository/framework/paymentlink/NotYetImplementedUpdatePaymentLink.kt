/*
 * Declares a suspending invoke that yields a Result of FenlebexUpdatePaymentLinkResponse, in the
 * same invoke-operator shape as the neighbouring payment-link use cases.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.update_payment_links.FenlebexUpdatePaymentLinkResponse
import kotlinx.coroutines.suspendCancellableCoroutine

class NotYetImplementedUpdatePaymentLink {
    suspend operator fun invoke(): Result<FenlebexUpdatePaymentLinkResponse> = suspendCancellableCoroutine {
        TODO("Not yet implemented")
    }
}
