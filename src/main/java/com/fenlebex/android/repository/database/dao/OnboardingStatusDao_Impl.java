/*
 * Room 2.6.1's implementation of OnboardingStatusDao over the OnboardingStatusEntity table: a
 * replacing insert, an update by primary key, a delete of every row, and a nullable read of row 1.
 */
package com.fenlebex.android.repository.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.fenlebex.android.repository.database.entities.OnboardingStatusEntity;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Persists and reads an OnboardingStatusEntity with an expiration string, a nullable percentage
 * and a nullable transaction flag. Each write is run by CoroutinesRoom.execute inside its own
 * beginTransaction, setTransactionSuccessful and endTransaction block, so a failed statement is
 * rolled back. Inserts replace rows by id, updates rewrite the row matching the entity's id, and
 * the delete clears the whole table using a cached statement that is acquired and released per
 * call. The read fetches only the row with id 1 and maps it to a new entity, or returns null.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OnboardingStatusDao_Impl implements OnboardingStatusDao {
  // Database shared by the adapters, the cached delete statement and the read query.
  private final RoomDatabase __db;

  // Insert adapter whose OR REPLACE makes a second insert with the same id overwrite the stored
  // row.
  private final EntityInsertionAdapter<OnboardingStatusEntity> __insertionAdapterOfOnboardingStatusEntity;

  // Update adapter that rewrites the row whose id matches the passed entity.
  private final EntityDeletionOrUpdateAdapter<OnboardingStatusEntity> __updateAdapterOfOnboardingStatusEntity;

  // Cached delete statement, acquired and released on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOnboardingStatus;

  public OnboardingStatusDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOnboardingStatusEntity = new EntityInsertionAdapter<OnboardingStatusEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes inserting an existing id replace the row instead of raising a
        // constraint error.
        return "INSERT OR REPLACE INTO `OnboardingStatusEntity` (`id`,`expirationDate`,`percentage`,`isTransactionEnable`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OnboardingStatusEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getExpirationDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getExpirationDate());
        }
        // The nullable percentage is bound as a long, or as NULL when absent.
        if (entity.getPercentage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getPercentage());
        }
        // The flag is stored as 1 for true, 0 for false and NULL when unknown.
        final Integer _tmp = entity.isTransactionEnable() == null ? null : (entity.isTransactionEnable() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
      }
    };
    this.__updateAdapterOfOnboardingStatusEntity = new EntityDeletionOrUpdateAdapter<OnboardingStatusEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation abort the statement and throw; the id fills both
        // the SET slot 1 and the WHERE slot 5.
        return "UPDATE OR ABORT `OnboardingStatusEntity` SET `id` = ?,`expirationDate` = ?,`percentage` = ?,`isTransactionEnable` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OnboardingStatusEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getExpirationDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getExpirationDate());
        }
        if (entity.getPercentage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getPercentage());
        }
        final Integer _tmp = entity.isTransactionEnable() == null ? null : (entity.isTransactionEnable() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        // Selects the row by the entity's own id, so an entity with an unknown id updates nothing.
        statement.bindLong(5, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteOnboardingStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes every row, including any rows whose id is not 1.
        final String _query = "DELETE FROM OnboardingStatusEntity";
        return _query;
      }
    };
  }

  @Override
  public Object insertOnboardingStatus(final OnboardingStatusEntity onboardingStatus,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A thrown insert skips setTransactionSuccessful, so endTransaction rolls it back.
          __insertionAdapterOfOnboardingStatusEntity.insert(onboardingStatus);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateOnboardingStatus(final OnboardingStatusEntity onboardingStatus,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE for this entity; when no row has its id, nothing changes and no
          // row is inserted.
          __updateAdapterOfOnboardingStatusEntity.handle(onboardingStatus);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOnboardingStatus(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired outside the transaction and released in the outer finally, so the statement
        // returns to the cache on failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOnboardingStatus.acquire();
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
          __preparedStmtOfDeleteOnboardingStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getOnboardingStatus(
      final Continuation<? super OnboardingStatusEntity> $completion) {
    // Reads only id 1, so rows inserted under any other id are never returned here.
    final String _sql = "SELECT * FROM OnboardingStatusEntity WHERE id = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the caller's coroutine stop the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OnboardingStatusEntity>() {
      @Override
      @Nullable
      public OnboardingStatusEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name, so SELECT * column order is irrelevant; a missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfIsTransactionEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isTransactionEnable");
          final OnboardingStatusEntity _result;
          // With no row for id 1, moveToFirst is false and null is returned.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpExpirationDate;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmpExpirationDate = null;
            } else {
              _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
            }
            final Integer _tmpPercentage;
            // The isNull check keeps a missing percentage as null instead of reading it as a
            // number.
            if (_cursor.isNull(_cursorIndexOfPercentage)) {
              _tmpPercentage = null;
            } else {
              _tmpPercentage = _cursor.getInt(_cursorIndexOfPercentage);
            }
            final Boolean _tmpIsTransactionEnable;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsTransactionEnable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsTransactionEnable);
            }
            // Any nonzero value maps to true, 0 to false, and NULL stays null.
            _tmpIsTransactionEnable = _tmp == null ? null : _tmp != 0;
            _result = new OnboardingStatusEntity(_tmpId,_tmpExpirationDate,_tmpPercentage,_tmpIsTransactionEnable);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor and returns the query to its pool even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, so the list is empty.
    return Collections.emptyList();
  }
}
