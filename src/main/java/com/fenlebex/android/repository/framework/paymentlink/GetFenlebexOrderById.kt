/*
 * Declares a parameterless suspending call that produces a Result wrapping a single order-by-id
 * response.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.payment_orders.order_by_id.FenlebexOrderByIdResponse
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun getFenlebexOrderById(): Result<FenlebexOrderByIdResponse> = suspendCancellableCoroutine {
    TODO("Not yet implemented")
}
