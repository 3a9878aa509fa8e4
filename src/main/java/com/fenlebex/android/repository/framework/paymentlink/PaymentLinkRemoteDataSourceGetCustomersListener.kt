/*
 * Feeds the customers listener callbacks of PaymentLinksService into a CancellableContinuation so
 * a coroutine can await the customer list as a Result. Errors become failures, either converted
 * from ErrorResponse or passed through as the raised Throwable, and success unwraps the Message
 * envelope to its data.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.android.repository.domain.toThrowable
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.customers.CustomersResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Response
import kotlin.coroutines.resume

class PaymentLinkRemoteDataSourceGetCustomersListener(
    private val continuation: CancellableContinuation<Result<CustomersResponse?>>
) : PaymentLinksService.CustomersListener {

    override fun onError(error: ErrorResponse) {
        continuation.resume(Result.failure(error.toThrowable()))
    }

    override fun onFailure(t: Throwable) {
        continuation.resume(Result.failure(t))
    }

    /**
     * Resumes with success even when body() or its data is null, so a successful Result can hold
     * null rather than a CustomersResponse.
     */
    override fun onSuccess(response: Response<Message<CustomersResponse>>) {
        continuation.resume(Result.success(response.body()?.data))
    }
}
