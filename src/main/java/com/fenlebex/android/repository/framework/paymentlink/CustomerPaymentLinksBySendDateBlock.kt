/*
 * Offers one suspending invoke, built on suspendCancellableCoroutine, whose outcome is a Result
 * holding an ArrayList of CustomerPaymentLinksResponse, awaited from within a coroutine.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.sendDate.CustomerPaymentLinksResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class customerPaymentLinksBySendDateBlock(
    private val token: String,
    private val storeId: Long,
    private val storeBranchId: Long,
    private val orderId: Long?,
    private val sendDate: String?
) {

    suspend fun invoke(scope: CoroutineScope): Result<ArrayList<CustomerPaymentLinksResponse>?> =
        suspendCancellableCoroutine { PaymentLinksServiceImpl.INSTANCE.customerPaymentLinksBySendDate(token, storeId, storeBranchId, orderId, sendDate, CustomerPaymentLinksCallback(it)) }

}
