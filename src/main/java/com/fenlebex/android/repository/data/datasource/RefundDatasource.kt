/*
 * Declares the suspend refund queries, all scoped by a StoreData value and returning a Kotlin
 * Result. Two paged queries share identical inputs, a TransactionRefund filter and a PageRequest,
 * and both return a PageResponse of Transaction. The third lists the store's RefundReason values
 * without paging.
 */
package com.fenlebex.android.repository.data.datasource

import com.fenlebex.android.repository.domain.StoreData
import com.fenlebex.repository.io.pagination.PageRequest
import com.fenlebex.repository.io.pagination.PageResponse
import com.fenlebex.repository.io.transaction.Transaction
import com.fenlebex.repository.io.transaction.refund.RefundReason
import com.fenlebex.repository.io.transaction.refund.TransactionRefund

interface RefundDatasource {
    suspend fun getRefundableTransactions(
        storeData: StoreData,
        transactionRefund: TransactionRefund,
        pageRequest: PageRequest
    ): Result<PageResponse<Transaction>>

    suspend fun getRefundTransactions(
        storeData: StoreData,
        transactionRefund: TransactionRefund,
        pageRequest: PageRequest
    ): Result<PageResponse<Transaction>>

    suspend fun getRefundReasons(
        storeData: StoreData
    ): Result<List<RefundReason>>

}
