/*
 * Same continuation bridge as for indicators, but for the V1 listener and the IndicatorsResponseV1
 * type, so the coroutine awaiting it gets one Result per request. ErrorResponse and Throwable both
 * end as Result.failure, keeping server-side and connection errors in one channel for the caller.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.android.repository.domain.toThrowable
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.indicators.IndicatorsResponseV1
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Response
import kotlin.coroutines.resume

class PaymentLinkRemoteDataSourceGetIndicatorsV1Listener(
    private val continuation: CancellableContinuation<Result<IndicatorsResponseV1?>>
) : PaymentLinksService.GetIndicatorsListenerV1 {

    override fun onError(error: ErrorResponse) {
        continuation.resume(Result.failure(error.toThrowable()))
    }

    override fun onFailure(t: Throwable) {
        continuation.resume(Result.failure(t))
    }

    /**
     * Unwraps the Message envelope; a missing body or data gives a successful Result holding null.
     */
    override fun onSuccess(response: Response<Message<IndicatorsResponseV1>>) {
        continuation.resume(Result.success(response.body()?.data))
    }
}
