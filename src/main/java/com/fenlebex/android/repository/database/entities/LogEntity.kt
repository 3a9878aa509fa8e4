/*
 * Room row for one app log report in table "logEntity", keyed by controlNumber so one control
 * number maps to one row.
 */
package com.fenlebex.android.repository.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "logEntity",
)
/**
 * Only the var fields (typeLog, reportedLog, error, logName, createdAt) can be changed in place
 * before the row is written again.
 */
data class LogEntity(
    @PrimaryKey
    val controlNumber: String,
    val deviceModel: String,
    val systemVersion: String,
    val appVersion: String,
    val typeApplication: String,
    var typeLog: String,
    val terminalId: String,
    val storeId: Long,
    val storeBranchId: Long,
    val userId: Int,
    var reportedLog: Boolean,
    var error: String,
    var logName: String,
    var createdAt: Long,
)
