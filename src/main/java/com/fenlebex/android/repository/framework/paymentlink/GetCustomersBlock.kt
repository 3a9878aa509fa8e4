/*
 * Loads customers for one store branch and external ID by turning the callback-style
 * PaymentLinksServiceImpl request into a suspend call.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.customers.CustomersResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.suspendCancellableCoroutine

class getCustomersBlock
(
  private val token: String,
  private val storeId: Long,
  private val storeBranchId: Long,
  private val externalId: String,
) {
  // Each call builds its own listener around its own continuation, and the caller stays suspended
  // until that continuation is resumed.
  suspend operator fun invoke(): Result<CustomersResponse?> = suspendCancellableCoroutine { continuation ->

    val listener = PaymentLinkRemoteDataSourceGetCustomersListener(continuation)

    PaymentLinksServiceImpl.INSTANCE.getCutomers(
      token,
      storeId,
      storeBranchId,
      externalId,
      listener
    )

  }

}
