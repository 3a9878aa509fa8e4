/*
 * Suspends the caller inside a cancellable coroutine via invoke, typing the outcome as a Result
 * that carries one Order.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.payment_orders.Order
import kotlinx.coroutines.suspendCancellableCoroutine

class PaymentLinkRemoteDataSource2 {
  suspend operator fun invoke(): Result<Order> = suspendCancellableCoroutine { continuation ->

    TODO("Not yet implemented")

  }

}
