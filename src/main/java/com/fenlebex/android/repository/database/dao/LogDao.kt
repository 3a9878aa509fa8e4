/*
 * Room access to stored log entries, which are saved with replace-on-conflict and looked up by
 * user id or by control number.
 */
package com.fenlebex.android.repository.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenlebex.android.repository.database.entities.LogEntity

@Dao
interface LogDao {
    /**
     * REPLACE deletes any row with the same primary key before inserting, so saving a log again
     * overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(log: LogEntity)

    @Query("SELECT * FROM logEntity")
    fun getAll(): List<LogEntity>

    @Query("SELECT * FROM logEntity WHERE userId = :id")
    suspend fun getById(id: Int): LogEntity

    /**
     * Returns null when no entry has this control number.
     */
    @Query("SELECT * FROM logEntity WHERE controlNumber = :controlNumber")
    suspend fun getByControlNumber(controlNumber: String): LogEntity?

    @Query("DELETE FROM logEntity WHERE controlNumber = :controlNumber")
    suspend fun deleteByControlNumber(controlNumber: String)

    @Delete
    suspend fun delete(logEntity: LogEntity)
}
