/*
 * Installs a process-wide crash handler that opens LogMessageActivity with a Base64 summary of the
 * top failing stack frame and then ends the process. A FenlebexLog is created through Builder, which
 * must be given a context first. The handler only takes effect after init() runs. The companion
 * opens the same activity directly, without an error argument.
 */
package com.fenlebex.android.repository.logs

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.util.Log
import com.fenlebex.android.repository.R
import com.fenlebex.android.repository.database.FenlebexDatabase
import com.fenlebex.android.repository.logs.logactivity.LogMessageActivity

/**
 * Manejador de los logs de la aplicación
 * @constructor Creates a FenlebexLog
 */
class FenlebexLog private constructor(builder: Builder) {
    private val context = builder.context
    private var fenlebexDatabase: FenlebexDatabase? = null
    private var previousHandler: Thread.UncaughtExceptionHandler? = null

    // Abre la pantalla de logs con el error codificado en Base64 y termina el proceso
    private val uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { thread, throwable ->
        try {
            val intent = Intent(context, LogMessageActivity::class.java)
            // NEW_TASK is required because the Builder accepts any Context, not only an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            // Only the top frame is reported. An empty stack trace makes this index throw, and the
            // catch below hands the crash to the handler that was installed before this one.
            val className: String = throwable.stackTrace[0].className
            val methodName = throwable.stackTrace[0].methodName
            val lineNumber: Int = throwable.stackTrace[0].lineNumber
            val cause: Throwable? = throwable.cause
            val errorLog = "className: $className" +
                    "\nmethodName: $methodName" +
                    "\nlineNumber: $lineNumber" +
                    "\ncause: $cause" + "\n"
            // Base64.DEFAULT inserts line breaks, so the encoded extra can contain newlines.
            val errorLogBase64 = errorLog.base64()

            intent.putExtra(context.getString(R.string.errorLogArg), errorLogBase64)
            context.startActivity(intent)

            // Exit status 1 ends the process instead of returning control to the crashed thread.
            System.exit(1)
        } catch (e: Exception) {
            Log.d("enablerTG", "   catch: ${e.message}")
            previousHandler?.uncaughtException(thread, throwable)

        }
    }

    fun init() {
        // Setting the default handler replaces any previously installed one for every thread in
        // the process; that one is kept for the crashes this handler cannot report.
        fenlebexDatabase = FenlebexDatabase.getInstance(context)
        previousHandler = Thread.getDefaultUncaughtExceptionHandler().takeIf { it !== uncaughtExceptionHandler }
        Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler)
    }


    private fun handleUncaughtException(thread: Thread, throwable: Throwable) {
        val className: String = throwable.stackTrace[0].className
        val methodName = throwable.stackTrace[0].methodName
        val lineNumber: Int = throwable.stackTrace[0].lineNumber
        val cause: Throwable? = throwable.cause
        val errorLog = "className: $className" +
                "\nmethodName: $methodName" +
                "lineNumber: $lineNumber" +
                "cause: $cause"
    }

    private fun String.base64(): String {
        val data: ByteArray = this.toByteArray(charset("UTF-8"))
        return Base64.encodeToString(data, Base64.DEFAULT)
    }


    private fun isUIThread(): Boolean {
        return Looper.getMainLooper().thread === Thread.currentThread()
    }

    /**
     * Constructor del patron Builder para la creación de FenlebexLog
     */
    class Builder {
        lateinit var context: Context
            private set
        lateinit var intent: Intent
            private set

        fun intent(intent: Intent) = apply {
            this.intent = intent
        }

        /**
         * Must be called before build(), because the FenlebexLog constructor reads this lateinit
         * context and throws if it is unset.
         */
        fun context(context: Context) = apply {
            this.context = context
        }

        fun build() = FenlebexLog(this)
    }

    companion object {
        fun initLogActivity(context: Context) {
            val intent = Intent(context, LogMessageActivity::class.java)
            // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the log screen out of the back stack and
            // the recents list. NEW_TASK allows starting it from a non-Activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or Intent.FLAG_ACTIVITY_TASK_ON_HOME
            context.startActivity(intent)
        }
    }

}
