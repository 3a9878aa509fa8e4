/*
 * Room 2.6.1's implementation of DevicesInfoDao over the DevicesInfoEntity table. The insert lets
 * SQLite assign the id when it is 0; the reads run as suspending calls or as a Flow that re-
 * queries after each write to the table; the updates and deletes return or discard the affected-
 * row count as the interface declares.
 */
package com.fenlebex.android.repository.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.fenlebex.android.repository.database.entities.DevicesInfoEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DevicesInfoDao_Impl implements DevicesInfoDao {
  // Database that every statement, transaction and Flow in this class runs against; the Flow
  // registers its table-invalidation tracking through it.
  private final RoomDatabase __db;

  // Builds and caches the INSERT statement and binds one entity's four columns on each insert.
  private final EntityInsertionAdapter<DevicesInfoEntity> __insertionAdapterOfDevicesInfoEntity;

  // Each SharedSQLiteStatement reuses one compiled statement. Every method that takes it with
  // acquire() must hand it back with release(), or later calls have to compile a new one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceByMacAddress;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceByTerminalId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDeviceByTerminalId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDeviceByMacAddress;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDevices;

  private final SharedSQLiteStatement __preparedStmtOfDisconnectAll;

  public DevicesInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDevicesInfoEntity = new EntityInsertionAdapter<DevicesInfoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL and leaves any other id unchanged, so an id
        // of 7 is written as 7. OR ABORT makes a constraint violation undo this statement and
        // throw.
        return "INSERT OR ABORT INTO `DevicesInfoEntity` (`id`,`macAddress`,`terminalId`,`isConnected`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DevicesInfoEntity entity) {
        // The id is bound with no null branch, so a value is always written, and only 0 is changed
        // by the nullif in the query.
        statement.bindLong(1, entity.getId());
        if (entity.getMacAddress() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMacAddress());
        }
        if (entity.getTerminalId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTerminalId());
        }
        // The nullable Boolean is stored in three states: true becomes 1, false becomes 0 and null
        // becomes NULL. The readers below turn 0 back into false, any nonzero value into true and
        // NULL into null.
        final Integer _tmp = entity.isConnected() == null ? null : (entity.isConnected() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteDeviceByMacAddress = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM DevicesInfoEntity WHERE macAddress = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDeviceByTerminalId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM DevicesInfoEntity WHERE terminalId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeviceByTerminalId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Parameters are numbered by their place in the SQL: macAddress is 1, isConnected is 2 and
        // terminalId is 3. The binding in updateDeviceByTerminalId follows this order, not the
        // order of the Java arguments.
        final String _query = "UPDATE DevicesInfoEntity SET macAddress = ?, isConnected = ? WHERE terminalId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeviceByMacAddress = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Here terminalId is 1, isConnected is 2 and macAddress is 3, the reverse of the previous
        // update, so the two bind sequences cannot be swapped.
        final String _query = "UPDATE DevicesInfoEntity SET terminalId = ?, isConnected = ? WHERE macAddress = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDevices = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM DevicesInfoEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDisconnectAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row, including one whose isConnected is NULL, ends up as 0.
        final String _query = "UPDATE DevicesInfoEntity SET isConnected = 0";
        return _query;
      }
    };
  }

  @Override
  public Object insertDevice(final DevicesInfoEntity device,
      final Continuation<? super Long> $completion) {
    // The true flag marks this as a transactional write for Room's coroutine runner; the Callable
    // does the actual work.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally rolls the insert back.
        __db.beginTransaction();
        try {
          // Returns the row id of the inserted row. For an entity with id 0 this is the id the
          // database assigned.
          final Long _result = __insertionAdapterOfDevicesInfoEntity.insertAndReturnId(device);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteDeviceByMacAddress(final String macAddress,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the try, so the outer finally can always release it,
        // even when the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceByMacAddress.acquire();
        int _argIndex = 1;
        // A null macAddress is bound as NULL. In SQL "macAddress = NULL" is never true, so passing
        // null deletes no rows.
        if (macAddress == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, macAddress);
        }
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is dropped and Unit is returned.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteDeviceByMacAddress.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteDeviceByTerminalId(final String terminalId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same acquire, bind, transaction and release sequence as the delete by macAddress. A null
        // terminalId likewise matches no row.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceByTerminalId.acquire();
        int _argIndex = 1;
        if (terminalId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, terminalId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteDeviceByTerminalId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateDeviceByTerminalId(final String terminalId, final String macAddress,
      final boolean isConnected, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // All three parameters are bound before the transaction opens, so a binding failure never
        // starts a transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeviceByTerminalId.acquire();
        int _argIndex = 1;
        if (macAddress == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, macAddress);
        }
        _argIndex = 2;
        // The primitive boolean is stored as 1 or 0, so this update never writes NULL into
        // isConnected.
        final int _tmp = isConnected ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        if (terminalId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, terminalId);
        }
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows changed. For example, an unknown
            // terminalId gives 0, and two rows sharing the terminalId give 2 with both rows
            // changed.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateDeviceByTerminalId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateDeviceByMacAddress(final String macAddress, final String terminalId,
      final boolean isConnected, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Same pattern as updateDeviceByTerminalId, but the row is selected by macAddress, which
        // is bound last at index 3.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeviceByMacAddress.acquire();
        int _argIndex = 1;
        if (terminalId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, terminalId);
        }
        _argIndex = 2;
        final int _tmp = isConnected ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        if (macAddress == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, macAddress);
        }
        try {
          __db.beginTransaction();
          try {
            // A result of 0 means no row has this macAddress; nothing is inserted in that case.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateDeviceByMacAddress.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllDevices(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // This statement has no parameters, so nothing is bound between acquire and execute.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDevices.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is returned, so an empty table gives 0.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllDevices.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object disconnectAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Runs inside a transaction like the other writes; the changed-row count is not returned.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDisconnectAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDisconnectAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<DevicesInfoEntity>> getAllDevicesFlow() {
    // DESC puts rows with isConnected 1 before rows with 0. SQLite sorts NULL below every value,
    // so NULL rows come last. The order among rows with the same value is not fixed.
    final String _sql = "SELECT * FROM DevicesInfoEntity ORDER BY isConnected DESC";
    // The second argument, 0, is the number of bound parameters, since this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow keeps using the same statement each time it runs the query, so call() must not
    // release it. The table name lists the table whose writes make the query run again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"DevicesInfoEntity"}, new Callable<List<DevicesInfoEntity>>() {
      @Override
      @NonNull
      public List<DevicesInfoEntity> call() throws Exception {
        // Passing false means the cursor is not copied into memory first; it is closed in the
        // finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per run, and the lookup throws if a column is
          // missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfTerminalId = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalId");
          final int _cursorIndexOfIsConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnected");
          // The list is sized to the cursor's row count, so an empty table gives an empty list,
          // never null.
          final List<DevicesInfoEntity> _result = new ArrayList<DevicesInfoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DevicesInfoEntity _item;
            final int _tmpId;
            // id is read with getInt and no null check, matching the primitive int the constructor
            // takes.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpMacAddress;
            if (_cursor.isNull(_cursorIndexOfMacAddress)) {
              _tmpMacAddress = null;
            } else {
              _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            }
            final String _tmpTerminalId;
            if (_cursor.isNull(_cursorIndexOfTerminalId)) {
              _tmpTerminalId = null;
            } else {
              _tmpTerminalId = _cursor.getString(_cursorIndexOfTerminalId);
            }
            final Boolean _tmpIsConnected;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsConnected)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsConnected);
            }
            // Turns the stored integer back into a Boolean: NULL gives null, 0 gives false and,
            // for example, 1 gives true.
            _tmpIsConnected = _tmp == null ? null : _tmp != 0;
            _item = new DevicesInfoEntity(_tmpId,_tmpMacAddress,_tmpTerminalId,_tmpIsConnected);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is garbage-collected, because the Flow
      // may call call() many times during its life.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAllDevices(final Continuation<? super List<DevicesInfoEntity>> $completion) {
    // Same query and row mapping as getAllDevicesFlow, but run once as a suspending read.
    final String _sql = "SELECT * FROM DevicesInfoEntity ORDER BY isConnected DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal is handed to CoroutinesRoom.execute together with the Callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DevicesInfoEntity>>() {
      @Override
      @NonNull
      public List<DevicesInfoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfTerminalId = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalId");
          final int _cursorIndexOfIsConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnected");
          final List<DevicesInfoEntity> _result = new ArrayList<DevicesInfoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DevicesInfoEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpMacAddress;
            if (_cursor.isNull(_cursorIndexOfMacAddress)) {
              _tmpMacAddress = null;
            } else {
              _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            }
            final String _tmpTerminalId;
            if (_cursor.isNull(_cursorIndexOfTerminalId)) {
              _tmpTerminalId = null;
            } else {
              _tmpTerminalId = _cursor.getString(_cursorIndexOfTerminalId);
            }
            final Boolean _tmpIsConnected;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsConnected)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsConnected);
            }
            _tmpIsConnected = _tmp == null ? null : _tmp != 0;
            _item = new DevicesInfoEntity(_tmpId,_tmpMacAddress,_tmpTerminalId,_tmpIsConnected);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs only once, so its statement is released right after the cursor, unlike
          // the Flow version.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getDeviceByMacAddress(final String macAddress,
      final Continuation<? super DevicesInfoEntity> $completion) {
    // One bound parameter, hence the 1 passed to acquire.
    final String _sql = "SELECT * FROM DevicesInfoEntity WHERE macAddress = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null macAddress is bound as NULL and matches no row, so the result is null.
    if (macAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAddress);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DevicesInfoEntity>() {
      @Override
      @Nullable
      public DevicesInfoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfTerminalId = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalId");
          final int _cursorIndexOfIsConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnected");
          final DevicesInfoEntity _result;
          // Only the first row is mapped. With no match the result is null. If several rows share
          // the macAddress, the query does not fix which one is returned.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpMacAddress;
            if (_cursor.isNull(_cursorIndexOfMacAddress)) {
              _tmpMacAddress = null;
            } else {
              _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            }
            final String _tmpTerminalId;
            if (_cursor.isNull(_cursorIndexOfTerminalId)) {
              _tmpTerminalId = null;
            } else {
              _tmpTerminalId = _cursor.getString(_cursorIndexOfTerminalId);
            }
            final Boolean _tmpIsConnected;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsConnected)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsConnected);
            }
            _tmpIsConnected = _tmp == null ? null : _tmp != 0;
            _result = new DevicesInfoEntity(_tmpId,_tmpMacAddress,_tmpTerminalId,_tmpIsConnected);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getConnectedDevice(final Continuation<? super DevicesInfoEntity> $completion) {
    // Only rows holding exactly 1 match, so NULL and 0 are excluded. LIMIT 1 returns one connected
    // row even if the data holds several.
    final String _sql = "SELECT * FROM DevicesInfoEntity WHERE isConnected = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DevicesInfoEntity>() {
      @Override
      @Nullable
      public DevicesInfoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfTerminalId = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalId");
          final int _cursorIndexOfIsConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnected");
          final DevicesInfoEntity _result;
          // moveToFirst returns false for an empty result, and the method then returns null
          // instead of throwing.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpMacAddress;
            if (_cursor.isNull(_cursorIndexOfMacAddress)) {
              _tmpMacAddress = null;
            } else {
              _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            }
            final String _tmpTerminalId;
            if (_cursor.isNull(_cursorIndexOfTerminalId)) {
              _tmpTerminalId = null;
            } else {
              _tmpTerminalId = _cursor.getString(_cursorIndexOfTerminalId);
            }
            final Boolean _tmpIsConnected;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsConnected)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsConnected);
            }
            _tmpIsConnected = _tmp == null ? null : _tmp != 0;
            // Built with the same column mapping as the other readers, so a row read here equals
            // the same row read through getAllDevices.
            _result = new DevicesInfoEntity(_tmpId,_tmpMacAddress,_tmpTerminalId,_tmpIsConnected);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list because no type converters are used; the Boolean-to-integer conversion
  // is written inline in the bind and read code.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
