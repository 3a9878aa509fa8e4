/*
 * The database file through FenlebexDatabase.getInstance: a new file at version 8 that passes Room's
 * column-by-column schema check, a version-2 file (its tables as NEW_MIGRATION_1_2 makes them) carried
 * to version 8 with its rows by NEW_MIGRATION_2_3 and the auto-migrations, and NEW_MIGRATION_1_2 on a
 * version-1 file. The cached instance is closed and cleared around each test, as each test has its
 * own files.
 */
package com.fenlebex.android.repository.database

import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.fenlebex.android.repository.data.repository.RoleRepository
import com.fenlebex.android.repository.database.entities.DevicesInfo
import com.fenlebex.android.repository.database.entities.MsiConfig
import com.fenlebex.android.repository.database.migrations.NEW_MIGRATION_1_2
import com.fenlebex.android.repository.database.repository.DevicesInfoRepository
import com.fenlebex.android.repository.database.repository.StoreConfigRepository
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric supplies the application context and the SQLite files each test opens.
 */
@RunWith(RobolectricTestRunner::class)
class FenlebexDatabaseTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * getInstance caches the database in the private static field instance. This helper closes
     * that cached database through reflection and sets the field to null, so the next getInstance
     * opens the file afresh instead of returning the earlier connection.
     */
    private fun closeCachedInstance() =
        FenlebexDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.let { field ->
            (field.get(null) as FenlebexDatabase?)?.close()
            field.set(null, null)
        }

    /**
     * Opening a database here always goes through a closed and cleared cache, so getInstance runs
     * its full open, including any migrations.
     */
    private fun reopen(): FenlebexDatabase {
        closeCachedInstance()
        return FenlebexDatabase.getInstance(app)
    }

    /**
     * generateSequence yields one table name per cursor row and stops at the first null, which
     * comes when moveToNext reports no more rows.
     */
    private fun SupportSQLiteDatabase.tables() =
        query("SELECT name FROM sqlite_master WHERE type = 'table'").use { generateSequence { if (it.moveToNext()) it.getString(0) else null }.toSet() }

    @After
    fun reset() = closeCachedInstance()

    @Test
    fun aNewFileOpensAtVersion8AndPassesTheSchemaCheck() {
        // A fresh file is created directly at version 8 by getInstance.
        val created = reopen().openHelper.writableDatabase
        assertEquals(8, created.version)
        // Without its bookkeeping table, the next open checks every table column by column before it
        // writes the identity hash again.
        created.execSQL("DROP TABLE room_master_table")
        // Reopening without room_master_table makes Room validate every table before it writes the
        // hash again.
        val checked = reopen().openHelper.writableDatabase
        checked.query("SELECT identity_hash FROM room_master_table").use {
            assertTrue(it.moveToFirst())
            // This is the identity hash Room writes for the current schema. It changes with any
            // entity change, so it has to be updated together with the schema.
            assertEquals("d7e0bf11eb2a9f217a7227c3ec2cde70", it.getString(0))
        }
    }

    @Test
    fun aVersion2FileIsCarriedToVersion8WithItsRows() = runBlocking {
        // Dropping every table except SQLite's and Room's own and the two log tables, then running
        // NEW_MIGRATION_1_2, leaves the tables a version-2 file would hold.
        reopen().openHelper.writableDatabase.apply {
            (tables() - setOf("android_metadata", "sqlite_sequence", "room_master_table", "logEntity", "transactionLogEntity"))
                .forEach { execSQL("DROP TABLE `$it`") }
            NEW_MIGRATION_1_2.migrate(this)
            // The inserts name only a few columns, so every other column takes its default value.
            execSQL("INSERT INTO StoreUserEntity (id, jwt, storeId) VALUES (1, 'jwt-2', 7)")
            execSQL("INSERT INTO StoreConfigEntity (id, isMsiEnable) VALUES (1, 1)")
            execSQL("INSERT INTO DevicesInfoEntity (macAddress, terminalId, isConected) VALUES ('AA', 'T1', 1)")
            // Setting user_version to 2 makes the next open migrate the file from 2 up to 8.
            version = 2
        }
        val database = reopen()
        val storeUser = StoreUserRepository(database.storeUserDao()).getStoreUser()
        // storeId is read back as a Long, so the expected value is 7L.
        assertEquals("jwt-2" to 7L, storeUser?.jwt to storeUser?.storeId)
        // The stored isConected value 1 reads back as true.
        assertEquals(DevicesInfo("AA", "T1", true), DevicesInfoRepository(database.deviceInfoDao()).getConnectedDevice())
        val storeConfig = StoreConfigRepository(database.storeConfigDao())
        // isMsiEnable 1 reads back as true. The columns the insert left out come back as
        // MsiConfig() and null.
        assertEquals(listOf(true, MsiConfig(), null), listOf(storeConfig.getMsi(), storeConfig.getMsiConfig(), storeConfig.getUserIdStoreConfig()))
        // Saving a role fails if the role table is missing after the migration.
        RoleRepository(database.roleDao()).saveRoles(listOf("ADMIN"))
        assertEquals(8, database.openHelper.writableDatabase.version)
    }

    @Test
    fun migration1To2CreatesItsTablesOnAVersion1File() {
        // SQLiteDatabase.openOrCreateDatabase does not create missing directories, so the parent
        // directory of velpaydb is made first.
        val file = app.getDatabasePath("velpaydb").apply { parentFile?.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            // The version-1 file holds only logEntity.
            it.execSQL("CREATE TABLE logEntity (controlNumber TEXT NOT NULL PRIMARY KEY)")
            it.version = 1
        }
        // A plain open helper at version 2 runs NEW_MIGRATION_1_2 alone on upgrade, without Room,
        // so only that migration's effect is checked.
        val callback = object : SupportSQLiteOpenHelper.Callback(2) {
            override fun onCreate(db: SupportSQLiteDatabase) = Unit
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = NEW_MIGRATION_1_2.migrate(db)
        }
        FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(app).name("velpaydb").callback(callback).build()).use {
            // After the upgrade the file holds logEntity plus the seven tables the migration
            // creates.
            assertEquals(setOf("logEntity", "ReverseTransactionEntity", "StoreUserEntity", "StoreConfigEntity", "LoginDataEntity",
                "TerminalConfigEntity", "DevicesInfoEntity", "OnboardingStatusEntity"), it.writableDatabase.tables() - setOf("android_metadata", "sqlite_sequence"))
        }
    }
}
