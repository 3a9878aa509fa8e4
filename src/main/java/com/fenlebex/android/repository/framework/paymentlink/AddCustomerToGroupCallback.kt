/*
 * Resumes a suspended coroutine with the customers added to a group, as a Result built from the
 * add-customer listener callbacks.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.android.repository.domain.toThrowable
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer.FenlebexAddCustomerToGroupRequestResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Response
import kotlin.coroutines.resume

/**
 * Links the listener to one continuation, and each callback resumes it with a Result. A
 * continuation can be resumed only once, so each instance serves a single service call.
 */
class AddCustomerToGroupCallback(
    private val continuation: CancellableContinuation<Result<FenlebexAddCustomerToGroupRequestResponse?>>
) : PaymentLinksService.AddCustomerToGroupListener {

    override fun onError(error: ErrorResponse) {
        // toThrowable turns the server's ErrorResponse into a Throwable so it fits Result.failure.
        continuation.resume(Result.failure(error.toThrowable()))
    }

    override fun onFailure(t: Throwable) {
        continuation.resume(Result.failure(t))
    }

    override fun onSuccess(response: Response<Message<FenlebexAddCustomerToGroupRequestResponse>>) {
        // An empty body makes body() null, so the caller gets Result.success(null) rather than a
        // failure.
        continuation.resume(Result.success(response.body()?.data))
    }
}
