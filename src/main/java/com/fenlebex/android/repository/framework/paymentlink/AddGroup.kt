/*
 * Suspends in a cancellable coroutine whose outcome is typed as a Result carrying an add_group
 * Content value.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.add_group.Content
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun addGroup(): Result<Content> =
    suspendCancellableCoroutine<Result<Content>> {
        TODO("Not yet implemented")
    }
