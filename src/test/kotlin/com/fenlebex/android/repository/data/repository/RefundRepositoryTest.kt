/*
 * Refund jobs through RefundRepository and RefundRemoteDataSource against the backend stand-in:
 * refundable and refunded transactions paged by PageRequest, and the refund reasons.
 */
package com.fenlebex.android.repository.data.repository

import com.fenlebex.android.repository.domain.StoreData
import com.fenlebex.android.repository.framework.login.LoginRemoteDataSource
import com.fenlebex.android.repository.framework.refund.RefundRemoteDataSource
import com.fenlebex.android.repository.framework.transaction.TransactionRemoteDataSource
import com.fenlebex.repository.io.pagination.PageRequest
import com.fenlebex.repository.io.transaction.Card
import com.fenlebex.repository.io.transaction.FinancialTransaction
import com.fenlebex.repository.io.transaction.Total
import com.fenlebex.repository.io.transaction.refund.RefundType
import com.fenlebex.repository.io.transaction.refund.TransactionRefund
import com.fenlebex.repository.servicies.Backend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric: coroutine workers started outside its sandbox would break the Robolectric tests run later in this JVM.
@RunWith(RobolectricTestRunner::class)
class RefundRepositoryTest {

    /**
     * One repository per test instance, backed by its own RefundRemoteDataSource.
     */
    private val repository = RefundRepository(RefundRemoteDataSource())
    private val user = Backend.users.first()
    /**
     * The token comes from a login made while the test instance is built. If that login fails,
     * getOrThrow makes construction fail, and so the test fails too.
     */
    private val token = runBlocking { LoginRemoteDataSource().login(user.userName, user.password).getOrThrow().token }
    /**
     * StoreData takes the store and branch ids as strings, so the numeric ids from Backend are
     * converted here.
     */
    private val storeData = StoreData(token, user.storeId.toString(), user.storeBranchId.toString())

    @Test
    fun refundableAndRefundedTransactionsArePagedAndReasonsListed() = runBlocking {
        val transactions = TransactionRepository(TransactionRemoteDataSource())
        // Terminal REF-1 is provisioned before any transaction is started on it; the result of
        // provisioning is not checked.
        transactions.provision(token, user.storeId, user.storeBranchId, "REF-1")
        // Two identical sales of 100.0 share the description REF-PAGE, which is what the search
        // filter below matches on.
        val sales = (1..2).map {
            val sale = FinancialTransaction(description = "REF-PAGE", card = Card("5470150000001234"), paymentMethodId = 1, total = Total(100.0))
            transactions.startTransaction(token, user.storeId.toInt(), user.storeBranchId.toInt(), "REF-1", sale).getOrThrow().transaction!!
        }
        // transType D against the first sale's id, for 40.0 of its 100.0, makes a partial refund
        // of that sale only.
        val refund = FinancialTransaction(transType = "D", transactionId = sales[0].transactionId, total = Total(40.0))
        transactions.startTransaction(token, user.storeId.toInt(), user.storeBranchId.toInt(), "REF-1", refund).getOrThrow()

        val filter = TransactionRefund(searchString = "REF-PAGE")
        // Page 1 of size 1 is the second page. It reports 2 elements on 2 pages and holds 1 row.
        // That row is sales[0], so the sale posted first comes second, and the partially refunded
        // sale still counts as refundable.
        val refundable = repository.getRemoteRefundableTransactions(storeData, filter, PageRequest(page = 1, size = 1)).getOrThrow()
        assertEquals(listOf(2, 2, 1), listOf(refundable.totalElements, refundable.totalPages, refundable.content.size))
        assertEquals(sales[0].transactionId, refundable.content.single().transactionId)

        // Only the first sale appears as refunded, typed PARTIAL because 40.0 of its 100.0 was
        // returned.
        val refunded = repository.getRemoteRefundTransactions(storeData, filter, PageRequest(0, 10)).getOrThrow().content
        assertEquals(listOf(sales[0].transactionId to RefundType.PARTIAL), refunded.map { it.transactionId to it.refundType })

        // The reasons must equal Backend.refundReasons element by element, in the same order.
        assertEquals(Backend.refundReasons, repository.getRemoteRefundReasons(storeData).getOrThrow())
    }
}
