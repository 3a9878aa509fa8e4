/*
 * Suspends the caller in a cancellable coroutine whose outcome is typed as a Result wrapping a
 * FenlebexCheckReturnResponse.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.check_return.FenlebexCheckReturnResponse
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun checkReturnLink(): Result<FenlebexCheckReturnResponse> =
    suspendCancellableCoroutine<Result<FenlebexCheckReturnResponse>> {
        TODO("Not yet implemented")
    }
