/*
 * Room 2.6.1's implementation of StoreConfigDao over the single StoreConfigEntity row with id 1.
 * The msiConfig column holds JSON text written and read through Converters; the two Flow queries
 * re-run after each write to the table, and every flag has its own update and single-column read.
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
import com.fenlebex.android.repository.database.Converters;
import com.fenlebex.android.repository.database.entities.MsiConfig;
import com.fenlebex.android.repository.database.entities.StoreConfigEntity;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Implements the StoreConfigDao contract by hand-wiring SQL against the shared RoomDatabase. Each
 * write runs inside its own transaction on a coroutine. Each read maps cursor columns back to
 * nullable Java types. The single-column UPDATE and SELECT statements all target the row with id
 * 1, so they see nothing until insertStoreConfig has written that row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreConfigDao_Impl implements StoreConfigDao {
  // Database shared by every statement, transaction and query below; all work runs against it
  // through CoroutinesRoom.
  private final RoomDatabase __db;

  // Binds all nine columns of an entity into one INSERT OR REPLACE statement; only
  // insertStoreConfig uses it.
  private final EntityInsertionAdapter<StoreConfigEntity> __insertionAdapterOfStoreConfigEntity;

  // One Converters instance serves the insert binding, updateMsiConfig and the three reads that
  // rebuild an MsiConfig, so the JSON written and the JSON parsed go through the same object.
  private final Converters __converters = new Converters();

  // Each SharedSQLiteStatement field holds one fixed SQL text; callers acquire it, bind, execute
  // and release it, so the compiled statement can be reused across calls instead of being prepared
  // every time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteStoreConfig;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMsi;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTip;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCashPayment;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePaymentLink;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDetailCut;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePinpad;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMsiConfig;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserIdStoreConfig;

  // Builds the insertion adapter and the nine shared statements up front; none of them touch the
  // database until a DAO method acquires and runs them.
  public StoreConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoreConfigEntity = new EntityInsertionAdapter<StoreConfigEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a second insert with the same id overwrites the whole row, so any field
        // left null in the new entity becomes NULL in the table rather than keeping its old value.
        return "INSERT OR REPLACE INTO `StoreConfigEntity` (`id`,`isMsiEnable`,`isTipEnable`,`isCashPaymentEnable`,`isPaymentLinkEnable`,`isDetailedCutEnable`,`isPinpadEnable`,`msiConfig`,`userId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoreConfigEntity entity) {
        // Bind indexes 1 to 9 follow the column order in the INSERT text; reordering one without
        // the other would put values into the wrong columns.
        statement.bindLong(1, entity.getId());
        // Nullable Boolean flags are stored as integers: true binds 1, false binds 0, and null
        // binds SQL NULL, so a flag can stay unset as distinct from false. The same three-way
        // mapping repeats for the five flags below.
        final Integer _tmp = entity.isMsiEnable() == null ? null : (entity.isMsiEnable() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final Integer _tmp_1 = entity.isTipEnable() == null ? null : (entity.isTipEnable() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        final Integer _tmp_2 = entity.isCashPaymentEnable() == null ? null : (entity.isCashPaymentEnable() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_2);
        }
        final Integer _tmp_3 = entity.isPaymentLinkEnable() == null ? null : (entity.isPaymentLinkEnable() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_3);
        }
        final Integer _tmp_4 = entity.isDetailedCutEnable() == null ? null : (entity.isDetailedCutEnable() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_4);
        }
        final Integer _tmp_5 = entity.isPinpadEnable() == null ? null : (entity.isPinpadEnable() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_5);
        }
        // The MsiConfig object becomes text through the converter; when the converter hands back
        // null, column 8 is bound as NULL instead of a string.
        final String _tmp_6 = __converters.stringFromMsiConfig(entity.getMsiConfig());
        if (_tmp_6 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_6);
        }
        // userId is a nullable Long, bound as NULL when absent and as its 64-bit value otherwise.
        if (entity.getUserId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getUserId());
        }
      }
    };
    this.__preparedStmtOfDeleteStoreConfig = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so this removes every row in the table, not only id 1; afterwards the
        // id-1 updates match nothing and the reads return null until a new insert.
        final String _query = "DELETE FROM StoreConfigEntity";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMsi = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Every update statement below filters on id = 1, so it changes zero rows when that row
        // does not exist; executeUpdateDelete reports the count but the DAO methods discard it and
        // raise no error.
        final String _query = "UPDATE StoreConfigEntity SET isMsiEnable = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTip = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE StoreConfigEntity SET isTipEnable = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCashPayment = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE StoreConfigEntity SET isCashPaymentEnable = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePaymentLink = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE StoreConfigEntity SET isPaymentLinkEnable = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDetailCut = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE StoreConfigEntity SET isDetailedCutEnable = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePinpad = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE StoreConfigEntity SET isPinpadEnable = ? WHERE id = 1";
        return _query;
      }
    };
    // Takes the converter's text form of an MsiConfig, or NULL, as its only parameter.
    this.__preparedStmtOfUpdateMsiConfig = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE StoreConfigEntity SET msiConfig = ? WHERE id = 1";
        return _query;
      }
    };
    // Parameter is bound with bindLong, so the userId column receives an integer value through
    // this path.
    this.__preparedStmtOfUpdateUserIdStoreConfig = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE StoreConfigEntity SET userId = ? WHERE id = 1";
        return _query;
      }
    };
  }

  // Writes a full row through the insertion adapter; this is the call that creates the id-1 row
  // the other updates and reads depend on.
  @Override
  public Object insertStoreConfig(final StoreConfigEntity storeConfigEntity,
      final Continuation<? super Unit> $completion) {
    // The true argument asks CoroutinesRoom to run the callable as a write on its transaction
    // path; the method returns the suspend result object, completing through $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The explicit transaction makes the insert atomic: setTransactionSuccessful marks it for
        // commit, and if insert throws first, endTransaction in the finally rolls it back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfStoreConfigEntity.insert(storeConfigEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Clears the whole table in one transaction; observers of StoreConfigEntity are invalidated and
  // re-emit null afterwards.
  @Override
  public Object deleteStoreConfig(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The acquired statement must be handed back with release in the outer finally even when
        // the transaction throws, otherwise the shared statement would stay taken.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStoreConfig.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed; the value is ignored, so
            // deleting an empty table succeeds silently.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteStoreConfig.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets only the isMsiEnable column of row 1; the other columns keep their stored values.
  @Override
  public Object updateMsi(final boolean isMsiEnable, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Binding happens before the transaction starts; the primitive boolean maps to 1 or 0, so
        // this path can never store NULL in the flag.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsi.acquire();
        int _argIndex = 1;
        final int _tmp = isMsiEnable ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // Nested try blocks order the cleanup: endTransaction commits or rolls back first, then
        // release returns the statement even if the commit itself fails.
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
          __preparedStmtOfUpdateMsi.release(_stmt);
        }
      }
    }, $completion);
  }

  // Same acquire, bind, transact, release sequence as updateMsi, writing 1 or 0 into isTipEnable
  // of row 1.
  @Override
  public Object updateTip(final boolean isTipEnable, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTip.acquire();
        int _argIndex = 1;
        final int _tmp = isTipEnable ? 1 : 0;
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
          __preparedStmtOfUpdateTip.release(_stmt);
        }
      }
    }, $completion);
  }

  // Writes isCashPaymentEnable of row 1; with no row present the UPDATE affects zero rows and the
  // call still completes normally.
  @Override
  public Object updateCashPayment(final boolean isCashPaymentEnable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCashPayment.acquire();
        int _argIndex = 1;
        final int _tmp = isCashPaymentEnable ? 1 : 0;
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
          __preparedStmtOfUpdateCashPayment.release(_stmt);
        }
      }
    }, $completion);
  }

  // Writes isPaymentLinkEnable of row 1 as 1 for true or 0 for false, inside its own transaction.
  @Override
  public Object updatePaymentLink(final boolean isPaymentLinkEnable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePaymentLink.acquire();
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
          __preparedStmtOfUpdatePaymentLink.release(_stmt);
        }
      }
    }, $completion);
  }

  // Writes the isDetailedCutEnable column; the parameter named isDetailCutEnable feeds that column
  // through the shared statement.
  @Override
  public Object updateDetailCut(final boolean isDetailCutEnable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDetailCut.acquire();
        int _argIndex = 1;
        final int _tmp = isDetailCutEnable ? 1 : 0;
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
          __preparedStmtOfUpdateDetailCut.release(_stmt);
        }
      }
    }, $completion);
  }

  // Writes isPinpadEnable of row 1; like the other flag updates, a false argument stores 0, which
  // reads back as Boolean false, not null.
  @Override
  public Object updatePinpad(final boolean isPinpadEnable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePinpad.acquire();
        int _argIndex = 1;
        final int _tmp = isPinpadEnable ? 1 : 0;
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

  // Replaces only the msiConfig JSON text of row 1, leaving the flags and userId untouched.
  @Override
  public Object updateMsiConfig(final MsiConfig msiConfig,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsiConfig.acquire();
        int _argIndex = 1;
        // Serialisation happens before the transaction opens, so work done inside the converter is
        // not part of the write transaction.
        final String _tmp = __converters.stringFromMsiConfig(msiConfig);
        // A null result from the converter clears the column to NULL; a subsequent getMsiConfig
        // then passes null into msiConfigFromString.
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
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
          __preparedStmtOfUpdateMsiConfig.release(_stmt);
        }
      }
    }, $completion);
  }

  // Stores a new userId in row 1; because the parameter is a primitive long this method cannot
  // reset the column to NULL, only insertStoreConfig can.
  @Override
  public Object updateUserIdStoreConfig(final long userId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserIdStoreConfig.acquire();
        int _argIndex = 1;
        // For example userId 42 binds the integer 42 at index 1 of the UPDATE.
        _stmt.bindLong(_argIndex, userId);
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
          __preparedStmtOfUpdateUserIdStoreConfig.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns a Flow that queries row 1 once on collection and again whenever a write touches
  // StoreConfigEntity, emitting the rebuilt entity or null.
  @Override
  public Flow<StoreConfigEntity> observeStoreConfig() {
    final String _sql = "SELECT * FROM StoreConfigEntity WHERE id = 1";
    // The query object is acquired once per Flow and reused for every re-run; it has no bind
    // arguments, hence the 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which invalidations re-trigger the callable; false means
    // each run is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"StoreConfigEntity"}, new Callable<StoreConfigEntity>() {
      @Override
      @Nullable
      public StoreConfigEntity call() throws Exception {
        // The false and null arguments mean the cursor is returned as queried, with no
        // cancellation signal attached to it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name; a missing column makes getColumnIndexOrThrow
          // throw rather than read the wrong position.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsMsiEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isMsiEnable");
          final int _cursorIndexOfIsTipEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isTipEnable");
          final int _cursorIndexOfIsCashPaymentEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isCashPaymentEnable");
          final int _cursorIndexOfIsPaymentLinkEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaymentLinkEnable");
          final int _cursorIndexOfIsDetailedCutEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDetailedCutEnable");
          final int _cursorIndexOfIsPinpadEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinpadEnable");
          final int _cursorIndexOfMsiConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "msiConfig");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final StoreConfigEntity _result;
          // Only the first row is read; if the table has no row with id 1, moveToFirst is false
          // and the emitted value is null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // id is read with getInt, so it is handled as a 32-bit int even though it was bound
            // with bindLong.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Boolean _tmpIsMsiEnable;
            final Integer _tmp;
            // isNull is checked first because getInt on a NULL cell would yield 0 and turn an
            // unset flag into false.
            if (_cursor.isNull(_cursorIndexOfIsMsiEnable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsMsiEnable);
            }
            // Any non-zero integer reads as true: 1 and 2 both give true, 0 gives false, NULL
            // gives null. The same mapping repeats for the other five flags.
            _tmpIsMsiEnable = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsTipEnable;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsTipEnable)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsTipEnable);
            }
            _tmpIsTipEnable = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpIsCashPaymentEnable;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsCashPaymentEnable)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsCashPaymentEnable);
            }
            _tmpIsCashPaymentEnable = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpIsPaymentLinkEnable;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsPaymentLinkEnable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPaymentLinkEnable);
            }
            _tmpIsPaymentLinkEnable = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpIsDetailedCutEnable;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsDetailedCutEnable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsDetailedCutEnable);
            }
            _tmpIsDetailedCutEnable = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpIsPinpadEnable;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsPinpadEnable)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsPinpadEnable);
            }
            _tmpIsPinpadEnable = _tmp_5 == null ? null : _tmp_5 != 0;
            final MsiConfig _tmpMsiConfig;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMsiConfig)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMsiConfig);
            }
            // NULL text reaches the converter as null; what MsiConfig, if any, comes back for that
            // case is decided inside Converters.
            _tmpMsiConfig = __converters.msiConfigFromString(_tmp_6);
            final Long _tmpUserId;
            // userId keeps its NULL state as a null Long; otherwise the full 64-bit value is read
            // with getLong.
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            // Constructor argument order must match the entity's constructor: id, six flags,
            // msiConfig, userId.
            _result = new StoreConfigEntity(_tmpId,_tmpIsMsiEnable,_tmpIsTipEnable,_tmpIsCashPaymentEnable,_tmpIsPaymentLinkEnable,_tmpIsDetailedCutEnable,_tmpIsPinpadEnable,_tmpMsiConfig,_tmpUserId);
          } else {
            // Null here is what collectors receive after deleteStoreConfig or before the first
            // insert.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query object cannot be released after each run because the Flow may re-run it;
      // it is released only when this callable is finalized by the garbage collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Behaves like observeStoreConfig, emitting row 1 or null on each StoreConfigEntity change;
  // collectors of either Flow see the same values.
  @Override
  public Flow<StoreConfigEntity> getStoreConfigFlowDao() {
    // LIMIT 1 caps the cursor at one row; since only moveToFirst is read, the mapped result
    // matches the query without the limit.
    final String _sql = "SELECT * FROM StoreConfigEntity WHERE id = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same invalidation set and non-transactional reads as the other Flow, so both re-query after
    // the same writes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"StoreConfigEntity"}, new Callable<StoreConfigEntity>() {
      @Override
      @Nullable
      public StoreConfigEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsMsiEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isMsiEnable");
          final int _cursorIndexOfIsTipEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isTipEnable");
          final int _cursorIndexOfIsCashPaymentEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isCashPaymentEnable");
          final int _cursorIndexOfIsPaymentLinkEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaymentLinkEnable");
          final int _cursorIndexOfIsDetailedCutEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDetailedCutEnable");
          final int _cursorIndexOfIsPinpadEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinpadEnable");
          final int _cursorIndexOfMsiConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "msiConfig");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final StoreConfigEntity _result;
          // Mapping below is the same column-by-column conversion as in observeStoreConfig, with
          // NULL preserved for each flag, msiConfig and userId.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Boolean _tmpIsMsiEnable;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsMsiEnable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsMsiEnable);
            }
            _tmpIsMsiEnable = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsTipEnable;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsTipEnable)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsTipEnable);
            }
            _tmpIsTipEnable = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpIsCashPaymentEnable;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsCashPaymentEnable)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsCashPaymentEnable);
            }
            _tmpIsCashPaymentEnable = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpIsPaymentLinkEnable;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsPaymentLinkEnable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPaymentLinkEnable);
            }
            _tmpIsPaymentLinkEnable = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpIsDetailedCutEnable;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsDetailedCutEnable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsDetailedCutEnable);
            }
            _tmpIsDetailedCutEnable = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpIsPinpadEnable;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsPinpadEnable)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsPinpadEnable);
            }
            _tmpIsPinpadEnable = _tmp_5 == null ? null : _tmp_5 != 0;
            final MsiConfig _tmpMsiConfig;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMsiConfig)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMsiConfig);
            }
            // Deserialising happens on every emission, so each changed row produces a fresh
            // MsiConfig from the stored JSON.
            _tmpMsiConfig = __converters.msiConfigFromString(_tmp_6);
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            _result = new StoreConfigEntity(_tmpId,_tmpIsMsiEnable,_tmpIsTipEnable,_tmpIsCashPaymentEnable,_tmpIsPaymentLinkEnable,_tmpIsDetailedCutEnable,_tmpIsPinpadEnable,_tmpMsiConfig,_tmpUserId);
          } else {
            // No matching row yields a null emission rather than ending the Flow.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in the other Flow, the reused query object is released only on finalization of this
      // callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspend read of row 1; returns the full entity, or null when the row is absent.
  @Override
  public Object getStoreConfig(final Continuation<? super StoreConfigEntity> $completion) {
    final String _sql = "SELECT * FROM StoreConfigEntity WHERE id = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to CoroutinesRoom.execute together with the callable; the cursor query
    // itself is opened with a null signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False means a plain read, not a transaction, with the result delivered through $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<StoreConfigEntity>() {
      @Override
      @Nullable
      public StoreConfigEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsMsiEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isMsiEnable");
          final int _cursorIndexOfIsTipEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isTipEnable");
          final int _cursorIndexOfIsCashPaymentEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isCashPaymentEnable");
          final int _cursorIndexOfIsPaymentLinkEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaymentLinkEnable");
          final int _cursorIndexOfIsDetailedCutEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDetailedCutEnable");
          final int _cursorIndexOfIsPinpadEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinpadEnable");
          final int _cursorIndexOfMsiConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "msiConfig");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final StoreConfigEntity _result;
          // A present row is rebuilt with the same NULL-aware mapping as the Flow readers; an
          // absent row gives null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Boolean _tmpIsMsiEnable;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsMsiEnable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsMsiEnable);
            }
            _tmpIsMsiEnable = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsTipEnable;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsTipEnable)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsTipEnable);
            }
            _tmpIsTipEnable = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpIsCashPaymentEnable;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsCashPaymentEnable)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsCashPaymentEnable);
            }
            _tmpIsCashPaymentEnable = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpIsPaymentLinkEnable;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsPaymentLinkEnable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPaymentLinkEnable);
            }
            _tmpIsPaymentLinkEnable = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpIsDetailedCutEnable;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsDetailedCutEnable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsDetailedCutEnable);
            }
            _tmpIsDetailedCutEnable = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpIsPinpadEnable;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsPinpadEnable)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsPinpadEnable);
            }
            _tmpIsPinpadEnable = _tmp_5 == null ? null : _tmp_5 != 0;
            final MsiConfig _tmpMsiConfig;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMsiConfig)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMsiConfig);
            }
            _tmpMsiConfig = __converters.msiConfigFromString(_tmp_6);
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            _result = new StoreConfigEntity(_tmpId,_tmpIsMsiEnable,_tmpIsTipEnable,_tmpIsCashPaymentEnable,_tmpIsPaymentLinkEnable,_tmpIsDetailedCutEnable,_tmpIsPinpadEnable,_tmpMsiConfig,_tmpUserId);
          } else {
            // Callers cannot distinguish an empty table from a missing id-1 row; both return null.
            _result = null;
          }
          return _result;
        } finally {
          // Unlike the Flow readers, the query object is released here in the finally because this
          // read runs once.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reads only the msiConfig column of row 1 and turns it back into an MsiConfig through the
  // shared converter.
  @Override
  public Object getMsiConfig(final Continuation<? super MsiConfig> $completion) {
    // With a single selected column, the value sits at cursor index 0, so no name lookup is
    // needed.
    final String _sql = "SELECT msiConfig FROM StoreConfigEntity WHERE id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MsiConfig>() {
      @Override
      @Nullable
      public MsiConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final MsiConfig _result;
          if (_cursor.moveToFirst()) {
            final String _tmp;
            // NULL text is passed on as null instead of calling getString, keeping the converter's
            // null handling in charge.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            // The converter runs only when a row exists; no row at all returns null without
            // calling it.
            _result = __converters.msiConfigFromString(_tmp);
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

  // Reads isMsiEnable of row 1 as a nullable Boolean: null when there is no row or the column is
  // NULL.
  @Override
  public Object getMsi(final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT isMsiEnable FROM StoreConfigEntity WHERE id = 1";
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
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // For example a stored 1 returns true and 0 returns false; any other non-zero value
            // also returns true.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            // Absent row and NULL column both produce null, so a caller treating null as false
            // cannot tell them apart.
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

  // Single-column read of isTipEnable with the same 0, non-zero and NULL mapping as getMsi.
  @Override
  public Object getTipConfig(final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT isTipEnable FROM StoreConfigEntity WHERE id = 1";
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

  // Returns isCashPaymentEnable of row 1 as true, false or null, releasing cursor and query in the
  // finally.
  @Override
  public Object getCashPaymentConfig(final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT isCashPaymentEnable FROM StoreConfigEntity WHERE id = 1";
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

  // Returns isPaymentLinkEnable of row 1; null covers both a missing row and an unset flag.
  @Override
  public Object getPaymentLinkConfig(final Continuation<? super Boolean> $completion) {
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

  // Returns isDetailedCutEnable of row 1, the column written by updateDetailCut.
  @Override
  public Object getDetailedCutConfig(final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT isDetailedCutEnable FROM StoreConfigEntity WHERE id = 1";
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

  // Returns isPinpadEnable of row 1 using the same NULL check before getInt as the other flag
  // reads.
  @Override
  public Object getPinPadConfig(final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT isPinpadEnable FROM StoreConfigEntity WHERE id = 1";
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

  // Returns userId of row 1 as a Long, keeping NULL as null; a stored 42 comes back as 42L.
  @Override
  public Object getUserIdStoreConfig(final Continuation<? super Long> $completion) {
    final String _sql = "SELECT userId FROM StoreConfigEntity WHERE id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            // No Integer step is needed here because the column maps straight to Long via getLong.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            // Null for a missing row matches null for a NULL column, so callers see no userId in
            // either case.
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

  // The list is empty because this DAO creates its own Converters instance with new rather than
  // receiving one from the database.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
