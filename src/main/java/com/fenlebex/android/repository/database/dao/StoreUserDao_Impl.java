/*
 * Room 2.6.1's implementation of StoreUserDao over the single StoreUserEntity row with id 1: a
 * replacing insert, an update by primary key, an upsert, a nullable read, and one UPDATE statement
 * per field that sets or clears it.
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
import com.fenlebex.android.repository.database.entities.StoreUserEntity;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements StoreUserDao by holding one prepared adapter or statement per operation, all built
 * once in the constructor against the same database. Each public method hands a Callable to
 * CoroutinesRoom.execute and returns its suspend result. Writes run inside a database transaction
 * that is committed only when setTransactionSuccessful is reached before endTransaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreUserDao_Impl implements StoreUserDao {
  // The single database every adapter and shared statement below is bound to; it is also used to
  // open and close each transaction.
  private final RoomDatabase __db;

  // Writes a whole entity with INSERT OR REPLACE, so an existing row with the same id is replaced
  // in full rather than merged.
  private final EntityInsertionAdapter<StoreUserEntity> __insertionAdapterOfStoreUserEntity;

  // Rewrites every column of the row whose id equals the entity's id; with no such row, it changes
  // nothing and raises no error.
  private final EntityDeletionOrUpdateAdapter<StoreUserEntity> __updateAdapterOfStoreUserEntity;

  // Statement reused by deleteStoreUser; its SQL has no WHERE clause and so empties the whole
  // table, not only row 1.
  private final SharedSQLiteStatement __preparedStmtOfDeleteStoreUser;

  // Each statement from here to __preparedStmtOfDeleteRole targets only the row with id 1, sets or
  // clears one column, and is reused across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateJwt;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRole;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRefreshToken;

  private final SharedSQLiteStatement __preparedStmtOfUpdateApiKey;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStoreId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStoreId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteApikey;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStoreBranchId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStoreBranchId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRole;

  // Pairs a plain INSERT with an UPDATE by id so that one call either creates the row or
  // overwrites it.
  private final EntityUpsertionAdapter<StoreUserEntity> __upsertionAdapterOfStoreUserEntity;

  // Builds every adapter and statement eagerly; none holds a compiled statement yet, since the
  // library compiles one only when it is first used.
  public StoreUserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Adapter behind insertStoreUser.
    this.__insertionAdapterOfStoreUserEntity = new EntityInsertionAdapter<StoreUserEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list fixes the bind order: id, jwt, refreshToken, storeId, storeBranchId,
        // apiKey, role, userId, isAdmin map to placeholders 1 to 9.
        return "INSERT OR REPLACE INTO `StoreUserEntity` (`id`,`jwt`,`refreshToken`,`storeId`,`storeBranchId`,`apiKey`,`role`,`userId`,`isAdmin`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoreUserEntity entity) {
        // Each nullable field binds SQL NULL when it is null, so inserting an entity whose jwt is
        // null over an existing row with id 1 leaves that row's jwt NULL afterwards.
        statement.bindLong(1, entity.getId());
        if (entity.getJwt() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getJwt());
        }
        if (entity.getRefreshToken() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRefreshToken());
        }
        if (entity.getStoreId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getStoreId());
        }
        if (entity.getStoreBranchId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getStoreBranchId());
        }
        if (entity.getApiKey() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getApiKey());
        }
        // Boolean role is stored as an integer: true becomes 1, false becomes 0, and null stays
        // NULL, so three states survive the round trip.
        final Integer _tmp = entity.getRole() == null ? null : (entity.getRole() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        if (entity.getUserId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getUserId());
        }
        // isAdmin uses the same mapping as role; for example, null binds NULL at index 9, and
        // getStoreUser reads it back as null.
        final Integer _tmp_1 = entity.isAdmin() == null ? null : (entity.isAdmin() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
      }
    };
    // Adapter behind updateStoreUser; OR ABORT makes a constraint failure abort the statement and
    // throw.
    this.__updateAdapterOfStoreUserEntity = new EntityDeletionOrUpdateAdapter<StoreUserEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id appears twice, as the new value and in the WHERE clause, so the primary key is
        // written back unchanged.
        return "UPDATE OR ABORT `StoreUserEntity` SET `id` = ?,`jwt` = ?,`refreshToken` = ?,`storeId` = ?,`storeBranchId` = ?,`apiKey` = ?,`role` = ?,`userId` = ?,`isAdmin` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoreUserEntity entity) {
        // Binding for placeholders 1 to 9 matches the insertion adapter exactly; any column added
        // to the entity must be added to all four bind methods in the same position.
        statement.bindLong(1, entity.getId());
        if (entity.getJwt() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getJwt());
        }
        if (entity.getRefreshToken() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRefreshToken());
        }
        if (entity.getStoreId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getStoreId());
        }
        if (entity.getStoreBranchId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getStoreBranchId());
        }
        if (entity.getApiKey() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getApiKey());
        }
        final Integer _tmp = entity.getRole() == null ? null : (entity.getRole() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        if (entity.getUserId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getUserId());
        }
        final Integer _tmp_1 = entity.isAdmin() == null ? null : (entity.isAdmin() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        // Placeholder 10 is the WHERE id; for an entity with id 2 when only row 1 exists, the
        // update matches zero rows and row 1 is left as it was.
        statement.bindLong(10, entity.getId());
      }
    };
    // The field statements below have no bind step here; the calling method binds its argument
    // after acquire, and the SET ... NULL statements take no argument at all.
    this.__preparedStmtOfDeleteStoreUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row, so a later getStoreUser returns null until a row with id 1 is written
        // again.
        final String _query = "DELETE FROM StoreUserEntity";
        return _query;
      }
    };
    // Binds one argument, the new jwt; a null argument clears the column.
    this.__preparedStmtOfUpdateJwt = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE StoreUserEntity SET jwt = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRole = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE StoreUserEntity SET role = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRefreshToken = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE StoreUserEntity SET refreshToken = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateApiKey = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE StoreUserEntity SET apiKey = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStoreId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE StoreUserEntity SET storeId = ? WHERE id = 1";
        return _query;
      }
    };
    // These clear statements exist because updateStoreId, updateStoreBranchId and updateRole take
    // primitive values and cannot pass null to clear a column.
    this.__preparedStmtOfDeleteStoreId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE StoreUserEntity SET storeId = NULL WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteApikey = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE StoreUserEntity SET apiKey = NULL WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStoreBranchId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE StoreUserEntity SET storeBranchId = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStoreBranchId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE StoreUserEntity SET storeBranchId = NULL WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRole = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE StoreUserEntity SET role = NULL WHERE id = 1";
        return _query;
      }
    };
    // Upsert first runs the plain INSERT; when that fails on a primary key conflict, the library
    // runs the UPDATE with the same entity instead.
    this.__upsertionAdapterOfStoreUserEntity = new EntityUpsertionAdapter<StoreUserEntity>(new EntityInsertionAdapter<StoreUserEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the insertion adapter above, this INSERT has no OR REPLACE, so the conflict
        // reaches the upsertion adapter and it falls back to updating the row.
        return "INSERT INTO `StoreUserEntity` (`id`,`jwt`,`refreshToken`,`storeId`,`storeBranchId`,`apiKey`,`role`,`userId`,`isAdmin`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoreUserEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getJwt() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getJwt());
        }
        if (entity.getRefreshToken() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRefreshToken());
        }
        if (entity.getStoreId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getStoreId());
        }
        if (entity.getStoreBranchId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getStoreBranchId());
        }
        if (entity.getApiKey() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getApiKey());
        }
        final Integer _tmp = entity.getRole() == null ? null : (entity.getRole() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        if (entity.getUserId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getUserId());
        }
        final Integer _tmp_1 = entity.isAdmin() == null ? null : (entity.isAdmin() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<StoreUserEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The fallback UPDATE has no OR ABORT clause; its bind order matches the update adapter,
        // with the id bound again at placeholder 10.
        return "UPDATE `StoreUserEntity` SET `id` = ?,`jwt` = ?,`refreshToken` = ?,`storeId` = ?,`storeBranchId` = ?,`apiKey` = ?,`role` = ?,`userId` = ?,`isAdmin` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoreUserEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getJwt() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getJwt());
        }
        if (entity.getRefreshToken() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRefreshToken());
        }
        if (entity.getStoreId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getStoreId());
        }
        if (entity.getStoreBranchId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getStoreBranchId());
        }
        if (entity.getApiKey() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getApiKey());
        }
        final Integer _tmp = entity.getRole() == null ? null : (entity.getRole() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        if (entity.getUserId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getUserId());
        }
        final Integer _tmp_1 = entity.isAdmin() == null ? null : (entity.isAdmin() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        // Placeholder 10 is the WHERE id, so the fallback always targets the same row whose insert
        // just conflicted.
        statement.bindLong(10, entity.getId());
      }
    });
  }

  // Writes the entity in full; when a row with its id already exists, every column, nulls
  // included, is replaced.
  @Override
  public Object insertStoreUser(final StoreUserEntity storeUser,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The transaction wraps a single statement, so a throw from insert skips
        // setTransactionSuccessful and endTransaction rolls back.
        __db.beginTransaction();
        try {
          // Any failure in this call propagates out of the Callable and resumes the caller's
          // coroutine with that exception.
          __insertionAdapterOfStoreUserEntity.insert(storeUser);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates the row matching storeUser's id; the affected-row count returned by handle is
  // discarded, so a missing row cannot be told apart from a success.
  @Override
  public Object updateStoreUser(final StoreUserEntity storeUser,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds and runs the UPDATE built in the constructor, and a failure rolls the
          // transaction back.
          __updateAdapterOfStoreUserEntity.handle(storeUser);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Clears the table; on an empty table the DELETE affects zero rows and still completes normally.
  @Override
  public Object deleteStoreUser(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands back the shared compiled statement, so the matching release in the outer
        // finally is required even when the delete throws; otherwise later callers cannot reuse
        // it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStoreUser.acquire();
        try {
          // The transaction sits inside the acquire/release pair, so the statement is released
          // only after the transaction has ended.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteStoreUser.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets jwt on row 1 only; with no row 1 present, nothing is written and no error is raised.
  @Override
  public Object updateJwt(final String jwt, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The argument is bound before the transaction opens; index 1 is the only placeholder in
        // this statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateJwt.acquire();
        int _argIndex = 1;
        if (jwt == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, jwt);
        }
        // The outer finally releases the statement whether the update commits or throws.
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
          __preparedStmtOfUpdateJwt.release(_stmt);
        }
      }
    }, $completion);
  }

  // role arrives as a primitive, so this can store only 1 or 0; deleteRole is the way to store
  // NULL.
  @Override
  public Object updateRole(final boolean role, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRole.acquire();
        int _argIndex = 1;
        // Converts with the same rule as the adapters, so passing false binds 0 and getStoreUser
        // later reads it back as false.
        final int _tmp = role ? 1 : 0;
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
          __preparedStmtOfUpdateRole.release(_stmt);
        }
      }
    }, $completion);
  }

  // Same shape as updateJwt: a null refreshToken binds NULL and clears the column on row 1.
  @Override
  public Object updateRefreshToken(final String refreshToken,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRefreshToken.acquire();
        int _argIndex = 1;
        if (refreshToken == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, refreshToken);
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
          __preparedStmtOfUpdateRefreshToken.release(_stmt);
        }
      }
    }, $completion);
  }

  // A null apiKey binds NULL, which has the same effect as deleteApikey.
  @Override
  public Object updateApiKey(final String apiKey, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateApiKey.acquire();
        int _argIndex = 1;
        if (apiKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, apiKey);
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
          __preparedStmtOfUpdateApiKey.release(_stmt);
        }
      }
    }, $completion);
  }

  // storeId is a primitive long, so any value, including 0, is stored as given; only deleteStoreId
  // can set it to NULL.
  @Override
  public Object updateStoreId(final long storeId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStoreId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, storeId);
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
          __preparedStmtOfUpdateStoreId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Runs the SET storeId = NULL statement, which takes no argument, so nothing is bound between
  // acquire and execute.
  @Override
  public Object deleteStoreId(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStoreId.acquire();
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
          __preparedStmtOfDeleteStoreId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Clears apiKey on row 1 and leaves every other column unchanged.
  @Override
  public Object deleteApikey(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteApikey.acquire();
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
          __preparedStmtOfDeleteApikey.release(_stmt);
        }
      }
    }, $completion);
  }

  // Same pattern as updateStoreId, applied to storeBranchId on row 1.
  @Override
  public Object updateStoreBranchId(final long storeBranchId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStoreBranchId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, storeBranchId);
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
          __preparedStmtOfUpdateStoreBranchId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Clears storeBranchId on row 1; when no row 1 exists, zero rows change.
  @Override
  public Object deleteStoreBranchId(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStoreBranchId.acquire();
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
          __preparedStmtOfDeleteStoreBranchId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets role to NULL, the third state that updateRole cannot produce.
  @Override
  public Object deleteRole(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRole.acquire();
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
          __preparedStmtOfDeleteRole.release(_stmt);
        }
      }
    }, $completion);
  }

  // Creates or fully overwrites the row with storeUser's id in one transaction, so an insert
  // failure followed by an update failure leaves nothing written.
  @Override
  public Object upsert(final StoreUserEntity storeUser,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole insert-or-update pair runs inside this transaction, so no other writer can
          // slip between the conflicting insert and the fallback update.
          __upsertionAdapterOfStoreUserEntity.upsert(storeUser);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the row with id 1 as an entity, or null when no such row exists; rows with any other
  // id are never read here.
  @Override
  public Object getStoreUser(final Continuation<? super StoreUserEntity> $completion) {
    // LIMIT 1 caps the cursor at one row; since id is the primary key, at most one row can match
    // anyway.
    final String _sql = "SELECT * FROM StoreUserEntity WHERE id = 1 LIMIT 1";
    // The query is taken from a shared pool with zero bind arguments and must be released once
    // reading is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a read that is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<StoreUserEntity>() {
      @Override
      @Nullable
      public StoreUserEntity call() throws Exception {
        // The two trailing arguments mean the cursor is not copied into memory and no extra signal
        // is passed to this query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so a missing column throws here rather than
          // returning a wrong value.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfJwt = CursorUtil.getColumnIndexOrThrow(_cursor, "jwt");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfStoreBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeBranchId");
          final int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "apiKey");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
          final StoreUserEntity _result;
          // An empty cursor skips the mapping and yields null, for example right after
          // deleteStoreUser.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // id is read without a null check because it is the primary key bound with bindLong on
            // every write path.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpJwt;
            if (_cursor.isNull(_cursorIndexOfJwt)) {
              _tmpJwt = null;
            } else {
              _tmpJwt = _cursor.getString(_cursorIndexOfJwt);
            }
            final String _tmpRefreshToken;
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null;
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            }
            final Long _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
            }
            final Long _tmpStoreBranchId;
            if (_cursor.isNull(_cursorIndexOfStoreBranchId)) {
              _tmpStoreBranchId = null;
            } else {
              _tmpStoreBranchId = _cursor.getLong(_cursorIndexOfStoreBranchId);
            }
            final String _tmpApiKey;
            if (_cursor.isNull(_cursorIndexOfApiKey)) {
              _tmpApiKey = null;
            } else {
              _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
            }
            final Boolean _tmpRole;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRole);
            }
            // Any nonzero integer maps to true, so a stored 1 reads as true, 0 as false, and NULL
            // as null.
            _tmpRole = _tmp == null ? null : _tmp != 0;
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final Boolean _tmpIsAdmin;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsAdmin)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsAdmin);
            }
            // Same three-way mapping as role, applied to isAdmin.
            _tmpIsAdmin = _tmp_1 == null ? null : _tmp_1 != 0;
            // Constructor arguments follow the table's column order; a reordered entity
            // constructor would shift values into the wrong fields.
            _result = new StoreUserEntity(_tmpId,_tmpJwt,_tmpRefreshToken,_tmpStoreId,_tmpStoreBranchId,_tmpApiKey,_tmpRole,_tmpUserId,_tmpIsAdmin);
          } else {
            // A null result is what callers receive when row 1 is absent; no exception is thrown
            // for that case.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and then releasing the pooled query in finally frees both even when
          // reading a column throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empty because booleans and nullable numbers are converted inline above, so no type converter
  // class is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
