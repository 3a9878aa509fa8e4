/*
 * Turns a callback-based request to the payment-links service into a suspending call that returns
 * a Result of the indicators for one store branch and date range.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.indicators.IndicatorsResponseV1
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Gets the store indicators (not indicatorsByMonth)
 * @param token of the user session
 * @param storeId the store where the user is interacting
 * @param storeBranchId the store branch id where the indicators are being fetched
 * @param from start date of the range
 * @param to end date of the range
 */
suspend fun indicatorsV1Block(
    token: String,
    storeId: Long,
    storeBranchId: Long,
    from: String,
    to: String
    ) : Result<IndicatorsResponseV1?> = suspendCancellableCoroutine {
        // The block runs at once on the calling thread, and the continuation goes to the listener,
        // so the caller stays suspended until that listener resumes it. The from and to strings
        // are passed through unchanged.
        PaymentLinksServiceImpl.INSTANCE.getIndicatorsV1(token, storeId, storeBranchId, from, to, PaymentLinkRemoteDataSourceGetIndicatorsV1Listener(it))
}
