/*
 * Moves the Room database from schema version 2 to 3, where DevicesInfoEntity's connection flag,
 * created by the 1-to-2 migration as isConected, is named isConnected. SQLite before 3.25 cannot
 * rename a column, so the table is built again under the new column name and its rows are copied.
 */
package com.fenlebex.android.repository.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room runs migrate only when it opens a version 2 database and version 3 or later is required,
 * and only if this object is passed to the database builder.
 */
val NEW_MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE DevicesInfoEntity_new (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, macAddress TEXT, terminalId TEXT, isConnected INTEGER)"
        )
        database.execSQL(
            "INSERT INTO DevicesInfoEntity_new (id, macAddress, terminalId, isConnected) SELECT id, macAddress, terminalId, isConected FROM DevicesInfoEntity"
        )
        database.execSQL("DROP TABLE DevicesInfoEntity")
        database.execSQL("ALTER TABLE DevicesInfoEntity_new RENAME TO DevicesInfoEntity")
    }
}
