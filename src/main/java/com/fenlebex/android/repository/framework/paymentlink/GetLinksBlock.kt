/*
 * Fetches one page of payment links for a store branch and date range by calling the payment-links
 * service singleton. The function suspends until the callback listener delivers a Result.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.get_links.GetLinksResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Get all the links for a specific store and branch.
 * @param token of the user session
 * @param storeId the store where the user is interacting
 * @param storeBranchId the store branch id where the links are being fetched
 * @param page in the pagination of the fetch
 * @param size for the pagination
 * @param sort order of the results
 * @param from start date of the range
 * @param to end date of the range
 * @param options to filter the links in the backend
 */
suspend fun getLinksBlock(
    token: String,
    storeId: Long,
    storeBranchId: Long,
    page: Int,
    size: Int,
    sort: String,
    from: String,
    to: String,
    options: Map<*, *>
) : Result<GetLinksResponse?> = suspendCancellableCoroutine {
    // Paging, sort, dates and the untyped options map are forwarded as given, with no checks or
    // defaults, so the caller must supply values the service accepts. The listener owns the
    // continuation and is the only code here that resumes it.
    PaymentLinksServiceImpl.INSTANCE.getLinks(token, storeId, storeBranchId, page, size, sort, from, to, options, PaymentLinkRemoteDataSourceGetLinksListener(it))
}
