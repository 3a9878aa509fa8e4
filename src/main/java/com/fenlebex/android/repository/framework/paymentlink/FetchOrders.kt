/*
 * Declares fetchOrders as a suspending call built on suspendCancellableCoroutine whose outcome is
 * a Result wrapping a FenlebexOrdersResponse.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.payment_orders.FenlebexOrdersResponse
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun fetchOrders(): Result<FenlebexOrdersResponse> = suspendCancellableCoroutine { continuation ->
    TODO("Not yet implemented")
}
