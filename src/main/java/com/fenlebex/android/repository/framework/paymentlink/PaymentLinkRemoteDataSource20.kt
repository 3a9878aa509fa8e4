/*
 * Suspends the caller in a cancellable coroutine through invoke, with the outcome typed as a
 * Result of FenlebexGroupInfoResponse.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.order_groups.group_info.FenlebexGroupInfoResponse
import kotlinx.coroutines.suspendCancellableCoroutine

class PaymentLinkRemoteDataSource20 {
  suspend operator fun invoke(): Result<FenlebexGroupInfoResponse> = suspendCancellableCoroutine { continuation ->

    TODO("Not yet implemented")

  }

}
