/*
 * Declares fetchRecurrenceByOrderId as a suspending, cancellable call that takes no parameters and
 * yields a Result wrapping FenlebexRecurrenceByOrderIdResponse.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.payment_orders.recurrenceByOrderId.FenlebexRecurrenceByOrderIdResponse
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun fetchRecurrenceByOrderId(): Result<FenlebexRecurrenceByOrderIdResponse> = suspendCancellableCoroutine { continuation ->
    TODO("Not yet implemented")
}
