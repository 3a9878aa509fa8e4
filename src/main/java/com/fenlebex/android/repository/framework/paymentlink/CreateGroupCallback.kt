/*
 * Resumes a suspended coroutine with the created group, ids filled in, as a Result built from the
 * create-group listener callbacks.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.android.repository.domain.toThrowable
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.order_groups.create_group.FenlebexCreateGroupRequestResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Response
import kotlin.coroutines.resume

/**
 * createGroupRequestBlock uses this listener, and its request and reply share the
 * FenlebexCreateGroupRequestResponse type. createGroupBlock uses GroupContentCallback instead.
 */
class CreateGroupCallback(
    private val continuation: CancellableContinuation<Result<FenlebexCreateGroupRequestResponse?>>
) : PaymentLinksService.CreateGroupListener {

    override fun onError(error: ErrorResponse) {
        // Server errors go through toThrowable, so callers see one failure type for both error
        // paths.
        continuation.resume(Result.failure(error.toThrowable()))
    }

    override fun onFailure(t: Throwable) {
        // If the coroutine was already cancelled, this resume is ignored and does not throw.
        continuation.resume(Result.failure(t))
    }

    override fun onSuccess(response: Response<Message<FenlebexCreateGroupRequestResponse>>) {
        // The caller must handle null here, because both body() and data are nullable.
        continuation.resume(Result.success(response.body()?.data))
    }
}
