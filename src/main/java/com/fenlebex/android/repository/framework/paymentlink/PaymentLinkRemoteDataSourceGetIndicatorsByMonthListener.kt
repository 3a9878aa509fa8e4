/*
 * Resumes a coroutine awaiting the indicators by month with the listener's outcome: a failure for
 * an error body or a transport Throwable, or the list in the response message.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.android.repository.domain.toThrowable
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.indicators.IndicatorsByMonthResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Response
import kotlin.coroutines.resume

class PaymentLinkRemoteDataSourceGetIndicatorsByMonthListener(private val continuation: CancellableContinuation<Result<ArrayList<IndicatorsByMonthResponse>?>>):PaymentLinksService.GetIndicatorsByMonthListener{
    override fun onError(error: ErrorResponse) {
        continuation.resume(Result.failure(error.toThrowable()))
    }

    override fun onFailure(t: Throwable) {
        continuation.resume(Result.failure(t))
    }

    override fun onSuccess(response: Response<Message<ArrayList<IndicatorsByMonthResponse>>>) {
        continuation.resume(Result.success(response.body()?.data))
    }
}
