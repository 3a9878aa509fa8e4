/*
 * Suspends the caller in a cancellable coroutine through invoke, with the outcome typed as a
 * Result of an ArrayList of Group entries.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Group
import kotlinx.coroutines.suspendCancellableCoroutine

class PaymentLinkRemoteDataSource22 {
  suspend operator fun invoke(): Result<ArrayList<Group>> = suspendCancellableCoroutine { continuation ->

    TODO("Not yet implemented")

  }

}
