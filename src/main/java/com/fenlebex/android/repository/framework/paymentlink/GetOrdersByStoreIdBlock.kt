/*
 * Declares a suspending call that produces a Result wrapping an orders list
 * response.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.payment_orders.FenlebexOrdersResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The caller stays suspended until OrdersCallback resumes the continuation: a failure for an
 * ErrorResponse or a Throwable, else a success holding the body's data, which may be null.
 */
suspend fun getOrdersByStoreIdBlock(
    token: String,
    storeId: Long,
    orderType: String,
    page: Int,
    size: Int,
    from: String,
    to: String,
    orderStatus: String,
    recurrence: String,
    others: String,
    search: String
): Result<FenlebexOrdersResponse?> = suspendCancellableCoroutine {
    // All eleven filter and paging arguments go to the service unchanged. Nothing here passes a
    // cancellation on to the service request.
    PaymentLinksServiceImpl.INSTANCE.getOrdersByStoreId(token, storeId, orderType, page, size, from, to, orderStatus, recurrence, others, search, OrdersCallback(it))
}
