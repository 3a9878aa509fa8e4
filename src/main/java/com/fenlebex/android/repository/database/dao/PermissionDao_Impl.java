/*
 * Room 2.6.1's implementation of PermissionDao over the permission table. The list insert replaces
 * codes already stored; hasAnyPermission expands its IN clause to one placeholder per code in the
 * list it is given.
 */
package com.fenlebex.android.repository.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.fenlebex.android.repository.database.entities.PermissionEntity;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PermissionDao_Impl implements PermissionDao {
  // The database every query and transaction here runs against; the insertion adapter and the
  // shared delete statement are built on it in the constructor.
  private final RoomDatabase __db;

  // Writes PermissionEntity rows with the statement text from createQuery, which bind fills once
  // per entity.
  private final EntityInsertionAdapter<PermissionEntity> __insertionAdapterOfPermissionEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public PermissionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPermissionEntity = new EntityInsertionAdapter<PermissionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, an insert that clashes with an existing row on a primary key or unique
        // constraint deletes that row and stores the new one instead of failing. Inserting a code
        // already present therefore raises no error.
        return "INSERT OR REPLACE INTO `permission` (`code`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PermissionEntity entity) {
        // A null code is bound as SQL NULL rather than passed to bindString.
        if (entity.getCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCode());
        }
      }
    };
    // Compiled once and handed out by acquire. clearAll must release it afterwards so the next
    // call can reuse it.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM permission";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<PermissionEntity> permissions,
      final Continuation<? super Unit> $completion) {
    // The true flag makes Room run the callable in its transaction context. The suspend call does
    // not return until the batch has been committed or has failed.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The explicit transaction makes the list insert all-or-nothing. If any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row of this
        // call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPermissionEntity.insert(permissions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens and released in the outer
        // finally, so it goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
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
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object hasPermission(final String code, final Continuation<? super Integer> $completion) {
    // COUNT(*) yields exactly one row, 0 when nothing matches, so callers get a count rather than
    // a boolean.
    final String _sql = "SELECT COUNT(*) FROM permission WHERE code = ?";
    // The pooled query has one argument slot. The release in the finally below returns it to the
    // pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null code the clause reads code = NULL, which SQL never treats as true, so the count
    // is 0.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst fails only on an empty result, which COUNT(*) never produces, so for this
          // query the null paths are not reached.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
  public Object isPermissionGranted(final String code,
      final Continuation<? super Boolean> $completion) {
    // EXISTS stops at the first matching row and gives 1 or 0, so this answers yes or no without
    // counting every match.
    final String _sql = "\n"
            + "        SELECT EXISTS(\n"
            + "            SELECT 1 \n"
            + "            FROM permission \n"
            + "            WHERE code = ?\n"
            + "        )\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // 1 becomes true and 0 becomes false. Null could only come from a NULL column, which
            // EXISTS never yields.
            _result = _tmp == null ? null : _tmp != 0;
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
  public Object hasAnyPermission(final List<String> codes,
      final Continuation<? super Boolean> $completion) {
    // The SQL text is rebuilt on each call because the number of placeholders depends on the
    // length of the list.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("    SELECT EXISTS(");
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM permission");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE code IN (");
    // A null list throws NullPointerException here, before any query runs.
    final int _inputSize = codes.size();
    // Appends one "?" per code, separated by commas; for example, three codes give "?,?,?". An
    // empty list appends nothing and leaves "IN ()", which SQLite accepts and evaluates as false,
    // so the result is false.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    )");
    _stringBuilder.append("\n");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, because the IN list holds the only placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Codes are bound to slots 1 to n in list order. A null item binds NULL, which matches no
    // code, and a duplicate only repeats a value in another slot.
    for (String _item : codes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp == null ? null : _tmp != 0;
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converter has to be supplied to the database for this DAO, since every column and
    // argument it uses is a plain string.
    return Collections.emptyList();
  }
}
