/*
 * Turns the comment request's listener callbacks into one Result that resumes a waiting coroutine.
 * On success it hands back the reference detail carried in the response message, and otherwise a
 * Throwable.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.android.repository.domain.toThrowable
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexReferenceDetailResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Response
import kotlin.coroutines.resume

class PaymentLinkRemoteDataSourceSetCommentListener(private val continuation: CancellableContinuation<Result<FenlebexReferenceDetailResponse?>>):PaymentLinksService.CommentListener{
    override fun onError(error: ErrorResponse) {
        continuation.resume(Result.failure(error.toThrowable()))
    }

    override fun onFailure(t: Throwable) {
        continuation.resume(Result.failure(t))
    }

    override fun onSuccess(response: Response<Message<FenlebexReferenceDetailResponse>>) {
        // Retrofit's body is null when the reply has none, so the safe call makes that case a
        // success with null data rather than an exception.
        continuation.resume(Result.success(response.body()?.data))
    }
}
