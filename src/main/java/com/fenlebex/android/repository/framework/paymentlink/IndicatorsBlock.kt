/*
 * Requests IndicatorsResponse data for one store branch, a from/to pair and an order type,
 * bridging the callback-based getIndicators into a suspend call.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.indicators.IndicatorsResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.suspendCancellableCoroutine

class indicatorsBlock
(
  private val token: String,
  private val storeId: Long,
  private val storeBranchId: Long,
  private val from: String,
  private val to: String,
  private val orderType: String,
) {
  suspend operator fun invoke(): Result<IndicatorsResponse?> = suspendCancellableCoroutine { continuation ->

    val listener = PaymentLinkRemoteDataSourceGetIndicatorsListener(continuation)

    // The from, to and orderType values are passed on as raw strings and are not checked here, and
    // the outcome reaches the caller only through the listener.
    PaymentLinksServiceImpl.INSTANCE.getIndicators(
      token,
      storeId,
      storeBranchId,
      from,
      to,
      orderType,
      listener
    )

  }

}
