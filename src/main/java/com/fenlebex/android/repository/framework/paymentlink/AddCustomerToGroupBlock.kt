/*
 * Offers one suspending invoke, run through suspendCancellableCoroutine, whose outcome reaches
 * callers as a Result wrapping a FenlebexAddCustomerToGroupRequestResponse value.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer.FenlebexAddCustomerToGroupRequestResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds the arguments of one add-customer-to-group request; invoke passes them unchanged to the
 * payment-links service.
 */
class addCustomerToGroupBlock(
    private val token: String,
    private val storeId: Long,
    private val storeBranchId: Long,
    private val groupId: Long,
    private val request: FenlebexAddCustomerToGroupRequestResponse
) {

    /**
     * Suspends until AddCustomerToGroupCallback resumes the continuation, so service errors arrive
     * as Result.failure rather than as thrown exceptions. Since it is not marked operator, callers
     * must write invoke(scope) explicitly.
     */
    suspend fun invoke(scope: CoroutineScope): Result<FenlebexAddCustomerToGroupRequestResponse?> =
        suspendCancellableCoroutine { PaymentLinksServiceImpl.INSTANCE.addCustomerToGroup(token, storeId, storeBranchId, groupId, request, AddCustomerToGroupCallback(it)) }

}
