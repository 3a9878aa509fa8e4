/*
 * Offers one suspending invoke, built on suspendCancellableCoroutine, that callers await inside a
 * coroutine to get a Result holding a CreateLinkResponse.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.create.request.CreateLinkRequest
import com.fenlebex.repository.io.paymentlinks.create.response.CreateLinkResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The constructor fixes the token, store, branch and request, so invoke always sends the same link
 * request.
 */
class createNewLinkBlock(
    private val token: String,
    private val storeId: Long,
    private val storeBranchId: Long,
    private val request: CreateLinkRequest
) {

    /**
     * CreateLinkContinuationListener fails the Result for an error body, converted by toThrowable,
     * or for a transport Throwable. On success it yields body()?.data, which is null for an empty
     * body. Cancelling the caller ends this call with CancellationException.
     */
    suspend fun invoke(scope: CoroutineScope): Result<CreateLinkResponse?> =
        suspendCancellableCoroutine { continuation ->
            PaymentLinksServiceImpl.INSTANCE.createNewLink(
                token,
                storeId,
                storeBranchId,
                request,
                CreateLinkContinuationListener(continuation)
            )
        }

}
