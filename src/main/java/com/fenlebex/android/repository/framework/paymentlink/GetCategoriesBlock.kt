/*
 * Suspends the caller in a cancellable coroutine through invoke, with the outcome typed as a
 * Result holding a list of CategoryResponse items.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.create.CategoryResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.suspendCancellableCoroutine

class getCategoriesBlock
(
  private val token: String,
) {
  suspend operator fun invoke(): Result<List<CategoryResponse>?> = suspendCancellableCoroutine { continuation ->

    val listener = PaymentLinkRemoteDataSourceGetCategoriesListener(continuation)

    PaymentLinksServiceImpl.INSTANCE.getCategories(
      token,
      listener
    )

  }

}
