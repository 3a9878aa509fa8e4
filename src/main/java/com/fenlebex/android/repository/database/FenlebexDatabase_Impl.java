/*
 * Implements a Room database of twelve tables at schema version 8, and hands out one shared
 * data-access object per DAO interface. createOpenHelper wires a RoomOpenHelper delegate that
 * builds a fresh schema, drops it for destructive migration, forwards lifecycle events to
 * registered callbacks, and checks an existing or migrated file column by column. The superclass
 * calls createOpenHelper and createInvalidationTracker while it starts up, and opens the file only
 * when a connection is first needed. Five stepwise auto-migrations carry older files to version 8.
 * clearAllTables empties every table but keeps the schema. The DAO accessors share the database
 * instance as their lock.
 */
package com.fenlebex.android.repository.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fenlebex.android.repository.database.dao.DevicesInfoDao;
import com.fenlebex.android.repository.database.dao.DevicesInfoDao_Impl;
import com.fenlebex.android.repository.database.dao.LogDao;
import com.fenlebex.android.repository.database.dao.LogDao_Impl;
import com.fenlebex.android.repository.database.dao.LoginDataDao;
import com.fenlebex.android.repository.database.dao.LoginDataDao_Impl;
import com.fenlebex.android.repository.database.dao.OnboardingStatusDao;
import com.fenlebex.android.repository.database.dao.OnboardingStatusDao_Impl;
import com.fenlebex.android.repository.database.dao.PermissionDao;
import com.fenlebex.android.repository.database.dao.PermissionDao_Impl;
import com.fenlebex.android.repository.database.dao.ReverseTransactionDao;
import com.fenlebex.android.repository.database.dao.ReverseTransactionDao_Impl;
import com.fenlebex.android.repository.database.dao.RoleDao;
import com.fenlebex.android.repository.database.dao.RoleDao_Impl;
import com.fenlebex.android.repository.database.dao.StoreConfigDao;
import com.fenlebex.android.repository.database.dao.StoreConfigDao_Impl;
import com.fenlebex.android.repository.database.dao.StoreUserDao;
import com.fenlebex.android.repository.database.dao.StoreUserDao_Impl;
import com.fenlebex.android.repository.database.dao.TerminalConfigDao;
import com.fenlebex.android.repository.database.dao.TerminalConfigDao_Impl;
import com.fenlebex.android.repository.database.dao.TransactionDao;
import com.fenlebex.android.repository.database.dao.TransactionDao_Impl;
import com.fenlebex.android.repository.database.dao.TransactionLogDao;
import com.fenlebex.android.repository.database.dao.TransactionLogDao_Impl;
import com.fenlebex.android.repository.database.dao.TransactionPaginationDao;
import com.fenlebex.android.repository.database.dao.TransactionPaginationDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of the abstract database. It supplies the open helper, the invalidation
 * tracker, the migration and converter metadata, and the lazy DAO singletons. Table names appear
 * in four places: the CREATE statements, the DROP statements, the validation block and the
 * invalidation tracker list, plus the DELETE list in clearAllTables. Adding or renaming a table
 * means updating all of them together, or validation, observers or clearing will disagree with the
 * real file.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FenlebexDatabase_Impl extends FenlebexDatabase {
  // Starts null and is built on the first logDao() call. It is volatile so that the unlocked
  // fast-path read in the accessor sees a fully constructed instance, never a partly initialised
  // one.
  private volatile LogDao _logDao;

  // Lazily built cache for transactionLogDao(). It follows the same volatile double-checked
  // pattern as every DAO field below.
  private volatile TransactionLogDao _transactionLogDao;

  // Cache for reverseTransactionDao(); null until that accessor first runs.
  private volatile ReverseTransactionDao _reverseTransactionDao;

  // Cache for storeUserDao(); once it is set, the accessor returns this instance for the life of
  // the database object.
  private volatile StoreUserDao _storeUserDao;

  // Cache for storeConfigDao(); shares the this-lock with every other accessor during first
  // construction.
  private volatile StoreConfigDao _storeConfigDao;

  // Cache for loginDataDao(); built on demand, never reset by this class.
  private volatile LoginDataDao _loginDataDao;

  // Cache for terminalConfigDao().
  private volatile TerminalConfigDao _terminalConfigDao;

  // Cache read and written only by deviceInfoDao(), whose name drops the plural that this field
  // and its type keep.
  private volatile DevicesInfoDao _devicesInfoDao;

  // Cache for onboardingStatusDao().
  private volatile OnboardingStatusDao _onboardingStatusDao;

  // Cache for transactionDao().
  private volatile TransactionDao _transactionDao;

  // Cache for transactionPaginationDao(). No table in the schema below carries this DAO's name, so
  // the DAO count (thirteen) is one more than the table count.
  private volatile TransactionPaginationDao _transactionPaginationDao;

  // Cache for permissionDao().
  private volatile PermissionDao _permissionDao;

  // Cache for roleDao().
  private volatile RoleDao _roleDao;

  // Builds the helper that opens the file. It wraps a RoomOpenHelper around the delegate, which
  // supplies the schema, the hooks and the validation. It then asks the factory chosen at build
  // time to create the concrete helper. Nothing is opened here: the file is created, migrated or
  // validated only when a connection is first requested.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The 8 passed to the delegate is the schema version the helper compares with the file's
    // stored version. An equal version means the file is simply opened. A lower version makes it
    // run migrations from getAutoMigrations or the builder. A missing file makes it call
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      // Runs only for a brand-new file, or right after dropAllTables during a destructive
      // migration. Every statement uses IF NOT EXISTS, so running it over tables that are already
      // there leaves them and their rows untouched.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every column is NOT NULL, so an insert that leaves any field null fails with a
        // constraint error. controlNumber is the text primary key, so a second row with the same
        // controlNumber conflicts, and the DAO's conflict strategy decides the outcome.
        db.execSQL("CREATE TABLE IF NOT EXISTS `logEntity` (`controlNumber` TEXT NOT NULL, `deviceModel` TEXT NOT NULL, `systemVersion` TEXT NOT NULL, `appVersion` TEXT NOT NULL, `typeApplication` TEXT NOT NULL, `typeLog` TEXT NOT NULL, `terminalId` TEXT NOT NULL, `storeId` INTEGER NOT NULL, `storeBranchId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `reportedLog` INTEGER NOT NULL, `error` TEXT NOT NULL, `logName` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`controlNumber`))");
        // Shares its key column name with logEntity but is an independent table. No foreign key
        // links the two, so deleting from one never touches the other.
        db.execSQL("CREATE TABLE IF NOT EXISTS `transactionLogEntity` (`controlNumber` TEXT NOT NULL, `amount` TEXT NOT NULL, `transDate` INTEGER NOT NULL, `transType` TEXT NOT NULL, `movementType` TEXT NOT NULL, `lastFourDigits` TEXT NOT NULL, `brand` TEXT NOT NULL, `externalId` TEXT NOT NULL, `bin` TEXT NOT NULL, PRIMARY KEY(`controlNumber`))");
        // Only id is NOT NULL; the other seventeen columns accept null. The coordinates are stored
        // as REAL, while total stays TEXT here, unlike the REAL total in TransactionEntity.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReverseTransactionEntity` (`id` INTEGER NOT NULL, `description` TEXT, `transType` TEXT, `transactionId` TEXT, `card` TEXT, `ksn` TEXT, `locationLatitude` REAL, `locationLongitude` REAL, `paymentMethodId` INTEGER, `pendingSignature` INTEGER, `promotion` TEXT, `terminalId` TEXT, `externalId` TEXT, `total` TEXT, `controlNumber` TEXT, `reverseType` TEXT, `version` TEXT, `platform` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `StoreUserEntity` (`id` INTEGER NOT NULL, `jwt` TEXT, `refreshToken` TEXT, `storeId` INTEGER, `storeBranchId` INTEGER, `apiKey` TEXT, `role` INTEGER, `userId` INTEGER, `isAdmin` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `StoreConfigEntity` (`id` INTEGER NOT NULL, `isMsiEnable` INTEGER, `isTipEnable` INTEGER, `isCashPaymentEnable` INTEGER, `isPaymentLinkEnable` INTEGER, `isDetailedCutEnable` INTEGER, `isPinpadEnable` INTEGER, `msiConfig` TEXT DEFAULT '{\"is3MonthsEnable\":true,\"is6MonthsEnable\":false,\"is9MonthsEnable\":false,\"is12MonthsEnable\":false,\"is18MonthsEnable\":false}', `userId` INTEGER, PRIMARY KEY(`id`))");
        // Nullable credential columns plus a flag stored as INTEGER, keyed by a caller-supplied
        // integer id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LoginDataEntity` (`id` INTEGER NOT NULL, `userName` TEXT, `password` TEXT, `areCredentialsRemembered` INTEGER, PRIMARY KEY(`id`))");
        // Holds the same six enable flags as StoreConfigEntity, in a different column order,
        // without msiConfig or userId. Column order does not matter to validation, which matches
        // columns by name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TerminalConfigEntity` (`id` INTEGER NOT NULL, `isPaymentLinkEnable` INTEGER, `isPinpadEnable` INTEGER, `isMsiEnable` INTEGER, `isTipEnable` INTEGER, `isCashPaymentEnable` INTEGER, `isDetailedCutEnable` INTEGER, PRIMARY KEY(`id`))");
        // This is the only table whose key uses AUTOINCREMENT, so SQLite assigns ever-increasing
        // ids and never reuses one after a delete. Validation cannot see AUTOINCREMENT, so
        // removing it here would not be caught at open time.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DevicesInfoEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `macAddress` TEXT, `terminalId` TEXT, `isConnected` INTEGER)");
        // expirationDate is kept as TEXT, not as an integer timestamp, so any ordering on it is
        // string ordering.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OnboardingStatusEntity` (`id` INTEGER NOT NULL, `expirationDate` TEXT, `percentage` INTEGER, `isTransactionEnable` INTEGER, PRIMARY KEY(`id`))");
        // The primary key is transactionId, the fourth column, and it is the only NOT NULL column.
        // amount, total and tip are REAL, so they are stored as floating-point values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TransactionEntity` (`cardLastFourDigits` TEXT, `paymentMethod` TEXT, `cardProductType` TEXT, `transactionId` TEXT NOT NULL, `transStatus` TEXT, `branchName` TEXT, `cardNumber` TEXT, `cardBrand` TEXT, `transType` TEXT, `cardBin` TEXT, `amount` REAL, `ticketId` TEXT, `total` REAL, `tip` REAL, `date` TEXT, `responseMessage` TEXT, `cardIssuingBank` TEXT, `description` TEXT, `controlNumber` TEXT, `refundType` TEXT, PRIMARY KEY(`transactionId`))");
        // The single column is also the whole key, so the table acts as a set of codes: inserting
        // an existing code hits the primary key conflict.
        db.execSQL("CREATE TABLE IF NOT EXISTS `permission` (`code` TEXT NOT NULL, PRIMARY KEY(`code`))");
        // Same set-like shape as permission, keyed on the role name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `role` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
        // The helper's bookkeeping table. It is created after the entity tables and is
        // deliberately left out of dropAllTables and clearAllTables, so it survives both.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one bookkeeping row. On later opens the helper reads
        // this stored hash and compares it with the identity hash passed at the end of the
        // delegate. A difference makes the open fail instead of running against a schema that has
        // drifted.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd7e0bf11eb2a9f217a7227c3ec2cde70')");
      }

      // Called for destructive migration when no migration path reaches version 8 and the builder
      // allows data loss. The helper then calls createAllTables to rebuild. All twelve entity
      // tables are dropped; the bookkeeping table stays.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `logEntity`");
        db.execSQL("DROP TABLE IF EXISTS `transactionLogEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ReverseTransactionEntity`");
        db.execSQL("DROP TABLE IF EXISTS `StoreUserEntity`");
        db.execSQL("DROP TABLE IF EXISTS `StoreConfigEntity`");
        db.execSQL("DROP TABLE IF EXISTS `LoginDataEntity`");
        db.execSQL("DROP TABLE IF EXISTS `TerminalConfigEntity`");
        db.execSQL("DROP TABLE IF EXISTS `DevicesInfoEntity`");
        db.execSQL("DROP TABLE IF EXISTS `OnboardingStatusEntity`");
        db.execSQL("DROP TABLE IF EXISTS `TransactionEntity`");
        db.execSQL("DROP TABLE IF EXISTS `permission`");
        db.execSQL("DROP TABLE IF EXISTS `role`");
        // mCallbacks stays null when the builder registered no callbacks, hence the guard. The
        // indexed loop visits callbacks in registration order, and runs only after every drop has
        // finished.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file, so callbacks registered with the builder
      // can seed rows into the empty tables.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every successful open, after any create, migrate and validate steps.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored before the tracker is initialised and before the callbacks run,
        // so work done inside a callback's onOpen already goes through a live database.
        mDatabase = db;
        // Sets up change tracking on this connection. DAO observers get invalidation notices only
        // for writes made after this point.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before any migration and removes full-text-search sync triggers so that migration
      // steps can alter tables freely. No shadow tables are declared for this schema, so none need
      // to be put back afterwards.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty: no triggers or other objects have to be recreated once migrations finish.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks that the real file matches the expected schema. The helper calls it after
      // migrations, and when a file lacks a usable identity hash. It returns on the first
      // mismatching table, so later tables go unchecked until that one is fixed. A false result
      // makes the helper refuse to open, with the message built below.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsLogEntity = new HashMap<String, TableInfo.Column>(14);
        // The arguments are name, type affinity, not-null, position in the primary key and default
        // value. Position 1 marks the first (and only) key column; 0 marks a column outside the
        // key.
        _columnsLogEntity.put("controlNumber", new TableInfo.Column("controlNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogEntity.put("deviceModel", new TableInfo.Column("deviceModel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogEntity.put("systemVersion", new TableInfo.Column("systemVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogEntity.put("appVersion", new TableInfo.Column("appVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogEntity.put("typeApplication", new TableInfo.Column("typeApplication", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogEntity.put("typeLog", new TableInfo.Column("typeLog", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogEntity.put("terminalId", new TableInfo.Column("terminalId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogEntity.put("storeId", new TableInfo.Column("storeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogEntity.put("storeBranchId", new TableInfo.Column("storeBranchId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogEntity.put("reportedLog", new TableInfo.Column("reportedLog", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogEntity.put("error", new TableInfo.Column("error", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogEntity.put("logName", new TableInfo.Column("logName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogEntity.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty expected sets: the live table must have no foreign keys and no indices either, so
        // an index added to the file by hand would make validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogEntity = new TableInfo("logEntity", _columnsLogEntity, _foreignKeysLogEntity, _indicesLogEntity);
        final TableInfo _existingLogEntity = TableInfo.read(db, "logEntity");
        if (!_infoLogEntity.equals(_existingLogEntity)) {
          // The failure text names the table and its entity class and prints the expected and
          // found descriptions, so a mismatching column can be read straight from the resulting
          // error.
          return new RoomOpenHelper.ValidationResult(false, "logEntity(com.fenlebex.android.repository.database.entities.LogEntity).\n"
                  + " Expected:\n" + _infoLogEntity + "\n"
                  + " Found:\n" + _existingLogEntity);
        }
        // Expected shape of transactionLogEntity: nine columns, all required, with controlNumber
        // as the sole key column.
        final HashMap<String, TableInfo.Column> _columnsTransactionLogEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsTransactionLogEntity.put("controlNumber", new TableInfo.Column("controlNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionLogEntity.put("amount", new TableInfo.Column("amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionLogEntity.put("transDate", new TableInfo.Column("transDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionLogEntity.put("transType", new TableInfo.Column("transType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionLogEntity.put("movementType", new TableInfo.Column("movementType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionLogEntity.put("lastFourDigits", new TableInfo.Column("lastFourDigits", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionLogEntity.put("brand", new TableInfo.Column("brand", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionLogEntity.put("externalId", new TableInfo.Column("externalId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionLogEntity.put("bin", new TableInfo.Column("bin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionLogEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransactionLogEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransactionLogEntity = new TableInfo("transactionLogEntity", _columnsTransactionLogEntity, _foreignKeysTransactionLogEntity, _indicesTransactionLogEntity);
        final TableInfo _existingTransactionLogEntity = TableInfo.read(db, "transactionLogEntity");
        if (!_infoTransactionLogEntity.equals(_existingTransactionLogEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "transactionLogEntity(com.fenlebex.android.repository.database.entities.TransactionLogEntity).\n"
                  + " Expected:\n" + _infoTransactionLogEntity + "\n"
                  + " Found:\n" + _existingTransactionLogEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsReverseTransactionEntity = new HashMap<String, TableInfo.Column>(18);
        _columnsReverseTransactionEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReverseTransactionEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReverseTransactionEntity.put("transType", new TableInfo.Column("transType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReverseTransactionEntity.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReverseTransactionEntity.put("card", new TableInfo.Column("card", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReverseTransactionEntity.put("ksn", new TableInfo.Column("ksn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReverseTransactionEntity.put("locationLatitude", new TableInfo.Column("locationLatitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReverseTransactionEntity.put("locationLongitude", new TableInfo.Column("locationLongitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReverseTransactionEntity.put("paymentMethodId", new TableInfo.Column("paymentMethodId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReverseTransactionEntity.put("pendingSignature", new TableInfo.Column("pendingSignature", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReverseTransactionEntity.put("promotion", new TableInfo.Column("promotion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReverseTransactionEntity.put("terminalId", new TableInfo.Column("terminalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReverseTransactionEntity.put("externalId", new TableInfo.Column("externalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReverseTransactionEntity.put("total", new TableInfo.Column("total", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReverseTransactionEntity.put("controlNumber", new TableInfo.Column("controlNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReverseTransactionEntity.put("reverseType", new TableInfo.Column("reverseType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReverseTransactionEntity.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReverseTransactionEntity.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReverseTransactionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReverseTransactionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReverseTransactionEntity = new TableInfo("ReverseTransactionEntity", _columnsReverseTransactionEntity, _foreignKeysReverseTransactionEntity, _indicesReverseTransactionEntity);
        final TableInfo _existingReverseTransactionEntity = TableInfo.read(db, "ReverseTransactionEntity");
        if (!_infoReverseTransactionEntity.equals(_existingReverseTransactionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ReverseTransactionEntity(com.fenlebex.android.repository.database.entities.ReverseTransactionEntity).\n"
                  + " Expected:\n" + _infoReverseTransactionEntity + "\n"
                  + " Found:\n" + _existingReverseTransactionEntity);
        }
        // Nine columns, with id alone required and keyed.
        final HashMap<String, TableInfo.Column> _columnsStoreUserEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsStoreUserEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreUserEntity.put("jwt", new TableInfo.Column("jwt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreUserEntity.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreUserEntity.put("storeId", new TableInfo.Column("storeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreUserEntity.put("storeBranchId", new TableInfo.Column("storeBranchId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreUserEntity.put("apiKey", new TableInfo.Column("apiKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreUserEntity.put("role", new TableInfo.Column("role", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreUserEntity.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreUserEntity.put("isAdmin", new TableInfo.Column("isAdmin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreUserEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreUserEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreUserEntity = new TableInfo("StoreUserEntity", _columnsStoreUserEntity, _foreignKeysStoreUserEntity, _indicesStoreUserEntity);
        final TableInfo _existingStoreUserEntity = TableInfo.read(db, "StoreUserEntity");
        if (!_infoStoreUserEntity.equals(_existingStoreUserEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "StoreUserEntity(com.fenlebex.android.repository.database.entities.StoreUserEntity).\n"
                  + " Expected:\n" + _infoStoreUserEntity + "\n"
                  + " Found:\n" + _existingStoreUserEntity);
        }
        // Expected shape of StoreConfigEntity, the only table whose expected columns include a
        // default value.
        final HashMap<String, TableInfo.Column> _columnsStoreConfigEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsStoreConfigEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreConfigEntity.put("isMsiEnable", new TableInfo.Column("isMsiEnable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreConfigEntity.put("isTipEnable", new TableInfo.Column("isTipEnable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreConfigEntity.put("isCashPaymentEnable", new TableInfo.Column("isCashPaymentEnable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreConfigEntity.put("isPaymentLinkEnable", new TableInfo.Column("isPaymentLinkEnable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreConfigEntity.put("isDetailedCutEnable", new TableInfo.Column("isDetailedCutEnable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreConfigEntity.put("isPinpadEnable", new TableInfo.Column("isPinpadEnable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreConfigEntity.put("msiConfig", new TableInfo.Column("msiConfig", "TEXT", false, 0, "'{\"is3MonthsEnable\":true,\"is6MonthsEnable\":false,\"is9MonthsEnable\":false,\"is12MonthsEnable\":false,\"is18MonthsEnable\":false}'", TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreConfigEntity.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreConfigEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreConfigEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreConfigEntity = new TableInfo("StoreConfigEntity", _columnsStoreConfigEntity, _foreignKeysStoreConfigEntity, _indicesStoreConfigEntity);
        final TableInfo _existingStoreConfigEntity = TableInfo.read(db, "StoreConfigEntity");
        if (!_infoStoreConfigEntity.equals(_existingStoreConfigEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "StoreConfigEntity(com.fenlebex.android.repository.database.entities.StoreConfigEntity).\n"
                  + " Expected:\n" + _infoStoreConfigEntity + "\n"
                  + " Found:\n" + _existingStoreConfigEntity);
        }
        // Four columns for LoginDataEntity: the integer key plus three nullable fields.
        final HashMap<String, TableInfo.Column> _columnsLoginDataEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsLoginDataEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginDataEntity.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginDataEntity.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginDataEntity.put("areCredentialsRemembered", new TableInfo.Column("areCredentialsRemembered", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoginDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoginDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoginDataEntity = new TableInfo("LoginDataEntity", _columnsLoginDataEntity, _foreignKeysLoginDataEntity, _indicesLoginDataEntity);
        final TableInfo _existingLoginDataEntity = TableInfo.read(db, "LoginDataEntity");
        if (!_infoLoginDataEntity.equals(_existingLoginDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "LoginDataEntity(com.fenlebex.android.repository.database.entities.LoginDataEntity).\n"
                  + " Expected:\n" + _infoLoginDataEntity + "\n"
                  + " Found:\n" + _existingLoginDataEntity);
        }
        // Seven columns for TerminalConfigEntity; map order is irrelevant because columns are
        // matched by name.
        final HashMap<String, TableInfo.Column> _columnsTerminalConfigEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsTerminalConfigEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminalConfigEntity.put("isPaymentLinkEnable", new TableInfo.Column("isPaymentLinkEnable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminalConfigEntity.put("isPinpadEnable", new TableInfo.Column("isPinpadEnable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminalConfigEntity.put("isMsiEnable", new TableInfo.Column("isMsiEnable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminalConfigEntity.put("isTipEnable", new TableInfo.Column("isTipEnable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminalConfigEntity.put("isCashPaymentEnable", new TableInfo.Column("isCashPaymentEnable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminalConfigEntity.put("isDetailedCutEnable", new TableInfo.Column("isDetailedCutEnable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTerminalConfigEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTerminalConfigEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTerminalConfigEntity = new TableInfo("TerminalConfigEntity", _columnsTerminalConfigEntity, _foreignKeysTerminalConfigEntity, _indicesTerminalConfigEntity);
        final TableInfo _existingTerminalConfigEntity = TableInfo.read(db, "TerminalConfigEntity");
        if (!_infoTerminalConfigEntity.equals(_existingTerminalConfigEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TerminalConfigEntity(com.fenlebex.android.repository.database.entities.TerminalConfigEntity).\n"
                  + " Expected:\n" + _infoTerminalConfigEntity + "\n"
                  + " Found:\n" + _existingTerminalConfigEntity);
        }
        // Expected shape of DevicesInfoEntity. The expectation records id as the key column but
        // cannot express AUTOINCREMENT, which is why that clause goes unchecked.
        final HashMap<String, TableInfo.Column> _columnsDevicesInfoEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsDevicesInfoEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevicesInfoEntity.put("macAddress", new TableInfo.Column("macAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevicesInfoEntity.put("terminalId", new TableInfo.Column("terminalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevicesInfoEntity.put("isConnected", new TableInfo.Column("isConnected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevicesInfoEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDevicesInfoEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDevicesInfoEntity = new TableInfo("DevicesInfoEntity", _columnsDevicesInfoEntity, _foreignKeysDevicesInfoEntity, _indicesDevicesInfoEntity);
        final TableInfo _existingDevicesInfoEntity = TableInfo.read(db, "DevicesInfoEntity");
        if (!_infoDevicesInfoEntity.equals(_existingDevicesInfoEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "DevicesInfoEntity(com.fenlebex.android.repository.database.entities.DevicesInfoEntity).\n"
                  + " Expected:\n" + _infoDevicesInfoEntity + "\n"
                  + " Found:\n" + _existingDevicesInfoEntity);
        }
        // Four columns for OnboardingStatusEntity, with a TEXT expirationDate and an INTEGER
        // percentage.
        final HashMap<String, TableInfo.Column> _columnsOnboardingStatusEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsOnboardingStatusEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingStatusEntity.put("expirationDate", new TableInfo.Column("expirationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingStatusEntity.put("percentage", new TableInfo.Column("percentage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingStatusEntity.put("isTransactionEnable", new TableInfo.Column("isTransactionEnable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnboardingStatusEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnboardingStatusEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnboardingStatusEntity = new TableInfo("OnboardingStatusEntity", _columnsOnboardingStatusEntity, _foreignKeysOnboardingStatusEntity, _indicesOnboardingStatusEntity);
        final TableInfo _existingOnboardingStatusEntity = TableInfo.read(db, "OnboardingStatusEntity");
        if (!_infoOnboardingStatusEntity.equals(_existingOnboardingStatusEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "OnboardingStatusEntity(com.fenlebex.android.repository.database.entities.OnboardingStatusEntity).\n"
                  + " Expected:\n" + _infoOnboardingStatusEntity + "\n"
                  + " Found:\n" + _existingOnboardingStatusEntity);
        }
        // Twenty columns for TransactionEntity.
        final HashMap<String, TableInfo.Column> _columnsTransactionEntity = new HashMap<String, TableInfo.Column>(20);
        _columnsTransactionEntity.put("cardLastFourDigits", new TableInfo.Column("cardLastFourDigits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("paymentMethod", new TableInfo.Column("paymentMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("cardProductType", new TableInfo.Column("cardProductType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The key position is 1 even though the column is fourth in the table: the number is the
        // column's place within the primary key, not within the table.
        _columnsTransactionEntity.put("transactionId", new TableInfo.Column("transactionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("transStatus", new TableInfo.Column("transStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("branchName", new TableInfo.Column("branchName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("cardNumber", new TableInfo.Column("cardNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("cardBrand", new TableInfo.Column("cardBrand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("transType", new TableInfo.Column("transType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("cardBin", new TableInfo.Column("cardBin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("ticketId", new TableInfo.Column("ticketId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("total", new TableInfo.Column("total", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("tip", new TableInfo.Column("tip", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("responseMessage", new TableInfo.Column("responseMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("cardIssuingBank", new TableInfo.Column("cardIssuingBank", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("controlNumber", new TableInfo.Column("controlNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionEntity.put("refundType", new TableInfo.Column("refundType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransactionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransactionEntity = new TableInfo("TransactionEntity", _columnsTransactionEntity, _foreignKeysTransactionEntity, _indicesTransactionEntity);
        final TableInfo _existingTransactionEntity = TableInfo.read(db, "TransactionEntity");
        if (!_infoTransactionEntity.equals(_existingTransactionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TransactionEntity(com.fenlebex.android.repository.database.entities.TransactionEntity).\n"
                  + " Expected:\n" + _infoTransactionEntity + "\n"
                  + " Found:\n" + _existingTransactionEntity);
        }
        // One required key column, code, for the permission table.
        final HashMap<String, TableInfo.Column> _columnsPermission = new HashMap<String, TableInfo.Column>(1);
        _columnsPermission.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPermission = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPermission = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPermission = new TableInfo("permission", _columnsPermission, _foreignKeysPermission, _indicesPermission);
        final TableInfo _existingPermission = TableInfo.read(db, "permission");
        if (!_infoPermission.equals(_existingPermission)) {
          return new RoomOpenHelper.ValidationResult(false, "permission(com.fenlebex.android.repository.database.entities.PermissionEntity).\n"
                  + " Expected:\n" + _infoPermission + "\n"
                  + " Found:\n" + _existingPermission);
        }
        // One required key column, name, for the role table.
        final HashMap<String, TableInfo.Column> _columnsRole = new HashMap<String, TableInfo.Column>(1);
        _columnsRole.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRole = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRole = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRole = new TableInfo("role", _columnsRole, _foreignKeysRole, _indicesRole);
        final TableInfo _existingRole = TableInfo.read(db, "role");
        if (!_infoRole.equals(_existingRole)) {
          return new RoomOpenHelper.ValidationResult(false, "role(com.fenlebex.android.repository.database.entities.RoleEntity).\n"
                  + " Expected:\n" + _infoRole + "\n"
                  + " Found:\n" + _existingRole);
        }
        // Reached only when all twelve tables matched. A null message means there is nothing to
        // report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d7e0bf11eb2a9f217a7227c3ec2cde70", "8349aca28652d30d9c1f404ab054d170");
    // Passes the file name from the builder's configuration, where a null name gives an in-memory
    // database, and attaches the RoomOpenHelper as the callback. That callback is how the delegate
    // above gets invoked.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder (the framework SQLite helper unless another was
    // supplied). Returning the helper here does not open the file yet.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the twelve tables whose writes notify observers, such as DAO queries returning
  // observable results. A table missing from this list would change without ever invalidating
  // those queries.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no full-text-search shadow tables and no
    // views that depend on underlying tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "logEntity","transactionLogEntity","ReverseTransactionEntity","StoreUserEntity","StoreConfigEntity","LoginDataEntity","TerminalConfigEntity","DevicesInfoEntity","OnboardingStatusEntity","TransactionEntity","permission","role");
  }

  // Deletes every row from all twelve entity tables while keeping their definitions and the
  // bookkeeping row. The deletes share one transaction, so either every table is emptied or, if a
  // statement throws, endTransaction rolls all of them back.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the builder allowed main-thread queries, because
    // the deletes and the VACUUM below can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the superclass transaction methods rather than the raw connection, so the
      // invalidation tracker learns of the change when the transaction ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `logEntity`");
      _db.execSQL("DELETE FROM `transactionLogEntity`");
      _db.execSQL("DELETE FROM `ReverseTransactionEntity`");
      _db.execSQL("DELETE FROM `StoreUserEntity`");
      _db.execSQL("DELETE FROM `StoreConfigEntity`");
      _db.execSQL("DELETE FROM `LoginDataEntity`");
      _db.execSQL("DELETE FROM `TerminalConfigEntity`");
      _db.execSQL("DELETE FROM `DevicesInfoEntity`");
      _db.execSQL("DELETE FROM `OnboardingStatusEntity`");
      _db.execSQL("DELETE FROM `TransactionEntity`");
      _db.execSQL("DELETE FROM `permission`");
      _db.execSQL("DELETE FROM `role`");
      // Marks success only after all twelve deletes have run. An exception earlier skips this
      // line, and endTransaction then rolls the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // The cleanup runs in finally, so it also runs after a failed delete: the checkpoint and
      // VACUUM still happen even if rows were restored.
      super.endTransaction();
      // A full WAL checkpoint writes the logged pages back into the main file before compaction.
      // The returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller had already
      // opened an outer one. In that case endTransaction has only closed the nested level.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing. The
  // superclass checks this against the converters supplied at build time and fails the build if
  // one is missing.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LogDao.class, LogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransactionLogDao.class, TransactionLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReverseTransactionDao.class, ReverseTransactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoreUserDao.class, StoreUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoreConfigDao.class, StoreConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoginDataDao.class, LoginDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TerminalConfigDao.class, TerminalConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DevicesInfoDao.class, DevicesInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OnboardingStatusDao.class, OnboardingStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransactionDao.class, TransactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransactionPaginationDao.class, TransactionPaginationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PermissionDao.class, PermissionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoleDao.class, RoleDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: none of the five auto-migrations takes a spec class, so the map passed
  // to getAutoMigrations is never consulted.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Supplies the auto-migration steps, each moving the schema up by one version. The helper chains
  // them as needed: a file at version 5 runs the 5→6, 6→7 and 7→8 steps in that order, and a file
  // at version 3 runs all five.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList(new Migration[] {
        new FenlebexDatabase_AutoMigration_3_4_Impl(),
        new FenlebexDatabase_AutoMigration_4_5_Impl(),
        new FenlebexDatabase_AutoMigration_5_6_Impl(),
        new FenlebexDatabase_AutoMigration_6_7_Impl(),
        new FenlebexDatabase_AutoMigration_7_8_Impl()});
  }

  // Lazily creates the DAO with double-checked locking. Most calls take the lock-free fast path;
  // only the first callers race into the synchronized block.
  @Override
  public LogDao logDao() {
    // Unlocked read of the volatile field: once the DAO exists, every call returns here without
    // locking.
    if (_logDao != null) {
      return _logDao;
    } else {
      // All accessors lock on this, so first-time construction of different DAOs is serialised
      // across the whole database object.
      synchronized(this) {
        // The second check stops two threads that both saw null from building two instances. The
        // one that enters second finds the first thread's DAO already stored.
        if(_logDao == null) {
          // Each DAO receives this database so that its queries run through the shared open helper
          // and invalidation tracker.
          _logDao = new LogDao_Impl(this);
        }
        return _logDao;
      }
    }
  }

  // Same pattern as logDao(): lock-free after the first call, built once under the this-lock.
  @Override
  public TransactionLogDao transactionLogDao() {
    if (_transactionLogDao != null) {
      return _transactionLogDao;
    } else {
      synchronized(this) {
        if(_transactionLogDao == null) {
          _transactionLogDao = new TransactionLogDao_Impl(this);
        }
        return _transactionLogDao;
      }
    }
  }

  // Returns one shared ReverseTransactionDao_Impl, creating it on first use.
  @Override
  public ReverseTransactionDao reverseTransactionDao() {
    if (_reverseTransactionDao != null) {
      return _reverseTransactionDao;
    } else {
      synchronized(this) {
        if(_reverseTransactionDao == null) {
          _reverseTransactionDao = new ReverseTransactionDao_Impl(this);
        }
        return _reverseTransactionDao;
      }
    }
  }

  // Returns one shared StoreUserDao_Impl for the lifetime of this object.
  @Override
  public StoreUserDao storeUserDao() {
    if (_storeUserDao != null) {
      return _storeUserDao;
    } else {
      synchronized(this) {
        if(_storeUserDao == null) {
          _storeUserDao = new StoreUserDao_Impl(this);
        }
        return _storeUserDao;
      }
    }
  }

  // Returns one shared StoreConfigDao_Impl, built on first call.
  @Override
  public StoreConfigDao storeConfigDao() {
    if (_storeConfigDao != null) {
      return _storeConfigDao;
    } else {
      synchronized(this) {
        if(_storeConfigDao == null) {
          _storeConfigDao = new StoreConfigDao_Impl(this);
        }
        return _storeConfigDao;
      }
    }
  }

  // Returns one shared LoginDataDao_Impl, built on first call.
  @Override
  public LoginDataDao loginDataDao() {
    if (_loginDataDao != null) {
      return _loginDataDao;
    } else {
      synchronized(this) {
        if(_loginDataDao == null) {
          _loginDataDao = new LoginDataDao_Impl(this);
        }
        return _loginDataDao;
      }
    }
  }

  // Returns one shared TerminalConfigDao_Impl, built on first call.
  @Override
  public TerminalConfigDao terminalConfigDao() {
    if (_terminalConfigDao != null) {
      return _terminalConfigDao;
    } else {
      synchronized(this) {
        if(_terminalConfigDao == null) {
          _terminalConfigDao = new TerminalConfigDao_Impl(this);
        }
        return _terminalConfigDao;
      }
    }
  }

  // The accessor's name is singular while the field, interface and table are plural. Callers must
  // use this exact name because it overrides the superclass method.
  @Override
  public DevicesInfoDao deviceInfoDao() {
    if (_devicesInfoDao != null) {
      return _devicesInfoDao;
    } else {
      synchronized(this) {
        if(_devicesInfoDao == null) {
          _devicesInfoDao = new DevicesInfoDao_Impl(this);
        }
        return _devicesInfoDao;
      }
    }
  }

  // Returns one shared OnboardingStatusDao_Impl, built on first call.
  @Override
  public OnboardingStatusDao onboardingStatusDao() {
    if (_onboardingStatusDao != null) {
      return _onboardingStatusDao;
    } else {
      synchronized(this) {
        if(_onboardingStatusDao == null) {
          _onboardingStatusDao = new OnboardingStatusDao_Impl(this);
        }
        return _onboardingStatusDao;
      }
    }
  }

  // Returns one shared TransactionDao_Impl, which works against the TransactionEntity table.
  @Override
  public TransactionDao transactionDao() {
    if (_transactionDao != null) {
      return _transactionDao;
    } else {
      synchronized(this) {
        if(_transactionDao == null) {
          _transactionDao = new TransactionDao_Impl(this);
        }
        return _transactionDao;
      }
    }
  }

  // Returns one shared TransactionPaginationDao_Impl. Like every accessor here, it passes the
  // database itself, not a particular connection.
  @Override
  public TransactionPaginationDao transactionPaginationDao() {
    if (_transactionPaginationDao != null) {
      return _transactionPaginationDao;
    } else {
      synchronized(this) {
        if(_transactionPaginationDao == null) {
          _transactionPaginationDao = new TransactionPaginationDao_Impl(this);
        }
        return _transactionPaginationDao;
      }
    }
  }

  // Returns one shared PermissionDao_Impl, built on first call.
  @Override
  public PermissionDao permissionDao() {
    if (_permissionDao != null) {
      return _permissionDao;
    } else {
      synchronized(this) {
        if(_permissionDao == null) {
          _permissionDao = new PermissionDao_Impl(this);
        }
        return _permissionDao;
      }
    }
  }

  // Last of the lazy accessors: one shared RoleDao_Impl, created under the same lock as all the
  // others.
  @Override
  public RoleDao roleDao() {
    if (_roleDao != null) {
      return _roleDao;
    } else {
      synchronized(this) {
        if(_roleDao == null) {
          _roleDao = new RoleDao_Impl(this);
        }
        return _roleDao;
      }
    }
  }
}
