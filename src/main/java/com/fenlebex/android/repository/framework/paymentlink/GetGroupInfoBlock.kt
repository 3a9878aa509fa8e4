/*
 * Suspends the caller in a cancellable coroutine through invoke, with the outcome typed as a
 * Result of FenlebexGroupInfoResponse.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.order_groups.group_info.FenlebexGroupInfoResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.suspendCancellableCoroutine

class getGroupInfoBlock(
  private val token: String,
  private val storeId: Long,
  private val storeBranchId: Long,
  private val groupId: Long
) {
  suspend operator fun invoke(): Result<FenlebexGroupInfoResponse?> = suspendCancellableCoroutine { continuation ->

    PaymentLinksServiceImpl.INSTANCE.getGroupInfo(token, storeId, storeBranchId, groupId, GroupInfoCallback(continuation))

  }

}
