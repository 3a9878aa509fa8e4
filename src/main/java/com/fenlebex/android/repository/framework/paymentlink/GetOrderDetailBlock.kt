/*
 * Declares a suspending call that produces a Result wrapping an order detail
 * response.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexOrderDetailResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun getOrderDetailBlock(
    token: String,
    storeId: Long,
    storeBranchId: Long,
    orderId: String
): Result<FenlebexOrderDetailResponse?> = suspendCancellableCoroutine {
    PaymentLinksServiceImpl.INSTANCE.getOrderDetail(token, storeId, storeBranchId, orderId, OrderDetailCallback(it))
}
