/*
 * Suspends the caller in a cancellable coroutine through invoke, with the outcome typed as a
 * Result of an ArrayList of Group entries.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Group
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.suspendCancellableCoroutine

class getGroupsAllGroupsBlock(
  private val token: String,
  private val storeId: Long,
  private val storeBranchId: Long
) {
  suspend operator fun invoke(): Result<ArrayList<Group>?> = suspendCancellableCoroutine { continuation ->

    PaymentLinksServiceImpl.INSTANCE.getGroupsAllGroups(token, storeId, storeBranchId, AllGroupsCallback(continuation))

  }

}
