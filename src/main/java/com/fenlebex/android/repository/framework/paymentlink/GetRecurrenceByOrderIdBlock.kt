/*
 * Declares getRecurrenceByOrderIdBlock as a suspending, cancellable call that yields a Result
 * wrapping FenlebexRecurrenceByOrderIdResponse.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.payment_orders.recurrenceByOrderId.FenlebexRecurrenceByOrderIdResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The function returns only when RecurrenceCallback resumes the continuation it wraps. Page, size
 * and statusFilters go to the service unchanged, and nothing in this function passes a
 * cancellation on to the service request.
 */
suspend fun getRecurrenceByOrderIdBlock(
    token: String,
    storeId: Long,
    storeBranchId: Long,
    orderId: Long,
    page: Int,
    size: Int,
    statusFilters: String
): Result<FenlebexRecurrenceByOrderIdResponse?> = suspendCancellableCoroutine { continuation ->
    PaymentLinksServiceImpl.INSTANCE.getRecurrenceByOrderId(token, storeId, storeBranchId, orderId, page, size, statusFilters, RecurrenceCallback(continuation))
}
