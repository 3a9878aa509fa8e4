/*
 * Room 2.6.1's implementation of TerminalConfigDao over the single TerminalConfigEntity row with
 * id 1, plus the two queries the interface declares on the payment-link flag of the
 * StoreConfigEntity row.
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
import com.fenlebex.android.repository.database.entities.TerminalConfigEntity;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements each TerminalConfigDao operation as a suspend-style method. Each one takes a
 * Continuation and passes a Callable to CoroutinesRoom.execute, which runs it off the caller's
 * thread and resumes the continuation with the Callable's result. Write methods pass true so the
 * work runs in Room's transaction context. Read methods pass false plus a CancellationSignal, so a
 * cancelled coroutine can abort the running query.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TerminalConfigDao_Impl implements TerminalConfigDao {
  // Every adapter and statement below is bound to this database, and all transactions and queries
  // in this class run on it.
  private final RoomDatabase __db;

  // Full-row insert used by insertTerminalConfig. Because of OR REPLACE, an existing row with the
  // same id is deleted and replaced instead of raising a conflict.
  private final EntityInsertionAdapter<TerminalConfigEntity> __insertionAdapterOfTerminalConfigEntity;

  // Each SharedSQLiteStatement caches one compiled statement that acquire hands out and release
  // gives back, so repeated calls reuse it instead of compiling the SQL again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTerminalConfig;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePaymentLink;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePinpad;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePaymentLinkConfig;

  // Insert-then-update pair used by upsert. The plain INSERT is tried first, and on a
  // unique-constraint conflict on id the UPDATE adapter rewrites the existing row instead.
  private final EntityUpsertionAdapter<TerminalConfigEntity> __upsertionAdapterOfTerminalConfigEntity;

  public TerminalConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTerminalConfigEntity = new EntityInsertionAdapter<TerminalConfigEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Seven placeholders in column order; bind must fill positions 1 to 7 in exactly this
        // order.
        return "INSERT OR REPLACE INTO `TerminalConfigEntity` (`id`,`isPaymentLinkEnable`,`isPinpadEnable`,`isMsiEnable`,`isTipEnable`,`isCashPaymentEnable`,`isDetailedCutEnable`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TerminalConfigEntity entity) {
        // id is bound as a plain long. Each of the six nullable Boolean flags that follow becomes
        // NULL, 1 or 0: isTipEnable() returning false binds 0 at position 5, and returning null
        // binds NULL.
        statement.bindLong(1, entity.getId());
        final Integer _tmp = entity.isPaymentLinkEnable() == null ? null : (entity.isPaymentLinkEnable() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final Integer _tmp_1 = entity.isPinpadEnable() == null ? null : (entity.isPinpadEnable() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        final Integer _tmp_2 = entity.isMsiEnable() == null ? null : (entity.isMsiEnable() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_2);
        }
        final Integer _tmp_3 = entity.isTipEnable() == null ? null : (entity.isTipEnable() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_3);
        }
        final Integer _tmp_4 = entity.isCashPaymentEnable() == null ? null : (entity.isCashPaymentEnable() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_4);
        }
        final Integer _tmp_5 = entity.isDetailedCutEnable() == null ? null : (entity.isDetailedCutEnable() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_5);
        }
      }
    };
    this.__preparedStmtOfDeleteTerminalConfig = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every row of the table is removed, not only the row with id
        // 1.
        final String _query = "DELETE FROM TerminalConfigEntity";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePaymentLink = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Targets only id 1. If that row does not exist, the update changes zero rows and creates
        // nothing, so insertTerminalConfig or upsert must have run first for the flag to be
        // stored.
        final String _query = "UPDATE TerminalConfigEntity SET isPaymentLinkEnable = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePinpad = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same single-row rule as the payment-link update: with no id 1 row this changes nothing.
        final String _query = "UPDATE TerminalConfigEntity SET isPinpadEnable = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePaymentLinkConfig = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Writes the StoreConfigEntity table, not TerminalConfigEntity, so it does not affect what
        // getTerminalConfig returns. getPaymentLinkConfig reads this same column back.
        final String _query = "UPDATE StoreConfigEntity SET isPaymentLinkEnable = ? WHERE id = 1";
        return _query;
      }
    };
    this.__upsertionAdapterOfTerminalConfigEntity = new EntityUpsertionAdapter<TerminalConfigEntity>(new EntityInsertionAdapter<TerminalConfigEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain INSERT without OR REPLACE, so an existing id raises a constraint error; that error
        // is what makes the upsertion adapter switch to the UPDATE below.
        return "INSERT INTO `TerminalConfigEntity` (`id`,`isPaymentLinkEnable`,`isPinpadEnable`,`isMsiEnable`,`isTipEnable`,`isCashPaymentEnable`,`isDetailedCutEnable`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TerminalConfigEntity entity) {
        statement.bindLong(1, entity.getId());
        final Integer _tmp = entity.isPaymentLinkEnable() == null ? null : (entity.isPaymentLinkEnable() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final Integer _tmp_1 = entity.isPinpadEnable() == null ? null : (entity.isPinpadEnable() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        final Integer _tmp_2 = entity.isMsiEnable() == null ? null : (entity.isMsiEnable() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_2);
        }
        final Integer _tmp_3 = entity.isTipEnable() == null ? null : (entity.isTipEnable() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_3);
        }
        final Integer _tmp_4 = entity.isCashPaymentEnable() == null ? null : (entity.isCashPaymentEnable() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_4);
        }
        final Integer _tmp_5 = entity.isDetailedCutEnable() == null ? null : (entity.isDetailedCutEnable() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_5);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<TerminalConfigEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // id appears both in SET and in WHERE. With the same value bound at positions 1 and 8, the
        // row keeps its key and only the six flags change.
        return "UPDATE `TerminalConfigEntity` SET `id` = ?,`isPaymentLinkEnable` = ?,`isPinpadEnable` = ?,`isMsiEnable` = ?,`isTipEnable` = ?,`isCashPaymentEnable` = ?,`isDetailedCutEnable` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TerminalConfigEntity entity) {
        statement.bindLong(1, entity.getId());
        final Integer _tmp = entity.isPaymentLinkEnable() == null ? null : (entity.isPaymentLinkEnable() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final Integer _tmp_1 = entity.isPinpadEnable() == null ? null : (entity.isPinpadEnable() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        final Integer _tmp_2 = entity.isMsiEnable() == null ? null : (entity.isMsiEnable() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_2);
        }
        final Integer _tmp_3 = entity.isTipEnable() == null ? null : (entity.isTipEnable() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_3);
        }
        final Integer _tmp_4 = entity.isCashPaymentEnable() == null ? null : (entity.isCashPaymentEnable() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_4);
        }
        final Integer _tmp_5 = entity.isDetailedCutEnable() == null ? null : (entity.isDetailedCutEnable() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_5);
        }
        // Position 8 feeds the WHERE clause, so it selects the row whose key made the insert fail.
        statement.bindLong(8, entity.getId());
      }
    });
  }

  @Override
  public Object insertTerminalConfig(final TerminalConfigEntity terminalConfigEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Because the single insert runs in a transaction, an exception before
        // setTransactionSuccessful makes endTransaction roll back and leave the table unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTerminalConfigEntity.insert(terminalConfigEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteTerminalConfig(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the cached
        // statement is handed back even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTerminalConfig.acquire();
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
          __preparedStmtOfDeleteTerminalConfig.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePaymentLink(final boolean isEnablePaymentLink,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The Kotlin boolean is stored as INTEGER: true binds 1 and false binds 0. Binding happens
        // before the transaction begins.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePaymentLink.acquire();
        int _argIndex = 1;
        final int _tmp = isEnablePaymentLink ? 1 : 0;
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
          __preparedStmtOfUpdatePaymentLink.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePinpad(final boolean isEnablePinpad,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same acquire, bind, execute and release order as updatePaymentLink, writing
        // isPinpadEnable of row 1.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePinpad.acquire();
        int _argIndex = 1;
        final int _tmp = isEnablePinpad ? 1 : 0;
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
          __preparedStmtOfUpdatePinpad.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePaymentLinkConfig(final boolean isPaymentLinkEnable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same flow again, except this statement updates row 1 of StoreConfigEntity.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePaymentLinkConfig.acquire();
        int _argIndex = 1;
        final int _tmp = isPaymentLinkEnable ? 1 : 0;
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
          __preparedStmtOfUpdatePaymentLinkConfig.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final TerminalConfigEntity terminslConfigEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The insert attempt and any fallback UPDATE share this one transaction. An exception
        // other than the handled key conflict rolls both back.
        __db.beginTransaction();
        try {
          __upsertionAdapterOfTerminalConfigEntity.upsert(terminslConfigEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getTerminalConfig(final Continuation<? super TerminalConfigEntity> $completion) {
    // With id = 1 and LIMIT 1, at most one row is read. RoomSQLiteQuery comes from a shared pool
    // and goes back to it through release in the finally block below.
    final String _sql = "SELECT * FROM TerminalConfigEntity WHERE id = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Read path: false means no transaction is opened, and the CancellationSignal lets coroutine
    // cancellation abort the cursor query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TerminalConfigEntity>() {
      @Override
      @Nullable
      public TerminalConfigEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name because SELECT * gives no fixed column order. A
          // missing column throws instead of reading the wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsPaymentLinkEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaymentLinkEnable");
          final int _cursorIndexOfIsPinpadEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinpadEnable");
          final int _cursorIndexOfIsMsiEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isMsiEnable");
          final int _cursorIndexOfIsTipEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isTipEnable");
          final int _cursorIndexOfIsCashPaymentEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isCashPaymentEnable");
          final int _cursorIndexOfIsDetailedCutEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDetailedCutEnable");
          final TerminalConfigEntity _result;
          // When there is no row, the result is null, so callers must handle an absent
          // configuration.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Boolean _tmpIsPaymentLinkEnable;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsPaymentLinkEnable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsPaymentLinkEnable);
            }
            // Any non-zero INTEGER reads as true: a stored 2 becomes true, 0 becomes false, and
            // NULL stays null.
            _tmpIsPaymentLinkEnable = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsPinpadEnable;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsPinpadEnable)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsPinpadEnable);
            }
            _tmpIsPinpadEnable = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpIsMsiEnable;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsMsiEnable)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsMsiEnable);
            }
            _tmpIsMsiEnable = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpIsTipEnable;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsTipEnable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsTipEnable);
            }
            _tmpIsTipEnable = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpIsCashPaymentEnable;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsCashPaymentEnable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsCashPaymentEnable);
            }
            _tmpIsCashPaymentEnable = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpIsDetailedCutEnable;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsDetailedCutEnable)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsDetailedCutEnable);
            }
            _tmpIsDetailedCutEnable = _tmp_5 == null ? null : _tmp_5 != 0;
            // Positional constructor call: id first, then the six flags in the same order as the
            // table columns.
            _result = new TerminalConfigEntity(_tmpId,_tmpIsPaymentLinkEnable,_tmpIsPinpadEnable,_tmpIsMsiEnable,_tmpIsTipEnable,_tmpIsCashPaymentEnable,_tmpIsDetailedCutEnable);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both cleanups run whether the mapping succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getPaymentLinkConfig(final Continuation<? super Boolean> $completion) {
    // Only the first row of the cursor is read, even if more than one row matched.
    final String _sql = "SELECT isPaymentLinkEnable FROM StoreConfigEntity WHERE id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // The single selected column is at index 0, so no lookup by name is needed. The result
            // is null both when row 1 is absent and when its flag is NULL, and callers cannot tell
            // these two cases apart.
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
    // Empty because no type converter is involved for these columns; booleans are mapped inline
    // above.
    return Collections.emptyList();
  }
}
