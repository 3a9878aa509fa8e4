/*
 * Turns log records into display items and simple log values for the logs screen. Remote
 * LogContent lists map straight into placeholder items. Stored LogEntity rows are joined with
 * TransactionLogEntity rows by control number, limited to the selected date range, narrowed by the
 * filter flags and then sorted newest first by sortDate. Each item is transactional, application
 * or external, chosen by the typeLog string, and entries with any other typeLog are dropped.
 * Nothing is kept between calls, so the methods can be called in any order.
 */
package com.fenlebex.android.repository

import android.util.Log
import com.fenlebex.android.repository.database.entities.LogEntity
import com.fenlebex.android.repository.database.entities.TransactionLogEntity
import com.fenlebex.android.repository.domain.SimpleLog
import com.fenlebex.android.repository.logs.FilterState
import com.fenlebex.android.repository.logs.LogDataItem
import com.fenlebex.android.repository.logs.LogDateConfiguration
import com.fenlebex.repository.io.logs.LogContent
import java.util.Date

/**
 * Holds no mutable state; apart from debug logging, each call depends only on its arguments.
 */
object LogMapper {

    /**
     * Copies the log text and the toString form of createdAt unchanged; no date pattern is applied
     * here.
     */
    fun toSimpleLog(logContent : LogContent) : SimpleLog{
        return SimpleLog(
            logContent.log,
            logContent.createdAt.toString()
        )
    }
    /**
     * Tag for the debug messages written when an entity falls outside the selected date range.
     */
    private val TAG = LogMapper::class.java.name

    /**
     * Builds placeholder items from remote log content: every item has reportedLog true, an empty
     * control number and isSelected false. Groups are appended in the fixed order transactional,
     * application, external. Each group keeps its input order, and the list is not sorted by date.
     */
    fun toLocalItem(logs: List<LogContent>?): ArrayList<LogDataItem> {
        // Null and empty input both give a new empty list, never null.
        if (logs == null || logs.isEmpty()) return ArrayList()
        val items = ArrayList<LogDataItem>()
        // typeLog is matched exactly and case-sensitively, so a lowercase value or null falls into
        // none of the three groups and is dropped.
        val transactionalList = logs.filter { it.typeLog == "TRANSACTIONAL" }
        val appList = logs.filter { it.typeLog == "APPLICATION" }
        val externalList = logs.filter { it.typeLog == "EXTERNAL" }

        // Missing transaction details become empty strings and a zero amount. The amount goes
        // through its Double string form before coinFormat, so 12.5 is passed as "12.5". A null
        // logDate falls back to the current time, read separately for createdAt and logDate, so
        // the two can differ slightly.
        transactionalList.forEach {
            items.add(
                LogDataItem.TransactionalLogItem(
                    controlNumber = "",
                    createdAt = RepositoryUtils.getDateString((it.logDate ?: Date()),"dd/MM/yyyy HH:mm"),
                    reportedLog = true,
                    lastFourDigits = it.transactionLog?.lastFourDigits?:"",
                    movementType = it.transactionLog?.movementType?:"",
                    amount = RepositoryUtils.coinFormat((it.transactionLog?.amount?:0.0).toString()),
                    isSelected = false,
                    logName = "",
                    brand = it.transactionLog?.brand?:"",
                    sortDate = it.logDate?.time?:Date().time,
                    typeApplication = it.typeApplication?:""
                )
            )
        }
        // Application items take a fixed description and an empty logName; nothing from the log
        // text is shown.
        appList.forEach {
            items.add(
                LogDataItem.AppLogItem(
                    controlNumber = "",
                    createdAt = RepositoryUtils.getDateString((it.logDate ?: Date()),"dd/MM/yyyy HH:mm"),
                    reportedLog = true,
                    error = "[Error aplicativo Fenlebex]",
                    isSelected = false,
                    logName = "",
                    sortDate = it.logDate?.time?:Date().time
                )
            )
        }
        // External items mirror the application ones and differ only in type and fixed
        // description.
        externalList.forEach {
            items.add(
                LogDataItem.ExternalLogItem(
                    controlNumber = "",
                    createdAt = RepositoryUtils.getDateString((it.logDate ?: Date()),"dd/MM/yyyy HH:mm"),
                    reportedLog = true,
                    error = "[Error aplicativo Externo]",
                    isSelected = false,
                    logName = "",
                    sortDate = it.logDate?.time?:Date().time
                )
            )
        }
        return items
    }

    /**
     * Builds display items from stored entities under the given date range and filter. A
     * transactional entity is joined to the first TransactionLogEntity with the same control
     * number. At least one such row must exist, since filteredList[0] throws
     * IndexOutOfBoundsException on an empty match. The result is sorted by sortDate, newest first.
     */
    fun toLocalItem(logEntities: List<LogEntity>,
                    transactionsLogs: List<TransactionLogEntity>,
                    dateConfiguration: LogDateConfiguration,filterState: FilterState
    ): ArrayList<LogDataItem> {
        // The range is inclusive at both ends and compared in epoch milliseconds: with min 1000
        // and max 2000, an entity at 2000 is kept and one at 2001 is skipped.
        val minMilis=dateConfiguration.minDateSelected.time
        val maxMilis=dateConfiguration.maxDateSelected.time
        val items = ArrayList<LogDataItem>()
        // These groups are ordered newest first by createdAt, but the final sort by sortDate at
        // the end decides the returned order.
        val transactionalList = logEntities.filter { it.typeLog == "TRANSACTIONAL" }.sortedByDescending { it.createdAt }
        val appList = logEntities.filter { it.typeLog == "APPLICATION" }.sortedByDescending { it.createdAt }
        val externalList = logEntities.filter { it.typeLog == "EXTERNAL" }.sortedByDescending { it.createdAt }
        // Apply filters in all items
        val transactional=filterState.isSelectedTransactional
        val aplication=filterState.isSelectedAplication
        val external=filterState.isSelectedExternal
        // The reverse, refused and failed flags only narrow transactional entries and never add
        // items on their own. If one of them is the only flag set, the filtered branch runs with
        // every type flag false, so the result is empty.
        val reverse=filterState.isSelectedReverse
        val refused=filterState.isSelectedRefused
        val failed=filterState.isSelectedFailed
        //no specific filter
        if (!transactional &&
            !aplication &&
            !external &&
            !reverse &&
            !refused &&
            !failed
        ) {
            // With no flag set, every type is included, still limited to the date range, and
            // movementType is not checked.
            transactionalList.forEach {
                val movement=it.logName
                val date=it.createdAt
                // Entries outside the range are skipped, leaving only a debug message.
                if(date>=minMilis && date<=maxMilis) {
                    // Scans all transaction logs for each entity, so cost grows with both list
                    // sizes. Only the first match supplies digits, movement type and amount. brand
                    // is always empty here, unlike the remote mapping.
                    val filteredList = transactionsLogs.filter { filter -> filter.controlNumber == it.controlNumber }
                    items.add(
                        LogDataItem.TransactionalLogItem(
                            controlNumber = it.controlNumber,
                            createdAt = RepositoryUtils.getDateString(
                                Date(
                                    it.createdAt
                                ), "dd/MM/yyyy HH:mm"
                            ),
                            reportedLog = false,
                            lastFourDigits = filteredList[0].lastFourDigits,
                            movementType = filteredList[0].movementType,
                            amount = RepositoryUtils.coinFormat(filteredList[0].amount),
                            isSelected = false,
                            logName = movement,
                            brand = "",
                            sortDate = it.createdAt,
                            typeApplication = it.typeApplication
                        )
                    )
                }
                else {
                    Log.d(TAG,"no filter")
                }
            }
            // date feeds both the formatted createdAt and the raw logDate, so the two always
            // describe the same instant.
            appList.forEach {
                val movement=it.logName
                val date=it.createdAt
                if(date>=minMilis && date<=maxMilis) {
                    items.add(
                        LogDataItem.AppLogItem(
                            controlNumber = it.controlNumber,
                            createdAt = RepositoryUtils.getDateString(Date(date), "dd/MM/yyyy HH:mm"),
                            reportedLog = false,
                            error = "[Error aplicativo Fenlebex]",
                            isSelected = false,
                            logName = movement,
                            sortDate = date
                        )
                    )
                }
                else {
                    Log.d(TAG,"no filter")
                }
            }
            // Out-of-range external entries are skipped with no debug message.
            externalList.forEach {
                val movement=it.logName
                val date=it.createdAt
                if(date>=minMilis && date<=maxMilis) {
                    items.add(
                        LogDataItem.ExternalLogItem(
                            controlNumber = it.controlNumber,
                            createdAt = RepositoryUtils.getDateString(Date(date), "dd/MM/yyyy HH:mm"),
                            reportedLog = false,
                            error = "[Error aplicativo Externo]",
                            isSelected = false,
                            logName = movement,
                            sortDate = date
                        )
                    )
                }
            }
        }
        else {
            // Each type is included only if its own flag is set. For example, with application and
            // external set and transactional not, no transactional items appear.
            if(transactional) {
                transactionalList.forEach {
                    val movement = it.logName
                    val date = it.createdAt
                    if (date >= minMilis && date <= maxMilis) {
                        // The join runs before the movement type is checked, so the matching row
                        // must exist even for entries that end up filtered out.
                        val filteredList = transactionsLogs.filter { filter -> filter.controlNumber == it.controlNumber }
                        val movementType=filteredList[0].movementType
                        // When any movement flag is set, an entry is kept only if its movementType
                        // exactly equals a selected value. A string equals at most one of the
                        // three values, so each entry is added at most once; with reverse and
                        // failed set, a REFUSED entry is dropped. When none is set, every in-range
                        // transactional entry is kept whatever its movement type.
                        if(reverse || refused || failed) {
                            //add reverse
                            if(reverse && movementType=="REVERSE") {
                                items.add(
                                    LogDataItem.TransactionalLogItem(
                                        controlNumber = it.controlNumber,
                                        createdAt = RepositoryUtils.getDateString(Date(date), "dd/MM/yyyy HH:mm"),
                                        reportedLog = false,
                                        lastFourDigits = filteredList[0].lastFourDigits,
                                        movementType = filteredList[0].movementType,
                                        amount = RepositoryUtils.coinFormat(
                                            filteredList[0].amount
                                        ),
                                        isSelected = false,
                                        logName = movement,
                                        brand = "",
                                        sortDate = date,
                                        typeApplication = it.typeApplication
                                    )
                                )
                            }
                            //add refused
                            if(refused && movementType=="REFUSED") {
                                items.add(
                                    LogDataItem.TransactionalLogItem(
                                        controlNumber = it.controlNumber,
                                        createdAt = RepositoryUtils.getDateString(
                                            Date(
                                                it.createdAt
                                            ), "dd/MM/yyyy HH:mm"
                                        ),
                                        reportedLog = false,
                                        lastFourDigits = filteredList[0].lastFourDigits,
                                        movementType = filteredList[0].movementType,
                                        amount = RepositoryUtils.coinFormat(
                                            filteredList[0].amount
                                        ),
                                        isSelected = false,
                                        logName = movement,
                                        brand = "",
                                        sortDate = it.createdAt,
                                        typeApplication = it.typeApplication
                                    )
                                )
                            }
                            //add failed
                            if(failed && movementType=="FAILED") {
                                items.add(
                                    LogDataItem.TransactionalLogItem(
                                        controlNumber = it.controlNumber,
                                        createdAt = RepositoryUtils.getDateString(
                                            Date(
                                                date
                                            ), "dd/MM/yyyy HH:mm"
                                        ),
                                        reportedLog = false,
                                        lastFourDigits = filteredList[0].lastFourDigits,
                                        movementType = filteredList[0].movementType,
                                        amount = RepositoryUtils.coinFormat(
                                            filteredList[0].amount
                                        ),
                                        isSelected = false,
                                        logName = movement,
                                        brand = "",
                                        sortDate = date,
                                        typeApplication = it.typeApplication
                                    )
                                )
                            }
                        }
                        else {
                            //no reverse, no refused, no failed
                            items.add(
                                LogDataItem.TransactionalLogItem(
                                    controlNumber = it.controlNumber,
                                    createdAt = RepositoryUtils.getDateString(
                                        Date(
                                            date
                                        ), "dd/MM/yyyy HH:mm"
                                    ),
                                    reportedLog = false,
                                    lastFourDigits = filteredList[0].lastFourDigits,
                                    movementType = filteredList[0].movementType,
                                    amount = RepositoryUtils.coinFormat(
                                        filteredList[0].amount
                                    ),
                                    isSelected = false,
                                    logName = movement,
                                    brand = "",
                                    sortDate = date,
                                    typeApplication = it.typeApplication
                                )
                            )
                        }
                    }
                    else {
                        Log.d(TAG,"no filter")
                    }
                }
            }
            // Application entries need only the date check; no movement-type filter applies to
            // them.
            if(aplication) {
                appList.forEach {
                    val movement=it.logName
                    val date=it.createdAt
                    if(date>=minMilis && date<=maxMilis) {
                        items.add(
                            LogDataItem.AppLogItem(
                                controlNumber = it.controlNumber,
                                createdAt = RepositoryUtils.getDateString(
                                    Date(
                                        date
                                    ), "dd/MM/yyyy HH:mm"
                                ),
                                reportedLog = false,
                                error = "[Error aplicativo Fenlebex]",
                                isSelected = false,
                                logName = movement,
                                sortDate = date
                            )
                        )
                    }
                    else {
                        Log.d(TAG,"no filter")
                    }
                }
            }
            if(external) {
                externalList.forEach {
                    val movement=it.logName
                    val date=it.createdAt
                    if(date>=minMilis && date<=maxMilis) {
                        items.add(
                            LogDataItem.ExternalLogItem(
                                controlNumber = it.controlNumber,
                                createdAt = RepositoryUtils.getDateString(
                                    Date(
                                        date
                                    ), "dd/MM/yyyy HH:mm"
                                ),
                                reportedLog = false,
                                error = "[Error aplicativo Externo]",
                                isSelected = false,
                                logName = movement,
                                sortDate = date
                            )
                        )
                    }
                }
            }
        }
        // Regrouping by type drops nothing, since only these three kinds are created here. It
        // places application items before transactional and external ones.
        val preparedAppList =items.filterIsInstance<LogDataItem.AppLogItem>()
        val preparedTransactionalList =items.filterIsInstance<LogDataItem.TransactionalLogItem>()
        val preparedExternalList =items.filterIsInstance<LogDataItem.ExternalLogItem>()

        //sort all
        val sortList=(preparedAppList+preparedTransactionalList+preparedExternalList)
            .sortedByDescending {
                // sortedByDescending is stable, so items with equal sortDate keep the order
                // application, transactional, external. An EmptyStateLogItem would get key 0 and
                // sort last.
                when (it) {
                    is LogDataItem.AppLogItem -> it.sortDate
                    is LogDataItem.TransactionalLogItem ->it.sortDate
                    is LogDataItem.EmptyStateLogItem -> 0L
                    is LogDataItem.ExternalLogItem ->it.sortDate
                }
            }
        // Copied into an ArrayList so callers get the mutable list type the signature declares.
        return ArrayList(sortList)
    }

    /**
     * Reorders the given list in place and returns the same instance, not a copy. The sort key is
     * a Boolean: true for an application or transactional item with a non-empty createdAt, and
     * false otherwise. False-keyed items move to the front, and each group keeps its order because
     * sortWith is stable. createdAt values are never compared with each other.
     */
    private fun mergeByDate(items: ArrayList<LogDataItem>) : ArrayList<LogDataItem> {
        // An empty or single-item list is returned without sorting.
        if(items.size>1) {
            items.sortWith(compareBy { item ->
                var createdAt1=""
                var createdAt2=""
                if (item is LogDataItem.AppLogItem) {
                    createdAt1=item.createdAt
                }
                else if (item is LogDataItem.TransactionalLogItem) {
                    createdAt2=item.createdAt
                }
                // An external or empty-state item leaves both strings empty, so its key is false
                // and it sorts ahead of keyed items.
                createdAt1 != createdAt2
            }  )
        }
        return items
    }

}
