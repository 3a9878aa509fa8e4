/*
 * Suspends the caller in a cancellable coroutine through invoke, with the outcome typed as a
 * Result of FenlebexGetDatesResponse.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.dates.FenlebexGetDatesRequest
import com.fenlebex.repository.io.paymentlinks.dates.FenlebexGetDatesResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.suspendCancellableCoroutine

class getDatesBlock
(
  private val token: String,
  private val storeId: Long,
  private val storeBranchId: Long,
  private val request: FenlebexGetDatesRequest,
) {
  suspend operator fun invoke(): Result<FenlebexGetDatesResponse?> = suspendCancellableCoroutine { continuation ->

    val listener = PaymentLinkRemoteDataSourceGetDatesListener(continuation)

    PaymentLinksServiceImpl.INSTANCE.getDates(
      token,
      storeId,
      storeBranchId,
      request,
      listener
    )

  }

}
