/*
 * Declares a parameterless suspending call whose result is a Result holding a list of monthly
 * indicator responses.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.indicators.IndicatorsByMonthResponse
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun getIndicatorsByMonth(): Result<ArrayList<IndicatorsByMonthResponse>> = suspendCancellableCoroutine {
    TODO("Not yet implemented")
}
