/*
 * Declares a parameterless suspending call that produces a Result wrapping an orders list
 * response.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.payment_orders.FenlebexOrdersResponse
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun getFenlebexOrders(): Result<FenlebexOrdersResponse> = suspendCancellableCoroutine {
    TODO("Not yet implemented")
}
