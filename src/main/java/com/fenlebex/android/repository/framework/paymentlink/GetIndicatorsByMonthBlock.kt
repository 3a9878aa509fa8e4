/*
 * Declares a suspending call to the payment-links service whose result is a Result holding a list
 * of monthly indicator responses.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.indicators.IndicatorsByMonthResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun getIndicatorsByMonthBlock(
    token: String,
    storeId: Long,
    storeBranchId: Long,
    from: String,
    orderType: String,
    isMonth: Boolean
    ) : Result<ArrayList<IndicatorsByMonthResponse>?> = suspendCancellableCoroutine {
        PaymentLinksServiceImpl.INSTANCE.getIndicatorsByMonth(token, storeId, storeBranchId, from, orderType, isMonth, PaymentLinkRemoteDataSourceGetIndicatorsByMonthListener(it))
}
