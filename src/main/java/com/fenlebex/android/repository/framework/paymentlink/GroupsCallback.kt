/*
 * Resumes a suspended coroutine with the customer groups of a store branch, turning the groups
 * listener callbacks of PaymentLinksService into one Result.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.android.repository.domain.toThrowable
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.add_group.FenlebexGroupResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Response
import kotlin.coroutines.resume

class GroupsCallback(
    private val continuation: CancellableContinuation<Result<FenlebexGroupResponse?>>
) : PaymentLinksService.GetGroupsListener {

    override fun onError(error: ErrorResponse) {
        continuation.resume(Result.failure(error.toThrowable()))
    }

    override fun onFailure(t: Throwable) {
        continuation.resume(Result.failure(t))
    }

    override fun onSuccess(response: Response<Message<FenlebexGroupResponse>>) {
        continuation.resume(Result.success(response.body()?.data))
    }
}
