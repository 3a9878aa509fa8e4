/*
 * Declares modifyCustomerToOrderBlock as a suspending, cancellable call that yields a Result
 * wrapping a single Order.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.modifyCustomer.FenlebexModifyCustomerToOrderRequest
import com.fenlebex.repository.io.paymentlinks.payment_orders.Order
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * OrderCallback resumes the continuation: a failure from toThrowable for an ErrorResponse or the
 * raw Throwable, else a success with the body's Order, which is null if the body or its data is
 * missing. The request is passed on as given.
 */
suspend fun modifyCustomerToOrderBlock(
    token: String,
    storeId: Long,
    storeBranchId: Long,
    orderId: Long,
    request: FenlebexModifyCustomerToOrderRequest
): Result<Order?> = suspendCancellableCoroutine { continuation ->
    PaymentLinksServiceImpl.INSTANCE.modifyCustomerToOrder(token, storeId, storeBranchId, orderId, request, OrderCallback(continuation))
}
