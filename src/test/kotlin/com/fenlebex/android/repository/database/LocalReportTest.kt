/*
 * The local transaction report through ReportRepository2 on the Room database and DAOs as
 * FenlebexDatabaseModule provides them: save, filter, count, prune and clear.
 */
package com.fenlebex.android.repository.database

import com.fenlebex.android.repository.data.FenlebexRemoteModule
import com.fenlebex.android.repository.data.repository.ReportRepository2
import com.fenlebex.android.repository.database.entities.TransactionEntity
import com.fenlebex.android.repository.domain.FilterReport
import com.fenlebex.repository.io.transaction.refund.RefundType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric supplies the application context for the database that the module builds.
 */
@RunWith(RobolectricTestRunner::class)
class LocalReportTest {

    /**
     * The database and its DAOs come from FenlebexDatabaseModule, so they are wired just as the
     * module provides them.
     */
    private val module = FenlebexDatabaseModule()
    private val database = module.provideFenlebexDatabase(RuntimeEnvironment.getApplication())
    private val report = ReportRepository2(FenlebexRemoteModule().providerReportRemote(), module.provideTransactionDao(database),
        module.providePaginationTransactionDao(database), module.provideStoreUserDao(database))

    /**
     * The database is closed after the test.
     */
    @After
    fun close() = database.close()

    /**
     * The window runs through 2024-03-31 23:59, which takes in rows timed on the 31st. Blank
     * strings apply no filter.
     */
    private suspend fun march(search: String = "", product: String = "", status: String = "", type: String = "", method: String = "") =
        report.getLocalTransaction(FilterReport("2024-03-01", "2024-03-31 23:59", search, product, status, type, method, false))

    @Test
    fun savesFiltersCountsAndPrunesLocalTransactions() = runBlocking {
        // Nothing is saved yet, so hasData reports false.
        assertFalse(report.hasData())
        val pizza = TransactionEntity(transactionId = "1", date = "2024-03-01 10:00", description = "Pizza 12", transStatus = "APPROVED",
            transType = "SALE", cardProductType = "CREDIT", paymentMethod = "CARD")
        // Four rows are saved; the fourth is dated in April, outside the March window.
        report.saveLocalTransaction(listOf(pizza,
            TransactionEntity(transactionId = "2", date = "2024-03-02 10:00", cardLastFourDigits = "1234", transStatus = "DECLINED",
                transType = "SALE", cardProductType = "DEBIT", paymentMethod = "CARD"),
            TransactionEntity(transactionId = "3", date = "2024-03-03 10:00", transStatus = "APPROVED", transType = "REFUND",
                paymentMethod = "CASH", refundType = RefundType.PARTIAL),
            TransactionEntity(transactionId = "4", date = "2024-04-01 10:00", transStatus = "APPROVED")))
        assertTrue(report.hasData())
        // The April row is left out, and the March rows come back newest date first.
        assertEquals(listOf("3", "2", "1"), march().map { it.transactionId })
        // The first row listed is row 3, which keeps its PARTIAL refund type after being saved.
        assertEquals(RefundType.PARTIAL, march()[0].refundType)
        // The search matches the description Pizza 12 and the card digits 1234 alike.
        assertEquals(listOf("2", "1"), march(search = "12").map { it.transactionId })
        // A trailing comma in the status list still matches the APPROVED rows.
        assertEquals(listOf("3", "1"), march(status = "APPROVED,").map { it.transactionId })
        assertEquals(listOf("2", "1"), march(type = "SALE").map { it.transactionId })
        // DEBIT matches row 2, and PREPAID matches no row.
        assertEquals(listOf("2"), march(product = "DEBIT,PREPAID").map { it.transactionId })
        // Method 4 selects the CASH row, so the local filter treats id 4 as CASH.
        assertEquals(listOf("3"), march(method = "4").map { it.transactionId })
        // Saving a row whose transactionId already exists replaces it, so the search for 12 no
        // longer finds row 1.
        report.saveLocalTransaction(listOf(pizza.copy(description = "Pizza 99")))
        assertEquals(listOf("2"), march(search = "12").map { it.transactionId })
        // Three of the four rows fall inside March.
        assertEquals(3, report.getTrxCount("2024-03-01", "2024-03-31 23:59"))
        // Only the April row lies outside the range, so 1 row is deleted.
        assertEquals(1, report.deleteTransactionsOutsideRange("2024-03-01", "2024-03-31 23:59"))
        // deleteAllTrx returns how many rows it removed: the 3 March rows that remain.
        assertEquals(3, report.deleteAllTrx())
        assertFalse(report.hasData())
    }
}
