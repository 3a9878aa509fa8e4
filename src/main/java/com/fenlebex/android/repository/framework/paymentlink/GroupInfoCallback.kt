/*
 * Resumes a suspended coroutine with a group and its customers, as a Result built from the group-info
 * listener callbacks; both the group lookup and the customer delete-or-edit answer through it.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.android.repository.domain.toThrowable
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.order_groups.group_info.FenlebexGroupInfoResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Response
import kotlin.coroutines.resume

class GroupInfoCallback(
    private val continuation: CancellableContinuation<Result<FenlebexGroupInfoResponse?>>
) : PaymentLinksService.GroupInfoListener {

    override fun onError(error: ErrorResponse) {
        continuation.resume(Result.failure(error.toThrowable()))
    }

    override fun onFailure(t: Throwable) {
        continuation.resume(Result.failure(t))
    }

    override fun onSuccess(response: Response<Message<FenlebexGroupInfoResponse>>) {
        continuation.resume(Result.success(response.body()?.data))
    }
}
