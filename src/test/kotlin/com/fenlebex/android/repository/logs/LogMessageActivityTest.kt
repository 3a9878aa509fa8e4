/*
 * The log screen under Robolectric with the Hilt test application: it records the error it is
 * started with as a log file and a logEntity row carrying the stored ids, and only its exit button
 * closes it. Also the Hilt graph the host component builds from the library's modules.
 */
package com.fenlebex.android.repository.logs

import android.content.Context
import android.content.Intent
import android.widget.Button
import com.fenlebex.android.repository.HiltGraphEntryPoint
import com.fenlebex.android.repository.R
import com.fenlebex.android.repository.database.FenlebexDatabase
import com.fenlebex.android.repository.database.entities.LogEntity
import com.fenlebex.android.repository.database.entities.StoreUserEntity
import com.fenlebex.android.repository.logs.logactivity.LogMessageActivity
import com.fenlebex.android.repository.logs.repository.LogsLocalDataSource
import com.fenlebex.android.repository.logs.repository.LogsRemoteDataSource
import com.fenlebex.android.repository.logs.repository.LogsRepository
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Drives LogMessageActivity under Robolectric and checks what it stores. Before each test, hostApp
 * seeds an app version, a terminal id and a store user row. Then open starts the screen and polls
 * the database for the log row the screen inserts. The row's fields are matched against the seeded
 * values and the extra. The written file is read back through a separately built LogsRepository.
 * The last test resolves every listed library part through the Hilt entry point.
 */
@RunWith(RobolectricTestRunner::class)
class LogMessageActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same graph seeds the store user, and its repository reads it back in the last test.
     */
    private val graph = EntryPoints.get(app, HiltGraphEntryPoint::class.java)

    @Before
    fun hostApp() {
        // Robolectric's mutable package info sets the versionName that the screen copies into the
        // row's appVersion.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "2.4.1"
        // commit writes synchronously, so the terminal id is stored before any activity starts and
        // reads it.
        app.getSharedPreferences(app.getString(R.string.repository_device_preferences), Context.MODE_PRIVATE)
            .edit().putString(app.getString(R.string.repository_terminalId), "TERM-9").commit()
        // Seeds store 31, branch 32 and user 33, which the recorded row must carry.
        runBlocking { graph.storeUserDao().upsert(StoreUserEntity(storeId = 31, storeBranchId = 32, userId = 33)) }
    }

    private fun open(intent: Intent): Pair<LogMessageActivity, LogEntity> {
        // Only rows created at or after this instant count, so a row from an earlier open is not
        // taken for this one.
        val startedAt = System.currentTimeMillis()
        // setup() runs create, start and resume, so the screen's recording starts before polling.
        val activity = Robolectric.buildActivity(LogMessageActivity::class.java, intent).setup().get()
        val logDao = FenlebexDatabase.getInstance(app).logDao()
        // The insert can land after setup() returns, so this polls up to 100 times with 50 ms
        // pauses, about 5 seconds in all.
        repeat(100) {
            // The query runs on Dispatchers.IO, off the test's main thread.
            val row = runBlocking { withContext(Dispatchers.IO) { logDao.getAll() } }
                .lastOrNull { it.createdAt >= startedAt }
            if (row != null) return activity to row
            Thread.sleep(50)
        }
        throw AssertionError("no logEntity row was inserted")
    }

    @Test
    fun recordsTheErrorAsFileAndRowAndOnlyTheExitButtonCloses() {
        // The extra goes under the key from R.string.errorLogArg and must come back unchanged as
        // row.error and as the file's content.
        val intent = Intent(app, LogMessageActivity::class.java).putExtra(app.getString(R.string.errorLogArg), "Y3Jhc2g=")
        val (activity, row) = open(intent)

        assertNotNull(activity.repository)
        // logName is createdAt plus ".log": a createdAt of 1700000000000 gives
        // "1700000000000.log".
        assertEquals(listOf("Y3Jhc2g=", "FENLEBEX", "APPLICATION", "TERM-9", "2.4.1", "${row.createdAt}.log"),
            listOf(row.error, row.typeApplication, row.typeLog, row.terminalId, row.appVersion, row.logName))
        // userId is widened with toLong so all three ids compare as Long.
        assertEquals(listOf(31L, 32L, 33L), listOf(row.storeId, row.storeBranchId, row.userId.toLong()))
        assertEquals(row.createdAt.toString(), row.controlNumber)
        assertFalse(row.reportedLog)
        // Only readLog is used, which reads the file that the screen wrote under logName.
        val logs = LogsRepository(LogsLocalDataSource(FenlebexDatabase.getInstance(app)), LogsRemoteDataSource(""))
        assertEquals("Y3Jhc2g=", logs.readLog(app, row.logName))

        // A back press leaves the screen open.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        activity.findViewById<Button>(R.id.btnExitApp).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun startedWithoutExtraRecordsAnEmptyError() {
        // With no extra the row's error is the empty string.
        assertEquals("", open(Intent(app, LogMessageActivity::class.java)).second.error)
    }

    @Test
    fun hostComponentProvidesTheLibraryGraph() {
        // Two calls return the same database instance.
        assertSame(graph.database(), graph.database())
        val parts = with(graph) {
            listOf(devicesInfoDao(), logDao(), loginDataDao(), onboardingStatusDao(), permissionDao(),
                reverseTransactionDao(), roleDao(), storeConfigDao(), storeUserDao(), terminalConfigDao(),
                transactionDao(), transactionLogDao(), transactionPaginationDao(),
                accessControlDataSource(), refundDatasource(), reportDatasource(),
                accessControlRepository(), fenlebexDataStoreRepository(), refundRepository(), reportRepository(),
                reportRepository2(), roleRepository(), devicesInfoRepository(), loginDataRepository(),
                logsRepository(), onboardingStatusRepository(), reverseTransactionRepository(),
                storeConfigRepository(), storeUserRepository(), terminalConfigRepository())
        }
        // Each of the 30 parts must resolve.
        parts.forEach { assertNotNull(it) }
        assertSame(graph.logDao(), graph.logDao())
        assertEquals(33L, runBlocking { graph.storeUserRepository().getStoreUser()?.userId })
    }
}
