/*
 * Serves refund data by forwarding each request to the shared RefundServiceImpl.INSTANCE and
 * wrapping every response with toResult(), so callers get a Result rather than the raw service
 * response. Each call passes the store's token, and some also pass store ids taken from StoreData.
 */
package com.fenlebex.android.repository.framework.refund

import com.fenlebex.android.repository.data.datasource.RefundDatasource
import com.fenlebex.android.repository.domain.StoreData
import com.fenlebex.repository.api.toResult
import com.fenlebex.repository.io.pagination.PageRequest
import com.fenlebex.repository.io.pagination.PageResponse
import com.fenlebex.repository.io.transaction.Transaction
import com.fenlebex.repository.io.transaction.refund.RefundReason
import com.fenlebex.repository.io.transaction.refund.TransactionRefund
import com.fenlebex.repository.servicies.refunds.RefundServiceImpl

class RefundRemoteDataSource : RefundDatasource {
    /**
     * Needs only the store token: no store id or page request is sent.
     */
    override suspend fun getRefundReasons(storeData: StoreData): Result<List<RefundReason>> =
        RefundServiceImpl.INSTANCE.getRefundReasons(storeData.token).toResult()

    /**
     * Scoped by store id alone, converted with toLong(). The filter and page request pass through
     * unchanged.
     */
    override suspend fun getRefundableTransactions(
        storeData: StoreData,
        transactionRefund: TransactionRefund,
        pageRequest: PageRequest,
    ): Result<PageResponse<Transaction>> =
        RefundServiceImpl.INSTANCE.getRefundableTransactions(
            storeData.token, storeData.storeId.toLong(), transactionRefund, pageRequest
        ).toResult()

    /**
     * Unlike getRefundableTransactions, this also sends storeBranchId, converted with toLong(),
     * after the store id.
     */
    override suspend fun getRefundTransactions(
        storeData: StoreData,
        transactionRefund: TransactionRefund,
        pageRequest: PageRequest,
    ): Result<PageResponse<Transaction>> =
        RefundServiceImpl.INSTANCE.getRefundTransactions(
            storeData.token,
            storeData.storeId.toLong(),
            storeData.storeBranchId.toLong(),
            transactionRefund,
            pageRequest
        ).toResult()
}
