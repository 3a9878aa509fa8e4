/*
 * Suspends the caller in a cancellable coroutine through invoke, with the outcome typed as a
 * Result holding a list of CategoryResponse items.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.create.CategoryResponse
import kotlinx.coroutines.suspendCancellableCoroutine

class PaymentLinkRemoteDataSource17 {
  suspend operator fun invoke(): Result<List<CategoryResponse>> = suspendCancellableCoroutine { continuation ->

    TODO("Not yet implemented")

  }

}
