/*
 * Stores and reads LogEntity rows in the logEntity table of a Room database. The three writes run
 * as suspending calls through CoroutinesRoom.execute, and each opens its own explicit transaction.
 * The two single-row lookups also suspend, but they open no transaction and can be cancelled.
 * getAll blocks its caller instead. Every method shares one RoomDatabase handle and three
 * statement helpers built once in the constructor. Every read maps the same fourteen columns into
 * the LogEntity constructor, so the insert's column list, the bind indices and the constructor
 * argument order must change together when a column is added.
 */
package com.fenlebex.android.repository.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenlebex.android.repository.database.entities.LogEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LogDao_Impl implements LogDao {
  // Database that every statement and query here runs against. It is also the owner of the
  // transactions that the write methods begin and end.
  private final RoomDatabase __db;

  // Holds the INSERT from createQuery and fills it through bind each time insert passes an entity.
  private final EntityInsertionAdapter<LogEntity> __insertionAdapterOfLogEntity;

  // Deletes by binding only the entity's controlNumber, so the other fields of the passed entity
  // play no part in which row goes.
  private final EntityDeletionOrUpdateAdapter<LogEntity> __deletionAdapterOfLogEntity;

  // One compiled DELETE that is reused across calls through acquire and release, so
  // deleteByControlNumber does not prepare new SQL on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByControlNumber;

  // Only wires the three helpers to the given database. No table is read or written here.
  public LogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The SQL lists all fourteen columns. bind fills placeholder n with the n-th column of that
    // list.
    this.__insertionAdapterOfLogEntity = new EntityInsertionAdapter<LogEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with an existing one on a primary key or unique
        // constraint removes the old row and takes its place. Inserting an entity again with the
        // same key therefore overwrites it instead of throwing a constraint error.
        return "INSERT OR REPLACE INTO `logEntity` (`controlNumber`,`deviceModel`,`systemVersion`,`appVersion`,`typeApplication`,`typeLog`,`terminalId`,`storeId`,`storeBranchId`,`userId`,`reportedLog`,`error`,`logName`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LogEntity entity) {
        if (entity.getControlNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getControlNumber());
        }
        if (entity.getDeviceModel() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDeviceModel());
        }
        if (entity.getSystemVersion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSystemVersion());
        }
        if (entity.getAppVersion() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAppVersion());
        }
        if (entity.getTypeApplication() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTypeApplication());
        }
        if (entity.getTypeLog() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTypeLog());
        }
        if (entity.getTerminalId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTerminalId());
        }
        // The three ids are bound as integers with no null branch. Whatever the getters return is
        // stored as a number.
        statement.bindLong(8, entity.getStoreId());
        statement.bindLong(9, entity.getStoreBranchId());
        statement.bindLong(10, entity.getUserId());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // readers below turn any non-zero value back into true.
        final int _tmp = entity.getReportedLog() ? 1 : 0;
        statement.bindLong(11, _tmp);
        if (entity.getError() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getError());
        }
        if (entity.getLogName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getLogName());
        }
        // createdAt is stored as a plain integer and read back with getLong, so its units are
        // whatever the caller put in.
        statement.bindLong(14, entity.getCreatedAt());
      }
    };
    this.__deletionAdapterOfLogEntity = new EntityDeletionOrUpdateAdapter<LogEntity>(__db) {
      @Override
      public String createQuery() {
        // If controlNumber is null, NULL is bound, and `controlNumber = NULL` is never true in
        // SQL. Deleting such an entity removes no row.
        return "DELETE FROM `logEntity` WHERE `controlNumber` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LogEntity entity) {
        if (entity.getControlNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getControlNumber());
        }
      }
    };
    this.__preparedStmtOfDeleteByControlNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same filter as the deletion adapter, but it takes a bare string instead of an entity.
        final String _query = "DELETE FROM logEntity WHERE controlNumber = ?";
        return _query;
      }
    };
  }

  // Suspending insert. CoroutinesRoom.execute runs the Callable with true marking it as a
  // transaction, then resumes the continuation with Unit. The Object return type is how a Kotlin
  // suspend function appears from Java.
  @Override
  public Object insert(final LogEntity log, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the write back. The exception then reaches the caller and no partial row is left
        // behind.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLogEntity.insert(log);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the row whose controlNumber equals the entity's. handle reports how many rows it
  // deleted, but that count is discarded, so deleting a row that is not there ends quietly.
  @Override
  public Object delete(final LogEntity logEntity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs inside the same begin, mark-successful, end pattern as insert, so a failure here
          // rolls back as well.
          __deletionAdapterOfLogEntity.handle(logEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same effect as delete, but keyed by a string instead of an entity. A null argument matches no
  // row.
  @Override
  public Object deleteByControlNumber(final String controlNumber,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired and bound before the transaction opens. The release in finally below hands it
        // back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByControlNumber.acquire();
        int _argIndex = 1;
        if (controlNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, controlNumber);
        }
        __db.beginTransaction();
        try {
          // The affected-row count is ignored, so a controlNumber with no matching row is not
          // treated as an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released only after endTransaction, so the shared statement stays in this call's hands
          // until its transaction has finished.
          __preparedStmtOfDeleteByControlNumber.release(_stmt);
        }
      }
    }, continuation);
  }

  // Blocking read of every row on the calling thread, unlike the other methods. An empty table
  // yields an empty list, never null. Rows come in whatever order SQLite returns them, because
  // there is no ORDER BY.
  @Override
  public List<LogEntity> getAll() {
    final String _sql = "SELECT * FROM logEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room checks here that this blocking call is not being made from within a suspending
    // transaction, and throws instead of running the query there.
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly rather than first copied into memory, and no cancellation signal
    // is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once per query because SELECT * promises no fixed order. A
      // column that is missing throws here instead of the mapping silently reading the wrong
      // field.
      final int _cursorIndexOfControlNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "controlNumber");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfSystemVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "systemVersion");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfTypeApplication = CursorUtil.getColumnIndexOrThrow(_cursor, "typeApplication");
      final int _cursorIndexOfTypeLog = CursorUtil.getColumnIndexOrThrow(_cursor, "typeLog");
      final int _cursorIndexOfTerminalId = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalId");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfStoreBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeBranchId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfReportedLog = CursorUtil.getColumnIndexOrThrow(_cursor, "reportedLog");
      final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
      final int _cursorIndexOfLogName = CursorUtil.getColumnIndexOrThrow(_cursor, "logName");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      // Pre-sized to the row count so the list does not need to grow while rows are added.
      final List<LogEntity> _result = new ArrayList<LogEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LogEntity _item;
        final String _tmpControlNumber;
        // Each text column is tested for NULL before reading, so a stored NULL reaches the entity
        // as Java null.
        if (_cursor.isNull(_cursorIndexOfControlNumber)) {
          _tmpControlNumber = null;
        } else {
          _tmpControlNumber = _cursor.getString(_cursorIndexOfControlNumber);
        }
        final String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        final String _tmpSystemVersion;
        if (_cursor.isNull(_cursorIndexOfSystemVersion)) {
          _tmpSystemVersion = null;
        } else {
          _tmpSystemVersion = _cursor.getString(_cursorIndexOfSystemVersion);
        }
        final String _tmpAppVersion;
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _tmpAppVersion = null;
        } else {
          _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        }
        final String _tmpTypeApplication;
        if (_cursor.isNull(_cursorIndexOfTypeApplication)) {
          _tmpTypeApplication = null;
        } else {
          _tmpTypeApplication = _cursor.getString(_cursorIndexOfTypeApplication);
        }
        final String _tmpTypeLog;
        if (_cursor.isNull(_cursorIndexOfTypeLog)) {
          _tmpTypeLog = null;
        } else {
          _tmpTypeLog = _cursor.getString(_cursorIndexOfTypeLog);
        }
        final String _tmpTerminalId;
        if (_cursor.isNull(_cursorIndexOfTerminalId)) {
          _tmpTerminalId = null;
        } else {
          _tmpTerminalId = _cursor.getString(_cursorIndexOfTerminalId);
        }
        // Numeric columns are read with no NULL check. storeId and storeBranchId are read as long.
        final long _tmpStoreId;
        _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
        final long _tmpStoreBranchId;
        _tmpStoreBranchId = _cursor.getLong(_cursorIndexOfStoreBranchId);
        final int _tmpUserId;
        // userId is read as int, the same type that getById takes for its filter.
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final boolean _tmpReportedLog;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReportedLog);
        // Example: a stored 1 gives true, 0 gives false, and any other non-zero number such as 2
        // also gives true.
        _tmpReportedLog = _tmp != 0;
        final String _tmpError;
        if (_cursor.isNull(_cursorIndexOfError)) {
          _tmpError = null;
        } else {
          _tmpError = _cursor.getString(_cursorIndexOfError);
        }
        final String _tmpLogName;
        if (_cursor.isNull(_cursorIndexOfLogName)) {
          _tmpLogName = null;
        } else {
          _tmpLogName = _cursor.getString(_cursorIndexOfLogName);
        }
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        // Arguments must stay in the LogEntity constructor's order. Swapping two String arguments
        // would still compile and silently put values into the wrong fields.
        _item = new LogEntity(_tmpControlNumber,_tmpDeviceModel,_tmpSystemVersion,_tmpAppVersion,_tmpTypeApplication,_tmpTypeLog,_tmpTerminalId,_tmpStoreId,_tmpStoreBranchId,_tmpUserId,_tmpReportedLog,_tmpError,_tmpLogName,_tmpCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when the mapping throws partway
      // through.
      _cursor.close();
      _statement.release();
    }
  }

  // Despite the method's name, the filter is on the userId column. The id is bound before execute,
  // so the statement is complete by the time the Callable runs.
  @Override
  public Object getById(final int id, final Continuation<? super LogEntity> continuation) {
    final String _sql = "SELECT * FROM logEntity WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal lets a cancelled calling coroutine abort the running query. false in the next
    // call means this read opens no transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LogEntity>() {
      @Override
      public LogEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfControlNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "controlNumber");
          final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
          final int _cursorIndexOfSystemVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "systemVersion");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
          final int _cursorIndexOfTypeApplication = CursorUtil.getColumnIndexOrThrow(_cursor, "typeApplication");
          final int _cursorIndexOfTypeLog = CursorUtil.getColumnIndexOrThrow(_cursor, "typeLog");
          final int _cursorIndexOfTerminalId = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalId");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfStoreBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeBranchId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfReportedLog = CursorUtil.getColumnIndexOrThrow(_cursor, "reportedLog");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfLogName = CursorUtil.getColumnIndexOrThrow(_cursor, "logName");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final LogEntity _result;
          // Only the first matching row becomes an entity. If several logs share this userId,
          // which one is returned is up to SQLite, since there is no ORDER BY. No matching rows
          // gives null.
          if (_cursor.moveToFirst()) {
            final String _tmpControlNumber;
            if (_cursor.isNull(_cursorIndexOfControlNumber)) {
              _tmpControlNumber = null;
            } else {
              _tmpControlNumber = _cursor.getString(_cursorIndexOfControlNumber);
            }
            final String _tmpDeviceModel;
            if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
              _tmpDeviceModel = null;
            } else {
              _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
            }
            final String _tmpSystemVersion;
            if (_cursor.isNull(_cursorIndexOfSystemVersion)) {
              _tmpSystemVersion = null;
            } else {
              _tmpSystemVersion = _cursor.getString(_cursorIndexOfSystemVersion);
            }
            final String _tmpAppVersion;
            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
              _tmpAppVersion = null;
            } else {
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            }
            final String _tmpTypeApplication;
            if (_cursor.isNull(_cursorIndexOfTypeApplication)) {
              _tmpTypeApplication = null;
            } else {
              _tmpTypeApplication = _cursor.getString(_cursorIndexOfTypeApplication);
            }
            final String _tmpTypeLog;
            if (_cursor.isNull(_cursorIndexOfTypeLog)) {
              _tmpTypeLog = null;
            } else {
              _tmpTypeLog = _cursor.getString(_cursorIndexOfTypeLog);
            }
            final String _tmpTerminalId;
            if (_cursor.isNull(_cursorIndexOfTerminalId)) {
              _tmpTerminalId = null;
            } else {
              _tmpTerminalId = _cursor.getString(_cursorIndexOfTerminalId);
            }
            final long _tmpStoreId;
            _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
            final long _tmpStoreBranchId;
            _tmpStoreBranchId = _cursor.getLong(_cursorIndexOfStoreBranchId);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final boolean _tmpReportedLog;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReportedLog);
            _tmpReportedLog = _tmp != 0;
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            final String _tmpLogName;
            if (_cursor.isNull(_cursorIndexOfLogName)) {
              _tmpLogName = null;
            } else {
              _tmpLogName = _cursor.getString(_cursorIndexOfLogName);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _result = new LogEntity(_tmpControlNumber,_tmpDeviceModel,_tmpSystemVersion,_tmpAppVersion,_tmpTypeApplication,_tmpTypeLog,_tmpTerminalId,_tmpStoreId,_tmpStoreBranchId,_tmpUserId,_tmpReportedLog,_tmpError,_tmpLogName,_tmpCreatedAt);
          } else {
            // The continuation resumes with null, so callers have to handle a missing log.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released inside the Callable rather than after execute returns, so the bound statement
          // stays valid until the query has actually run.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Looks up one log by controlNumber. A null argument binds NULL, which never compares equal in
  // SQL, so the result is null.
  @Override
  public Object getByControlNumber(final String controlNumber,
      final Continuation<? super LogEntity> continuation) {
    final String _sql = "SELECT * FROM logEntity WHERE controlNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (controlNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, controlNumber);
    }
    // As in getById, the signal ties the query to the coroutine so cancellation can stop it. The
    // read opens no transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LogEntity>() {
      @Override
      public LogEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfControlNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "controlNumber");
          final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
          final int _cursorIndexOfSystemVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "systemVersion");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
          final int _cursorIndexOfTypeApplication = CursorUtil.getColumnIndexOrThrow(_cursor, "typeApplication");
          final int _cursorIndexOfTypeLog = CursorUtil.getColumnIndexOrThrow(_cursor, "typeLog");
          final int _cursorIndexOfTerminalId = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalId");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfStoreBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeBranchId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfReportedLog = CursorUtil.getColumnIndexOrThrow(_cursor, "reportedLog");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfLogName = CursorUtil.getColumnIndexOrThrow(_cursor, "logName");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final LogEntity _result;
          // If more than one row has this controlNumber, only the first is mapped and the rest are
          // left unread. No row gives null.
          if (_cursor.moveToFirst()) {
            final String _tmpControlNumber;
            if (_cursor.isNull(_cursorIndexOfControlNumber)) {
              _tmpControlNumber = null;
            } else {
              _tmpControlNumber = _cursor.getString(_cursorIndexOfControlNumber);
            }
            final String _tmpDeviceModel;
            if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
              _tmpDeviceModel = null;
            } else {
              _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
            }
            final String _tmpSystemVersion;
            if (_cursor.isNull(_cursorIndexOfSystemVersion)) {
              _tmpSystemVersion = null;
            } else {
              _tmpSystemVersion = _cursor.getString(_cursorIndexOfSystemVersion);
            }
            final String _tmpAppVersion;
            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
              _tmpAppVersion = null;
            } else {
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            }
            final String _tmpTypeApplication;
            if (_cursor.isNull(_cursorIndexOfTypeApplication)) {
              _tmpTypeApplication = null;
            } else {
              _tmpTypeApplication = _cursor.getString(_cursorIndexOfTypeApplication);
            }
            final String _tmpTypeLog;
            if (_cursor.isNull(_cursorIndexOfTypeLog)) {
              _tmpTypeLog = null;
            } else {
              _tmpTypeLog = _cursor.getString(_cursorIndexOfTypeLog);
            }
            final String _tmpTerminalId;
            if (_cursor.isNull(_cursorIndexOfTerminalId)) {
              _tmpTerminalId = null;
            } else {
              _tmpTerminalId = _cursor.getString(_cursorIndexOfTerminalId);
            }
            final long _tmpStoreId;
            _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
            final long _tmpStoreBranchId;
            _tmpStoreBranchId = _cursor.getLong(_cursorIndexOfStoreBranchId);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final boolean _tmpReportedLog;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReportedLog);
            _tmpReportedLog = _tmp != 0;
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            final String _tmpLogName;
            if (_cursor.isNull(_cursorIndexOfLogName)) {
              _tmpLogName = null;
            } else {
              _tmpLogName = _cursor.getString(_cursorIndexOfLogName);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _result = new LogEntity(_tmpControlNumber,_tmpDeviceModel,_tmpSystemVersion,_tmpAppVersion,_tmpTypeApplication,_tmpTypeLog,_tmpTerminalId,_tmpStoreId,_tmpStoreBranchId,_tmpUserId,_tmpReportedLog,_tmpError,_tmpLogName,_tmpCreatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the pooled query whether the lookup found a row, found none, or threw.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list, because every column here binds and reads as text or an integer
  // directly, so no converter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
