/*
 * Wraps the indicators listener so a suspended coroutine receives one Result: failure for an
 * ErrorResponse, converted by toThrowable, or for a transport Throwable, and success holding the
 * Message data. Each instance holds one continuation, and a second resume on it throws
 * IllegalStateException.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.android.repository.domain.toThrowable
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.indicators.IndicatorsResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Response
import kotlin.coroutines.resume

class PaymentLinkRemoteDataSourceGetIndicatorsListener(
    private val continuation: CancellableContinuation<Result<IndicatorsResponse?>>
) : PaymentLinksService.GetIndicatorsListener {

    override fun onError(error: ErrorResponse) {
        continuation.resume(Result.failure(error.toThrowable()))
    }

    override fun onFailure(t: Throwable) {
        continuation.resume(Result.failure(t))
    }

    /**
     * The data is taken from the parsed body only; a null body, or a body without data, yields
     * Result.success(null).
     */
    override fun onSuccess(response: Response<Message<IndicatorsResponse>>) {
        continuation.resume(Result.success(response.body()?.data))
    }
}
