/*
 * Stand-in for the backend client library's refund service (the real library is the maker's own and
 * not served), answering directly with an ApiResult. Refundable are the store's approved,
 * unreversed sales not refunded in full; refunded are the branch's sales with a refund, each
 * marked TOTAL or PARTIAL; both newest first, filtered by TransactionRefund and paged by
 * PageRequest. The refund reasons are the ones seeded in Backend.
 */
package com.fenlebex.repository.servicies.refunds

import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.pagination.PageRequest
import com.fenlebex.repository.io.pagination.PageResponse
import com.fenlebex.repository.io.transaction.Transaction
import com.fenlebex.repository.io.transaction.refund.RefundReason
import com.fenlebex.repository.io.transaction.refund.RefundType
import com.fenlebex.repository.io.transaction.refund.TransactionRefund
import com.fenlebex.repository.servicies.ApiResult
import com.fenlebex.repository.servicies.Backend
import com.fenlebex.repository.servicies.Backend.pageOf
import retrofit2.Response

class RefundServiceImpl private constructor() {

    companion object {
        @JvmField
        val INSTANCE = RefundServiceImpl()
    }

    fun getRefundReasons(token: String): ApiResult<Response<Message<List<RefundReason>>>> {
        Backend.userOf(token) ?: return ApiResult.Error(Backend.unauthorized())
        return ApiResult.Success(Response.success(Message(Backend.refundReasons)))
    }

    fun getRefundableTransactions(
        token: String, storeId: Long, transactionRefund: TransactionRefund, pageRequest: PageRequest
    ): ApiResult<Response<Message<PageResponse<Transaction>>>> =
        page(token, storeId, null, transactionRefund, pageRequest) { Backend.isSale(it) && it.refundType != RefundType.TOTAL }

    fun getRefundTransactions(
        token: String, storeId: Long, storeBranchId: Long, transactionRefund: TransactionRefund, pageRequest: PageRequest
    ): ApiResult<Response<Message<PageResponse<Transaction>>>> =
        page(token, storeId, storeBranchId, transactionRefund, pageRequest) { it.refundType != null }

    private fun page(
        token: String, storeId: Long, storeBranchId: Long?, filter: TransactionRefund, pageRequest: PageRequest,
        kept: (Transaction) -> Boolean
    ): ApiResult<Response<Message<PageResponse<Transaction>>>> {
        Backend.storeRefusal(token, storeId, storeBranchId)?.let { return ApiResult.Error(it) }
        val (page, size) = pageRequest
        Backend.pageRefusal(page, size)?.let { return ApiResult.Error(it) }
        val found = Backend.transactionsOf(storeId, storeBranchId).reversed().filter { transaction ->
            kept(transaction) && Backend.inRange(transaction.transDate, filter.from, filter.to) &&
                Backend.searched(filter.searchString, transaction)
        }
        val content = found.pageOf(page, size)
        return ApiResult.Success(
            Response.success(Message(PageResponse(content, page, size, found.size, Backend.totalPages(found.size, size))))
        )
    }
}
