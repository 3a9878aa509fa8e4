/*
 * Suspends the caller in a cancellable coroutine through invoke, with the outcome typed as a
 * Result of FenlebexGetDatesResponse.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.dates.FenlebexGetDatesResponse
import kotlinx.coroutines.suspendCancellableCoroutine

class PaymentLinkRemoteDataSource19 {
  suspend operator fun invoke(): Result<FenlebexGetDatesResponse> = suspendCancellableCoroutine { continuation ->

    TODO("Not yet implemented")

  }

}
