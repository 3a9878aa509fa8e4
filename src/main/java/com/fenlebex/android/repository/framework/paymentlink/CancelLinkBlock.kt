/*
 * Cancels one payment link, found by its external id within a store branch, by calling the
 * payment-links service and suspending for the callback.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Cancels the payment link in the backend
 * @param token of the user session
 * @param storeId the store where the user is interacting
 * @param storeBranchId the store branch id of the link
 * @param externalId id of the payment link
 */
suspend fun cancelLinkBlock(
    token: String,
    storeId: Long,
    storeBranchId: Long,
    externalId: String
) : Result<String> = suspendCancellableCoroutine {
    // The listener receives the continuation and supplies the String held in the Result.
    PaymentLinksServiceImpl.INSTANCE.cancelLink(token, storeId, storeBranchId, externalId, PaymentLinkRemoteDataSourceCancelLinkListener(it))
}
