/*
 * Room 2.6.1's implementation of ReverseTransactionDao over the ReverseTransactionEntity table.
 * The card and total columns hold JSON text written and read through Converters; the other columns
 * map to the entity's fields one to one.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.fenlebex.android.repository.database.Converters;
import com.fenlebex.android.repository.database.entities.ReverseTransactionEntity;
import com.fenlebex.repository.io.transaction.Card;
import com.fenlebex.repository.io.transaction.Total;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReverseTransactionDao_Impl implements ReverseTransactionDao {
  // Shared by the insertion adapter, the delete statement and the read of all rows.
  private final RoomDatabase __db;

  // Binds all eighteen columns of one entity. The placeholder order in createQuery and the indexes
  // used in bind must stay in step, or values land in the wrong columns.
  private final EntityInsertionAdapter<ReverseTransactionEntity> __insertionAdapterOfReverseTransactionEntity;

  // The Converters instance is created here, so the Card and Total mapping does not come from the
  // database builder. The same instance serves both binding on insert and rebuilding objects on
  // read.
  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteReverseTransaction;

  public ReverseTransactionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReverseTransactionEntity = new EntityInsertionAdapter<ReverseTransactionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes an insert that hits an existing row's primary key or unique constraint
        // replace that row. The id column is listed and bound from the entity, so the id written
        // is exactly the one the entity carries.
        return "INSERT OR REPLACE INTO `ReverseTransactionEntity` (`id`,`description`,`transType`,`transactionId`,`card`,`ksn`,`locationLatitude`,`locationLongitude`,`paymentMethodId`,`pendingSignature`,`promotion`,`terminalId`,`externalId`,`total`,`controlNumber`,`reverseType`,`version`,`platform`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReverseTransactionEntity entity) {
        // id is a primitive int, so it is always bound and is never NULL; an id of 0 is stored as
        // 0.
        statement.bindLong(1, entity.getId());
        if (entity.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDescription());
        }
        if (entity.getTransType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTransType());
        }
        if (entity.getTransactionId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTransactionId());
        }
        // The converter first turns the Card into a string. Its result, not the Card itself,
        // decides between NULL and text, so a converter that returns null for a non-null Card also
        // stores NULL.
        final String _tmp = __converters.stringFromCard(entity.getCard());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.getKsn() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getKsn());
        }
        // Latitude and longitude are nullable Doubles. Only a missing value becomes NULL, while
        // 0.0 is stored as a real number.
        if (entity.getLocationLatitude() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getLocationLatitude());
        }
        if (entity.getLocationLongitude() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getLocationLongitude());
        }
        // The Integer id is widened to long for bindLong.
        if (entity.getPaymentMethodId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getPaymentMethodId());
        }
        // Booleans are stored as integers: true binds 1, false binds 0 and null binds NULL. The
        // read below reverses this mapping.
        final Integer _tmp_1 = entity.getPendingSignature() == null ? null : (entity.getPendingSignature() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_1);
        }
        if (entity.getPromotion() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPromotion());
        }
        if (entity.getTerminalId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTerminalId());
        }
        if (entity.getExternalId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getExternalId());
        }
        // The same conversion pattern as for card, here turning the Total into text for slot 14.
        final String _tmp_2 = __converters.stringFromTotal(entity.getTotal());
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_2);
        }
        if (entity.getControlNumber() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getControlNumber());
        }
        if (entity.getReverseType() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getReverseType());
        }
        if (entity.getVersion() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getVersion());
        }
        if (entity.getPlatform() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getPlatform());
        }
      }
    };
    // SQLite matches table names without regard to case, so this lower-case name refers to the
    // same ReverseTransactionEntity table used by the insert and the read.
    this.__preparedStmtOfDeleteReverseTransaction = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With no WHERE clause, every stored row is removed in one statement.
        final String _query = "DELETE FROM reversetransactionentity";
        return _query;
      }
    };
  }

  @Override
  public Object insertReverseTransaction(final ReverseTransactionEntity reverseTransaction,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Wrapping the single insert in a transaction means a failure rolls it back.
        // endTransaction runs in the finally whether or not setTransactionSuccessful was reached.
        __db.beginTransaction();
        try {
          __insertionAdapterOfReverseTransactionEntity.insert(reverseTransaction);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteReverseTransaction(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction opens and given back in the outer
        // finally, so it returns to the pool even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReverseTransaction.acquire();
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
          __preparedStmtOfDeleteReverseTransaction.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllReverseTransaction(
      final Continuation<? super List<ReverseTransactionEntity>> $completion) {
    final String _sql = "SELECT * FROM ReverseTransactionEntity";
    // The query takes no arguments. It is released in the finally after the cursor closes, so it
    // is held only for the duration of one read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ReverseTransactionEntity>>() {
      @Override
      @NonNull
      public List<ReverseTransactionEntity> call() throws Exception {
        // The cursor is read eagerly and closed before returning, so the list holds detached
        // entities and no cursor outlives the call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * does not fix their positions in code.
          // If a column is missing, getColumnIndexOrThrow throws IllegalArgumentException before
          // any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTransType = CursorUtil.getColumnIndexOrThrow(_cursor, "transType");
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfCard = CursorUtil.getColumnIndexOrThrow(_cursor, "card");
          final int _cursorIndexOfKsn = CursorUtil.getColumnIndexOrThrow(_cursor, "ksn");
          final int _cursorIndexOfLocationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "locationLatitude");
          final int _cursorIndexOfLocationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "locationLongitude");
          final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethodId");
          final int _cursorIndexOfPendingSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingSignature");
          final int _cursorIndexOfPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion");
          final int _cursorIndexOfTerminalId = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalId");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfControlNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "controlNumber");
          final int _cursorIndexOfReverseType = CursorUtil.getColumnIndexOrThrow(_cursor, "reverseType");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          // The list is pre-sized from the row count. An empty table gives an empty list, never
          // null.
          final List<ReverseTransactionEntity> _result = new ArrayList<ReverseTransactionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ReverseTransactionEntity _item;
            final int _tmpId;
            // id is read back with getInt, matching the int the entity carries when it is bound on
            // insert.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpTransType;
            if (_cursor.isNull(_cursorIndexOfTransType)) {
              _tmpTransType = null;
            } else {
              _tmpTransType = _cursor.getString(_cursorIndexOfTransType);
            }
            final String _tmpTransactionId;
            if (_cursor.isNull(_cursorIndexOfTransactionId)) {
              _tmpTransactionId = null;
            } else {
              _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            }
            final Card _tmpCard;
            final String _tmp;
            // The converter is called even when the column is NULL, so cardFromString receives
            // null for such rows, and whatever it returns becomes the entity's card.
            if (_cursor.isNull(_cursorIndexOfCard)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCard);
            }
            _tmpCard = __converters.cardFromString(_tmp);
            final String _tmpKsn;
            if (_cursor.isNull(_cursorIndexOfKsn)) {
              _tmpKsn = null;
            } else {
              _tmpKsn = _cursor.getString(_cursorIndexOfKsn);
            }
            final Double _tmpLocationLatitude;
            if (_cursor.isNull(_cursorIndexOfLocationLatitude)) {
              _tmpLocationLatitude = null;
            } else {
              _tmpLocationLatitude = _cursor.getDouble(_cursorIndexOfLocationLatitude);
            }
            final Double _tmpLocationLongitude;
            if (_cursor.isNull(_cursorIndexOfLocationLongitude)) {
              _tmpLocationLongitude = null;
            } else {
              _tmpLocationLongitude = _cursor.getDouble(_cursorIndexOfLocationLongitude);
            }
            final Integer _tmpPaymentMethodId;
            if (_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
              _tmpPaymentMethodId = null;
            } else {
              // paymentMethodId is read back with getInt, the reverse of the widening to long on
              // insert.
              _tmpPaymentMethodId = _cursor.getInt(_cursorIndexOfPaymentMethodId);
            }
            final Boolean _tmpPendingSignature;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPendingSignature)) {
              _tmp_1 = null;
            } else {
              // Any non-zero integer reads back as true; for example, a stored 1 gives true, 0
              // gives false and NULL gives null.
              _tmp_1 = _cursor.getInt(_cursorIndexOfPendingSignature);
            }
            _tmpPendingSignature = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpPromotion;
            if (_cursor.isNull(_cursorIndexOfPromotion)) {
              _tmpPromotion = null;
            } else {
              _tmpPromotion = _cursor.getString(_cursorIndexOfPromotion);
            }
            final String _tmpTerminalId;
            if (_cursor.isNull(_cursorIndexOfTerminalId)) {
              _tmpTerminalId = null;
            } else {
              _tmpTerminalId = _cursor.getString(_cursorIndexOfTerminalId);
            }
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            final Total _tmpTotal;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTotal)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTotal);
            }
            // As with card, totalFromString receives null when the total column is NULL.
            _tmpTotal = __converters.totalFromString(_tmp_2);
            final String _tmpControlNumber;
            if (_cursor.isNull(_cursorIndexOfControlNumber)) {
              _tmpControlNumber = null;
            } else {
              _tmpControlNumber = _cursor.getString(_cursorIndexOfControlNumber);
            }
            final String _tmpReverseType;
            if (_cursor.isNull(_cursorIndexOfReverseType)) {
              _tmpReverseType = null;
            } else {
              _tmpReverseType = _cursor.getString(_cursorIndexOfReverseType);
            }
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            final String _tmpPlatform;
            if (_cursor.isNull(_cursorIndexOfPlatform)) {
              _tmpPlatform = null;
            } else {
              _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
            }
            // Arguments follow the constructor's parameter order, which here matches the column
            // order of the insert. Swapping two String arguments would still compile but would
            // silently put data in the wrong fields.
            _item = new ReverseTransactionEntity(_tmpId,_tmpDescription,_tmpTransType,_tmpTransactionId,_tmpCard,_tmpKsn,_tmpLocationLatitude,_tmpLocationLongitude,_tmpPaymentMethodId,_tmpPendingSignature,_tmpPromotion,_tmpTerminalId,_tmpExternalId,_tmpTotal,_tmpControlNumber,_tmpReverseType,_tmpVersion,_tmpPlatform);
            _result.add(_item);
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
    // The list is empty even though Converters is used, because the instance is created by this
    // DAO's own field and none has to be supplied from outside.
    return Collections.emptyList();
  }
}
