/*
 * Offers one suspending invoke, built on suspendCancellableCoroutine, whose outcome is a Result
 * holding an ArrayList of CustomerPaymentLinksResponse, awaited from within a coroutine.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.sendDate.CustomerPaymentLinksResponse
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class PaymentLinkRemoteDataSource13 {

    suspend fun invoke(scope: CoroutineScope): Result<ArrayList<CustomerPaymentLinksResponse>> =
        suspendCancellableCoroutine { TODO("Not yet implemented") }

}
