/*
 * Declares getOrdersByStoreBranchIdBlock as a suspending call built on suspendCancellableCoroutine whose outcome is
 * a Result wrapping a FenlebexOrdersResponse.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.payment_orders.FenlebexOrdersResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * All twelve values are forwarded unchanged and in the same order, and OrdersCallback wraps the
 * continuation. Eight String parameters sit side by side, so a swapped filter argument at a call
 * site compiles silently, and the non-null filters each need some value.
 */
suspend fun getOrdersByStoreBranchIdBlock(
    token: String,
    storeId: Long,
    storeBranchId: Long,
    orderType: String,
    page: Int,
    size: Int,
    from: String,
    to: String,
    orderStatus: String,
    recurrence: String,
    others: String,
    search: String
): Result<FenlebexOrdersResponse?> = suspendCancellableCoroutine { continuation ->
    PaymentLinksServiceImpl.INSTANCE.getOrdersByStoreBranchId(token, storeId, storeBranchId, orderType, page, size, from, to, orderStatus, recurrence, others, search, OrdersCallback(continuation))
}
