/*
 * Offers one suspending invoke, built on suspendCancellableCoroutine, that callers await inside a
 * coroutine to get a Result holding a CreateLinkResponse.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.create.response.CreateLinkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class PaymentLinkRemoteDataSource11 {

    suspend fun invoke(scope: CoroutineScope): Result<CreateLinkResponse> =
        suspendCancellableCoroutine { TODO("Not yet implemented") }

}
