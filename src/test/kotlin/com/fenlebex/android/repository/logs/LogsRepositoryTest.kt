/*
 * The log subsystem's repository: log files kept through Storage, the log filters, the list of
 * logs to report and the LogToSend entries built from stored rows, and the 8-day purge.
 */
package com.fenlebex.android.repository.logs

import androidx.room.Room
import com.fenlebex.android.repository.database.FenlebexDatabase
import com.fenlebex.android.repository.database.entities.LogEntity
import com.fenlebex.android.repository.database.entities.TransactionLogEntity
import com.fenlebex.android.repository.logs.repository.LogsLocalDataSource
import com.fenlebex.android.repository.logs.repository.LogsRemoteDataSource
import com.fenlebex.android.repository.logs.repository.LogsRepository
import java.io.File
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Tests LogsRepository against an in-memory Room database and the app's external files directory,
 * with the remote data source built on an empty string. The helpers build log rows, transaction
 * rows and list items with fixed field values. The assertions can then tell which stored field
 * ends up in each outgoing entry. The first three tests check the file round trip, the filter
 * strings, and how selected items are grouped and joined with their rows. The last test checks the
 * 8-day cutoff twice: as pure list filters and as the background purge run through the local data
 * source.
 */
@RunWith(RobolectricTestRunner::class)
class LogsRepositoryTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each test instance gets a fresh in-memory database, which close() shuts after the test.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, FenlebexDatabase::class.java).build()
    private val local = LogsLocalDataSource(db)
    private val repository = LogsRepository(local, LogsRemoteDataSource(""))

    @After
    fun close() = db.close()

    /**
     * The fields are positional: device model "Acme X1", app version "2.4.1", terminal "TERM-9",
     * store 31, branch 32, user 33, and not reported. The file name is the control number plus
     * ".log".
     */
    private fun log(controlNumber: String, typeLog: String, createdAt: Long) = LogEntity(controlNumber, "Acme X1", "15",
        "2.4.1", "FENLEBEX", typeLog, "TERM-9", 31, 32, 33, false, "ZXJy", "$controlNumber.log", createdAt)

    /**
     * Every transaction row has the same amount, type, movement, last four digits, brand, external
     * id and bin, so only the control number and date vary.
     */
    private fun trx(controlNumber: String, transDate: Long) =
        TransactionLogEntity(controlNumber, "150.00", transDate, "SALE", "FAILED", "4242", "VISA", "ext-1", "411111")

    /**
     * Kind "T" builds a transactional item, "A" an app item and anything else an external item.
     * Items are selected unless told otherwise.
     */
    private fun item(controlNumber: String, kind: String, selected: Boolean = true): LogDataItem = when (kind) {
        "T" -> LogDataItem.TransactionalLogItem(controlNumber, "", false, "4242", "FAILED", "$1.00", selected, "$controlNumber.log", "", 0, "FENLEBEX")
        "A" -> LogDataItem.AppLogItem(controlNumber, "", false, "", selected, "$controlNumber.log", 0)
        else -> LogDataItem.ExternalLogItem(controlNumber, "", false, "", selected, "$controlNumber.log", 0)
    }

    @Test
    fun logFileIsWrittenReadAndDeleted() {
        // The file lands under getExternalFilesDir(null) with exactly the given name.
        repository.createLogFile(app, "aGVsbG8=", "1700.log")
        assertTrue(File(app.getExternalFilesDir(null), "1700.log").exists())
        assertEquals("aGVsbG8=", repository.readLog(app, "1700.log"))
        // deleteLog reports true when the file existed and was removed.
        assertEquals(true, repository.deleteLog(app, "1700.log"))
        // a missing file reads as the text "null" and is not deleted
        assertEquals("null", repository.readLog(app, "1700.log"))
        assertEquals(false, repository.deleteLog(app, "1700.log"))
    }

    @Test
    fun filtersListTheSelectedKindsInTheirFixedOrder() {
        // Every flag is set, so every kind and every movement is listed.
        val all = FilterState(true, true, true, true, true, true)
        assertEquals("APPLICATION,TRANSACTIONAL,EXTERNAL", repository.getLogTypeFilter(all))
        // Only the selected kinds are joined with commas, and no comma is left over.
        assertEquals("APPLICATION,EXTERNAL", repository.getLogTypeFilter(FilterState(isSelectedAplication = true, isSelectedExternal = true)))
        assertEquals("FAILED,REVERSE,REFUSED", repository.getTransactionLogMovementFilter(all))
        assertEquals("FAILED,REFUSED", repository.getTransactionLogMovementFilter(FilterState(isSelectedFailed = true, isSelectedRefused = true)))
        // With nothing selected both filters are empty strings.
        assertEquals("" to "", repository.getLogTypeFilter(FilterState()) to repository.getTransactionLogMovementFilter(FilterState()))
    }

    @Test
    fun selectedLogsAreGroupedAndJoinedWithTheirRows() {
        // The unselected A2 and the empty-state item must both be left out.
        val items = arrayListOf(item("A1", "A"), item("E1", "E"), item("T1", "T"), item("A2", "A", selected = false),
            item("T2", "T"), item("T3", "T"), LogDataItem.EmptyStateLogItem("none"))
        // Transactional items come first, then app items, then external ones, each group in input
        // order: T1, T2, T3, A1, E1.
        val prepared = repository.buildLogsListToReported(items)
        assertEquals(listOf("T1", "T2", "T3", "A1", "E1"), prepared.map { it.controlNumber })
        assertEquals("T1.log", prepared[0].logName)

        // The pattern has no zone, so both sides format in the default time zone and the
        // comparison holds in any zone.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        // T3 has no logEntity row: dropped; T2 has no transaction row: blank transaction fields
        val sent = repository.preparedLogs(prepared, listOf(log("T1", "TRANSACTIONAL", 1_000), log("T2", "TRANSACTIONAL", 2_000),
            log("A1", "APPLICATION", 1_700_000_000_000), log("E1", "EXTERNAL", 1_700_000_500_000)),
            listOf(trx("T1", 1_690_000_000_000)), "TERM-1")
        // T3 is missing from the output because it has no log row.
        assertEquals(listOf("T1", "T2", "A1", "E1"), sent.map { it.controlNumber })
        val t1 = sent[0].logParams
        // The transaction fields come from T1's transaction row. terminalId is the "TERM-1"
        // argument, not the row's "TERM-9". typeLog comes from the log row.
        assertEquals(listOf("150.00", "SALE", "FAILED", "4242", "VISA", "ext-1", "411111", "TERM-1", "T1", "TRANSACTIONAL"),
            listOf(t1.amount, t1.transType, t1.movementType, t1.lastFourDigits, t1.brand, t1.externalId, t1.bin,
                t1.terminalId, t1.controlNumber, t1.typeLog))
        // For a joined transaction, both dates are the transaction's transDate, not the log's
        // createdAt of 1000.
        assertEquals(format.format(1_690_000_000_000) to format.format(1_690_000_000_000), t1.transDate to t1.logDate)
        val t2 = sent[1].logParams
        // Without a transaction row, the transaction fields and logDate are blank strings.
        assertEquals(listOf("", "", "", ""), listOf(t2.amount, t2.transDate, t2.lastFourDigits, t2.logDate))
        val a1 = sent[2].logParams
        // For an app log, transDate is the log's createdAt formatted, amount is blank, and device
        // and version come from the log row.
        assertEquals(listOf(format.format(1_700_000_000_000), "", "Acme X1", "2.4.1", "A1.log"),
            listOf(a1.transDate, a1.amount, a1.deviceModel, a1.appVersion, sent[2].logName))
    }

    @Test
    fun purgeRemovesRowsOlderThanEightDays() {
        val day = TimeUnit.DAYS.toMillis(1)
        val now = System.currentTimeMillis()
        // Nine days back is past the 8-day cutoff, and seven days back is within it.
        val old = log("OLD", "TRANSACTIONAL", now - 9 * day)
        val recent = log("NEW", "TRANSACTIONAL", now - 7 * day)
        val oldTrx = trx("OLD", now - 9 * day)
        val recentTrx = trx("NEW", now - 7 * day)
        // The pure filters keep only the rows older than the cutoff, so these rows are the ones to
        // delete.
        assertEquals(listOf(old), repository.getLogEntities8DaysAgo(listOf(old, recent)))
        assertEquals(listOf(oldTrx), repository.getTransactionEntities8DaysAgo(listOf(oldTrx, recentTrx)))

        runBlocking {
            listOf(old, recent).forEach { db.logDao().insert(it) }
            listOf(oldTrx, recentTrx).forEach { db.transactionLogDao().insert(it) }
        }
        // The call returns before the deletes finish.
        local.deleteLogs8DaysAgo()
        // the purge runs in the background: wait for its last delete, the old transaction row
        for (attempt in 1..100) {
            // The loop stops after 100 checks, about 5 seconds. If the purge is still unfinished,
            // the assertions below fail.
            if (runBlocking { db.transactionLogDao().getAll() }.size == 1) break
            Thread.sleep(50)
        }
        // Log rows are read on Dispatchers.IO, off the test thread.
        val rows = runBlocking { withContext(Dispatchers.IO) { db.logDao().getAll() } }
        assertEquals(listOf("NEW"), rows.map { it.controlNumber })
        assertEquals(listOf("NEW"), runBlocking { db.transactionLogDao().getAll() }.map { it.controlNumber })
    }
}
