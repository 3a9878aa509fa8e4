/*
 * Resumes a suspended coroutine with every group of a store branch, as a Result built from the
 * all-groups listener callbacks.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.android.repository.domain.toThrowable
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Group
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Response
import kotlin.coroutines.resume

/**
 * Turns the all-groups listener into one Result for a suspended caller, and both error paths end
 * in Result.failure.
 */
class AllGroupsCallback(
    private val continuation: CancellableContinuation<Result<ArrayList<Group>?>>
) : PaymentLinksService.AllGroupsListener {

    override fun onError(error: ErrorResponse) {
        continuation.resume(Result.failure(error.toThrowable()))
    }

    override fun onFailure(t: Throwable) {
        // The Throwable from onFailure is passed through unchanged.
        continuation.resume(Result.failure(t))
    }

    override fun onSuccess(response: Response<Message<ArrayList<Group>>>) {
        // A null body gives Result.success(null), not an empty list, so callers must tell a
        // missing list apart from an empty one.
        continuation.resume(Result.success(response.body()?.data))
    }
}
