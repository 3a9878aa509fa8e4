/*
 * Sits between callers and the two log data sources, passing file, filter and date-window work to
 * LogsLocalDataSource and remote queries to LogsRemoteDataSource. The one piece of its own logic
 * is preparedLogs. It joins prepared logs with stored log and transaction entities by control
 * number and builds the LogToSend list. getLogs returns a fixed list and uses neither source.
 */
package com.fenlebex.android.repository.logs.repository

import android.content.Context
import com.fenlebex.android.repository.database.entities.LogEntity
import com.fenlebex.android.repository.database.entities.TransactionLogEntity
import com.fenlebex.android.repository.logs.FilterState
import com.fenlebex.android.repository.logs.LogDataItem
import com.fenlebex.android.repository.logs.LogToSend
import com.fenlebex.android.repository.logs.PreparedLog
import com.fenlebex.repository.io.logs.LogParams
import java.text.SimpleDateFormat
import java.util.Date

class LogsRepository(
    private val logsLocalDataSource: LogsLocalDataSource,
    private val logsRemoteDataSource: LogsRemoteDataSource
) {


    /**
     * Returns a constant three-item list, and no data source is queried.
     */
    suspend fun getLogs(): List<String> {
        val listaEjemplo: List<String> = listOf("Elemento 1", "Elemento 2", "Elemento 3")
        return listaEjemplo
    }


    /**
     * Always asks the remote source with value 2, so the caller waits about five seconds and gets
     * State2.
     */
    suspend fun getRemoteLogsFake(): LogsResults {
        return logsRemoteDataSource.getLogs( 2 )
    }


    fun createLogFile(context: Context, logsBase64: String, logFileName: String) {
        logsLocalDataSource.createLogFile(context, logsBase64, logFileName)
    }

    fun readLog(context: Context, logName:String): String {
        return logsLocalDataSource.readLog(context, logName)
    }

    fun deleteLog(context: Context, logName:String): Boolean? {
        return logsLocalDataSource.deleteLog(context, logName)
    }

    fun buildLogsListToReported(logs: ArrayList<LogDataItem>): ArrayList<PreparedLog> {
        return logsLocalDataSource.buildLogsListToReported(logs)
    }


    fun getLogEntities8DaysAgo(logs:List<LogEntity>): List<LogEntity> {
        return logsLocalDataSource.getLogEntities8DaysAgo(logs)
    }

    fun getTransactionEntities8DaysAgo(logs:List<TransactionLogEntity>): List<TransactionLogEntity> {
        return logsLocalDataSource.getTransactionEntities8DaysAgo(logs)
    }


    /**
     * For each prepared log, finds the stored entities whose controlNumber matches. Logs with no
     * matching LogEntity are dropped, and only the first match of each kind is used, so any
     * further duplicates are ignored.
     */
    fun preparedLogs(logs: ArrayList<PreparedLog>, logsEntities: List<LogEntity>, transactionEntities:List<TransactionLogEntity>, terminalIdData:String): ArrayList<LogToSend> {
        val logsListToSend = ArrayList<LogToSend>()
        for(preparedLog in logs) {
            val controlNumber = preparedLog.controlNumber
            val logDataEntity = logsEntities.filter { it.controlNumber ==  controlNumber}
            val transactionLogEntity = transactionEntities.filter { it.controlNumber ==  controlNumber}

            if (logDataEntity.isNotEmpty()) {

                // Transaction fields start as empty strings, so non-transactional logs, and
                // transactional ones with no matching transaction entity, send blanks.
                var amountT = ""
                var transDateT = ""
                var transTypeT = ""
                var movementTypeT = ""
                var lastFourDigitsT = ""
                var brandT = ""
                var externalIdT = ""
                var bin = ""

                val logData = logDataEntity[0]
                // Only TRANSACTIONAL logs take their date from the transaction entity. If none
                // matches, transDateT stays empty, and so does logDate in the output.
                if(logData.typeLog == "TRANSACTIONAL") {
                    if(transactionLogEntity.isNotEmpty()) {
                        val longDate = transactionLogEntity[0].transDate
                        val logDate = Date(longDate)
                        // Date treats the stored long as milliseconds since the epoch, and this
                        // formatter uses the device's default time zone and locale. The replaces
                        // turn "yyyy.MM.dd HH:mm:ss" output into "yyyy-MM-ddTHH:mm:ss", since the
                        // dots appear only between date parts.
                        val dateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm:ss")
                        val s = dateFormat.format(logDate)
                        transDateT = s.replace(".","-").replace(" ","T")

                        amountT = transactionLogEntity[0].amount
                        transTypeT = transactionLogEntity[0].transType
                        movementTypeT = transactionLogEntity[0].movementType
                        lastFourDigitsT = transactionLogEntity[0].lastFourDigits
                        brandT = transactionLogEntity[0].brand
                        externalIdT = transactionLogEntity[0].externalId
                        bin = transactionLogEntity[0].bin
                    }
                } else {
                    // Other log types use the log's own createdAt, formatted the same way.
                    val longDate = logData.createdAt
                    val logDate = Date(longDate)
                    val dateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm:ss")
                    val s = dateFormat.format(logDate)
                    transDateT = s.replace(".","-").replace(" ","T")
                }

                // Device and app fields come from the first matching LogEntity. transDateT fills
                // both transDate and logDate, and every entry gets the same caller-supplied
                // terminalId.
                val logToSend = LogToSend(
                    controlNumber = preparedLog.controlNumber,
                    logName = preparedLog.logName,
                    logParams = LogParams(
                        deviceModel = logDataEntity[0].deviceModel,
                        systemVersion = logDataEntity[0].systemVersion,
                        appVersion = logDataEntity[0].appVersion,
                        typeApplication = logDataEntity[0].typeApplication,
                        typeLog = logDataEntity[0].typeLog,
                        amount = amountT,
                        transDate = transDateT,
                        transType = transTypeT,
                        movementType = movementTypeT,
                        lastFourDigits = lastFourDigitsT,
                        brand = brandT,
                        externalId = externalIdT,
                        bin = bin,
                        terminalId = terminalIdData,
                        controlNumber = preparedLog.controlNumber,
                        logDate = transDateT
                        )
                )
                logsListToSend.add(logToSend)
            }
        }
        // Order follows the input list, and the result has at most one entry per prepared log.
        return logsListToSend
    }

    /**
     * Forwards the query arguments unchanged, and the remote source returns EmptyState("0") for
     * any input.
     */
    fun getRemoteLogs(terminalId:String,page:Int,size:Int,dateIn:String,dateOut:String,typeLog:String,transactionLogMovementType:String): LogsResults {
        return logsRemoteDataSource.getRemoteLogs(terminalId, page, size, dateIn, dateOut,typeLog,transactionLogMovementType )
    }

    /**
     * The mapping from filterState to a query string lives entirely in the local source.
     */
    fun getLogTypeFilter(filterState: FilterState):String {
        return logsLocalDataSource.getLogTypeFilter(filterState)
    }

    fun getTransactionLogMovementFilter(filterState: FilterState):String{
        return logsLocalDataSource.getTransactionLogMovementFilter(filterState)
    }


}
