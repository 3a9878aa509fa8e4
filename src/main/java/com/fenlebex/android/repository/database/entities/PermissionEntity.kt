/*
 * Room row in table "permission" whose code is the primary key, so each code is stored at most
 * once.
 */
package com.fenlebex.android.repository.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "permission")
data class PermissionEntity(
    @PrimaryKey
    @ColumnInfo(name = "code")
    val code: String
)
