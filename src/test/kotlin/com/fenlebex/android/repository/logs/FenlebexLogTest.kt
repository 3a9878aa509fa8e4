/*
 * Crash capture: the handler FenlebexLog installs turns an uncaught exception into a start of the
 * log screen carrying the Base64 summary of the top stack frame. The handler ends the process
 * after starting the screen; the test hands the Builder a context (the Builder takes any Context)
 * whose startActivity records the start and then throws, so the handler's own catch ends it
 * before System.exit and the test run goes on. A crash the handler cannot report goes on to the
 * handler installed before init, which the test records.
 */
package com.fenlebex.android.repository.logs

import android.content.ContextWrapper
import android.content.Intent
import com.fenlebex.android.repository.R
import com.fenlebex.android.repository.logs.logactivity.LogMessageActivity
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FenlebexLogTest {

    private val app = RuntimeEnvironment.getApplication()
    private val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
    private val handedOn = mutableListOf<Throwable>()

    private fun initWithRecordingPreviousHandler() {
        Thread.setDefaultUncaughtExceptionHandler { _, throwable -> handedOn += throwable }
        FenlebexLog.Builder().context(stopBeforeExit).build().init()
    }

    private val stopBeforeExit = object : ContextWrapper(app) {
        override fun startActivity(intent: Intent) {
            super.startActivity(intent)
            throw IllegalStateException("stopped before System.exit")
        }
    }

    @After
    fun restoreHandler() = Thread.setDefaultUncaughtExceptionHandler(previousHandler)

    @Test
    fun uncaughtExceptionOpensTheLogScreenWithTheTopFrame() {
        initWithRecordingPreviousHandler()
        val crash = IllegalArgumentException("boom", IllegalStateException("root"))
        Thread { throw crash }.apply { start(); join() }

        val started = shadowOf(app).nextStartedActivity
        assertEquals(LogMessageActivity::class.java.name, started.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags)
        val top = crash.stackTrace[0]
        val summary = String(Base64.getMimeDecoder().decode(started.getStringExtra(app.getString(R.string.errorLogArg))))
        assertEquals("className: ${top.className}\nmethodName: ${top.methodName}\nlineNumber: ${top.lineNumber}" +
            "\ncause: ${crash.cause}\n", summary)
        assertEquals(listOf(crash), handedOn) // the start threw: the crash is not lost
    }

    @Test
    fun exceptionWithoutStackTraceOpensNothingAndGoesToThePreviousHandler() {
        initWithRecordingPreviousHandler()
        val crash = RuntimeException("no frames").apply { stackTrace = emptyArray() }
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(listOf(crash), handedOn)
    }

    @Test
    fun initLogActivityStartsTheScreenWithItsFlags() {
        FenlebexLog.initLogActivity(app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(LogMessageActivity::class.java.name, started.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or Intent.FLAG_ACTIVITY_TASK_ON_HOME, started.flags)
    }
}
