/*
 * Resumes a coroutine with the result of the version-one comment request, whose reply carries no
 * data payload. Errors from the server body and from the transport both resume as failures.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.android.repository.domain.toThrowable
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.MessageEmpty
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Response
import kotlin.coroutines.resume

class PaymentLinkRemoteDataSourceSetCommentV1Listener(private val continuation: CancellableContinuation<Result<Response<MessageEmpty>>>):PaymentLinksService.CommentListenerV1{
    override fun onError(error: ErrorResponse) {
        continuation.resume(Result.failure(error.toThrowable()))
    }

    override fun onFailure(t: Throwable) {
        continuation.resume(Result.failure(t))
    }

    override fun onSuccess(response: Response<MessageEmpty>) {
        // Unlike the other callbacks, this passes on the whole Retrofit Response, leaving the
        // status code, headers and MessageEmpty body for the caller to inspect.
        continuation.resume(Result.success(response))
    }
}
