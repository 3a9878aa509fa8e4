/*
 * Resumes a suspended coroutine with the checked return of a payment reference, as a Result built
 * from the check-return listener callbacks.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.android.repository.domain.toThrowable
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.check_return.FenlebexCheckReturnResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Response
import kotlin.coroutines.resume

/**
 * Wraps the single continuation of one checkReturnBlock call. A continuation resumes once, so
 * every request needs a new instance.
 */
class CheckReturnCallback(
    private val continuation: CancellableContinuation<Result<FenlebexCheckReturnResponse?>>
) : PaymentLinksService.CheckReturnListener {

    override fun onError(error: ErrorResponse) {
        // toThrowable turns the server's error body into a Throwable, so it shares the
        // Result.failure shape with transport errors.
        continuation.resume(Result.failure(error.toThrowable()))
    }

    override fun onFailure(t: Throwable) {
        // The transport Throwable is passed through unchanged.
        continuation.resume(Result.failure(t))
    }

    override fun onSuccess(response: Response<Message<FenlebexCheckReturnResponse>>) {
        // body() is null on an empty body and data may be null, so a success can still hold null.
        continuation.resume(Result.success(response.body()?.data))
    }
}
