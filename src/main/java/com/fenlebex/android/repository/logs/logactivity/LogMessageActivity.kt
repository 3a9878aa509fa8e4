/*
 * Shows a screen that records an error message passed in the launching intent. On creation it
 * builds a log record stamped with the current time and fills it with device and app details, the
 * stored store, branch and user ids, and the saved terminal id. It then writes a log file through
 * LogsRepository and inserts the record into the local database on a background coroutine. The
 * exit button is the only way out, and it closes the whole task.
 */
package com.fenlebex.android.repository.logs.logactivity

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.fenlebex.android.repository.R
import com.fenlebex.android.repository.RepositoryUtils
import com.fenlebex.android.repository.database.FenlebexDatabase
import com.fenlebex.android.repository.database.entities.LogEntity
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.android.repository.logs.repository.LogsLocalDataSource
import com.fenlebex.android.repository.logs.repository.LogsRemoteDataSource
import com.fenlebex.android.repository.logs.repository.LogsRepository
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint(AppCompatActivity::class)
class LogMessageActivity : Hilt_LogMessageActivity() {

    @Inject
    lateinit var repository: StoreUserRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt fills repository during super.onCreate, so this call must come before
        // saveLogDataBase reads it.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_log_message)

        val btnExitApp = findViewById<Button>(R.id.btnExitApp)

        // Runs on every onCreate, so each time the activity is created it records another entry.
        saveLogDataBase()

        btnExitApp.setOnClickListener {
            finishAffinity()
        }

    }

    // Back navigation is disabled on this screen
    override fun onBackPressed(){
    }

    private fun saveLogDataBase(){
        val data = intent.extras
        // A missing bundle or key yields an empty message instead of null.
        val logError = data?.getString(getString(R.string.errorLogArg)) ?: String()
        var timeLog = Date().time

        // Each id falls back to 0 when no store user is stored, and getStoreUser is queried once
        // per id, each call blocking until it returns.
        val storeIdCurrent = runBlocking { repository.getStoreUser()?.storeId ?: 0L }
        val storeBranchIdCurrent = runBlocking { repository.getStoreUser()?.storeBranchId ?: 0L }
        val userIdCurrent = runBlocking { repository.getStoreUser()?.userId ?: 0L }

        val terminalIdLog = getTerminalId()

        // The same millisecond value is used as the first field, logDate and the file name, so
        // time 123 gives logName "123.log".
        val appLog = LogEntity(
            timeLog.toString(),
            RepositoryUtils.getDeviceName(),
            RepositoryUtils.getVersionOS(),
            RepositoryUtils.getVersionApp(this),
            typeApplication = "FENLEBEX",
            typeLog = "APPLICATION",
            terminalId = terminalIdLog,
            storeId = storeIdCurrent,
            storeBranchId = storeBranchIdCurrent,
            userId = userIdCurrent.toInt(),
            reportedLog = false,
            error = logError,
            logName = "$timeLog.log",
            createdAt = timeLog
        )
        val logsRemoteDataSource = LogsRemoteDataSource("")
        val localDataSource = LogsLocalDataSource(FenlebexDatabase.getInstance(this))
        val repositoryLocal = LogsRepository(localDataSource,logsRemoteDataSource)
        // The file is written on the calling thread before the database insert is launched.
        repositoryLocal.createLogFile(this, logsBase64 = logError, logFileName = appLog.logName)
        val db = FenlebexDatabase.getInstance(this)
        val scope = CoroutineScope(Dispatchers.Default)
        // The insert runs on the Default dispatcher, and the activity does not wait for it to
        // finish.
        scope.launch {
            val d = async{
                db.logDao().insert(appLog)
            }
            d.await()
        }

    }
    fun getTerminalId(): String {
        val storedPrefs =
            getSharedPreferences(
                getString(R.string.repository_device_preferences),
                MODE_PRIVATE
            )

        // Falls back to an empty string when no terminal id has been saved.
        return storedPrefs.getString(getString(R.string.repository_terminalId), String()) ?: String()
    }
}
