/*
 * Room 2.6.1's implementation of LoginDataDao over the single LoginDataEntity row with id 1: a
 * replacing insert, an upsert that updates the row in place or inserts it, a nullable read, and
 * field updates and clears that each run in their own transaction.
 */
package com.fenlebex.android.repository.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.fenlebex.android.repository.database.entities.LoginDataEntity;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stores and reads one LoginDataEntity through a RoomDatabase, with a user name, a password and a
 * nullable remembered-credentials flag. Each write runs through CoroutinesRoom.execute and wraps
 * exactly one statement or adapter call in beginTransaction, setTransactionSuccessful and
 * endTransaction, so a failure rolls that write back. The single-column updates and clears reuse
 * cached SharedSQLiteStatement objects, which must be acquired and released around each use. The
 * read queries the row with id 1 off the caller's thread and maps it to a new entity, or returns
 * null when no such row exists.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LoginDataDao_Impl implements LoginDataDao {
  // Database that every adapter and statement below is bound to; every method opens its
  // transactions and queries on it.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter, so inserting an entity whose id already exists overwrites that row
  // instead of failing.
  private final EntityInsertionAdapter<LoginDataEntity> __insertionAdapterOfLoginDataEntity;

  // Cached statements like this one are reused across calls, so each method acquires one, binds
  // it, runs it and releases it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLoginData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUsername;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRememberedCredentials;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUsername;

  private final SharedSQLiteStatement __preparedStmtOfDeletePassword;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePassword;

  // Pairs a plain INSERT with an UPDATE by id so that upsert can fall back to updating when the
  // row already exists.
  private final EntityUpsertionAdapter<LoginDataEntity> __upsertionAdapterOfLoginDataEntity;

  // Only builds the adapters and statements; no SQL runs until a DAO method is called.
  public LoginDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginDataEntity = new EntityInsertionAdapter<LoginDataEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The placeholder order here must match the bind indexes 1 to 4 used in bind.
        return "INSERT OR REPLACE INTO `LoginDataEntity` (`id`,`userName`,`password`,`areCredentialsRemembered`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LoginDataEntity entity) {
        statement.bindLong(1, entity.getId());
        // Null fields are bound with bindNull because bindString does not accept null; the column
        // then stores SQL NULL.
        if (entity.getUserName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserName());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPassword());
        }
        // SQLite has no boolean type, so true is stored as 1, false as 0 and null as NULL;
        // getLoginData reverses this mapping.
        final Integer _tmp = entity.getAreCredentialsRemembered() == null ? null : (entity.getAreCredentialsRemembered() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteLoginData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so this removes every row in the table, not only the row with
        // id 1.
        final String _query = "DELETE FROM LoginDataEntity";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUsername = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Changes only the row with id 1; if that row does not exist, nothing is updated and no
        // row is created.
        final String _query = "UPDATE LoginDataEntity SET userName = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRememberedCredentials = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE LoginDataEntity SET areCredentialsRemembered = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUsername = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets the column to NULL and keeps the row, so the password and flag stay in place.
        final String _query = "UPDATE LoginDataEntity SET userName = NULL WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePassword = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE LoginDataEntity SET password = NULL WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePassword = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE LoginDataEntity SET password = ? WHERE id = 1";
        return _query;
      }
    };
    // Room's EntityUpsertionAdapter tries the INSERT first and, when it hits a unique-constraint
    // conflict on the key, runs the UPDATE for the same entity instead.
    this.__upsertionAdapterOfLoginDataEntity = new EntityUpsertionAdapter<LoginDataEntity>(new EntityInsertionAdapter<LoginDataEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A plain INSERT without OR REPLACE, so a duplicate id raises the constraint error that
        // sends upsert down the update path.
        return "INSERT INTO `LoginDataEntity` (`id`,`userName`,`password`,`areCredentialsRemembered`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LoginDataEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getUserName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserName());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPassword());
        }
        final Integer _tmp = entity.getAreCredentialsRemembered() == null ? null : (entity.getAreCredentialsRemembered() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<LoginDataEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is bound twice: slot 1 writes it and slot 5 picks the row, both from the same
        // entity, so the id stays unchanged.
        return "UPDATE `LoginDataEntity` SET `id` = ?,`userName` = ?,`password` = ?,`areCredentialsRemembered` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LoginDataEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getUserName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserName());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPassword());
        }
        final Integer _tmp = entity.getAreCredentialsRemembered() == null ? null : (entity.getAreCredentialsRemembered() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        // The WHERE clause uses the entity's own id, so only the row with that id is rewritten.
        statement.bindLong(5, entity.getId());
      }
    });
  }

  @Override
  public Object insertLoginData(final LoginDataEntity loginData,
      final Continuation<? super Unit> $completion) {
    // Passing true marks this as a write for Room's coroutine executor; the callable still opens
    // its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLoginDataEntity.insert(loginData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteLoginData(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it returns to the cache even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLoginData.acquire();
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
          __preparedStmtOfDeleteLoginData.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateUsername(final String username,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUsername.acquire();
        // The query has one placeholder, so the only bind index is 1.
        int _argIndex = 1;
        // A null user name writes NULL into the column instead of throwing.
        if (username == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, username);
        }
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is ignored, so a missing row 1 makes this a silent no-op.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateUsername.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateRememberedCredentials(final boolean areCredentialsRemembered,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRememberedCredentials.acquire();
        int _argIndex = 1;
        // The boolean is bound as 1 or 0, matching how the insert adapters store the flag.
        final int _tmp = areCredentialsRemembered ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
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
          __preparedStmtOfUpdateRememberedCredentials.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteUsername(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // No arguments are bound because the NULL is fixed in the SQL.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUsername.acquire();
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
          __preparedStmtOfDeleteUsername.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deletePassword(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePassword.acquire();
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
          __preparedStmtOfDeletePassword.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePassword(final String password,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePassword.acquire();
        int _argIndex = 1;
        // As in updateUsername, a null password is written as SQL NULL.
        if (password == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, password);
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
          __preparedStmtOfUpdatePassword.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final LoginDataEntity loginData,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The insert attempt and any fallback update run inside one transaction, so they commit
          // or roll back together.
          __upsertionAdapterOfLoginDataEntity.upsert(loginData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getLoginData(final Continuation<? super LoginDataEntity> $completion) {
    // Filters on id 1 and LIMIT 1, so the query yields at most one row.
    final String _sql = "SELECT * FROM LoginDataEntity WHERE id = 1 LIMIT 1";
    // The query has no placeholders, hence zero arguments; the pooled query is released in the
    // finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs this read without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LoginDataEntity>() {
      @Override
      @Nullable
      public LoginDataEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so the column order of SELECT * does not matter;
          // a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfAreCredentialsRemembered = CursorUtil.getColumnIndexOrThrow(_cursor, "areCredentialsRemembered");
          final LoginDataEntity _result;
          // An empty table, or one without id 1, leaves moveToFirst false and the result null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final Boolean _tmpAreCredentialsRemembered;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAreCredentialsRemembered)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAreCredentialsRemembered);
            }
            // Any nonzero stored value reads as true (for example 2 becomes true), 0 becomes
            // false, and NULL stays null.
            _tmpAreCredentialsRemembered = _tmp == null ? null : _tmp != 0;
            _result = new LoginDataEntity(_tmpId,_tmpUserName,_tmpPassword,_tmpAreCredentialsRemembered);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query returned to its pool whether the mapping succeeds
          // or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because no type converters are needed for these columns.
    return Collections.emptyList();
  }
}
