/*
 * Offers one suspending invoke, run through suspendCancellableCoroutine, whose outcome reaches
 * callers as a Result wrapping a FenlebexAddCustomerToGroupRequestResponse value.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer.FenlebexAddCustomerToGroupRequestResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class PaymentLinkRemoteDataSource1 {

    suspend fun invoke(scope: CoroutineScope): Result<FenlebexAddCustomerToGroupRequestResponse> =
        suspendCancellableCoroutine { TODO("Not yet implemented") }

}
