/*
 * Resumes a suspended coroutine with the transaction of a cancelled link payment, as a Result built
 * from the link-transaction listener callbacks; the cancel and its retry both answer through it.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.android.repository.domain.toThrowable
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.transaction.TransactionResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Response
import kotlin.coroutines.resume

class LinkTransactionCallback(
    private val continuation: CancellableContinuation<Result<TransactionResponse?>>
) : PaymentLinksService.LinkTransactionListener {

    override fun onError(error: ErrorResponse) {
        continuation.resume(Result.failure(error.toThrowable()))
    }

    override fun onFailure(t: Throwable) {
        continuation.resume(Result.failure(t))
    }

    override fun onSuccess(response: Response<Message<TransactionResponse>>) {
        continuation.resume(Result.success(response.body()?.data))
    }
}
