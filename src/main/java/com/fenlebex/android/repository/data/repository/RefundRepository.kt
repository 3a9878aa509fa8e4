/*
 * Routes refund queries for a store to one injected remote datasource, passing each argument
 * through by name and returning its Result unchanged.
 */
package com.fenlebex.android.repository.data.repository

import com.fenlebex.android.repository.data.datasource.RefundDatasource
import com.fenlebex.android.repository.domain.StoreData
import com.fenlebex.repository.io.pagination.PageRequest
import com.fenlebex.repository.io.pagination.PageResponse
import com.fenlebex.repository.io.transaction.Transaction
import com.fenlebex.repository.io.transaction.refund.RefundReason
import com.fenlebex.repository.io.transaction.refund.TransactionRefund
import javax.inject.Inject

/**
 * Keeps no state besides the injected datasource, so calls don't affect one another.
 */
internal class RefundRepository @Inject constructor(
    private val refundRemoteDatasource: RefundDatasource,
) {

    /**
     * An empty list or a failure from the datasource reaches the caller as is.
     */
    suspend fun getRemoteRefundReasons(
        storeData: StoreData
    ): Result<List<RefundReason>> = refundRemoteDatasource.getRefundReasons(
        storeData = storeData
    )

    /**
     * Takes the same arguments as getRemoteRefundTransactions but calls getRefundableTransactions;
     * the PageRequest is forwarded unchecked.
     */
    suspend fun getRemoteRefundableTransactions(
        storeData: StoreData,
        transactionRefund: TransactionRefund,
        pageRequest: PageRequest
    ): Result<PageResponse<Transaction>> = refundRemoteDatasource.getRefundableTransactions(
        storeData = storeData,
        transactionRefund = transactionRefund,
        pageRequest = pageRequest
    )

    /**
     * Delegates to the datasource's getRefundTransactions.
     */
    suspend fun getRemoteRefundTransactions(
        storeData: StoreData,
        transactionRefund: TransactionRefund,
        pageRequest: PageRequest
    ): Result<PageResponse<Transaction>> = refundRemoteDatasource.getRefundTransactions(
        storeData = storeData,
        transactionRefund = transactionRefund,
        pageRequest = pageRequest
    )
}
