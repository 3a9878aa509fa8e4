/*
 * Declares the Room database, with tables for logs, transactions, reversals, store users and
 * config, login data, terminal config, devices, onboarding, permissions and roles. It hands out
 * one DAO per area. The builder adds the manual 1-to-2 and 2-to-3 migrations, and the annotation
 * lists automatic migrations for each step from 3 to 8. Converters is registered so that JSON-backed and
 * enum fields can be stored. The companion offers a cached instance through getInstance, and a
 * bare builder that the Hilt module uses directly.
 */
package com.fenlebex.android.repository.database

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.fenlebex.android.repository.database.dao.DevicesInfoDao
import com.fenlebex.android.repository.database.dao.LogDao
import com.fenlebex.android.repository.database.dao.LoginDataDao
import com.fenlebex.android.repository.database.dao.OnboardingStatusDao
import com.fenlebex.android.repository.database.dao.PermissionDao
import com.fenlebex.android.repository.database.dao.ReverseTransactionDao
import com.fenlebex.android.repository.database.dao.RoleDao
import com.fenlebex.android.repository.database.dao.StoreConfigDao
import com.fenlebex.android.repository.database.dao.StoreUserDao
import com.fenlebex.android.repository.database.dao.TerminalConfigDao
import com.fenlebex.android.repository.database.dao.TransactionDao
import com.fenlebex.android.repository.database.dao.TransactionLogDao
import com.fenlebex.android.repository.database.dao.TransactionPaginationDao
import com.fenlebex.android.repository.database.entities.DevicesInfoEntity
import com.fenlebex.android.repository.database.entities.LogEntity
import com.fenlebex.android.repository.database.entities.LoginDataEntity
import com.fenlebex.android.repository.database.entities.OnboardingStatusEntity
import com.fenlebex.android.repository.database.entities.PermissionEntity
import com.fenlebex.android.repository.database.entities.ReverseTransactionEntity
import com.fenlebex.android.repository.database.entities.RoleEntity
import com.fenlebex.android.repository.database.entities.StoreConfigEntity
import com.fenlebex.android.repository.database.entities.StoreUserEntity
import com.fenlebex.android.repository.database.entities.TerminalConfigEntity
import com.fenlebex.android.repository.database.entities.TransactionEntity
import com.fenlebex.android.repository.database.entities.TransactionLogEntity
import com.fenlebex.android.repository.database.migrations.NEW_MIGRATION_1_2
import com.fenlebex.android.repository.database.migrations.NEW_MIGRATION_2_3

/**
 * Every class listed here becomes a table. Adding or changing one means raising version and
 * supplying a path from the old version: either an AutoMigration entry, which Room builds from the
 * schema files written because exportSchema is true, or a manual Migration added in
 * databaseBuilder. Without a path, Room fails when it opens an older database.
 */
@Database(
    //to add to database
    entities = [
        LogEntity::class,
        TransactionLogEntity::class,
        ReverseTransactionEntity::class,
        StoreUserEntity::class,
        StoreConfigEntity::class,
        LoginDataEntity::class,
        TerminalConfigEntity::class,
        DevicesInfoEntity::class,
        OnboardingStatusEntity::class,
        TransactionEntity::class,
        PermissionEntity::class,
        RoleEntity::class
    ],
    version = 8,
    exportSchema = true,
    autoMigrations = [
        AutoMigration(3,4),
        AutoMigration(4,5),
        AutoMigration(5,6),
        AutoMigration(6,7),
        AutoMigration(7,8),
    ]
)
/**
 * Registers Converters for the whole database, so Card, Total, MsiConfig and RefundType fields
 * need no annotation on each field.
 */
@TypeConverters(Converters::class)
abstract class FenlebexDatabase : RoomDatabase() {

    /**
     * Room generates each accessor's body, and every DAO it returns works on this database
     * instance.
     */
    abstract fun logDao(): LogDao
    abstract fun transactionLogDao(): TransactionLogDao
    abstract fun reverseTransactionDao(): ReverseTransactionDao
    abstract fun storeUserDao(): StoreUserDao
    abstract fun storeConfigDao(): StoreConfigDao
    abstract fun loginDataDao(): LoginDataDao
    abstract fun terminalConfigDao(): TerminalConfigDao
    abstract fun deviceInfoDao(): DevicesInfoDao
    abstract fun onboardingStatusDao(): OnboardingStatusDao
    abstract fun transactionDao(): TransactionDao
    abstract fun transactionPaginationDao(): TransactionPaginationDao
    abstract fun permissionDao(): PermissionDao
    abstract fun roleDao(): RoleDao

    /**
     * The volatile instance makes a value written inside the synchronized block visible to threads
     * that read it during the unlocked first check.
     */
    companion object {
        // For Singleton instantiation
        @Volatile
        private var instance: FenlebexDatabase? = null

        /**
         * Provides an instance of the database
         */
        fun getInstance(context: Context): FenlebexDatabase {
            // The first check skips the lock once the database exists. The second check, inside
            // the lock, stops two threads that both saw null from each building a database.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = buildDatabase(context)
                    }
                }
            }
            // The value is non-null here because it was either set before or set just now, and no
            // code sets it back to null.
            return instance!!
        }

        /**
         * Room instance of the database builder
         */
        fun databaseBuilder(context: Context) =
            Room.databaseBuilder(context, FenlebexDatabase::class.java, "velpaydb")
                .addMigrations(
                    NEW_MIGRATION_1_2,
                    NEW_MIGRATION_2_3
                )


        /**
         * Creates the database. Applies migrations
         */
        private fun buildDatabase(context: Context): FenlebexDatabase {
            // build() only configures the database. Room opens the file and runs any pending
            // migrations on first use, so migration errors appear then rather than here.
            return databaseBuilder(context).build()
        }
    }
}
