/*
 * Offers one suspending invoke, built on suspendCancellableCoroutine, whose outcome reaches
 * callers as a Result holding an add_group Content value.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.add_group.Content
import com.fenlebex.repository.io.paymentlinks.add_group.FenlebexEditClientRequest
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class editContactBlock(
    private val token: String,
    private val storeId: Long,
    private val storeBranchId: Long,
    private val groupId: Long,
    private val request: FenlebexEditClientRequest
) {

    suspend fun invoke(scope: CoroutineScope): Result<Content?> =
        suspendCancellableCoroutine { PaymentLinksServiceImpl.INSTANCE.editContact(token, storeId, storeBranchId, groupId, request, GroupContentCallback(it)) }

}
