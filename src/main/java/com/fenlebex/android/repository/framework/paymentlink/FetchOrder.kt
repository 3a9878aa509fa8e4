/*
 * Declares fetchOrder as a suspending, cancellable call without parameters that yields a Result
 * wrapping a single Order.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.payment_orders.Order
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun fetchOrder(): Result<Order> = suspendCancellableCoroutine { continuation ->
    TODO("Not yet implemented")
}
