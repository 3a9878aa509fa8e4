/*
 * Handles local log data for the logs repository. It turns filter selections into comma-separated
 * type strings, and it moves Base64 log text to and from named files through Storage's external
 * storage. It also gathers selected log items into PreparedLog entries and purges database logs
 * older than eight days. The file methods use safe calls, so each storage step is skipped when
 * Storage.instance or its external storage is null. The database purges start on a new IO
 * coroutine scope and return before their work finishes.
 */
package com.fenlebex.android.repository.logs.repository

import android.content.Context

import com.fenlebex.android.repository.RepositoryUtils
import com.fenlebex.android.repository.database.FenlebexDatabase
import com.fenlebex.android.repository.database.entities.LogEntity
import com.fenlebex.android.repository.database.entities.TransactionLogEntity
import com.fenlebex.android.repository.logs.FilterState
import com.fenlebex.android.repository.logs.LogDataItem
import com.fenlebex.android.repository.logs.PreparedLog
import com.fenlebex.android.repository.logs.storage.Storage

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class LogsLocalDataSource(private val fenlebexDatabase: FenlebexDatabase) {
    val isEmpty: Boolean
        get() = true

    fun save(log: String) {}

    fun getLogs(): List<String> {
        return listOf("Log 1", "Log 2")
    }

    fun findById(logId: Int) {}

    /**
     * Builds the log-type filter in a fixed order: APPLICATION, then TRANSACTIONAL, then EXTERNAL.
     * The LinkedHashSet keeps that insertion order. For example, application and external selected
     * gives "APPLICATION,EXTERNAL", and nothing selected gives an empty string.
     */
    fun getLogTypeFilter(filterState: FilterState): String {
        val filterList = mutableListOf<String>()
        if (filterState.isSelectedAplication) {
            filterList.add("APPLICATION")
        }
        if (filterState.isSelectedTransactional) {
            filterList.add("TRANSACTIONAL")
        }
        if (filterState.isSelectedExternal) {
            filterList.add("EXTERNAL")
        }
        val uniqueSortedFilters = LinkedHashSet(filterList)

        // Construir el string separado por comas
        val result = StringBuilder()
        var prefix = ""

        uniqueSortedFilters.forEach { filterValue ->
            result.append(prefix).append(filterValue)
            prefix = ","  // A partir del segundo valor, agregamos la coma
        }
        return result.toString()
    }

    /**
     * Works the same way as getLogTypeFilter, but for movement states in the order FAILED,
     * REVERSE, REFUSED. For example, failed and refused selected gives "FAILED,REFUSED".
     */
    fun getTransactionLogMovementFilter(filterState: FilterState): String {
        val filterList = mutableListOf<String>()
        if (filterState.isSelectedFailed) {
            filterList.add("FAILED")
        }
        if (filterState.isSelectedReverse) {
            filterList.add("REVERSE")
        }
        if (filterState.isSelectedRefused) {
            filterList.add("REFUSED")
        }
        val uniqueSortedFilters = LinkedHashSet(filterList)

        // Construir el string separado por comas
        val result = StringBuilder()
        var prefix = ""

        uniqueSortedFilters.forEach { filterValue ->
            result.append(prefix).append(filterValue)
            prefix = ","  // A partir del segundo valor, agregamos la coma
        }
        return result.toString()
    }

    /**
     * Resolves the file by name first, then writes the Base64 text into it. If the storage is
     * missing, the write step is skipped too.
     */
    fun createLogFile(context: Context, logsBase64: String, logNameFile: String) {
        val logsFile =
            Storage.instance?.externalStorage?.getFile(context = context, name = logNameFile)
        Storage.instance?.externalStorage?.write(logsFile, logsBase64)
    }

    fun readLog(context: Context, logName: String): String {
        val logsFile = Storage.instance?.externalStorage?.getFile(context = context, name = logName)
        val logsBuilderBase64 = Storage.instance?.externalStorage?.read(logsFile)
        // Kotlin's nullable toString means a missing storage or a null read yields the text "null"
        // rather than an exception.
        return logsBuilderBase64.toString()
    }

    /**
     * Returns null when the storage is unavailable. Otherwise it passes back the result reported
     * by deleteExternalFile.
     */
    fun deleteLog(context: Context, logName: String): Boolean? {
        return Storage.instance?.externalStorage?.deleteExternalFile(context, logName)
    }

    /**
     * Only items with isSelected become PreparedLog entries. The output is grouped as
     * transactional, then app, then external items, keeping input order within each group. For
     * example, an input of [app A, transactional T] yields [T, A].
     */
    fun buildLogsListToReported(logs: ArrayList<LogDataItem>): ArrayList<PreparedLog> {
        val logsToSend = arrayListOf<PreparedLog>()
        val transactionalLogs = arrayListOf<LogDataItem.TransactionalLogItem>()
        val appLogs = arrayListOf<LogDataItem.AppLogItem>()
        val externalLogs = arrayListOf<LogDataItem.ExternalLogItem>()
        logs.forEach {
            when (it) {
                is LogDataItem.TransactionalLogItem -> {
                    transactionalLogs.add(it)
                }

                is LogDataItem.AppLogItem -> {
                    appLogs.add(it)
                }

                is LogDataItem.ExternalLogItem -> {
                    externalLogs.add(it)
                }

                is LogDataItem.EmptyStateLogItem -> {}
            }
        }
        transactionalLogs.filter { it.isSelected }.forEach {
            logsToSend.add(
                PreparedLog(
                    it.logName,
                    it.controlNumber
                )
            )
        }
        appLogs.filter { it.isSelected }.forEach {
            logsToSend.add(
                PreparedLog(
                    it.logName,
                    it.controlNumber
                )
            )
        }

        externalLogs.filter { it.isSelected }.forEach {
            logsToSend.add(
                PreparedLog(
                    it.logName,
                    it.controlNumber
                )
            )
        }
        return logsToSend
    }

    /**
     * Returns at once, because the purge runs on its own IO scope and the caller cannot await it.
     */
    fun deleteLogs8DaysAgo() {
        val coroutineScope = CoroutineScope(Dispatchers.IO)

        coroutineScope.launch {
            val deferredLogsEntities = async { fenlebexDatabase.logDao().getAll() }
            async { fenlebexDatabase.transactionLogDao() }

            val logsEntities = deferredLogsEntities.await()

            val currentDate = Date()
            // If substractDays returns null, the cutoff falls back to now, so every log created
            // before this moment counts as old.
            val date8DaysAgo = RepositoryUtils.substractDays(currentDate, 8) ?: Date()

            // The comparison is strict, so a log whose createdAt equals the cutoff in milliseconds
            // is kept.
            val filteredLogsEntities = logsEntities.filter { it.createdAt < date8DaysAgo.time }

            if (filteredLogsEntities.isEmpty()) {
                return@launch
            }

            // Each old log's control number removes matching rows from both the log table and the
            // transaction log table.
            filteredLogsEntities.forEach {
                fenlebexDatabase.logDao().deleteByControlNumber(controlNumber = it.controlNumber)
                fenlebexDatabase.transactionLogDao().deleteByControlNumber(controlNumber = it.controlNumber)
            }
        }
    }

    /**
     * Despite its name, this runs the same purge as deleteLogs8DaysAgo. It deletes old log and
     * transaction log rows in the background and returns nothing.
     */
    fun getLogsEntities8DaysAgo() {
        val coroutineScope = CoroutineScope(Dispatchers.IO)

        coroutineScope.launch {
            val deferredLogsEntities = async { fenlebexDatabase.logDao().getAll() }

            val logsEntities = deferredLogsEntities.await()

            // Filtrar logs de hace 8 días o más
            val currentDate = Date()
            val date8DaysAgo = RepositoryUtils.substractDays(currentDate, 8) ?: Date()

            val filteredLogsEntities = logsEntities.filter { it.createdAt < date8DaysAgo.time }

            if (filteredLogsEntities.isEmpty()) {
                return@launch
            }

            filteredLogsEntities.forEach {
                fenlebexDatabase.logDao().deleteByControlNumber(controlNumber = it.controlNumber)
                fenlebexDatabase.transactionLogDao().deleteByControlNumber(controlNumber = it.controlNumber)
            }
        }
    }

    /**
     * Filters only the given list and does not touch the database. It uses the same eight-day
     * cutoff and null fallback as the purges.
     */
    fun getLogEntities8DaysAgo(logEntities: List<LogEntity>): List<LogEntity> {
        val currentDate = Date()
        val date8DaysAgo = RepositoryUtils.substractDays(currentDate, 8) ?: Date()
        return logEntities.filter { it.createdAt < date8DaysAgo.time }
    }

    fun getTransactionEntities8DaysAgo(transactionEntities: List<TransactionLogEntity>): List<TransactionLogEntity> {
        val currentDate = Date()
        val date8DaysAgo = RepositoryUtils.substractDays(currentDate, 8) ?: Date()
        // Transaction entities are aged by transDate rather than createdAt, again with a strict
        // before-cutoff comparison.
        return transactionEntities.filter { it.transDate < date8DaysAgo.time }
    }
}
