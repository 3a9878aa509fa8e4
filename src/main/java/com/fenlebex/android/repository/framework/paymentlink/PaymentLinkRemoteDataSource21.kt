/*
 * Suspends the caller inside a cancellable coroutine via invoke, typing the outcome as a Result of
 * FenlebexGroupResponse.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.add_group.FenlebexGroupResponse
import kotlinx.coroutines.suspendCancellableCoroutine

class PaymentLinkRemoteDataSource21 {
  suspend operator fun invoke(): Result<FenlebexGroupResponse> = suspendCancellableCoroutine { continuation ->

    TODO("Not yet implemented")

  }

}
