/*
 * Suspends the caller inside a cancellable coroutine via invoke, typing the outcome as a Result of
 * FenlebexGroupResponse.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.add_group.FenlebexGroupResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.suspendCancellableCoroutine

class getGroupsBlock(
  private val token: String,
  private val storeId: Long,
  private val storeBranchId: Long
) {
  suspend operator fun invoke(): Result<FenlebexGroupResponse?> = suspendCancellableCoroutine { continuation ->

    PaymentLinksServiceImpl.INSTANCE.getGroups(token, storeId, storeBranchId, GroupsCallback(continuation))

  }

}
