/*
 * Declares a suspending call that produces a Result wrapping a single order-by-id
 * response.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.payment_orders.order_by_id.FenlebexOrderByIdResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun getOrderByIdBlock(
    token: String,
    storeId: Long,
    storeBranchId: Long,
    orderId: Long
): Result<FenlebexOrderByIdResponse?> = suspendCancellableCoroutine {
    PaymentLinksServiceImpl.INSTANCE.getOrderById(token, storeId, storeBranchId, orderId, OrderByIdCallback(it))
}
