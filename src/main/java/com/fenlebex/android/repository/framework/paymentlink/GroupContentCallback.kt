/*
 * Resumes a suspended coroutine with the group a create or edit call answered with, as a Result:
 * failure for an ErrorResponse (through toThrowable) or a Throwable, success with the Message data.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.android.repository.domain.toThrowable
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.add_group.Content
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Response
import kotlin.coroutines.resume

class GroupContentCallback(
    private val continuation: CancellableContinuation<Result<Content?>>
) : PaymentLinksService.GroupContentListener {

    override fun onError(error: ErrorResponse) {
        continuation.resume(Result.failure(error.toThrowable()))
    }

    override fun onFailure(t: Throwable) {
        continuation.resume(Result.failure(t))
    }

    override fun onSuccess(response: Response<Message<Content>>) {
        continuation.resume(Result.success(response.body()?.data))
    }
}
