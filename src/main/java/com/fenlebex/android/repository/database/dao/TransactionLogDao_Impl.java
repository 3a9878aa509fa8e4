/*
 * Stores transaction log rows in a Room table and reads them back as TransactionLogEntity objects,
 * with each operation taking a Continuation and handing a Callable to CoroutinesRoom.execute so it
 * runs as a suspending call. The three write paths (insert, delete, deleteByControlNumber) each
 * wrap their statement in an explicit database transaction and finish with Unit. The two reads
 * open a cursor, map columns by name into the entity's nine constructor arguments, and always
 * close the cursor and release the query in a finally block. All statement helpers are built once
 * in the constructor and share one RoomDatabase. Column order in binding and reading must stay in
 * step with the insert column list.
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

import com.fenlebex.android.repository.database.entities.TransactionLogEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each DAO method returns Object because the result is delivered through the Continuation; callers
 * receive the value or Unit when the database work finishes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionLogDao_Impl implements TransactionLogDao {
  // Shared by every adapter, statement and query below; all transactions and cursors are opened on
  // this one database.
  private final RoomDatabase __db;

  // Built once and reused for every insert; its statement text and bind positions are fixed at
  // construction.
  private final EntityInsertionAdapter<TransactionLogEntity> __insertionAdapterOfTransactionLogEntity;

  // Deletes a single entity by matching its controlNumber, reused for every delete call.
  private final EntityDeletionOrUpdateAdapter<TransactionLogEntity> __deletionAdapterOfTransactionLogEntity;

  // Pooled statement for deleting by a bare control number; it must be acquired before binding and
  // released after use so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByControlNumber;

  public TransactionLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransactionLogEntity = new EntityInsertionAdapter<TransactionLogEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with a unique or primary key constraint is removed
        // and the new row written, so re-inserting an entity overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `transactionLogEntity` (`controlNumber`,`amount`,`transDate`,`transType`,`movementType`,`lastFourDigits`,`brand`,`externalId`,`bin`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionLogEntity value) {
        if (value.getControlNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getControlNumber());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAmount());
        }
        // transDate goes through bindLong with no null branch, unlike the String fields.
        stmt.bindLong(3, value.getTransDate());
        if (value.getTransType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTransType());
        }
        if (value.getMovementType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMovementType());
        }
        if (value.getLastFourDigits() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastFourDigits());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBrand());
        }
        if (value.getExternalId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExternalId());
        }
        if (value.getBin() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBin());
        }
      }
    };
    this.__deletionAdapterOfTransactionLogEntity = new EntityDeletionOrUpdateAdapter<TransactionLogEntity>(__db) {
      @Override
      public String createQuery() {
        // Only controlNumber is bound, so the other fields of the passed entity have no effect; a
        // null controlNumber binds NULL, and since NULL never equals anything in SQL, no row is
        // deleted.
        return "DELETE FROM `transactionLogEntity` WHERE `controlNumber` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionLogEntity value) {
        if (value.getControlNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getControlNumber());
        }
      }
    };
    this.__preparedStmtOfDeleteByControlNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses the same WHERE clause as the deletion adapter but takes the key directly, so
        // callers need no full entity.
        final String _query = "DELETE FROM transactionLogEntity WHERE controlNumber = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final TransactionLogEntity transactionLogEntity,
      final Continuation<? super Unit> continuation) {
    // The second argument is true, marking this work as running inside a transaction, which
    // affects which executor Room uses.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful must run before endTransaction for the insert to commit; if
        // insert throws, the flag is never set and endTransaction in finally rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTransactionLogEntity.insert(transactionLogEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final TransactionLogEntity transactionLog,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows removed, which is dropped here, so deleting an
          // absent entity completes without error.
          __deletionAdapterOfTransactionLogEntity.handle(transactionLog);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByControlNumber(final String controlNumber,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The acquired statement is released only in the finally block below, after the
        // transaction ends; skipping that release would keep it from being reused.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByControlNumber.acquire();
        int _argIndex = 1;
        // Same NULL rule as the entity delete: a null controlNumber matches no row, and the call
        // still completes normally.
        if (controlNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, controlNumber);
        }
        __db.beginTransaction();
        try {
          // The affected-row count is discarded, so callers cannot tell whether anything was
          // deleted.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release happens after endTransaction so the statement is returned to the pool only
          // once its work is committed or rolled back.
          __preparedStmtOfDeleteByControlNumber.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<TransactionLogEntity>> continuation) {
    final String _sql = "SELECT * FROM transactionLogEntity";
    // The second argument is the number of bind arguments; this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A cancellation signal is created so that, through CoroutinesRoom, cancelling the calling
    // coroutine can stop the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False means this read is not wrapped in a transaction, unlike the write paths.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransactionLogEntity>>() {
      @Override
      public List<TransactionLogEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up once by column name before the loop; a missing column throws
          // instead of reading a wrong position.
          final int _cursorIndexOfControlNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "controlNumber");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfTransDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transDate");
          final int _cursorIndexOfTransType = CursorUtil.getColumnIndexOrThrow(_cursor, "transType");
          final int _cursorIndexOfMovementType = CursorUtil.getColumnIndexOrThrow(_cursor, "movementType");
          final int _cursorIndexOfLastFourDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "lastFourDigits");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfBin = CursorUtil.getColumnIndexOrThrow(_cursor, "bin");
          // The list is pre-sized to the cursor's row count, for example 12 rows gives capacity
          // 12, so it never grows while filling.
          final List<TransactionLogEntity> _result = new ArrayList<TransactionLogEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TransactionLogEntity _item;
            final String _tmpControlNumber;
            // Each String column is checked with isNull first so SQL NULL becomes Java null.
            if (_cursor.isNull(_cursorIndexOfControlNumber)) {
              _tmpControlNumber = null;
            } else {
              _tmpControlNumber = _cursor.getString(_cursorIndexOfControlNumber);
            }
            final String _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
            }
            final long _tmpTransDate;
            _tmpTransDate = _cursor.getLong(_cursorIndexOfTransDate);
            final String _tmpTransType;
            if (_cursor.isNull(_cursorIndexOfTransType)) {
              _tmpTransType = null;
            } else {
              _tmpTransType = _cursor.getString(_cursorIndexOfTransType);
            }
            final String _tmpMovementType;
            if (_cursor.isNull(_cursorIndexOfMovementType)) {
              _tmpMovementType = null;
            } else {
              _tmpMovementType = _cursor.getString(_cursorIndexOfMovementType);
            }
            final String _tmpLastFourDigits;
            if (_cursor.isNull(_cursorIndexOfLastFourDigits)) {
              _tmpLastFourDigits = null;
            } else {
              _tmpLastFourDigits = _cursor.getString(_cursorIndexOfLastFourDigits);
            }
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            final String _tmpBin;
            if (_cursor.isNull(_cursorIndexOfBin)) {
              _tmpBin = null;
            } else {
              _tmpBin = _cursor.getString(_cursorIndexOfBin);
            }
            // Argument order must match the entity constructor: control number, amount, date,
            // trans type, movement type, last four digits, brand, external id, bin.
            _item = new TransactionLogEntity(_tmpControlNumber,_tmpAmount,_tmpTransDate,_tmpTransType,_tmpMovementType,_tmpLastFourDigits,_tmpBrand,_tmpExternalId,_tmpBin);
            _result.add(_item);
          }
          // An empty table yields an empty list, never null.
          return _result;
        } finally {
          // Closing the cursor and releasing the query run on both success and failure; release
          // returns the RoomSQLiteQuery to its shared pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getByControlNumber(final String controlNumber,
      final Continuation<? super TransactionLogEntity> continuation) {
    final String _sql = "SELECT * FROM transactionLogEntity WHERE controlNumber = ?";
    // One bind argument is reserved for the controlNumber placeholder, and binding happens here on
    // the calling thread before the Callable runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (controlNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, controlNumber);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TransactionLogEntity>() {
      @Override
      public TransactionLogEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfControlNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "controlNumber");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfTransDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transDate");
          final int _cursorIndexOfTransType = CursorUtil.getColumnIndexOrThrow(_cursor, "transType");
          final int _cursorIndexOfMovementType = CursorUtil.getColumnIndexOrThrow(_cursor, "movementType");
          final int _cursorIndexOfLastFourDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "lastFourDigits");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfBin = CursorUtil.getColumnIndexOrThrow(_cursor, "bin");
          final TransactionLogEntity _result;
          // Only the first row is read; if several rows share the control number, the rest are
          // ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpControlNumber;
            if (_cursor.isNull(_cursorIndexOfControlNumber)) {
              _tmpControlNumber = null;
            } else {
              _tmpControlNumber = _cursor.getString(_cursorIndexOfControlNumber);
            }
            final String _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
            }
            final long _tmpTransDate;
            _tmpTransDate = _cursor.getLong(_cursorIndexOfTransDate);
            final String _tmpTransType;
            if (_cursor.isNull(_cursorIndexOfTransType)) {
              _tmpTransType = null;
            } else {
              _tmpTransType = _cursor.getString(_cursorIndexOfTransType);
            }
            final String _tmpMovementType;
            if (_cursor.isNull(_cursorIndexOfMovementType)) {
              _tmpMovementType = null;
            } else {
              _tmpMovementType = _cursor.getString(_cursorIndexOfMovementType);
            }
            final String _tmpLastFourDigits;
            if (_cursor.isNull(_cursorIndexOfLastFourDigits)) {
              _tmpLastFourDigits = null;
            } else {
              _tmpLastFourDigits = _cursor.getString(_cursorIndexOfLastFourDigits);
            }
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            final String _tmpBin;
            if (_cursor.isNull(_cursorIndexOfBin)) {
              _tmpBin = null;
            } else {
              _tmpBin = _cursor.getString(_cursorIndexOfBin);
            }
            _result = new TransactionLogEntity(_tmpControlNumber,_tmpAmount,_tmpTransDate,_tmpTransType,_tmpMovementType,_tmpLastFourDigits,_tmpBrand,_tmpExternalId,_tmpBin);
          } else {
            // No matching row, including any call with a null controlNumber, gives null instead of
            // an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // No type converters are needed because every column maps to a String or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
