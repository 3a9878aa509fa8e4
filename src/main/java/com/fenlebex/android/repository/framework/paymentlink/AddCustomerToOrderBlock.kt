/*
 * Suspends the caller inside a cancellable coroutine via invoke, typing the outcome as a Result
 * that carries one Order.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer_to_order.FenlebexAddCustomerToOrderRequest
import com.fenlebex.repository.io.paymentlinks.payment_orders.Order
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.suspendCancellableCoroutine

class addCustomerToOrderBlock(
  private val token: String,
  private val storeId: Long,
  private val storeBranchId: Long,
  private val orderId: Long,
  private val request: FenlebexAddCustomerToOrderRequest
) {
  suspend operator fun invoke(): Result<Order?> = suspendCancellableCoroutine { continuation ->

    PaymentLinksServiceImpl.INSTANCE.addCustomerToOrder(token, storeId, storeBranchId, orderId, request, OrderCallback(continuation))

  }

}
