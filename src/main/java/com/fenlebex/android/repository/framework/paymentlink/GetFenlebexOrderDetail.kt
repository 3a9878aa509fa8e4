/*
 * Declares a parameterless suspending call that produces a Result wrapping an order detail
 * response.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexOrderDetailResponse
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun getFenlebexOrderDetail(): Result<FenlebexOrderDetailResponse> = suspendCancellableCoroutine {
    TODO("Not yet implemented")
}
