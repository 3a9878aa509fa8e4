/*
 * Suspends the caller in a cancellable coroutine whose outcome is typed as a Result wrapping a
 * FenlebexCheckReturnResponse.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.check_return.FenlebexCheckReturnResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun checkReturnBlock(
    token: String,
    storeId: Long,
    storeBranchId: Long,
    reference: String,
    check: Boolean
): Result<FenlebexCheckReturnResponse?> =
    suspendCancellableCoroutine<Result<FenlebexCheckReturnResponse?>> {
        PaymentLinksServiceImpl.INSTANCE.checkReturn(token, storeId, storeBranchId, reference, check, CheckReturnCallback(it))
    }
