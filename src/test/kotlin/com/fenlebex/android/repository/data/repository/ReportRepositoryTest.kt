/*
 * Report jobs through ReportRepository and ReportRepository2 with the report data source
 * FenlebexRemoteModule provides, against the backend stand-in, and the local transaction table of
 * the project's Room database (in memory, under Robolectric).
 */
package com.fenlebex.android.repository.data.repository

import androidx.room.Room
import com.fenlebex.android.repository.data.FenlebexRemoteModule
import com.fenlebex.android.repository.database.FenlebexDatabase
import com.fenlebex.android.repository.domain.FilterReport
import com.fenlebex.android.repository.domain.PaginationReport
import com.fenlebex.android.repository.domain.StoreData
import com.fenlebex.android.repository.framework.login.LoginRemoteDataSource
import com.fenlebex.android.repository.framework.transaction.TransactionRemoteDataSource
import com.fenlebex.repository.io.transaction.Card
import com.fenlebex.repository.io.transaction.FinancialTransaction
import com.fenlebex.repository.io.transaction.Total
import com.fenlebex.repository.io.transaction.refund.RefundType
import com.fenlebex.repository.servicies.Backend
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric supplies the Android application context that Room needs to build the in-memory
 * database.
 */
@RunWith(RobolectricTestRunner::class)
class ReportRepositoryTest {

    /**
     * Each test instance gets a fresh in-memory database, which close() shuts after the test.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), FenlebexDatabase::class.java).build()
    /**
     * Both repositories share this one remote source and the same DAOs, so rows saved by one are
     * read by the other.
     */
    private val remote = FenlebexRemoteModule().providerReportRemote()
    private val report = ReportRepository(remote, db.transactionDao(), db.transactionPaginationDao(), db.storeUserDao())
    private val report2 = ReportRepository2(remote, db.transactionDao(), db.transactionPaginationDao(), db.storeUserDao())
    private val user = Backend.users.first()
    /**
     * The token comes from a real login at construction, and getOrThrow fails the test if that
     * login is refused.
     */
    private val token = runBlocking { LoginRemoteDataSource().login(user.userName, user.password).getOrThrow().token }
    private val storeData = StoreData(token, user.storeId.toString(), user.storeBranchId.toString())
    /**
     * today is in ISO yyyy-MM-dd form. Together with endOfDay it bounds every filter to the
     * current day, since postings are dated at run time.
     */
    private val today = LocalDate.now().toString()
    private val endOfDay = "${today}T23:59:59"

    @After
    fun close() = db.close()

    /**
     * Each call provisions REP-1 again before posting and returns the startTransaction response.
     * getOrThrow rethrows a failed Result; a declined sale is still a successful response.
     */
    private fun post(description: String, cardNumber: String?, amount: Double, tip: Double = 0.0) = runBlocking {
        val transactions = TransactionRepository(TransactionRemoteDataSource())
        transactions.provision(token, user.storeId, user.storeBranchId, "REP-1")
        // A null card number posts paymentMethodId 4, which the cash filter below expects to read
        // back as CASH; a card number posts method 1.
        val request = FinancialTransaction(
            description = description, card = cardNumber?.let { Card(it) }, paymentMethodId = if (cardNumber == null) 4 else 1,
            total = Total(amount, tip)
        )
        transactions.startTransaction(token, user.storeId.toInt(), user.storeBranchId.toInt(), "REP-1", request).getOrThrow()
    }

    /**
     * Optional filters default to blank strings, and the last FilterReport argument is always
     * false here.
     */
    private fun filter(search: String, cardProductType: String = "", transStatus: String = "", transType: String = "", paymentMethodId: String = "") =
        FilterReport(today, endOfDay, search, cardProductType, transStatus, transType, paymentMethodId, false)

    @Test
    fun totalSalesTransactionsAndLastCashOutComeFromPostedTransactions() = runBlocking {
        // Totals are read before posting and compared as differences, because Backend keeps
        // transactions from other tests run in the same JVM.
        val before = report2.getRemoteTotalSales(storeData, "DAY", today, today).getOrThrow()
        post("REP-TOTALS", "4130980000000738", 150.0, tip = 10.0)
        post("REP-TOTALS", null, 80.0)
        post("REP-TOTALS", "4130980000000738", 20_000.0) // declined: over the card limit
        val after = report2.getRemoteTotalSales(storeData, "DAY", today, today).getOrThrow()
        // Three postings but only two count, because the declined one is left out.
        assertEquals(2, after.transactionsCount - before.transactionsCount)
        // 150.0 plus the 10.0 tip plus 80.0 gives 240.0, so tips are counted and the declined
        // 20,000.0 is not.
        assertEquals(240.0, after.totalSales - before.totalSales, 0.001)

        val page = report2.getRemoteTransactions(storeData, filter("REP-TOTALS"), PaginationReport(0, 2)).getOrThrow()
        // The listing does include the declined sale: 3 in total, with page 0 of size 2 returning
        // 2 rows.
        assertEquals(3 to 2, page.totalElements to page.content?.size)
        // paymentMethodId 4 keeps only the cash sale, whose paymentMethod reads CASH.
        val cash = report2.getRemoteTransactions(storeData, filter("REP-TOTALS", paymentMethodId = "4"), PaginationReport(0, 10)).getOrThrow()
        assertEquals(listOf("CASH"), cash.content?.map { it.paymentMethod })
        val yesterday = LocalDate.now().minusDays(1).toString()
        // A range that ends yesterday excludes everything posted today, so the count is 0.
        val outOfRange = FilterReport(yesterday, yesterday, "REP-TOTALS", "", "", "", "", false)
        assertEquals(0, report2.getRemoteTransactions(storeData, outOfRange, PaginationReport(0, 10)).getOrThrow().totalElements)

        val cut = report2.getRemoteLastCashOut(storeData, "REP-TOTALS", "true", "desc", 0, 10, "ALL").getOrThrow()
        // The cash-out summary is dated today and counts 2 rows for 240.0, matching the approved
        // sales only.
        assertEquals(listOf(today, 2, 240.0), listOf(cut.cashOutDate, cut.totalElements, cut.totalSales))
    }

    @Test
    fun getTransactionToDayAppendsPagesAndRestartsAtPageZero() = runBlocking {
        // Three card sales of 10.0, 11.0 and 12.0 share the description REP-DAY.
        repeat(3) { post("REP-DAY", "5470150000001234", 10.0 + it) }
        report.getTransactionToDay(storeData, filter("REP-DAY"), PaginationReport(0, 2))
        assertEquals(2, report.transactionListFlow.value.size)
        // Page 1 appends its single row after the two from page 0. The order 12, 11, 10 shows that
        // rows come newest first.
        report.getTransactionToDay(storeData, filter("REP-DAY"), PaginationReport(1, 2))
        assertEquals(listOf(12.0, 11.0, 10.0), report.transactionListFlow.value.map { it.amount })
        // Asking for page 0 again replaces the accumulated list instead of appending to it, so the
        // size drops back to 2.
        report.getTransactionToDay(storeData, filter("REP-DAY"), PaginationReport(0, 2))
        assertEquals(2, report.transactionListFlow.value.size)
    }

    @Test
    fun getTransactionOnlineSavesThePageOfflineReadsLocalAndFailuresReachOnError() = runBlocking {
        // The sale is kept so that the partial refund below can point at its transactionId.
        val sale = post("REP-LOCAL", "4130980000000738", 30.0).transaction!! // VISA debit
        post("REP-LOCAL", "5470150000001234", 40.0) // MASTERCARD credit
        val refund = FinancialTransaction(transType = "D", transactionId = sale.transactionId, total = Total(10.0))
        TransactionRepository(TransactionRemoteDataSource()).startTransaction(token, user.storeId.toInt(), user.storeBranchId.toInt(), "REP-1", refund).getOrThrow()
        val errors = mutableListOf<Throwable>()
        // Online fetch: both sales come back, and the 30.0 sale carries refund type PARTIAL from
        // the 10.0 refund, while the 40.0 sale has none.
        report.getTransaction(storeData, filter("REP-LOCAL"), PaginationReport(0, 10), onError = { errors += it }) // blank filters: no filter
        assertEquals(listOf(30.0 to RefundType.PARTIAL, 40.0 to null), report.transactionListFlow.value.map { it.amount to it.refundType }.sortedBy { it.first })
        // Filters take comma-separated values, so C,D admits both card product types.
        val both = filter("REP-LOCAL", cardProductType = "C,D", transStatus = "A", transType = "A")
        report.getTransaction(storeData, both, PaginationReport(0, 10), onError = { errors += it })
        assertEquals(listOf(30.0, 40.0), report.transactionListFlow.value.map { it.amount }.sortedBy { it })
        // After two online fetches the local table holds exactly the two sales for today, so the
        // second save did not add duplicates.
        assertEquals(2, db.transactionDao().getTransactionCount(today, endOfDay))

        post("REP-LOCAL", "4130980000000738", 50.0) // not fetched: offline reads only the local rows
        val debit = filter("REP-LOCAL", cardProductType = "D", transStatus = "A", transType = "A")
        // With isTransactionOnline false the page is read from the Room table only. The D product
        // filter then keeps just the 30.0 VISA sale, and the 50.0 sale is absent because it was
        // never fetched.
        report.getTransaction(storeData, debit, PaginationReport(0, 10, isTransactionOnline = false), onError = { errors += it })
        assertEquals(listOf(Triple(30.0, "REP-LOCAL", "VISA")), report.transactionListFlow.value.map { Triple(it.amount, it.description, it.cardBrand) })
        // Raw SQL reads the cardIssuingBank column to show that the issuing bank from the remote
        // page was stored with the row.
        db.openHelper.readableDatabase.query("SELECT cardIssuingBank FROM TransactionEntity WHERE transactionId = ?", arrayOf(sale.transactionId)).use {
            assertEquals("AFIRME", it.apply { moveToFirst() }.getString(0))
        }
        // None of the three successful calls reported anything through onError.
        assertTrue(errors.isEmpty())

        // A forged token makes the online fetch fail. The failure reaches onError, and the flow
        // keeps the previous list, which is the single 30.0 row from the offline read.
        report.getTransaction(storeData.copy(token = "jwt.forged"), both, PaginationReport(0, 10), onError = { errors += it })
        assertEquals("Token not issued or expired", errors.single().message)
        assertEquals(listOf(30.0), report.transactionListFlow.value.map { it.amount })
    }
}
