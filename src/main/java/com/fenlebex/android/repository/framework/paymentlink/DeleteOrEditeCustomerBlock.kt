/*
 * Offers one suspending invoke, built on suspendCancellableCoroutine, whose outcome reaches
 * callers as a Result holding a FenlebexGroupInfoResponse from within a coroutine.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.add_group.FenlebexDeleteOrEditClientRequest
import com.fenlebex.repository.io.paymentlinks.order_groups.group_info.FenlebexGroupInfoResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class deleteOrEditeCustomerBlock(
    private val token: String,
    private val storeId: Long,
    private val storeBranchId: Long,
    private val groupId: Long,
    private val request: FenlebexDeleteOrEditClientRequest
) {

    suspend fun invoke(scope: CoroutineScope): Result<FenlebexGroupInfoResponse?> =
        suspendCancellableCoroutine { PaymentLinksServiceImpl.INSTANCE.deleteOrEditeCustomer(token, storeId, storeBranchId, groupId, request, GroupInfoCallback(it)) }

}
