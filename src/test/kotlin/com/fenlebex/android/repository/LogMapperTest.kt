/*
 * LogMapper: remote log content and stored log rows (joined with their transaction rows, within
 * the selected dates, through each filter branch) become display items; LogContent becomes a
 * SimpleLog.
 */
package com.fenlebex.android.repository

import com.fenlebex.android.repository.database.entities.LogEntity
import com.fenlebex.android.repository.database.entities.TransactionLogEntity
import com.fenlebex.android.repository.domain.SimpleLog
import com.fenlebex.android.repository.logs.FilterState
import com.fenlebex.android.repository.logs.LogDataItem
import com.fenlebex.android.repository.logs.LogDateConfiguration
import com.fenlebex.repository.io.logs.LogContent
import com.fenlebex.repository.io.logs.TransactionLog
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogMapperTest {

    /**
     * Expected dates use this pattern in the default locale and zone, so they match only if
     * LogMapper formats with the same pattern and zone.
     */
    private val shown = SimpleDateFormat("dd/MM/yyyy HH:mm")

    @Test
    fun remoteContentBecomesReportedItemsGroupedByType() {
        // One fixed instant is shared by every entry, so each expected date string and epoch
        // millis value comes from it.
        val at = Date(1_700_000_000_000)
        val items = LogMapper.toLocalItem(listOf(
            LogContent(typeLog = "EXTERNAL", logDate = at),
            LogContent(typeLog = "APPLICATION", logDate = at),
            LogContent(typeLog = "application", logDate = at),
            LogContent(typeLog = "TRANSACTIONAL", typeApplication = "FENLEBEX", logDate = at,
                transactionLog = TransactionLog("4242", "REVERSE", 12.5, "VISA"))))
        // The transactional entry comes out first though it was given last, and its 12.5 amount
        // shows as "$12.50". Remote items have empty control number and file fields and true in
        // the third field.
        assertEquals(LogDataItem.TransactionalLogItem("", shown.format(at), true, "4242", "REVERSE", "$12.50", false, "",
            "VISA", at.time, "FENLEBEX"), items[0])
        assertEquals(LogDataItem.AppLogItem("", shown.format(at), true, "[Error aplicativo Fenlebex]", false, "", at.time), items[1])
        assertEquals(LogDataItem.ExternalLogItem("", shown.format(at), true, "[Error aplicativo Externo]", false, "", at.time), items[2])
        // Four entries yield three items: of "APPLICATION" and "application", only one becomes an
        // AppLogItem.
        assertEquals(3, items.size)
        // A null list maps to an empty list rather than throwing.
        assertTrue(LogMapper.toLocalItem(null).isEmpty())
    }

    /**
     * Only control number, type and creation time vary; the file name is derived as
     * "<controlNumber>.log", which shows up in the mapped item.
     */
    private fun log(controlNumber: String, typeLog: String, createdAt: Long) = LogEntity(controlNumber, "Acme X1", "15",
        "2.4.1", "FENLEBEX", typeLog, "TERM-9", 31, 32, 33, false, "ZXJy", "$controlNumber.log", createdAt)

    /**
     * Transaction rows join to log rows by control number, and the amount "150" becomes "$150.00".
     */
    private fun trx(controlNumber: String, movementType: String) =
        TransactionLogEntity(controlNumber, "150", 0, "SALE", movementType, "4242", "VISA", "ext", "411111")

    private val rows = listOf(log("REV", "TRANSACTIONAL", 5_000), log("REF", "TRANSACTIONAL", 4_000),
        log("FAIL", "TRANSACTIONAL", 3_000), log("APP", "APPLICATION", 6_000), log("EXT", "EXTERNAL", 2_000),
        log("LATE", "APPLICATION", 9_000), log("OTHER", "UNKNOWN", 5_500))
    private val transactions = listOf(trx("REV", "REVERSE"), trx("REF", "REFUSED"), trx("FAIL", "FAILED"))
    /**
     * Of the four dates, the last two bound the rows: EXT at 2_000 is kept, and LATE at 9_000 is
     * dropped although it lies within 0 to 10_000.
     */
    private val dates = LogDateConfiguration(Date(0), Date(10_000), Date(2_000), Date(8_000))

    private fun shownFor(filter: FilterState) =
        LogMapper.toLocalItem(rows, transactions, dates, filter).map {
            // The when has no else branch, so it compiles only while these four types cover every
            // LogDataItem.
            when (it) {
                is LogDataItem.TransactionalLogItem -> it.controlNumber
                is LogDataItem.AppLogItem -> it.controlNumber
                is LogDataItem.ExternalLogItem -> it.controlNumber
                is LogDataItem.EmptyStateLogItem -> it.message
            }
        }

    @Test
    fun storedRowsAreJoinedLimitedToTheDatesAndFiltered() {
        val item = LogMapper.toLocalItem(rows, transactions, dates, FilterState())[1] as LogDataItem.TransactionalLogItem
        assertEquals(LogDataItem.TransactionalLogItem("REV", shown.format(Date(5_000)), false, "4242", "REVERSE", "$150.00",
            false, "REV.log", "", 5_000, "FENLEBEX"), item)
        // Newest first: APP 6_000, REV 5_000, REF 4_000, FAIL 3_000, EXT 2_000. OTHER at 5_500 is
        // dropped for its UNKNOWN type, and LATE for its date.
        assertEquals(listOf("APP", "REV", "REF", "FAIL", "EXT"), shownFor(FilterState()))
        assertEquals(listOf("REV", "REF", "FAIL"), shownFor(FilterState(isSelectedTransactional = true)))
        // Sub-filters narrow the transactional rows by movement type: REVERSE and FAILED keep REV
        // and FAIL, while REFUSED keeps REF.
        assertEquals(listOf("REV", "FAIL"), shownFor(FilterState(isSelectedTransactional = true, isSelectedReverse = true, isSelectedFailed = true)))
        assertEquals(listOf("REF"), shownFor(FilterState(isSelectedTransactional = true, isSelectedRefused = true)))
        assertEquals(listOf("APP", "EXT"), shownFor(FilterState(isSelectedAplication = true, isSelectedExternal = true)))
        // A movement-type filter without isSelectedTransactional shows nothing, and no
        // EmptyStateLogItem is produced either.
        assertEquals(emptyList<String>(), shownFor(FilterState(isSelectedReverse = true)))
    }

    @Test
    fun logContentBecomesSimpleLog() {
        // The log text passes through unchanged, and the creation date becomes its Date.toString()
        // form.
        assertEquals(SimpleLog("Y3Jhc2g=", Date(5).toString()), LogMapper.toSimpleLog(LogContent(log = "Y3Jhc2g=", createdAt = Date(5))))
    }
}
