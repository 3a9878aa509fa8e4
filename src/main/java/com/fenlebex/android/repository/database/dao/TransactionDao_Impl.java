/*
 * Room 2.6.1's implementation of TransactionDao over the TransactionEntity table. saveTransaction
 * upserts a list; getTransaction builds its SQL per call, one placeholder per element of each list
 * filter; refundType is stored as its constant name through Converters.
 */
package com.fenlebex.android.repository.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.fenlebex.android.repository.database.Converters;
import com.fenlebex.android.repository.database.entities.TransactionEntity;
import com.fenlebex.repository.io.transaction.refund.RefundType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Maps TransactionDao calls onto SQL over TransactionEntity. Writes (bulk delete, range delete,
 * list upsert) run with CoroutinesRoom's transaction flag and return either Unit or the number of
 * affected rows. Reads prepare pooled RoomSQLiteQuery objects before execution and map cursor rows
 * back into entities inside the Callable.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionDao_Impl implements TransactionDao {
  private final RoomDatabase __db;

  // Cached statements that are acquired and released on each call. The range delete rebinds its
  // two date strings every time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTransactions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTransactionsOutsideRange;

  // Keyed on transactionId. The INSERT is tried first, and a unique-constraint conflict falls back
  // to the UPDATE whose WHERE matches transactionId.
  private final EntityUpsertionAdapter<TransactionEntity> __upsertionAdapterOfTransactionEntity;

  // One converter instance per DAO. It is used by both bind methods and by getTransaction to turn
  // a RefundType into the TEXT stored in refundType and back.
  private final Converters __converters = new Converters();

  public TransactionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteAllTransactions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TransactionEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTransactionsOutsideRange = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // date is compared as TEXT, so rows are removed by string order. With fromDate "B" and
        // toDate "D", dates "A" and "E" are deleted and "C" is kept. Rows whose date is NULL are
        // never deleted.
        final String _query = "\n"
                + "        DELETE FROM TransactionEntity\n"
                + "        WHERE date < ?\n"
                + "        OR date > ?\n"
                + "    ";
        return _query;
      }
    };
    this.__upsertionAdapterOfTransactionEntity = new EntityUpsertionAdapter<TransactionEntity>(new EntityInsertionAdapter<TransactionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Twenty columns, with transactionId at position 4; bind must fill them in this exact
        // order.
        return "INSERT INTO `TransactionEntity` (`cardLastFourDigits`,`paymentMethod`,`cardProductType`,`transactionId`,`transStatus`,`branchName`,`cardNumber`,`cardBrand`,`transType`,`cardBin`,`amount`,`ticketId`,`total`,`tip`,`date`,`responseMessage`,`cardIssuingBank`,`description`,`controlNumber`,`refundType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TransactionEntity entity) {
        // Each nullable String binds as NULL or TEXT, while the Double fields amount, total and
        // tip bind as REAL.
        if (entity.getCardLastFourDigits() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCardLastFourDigits());
        }
        if (entity.getPaymentMethod() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPaymentMethod());
        }
        if (entity.getCardProductType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCardProductType());
        }
        if (entity.getTransactionId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTransactionId());
        }
        if (entity.getTransStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTransStatus());
        }
        if (entity.getBranchName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBranchName());
        }
        if (entity.getCardNumber() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCardNumber());
        }
        if (entity.getCardBrand() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCardBrand());
        }
        if (entity.getTransType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTransType());
        }
        if (entity.getCardBin() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCardBin());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getAmount());
        }
        if (entity.getTicketId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTicketId());
        }
        if (entity.getTotal() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getTotal());
        }
        if (entity.getTip() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getTip());
        }
        if (entity.getDate() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDate());
        }
        if (entity.getResponseMessage() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getResponseMessage());
        }
        if (entity.getCardIssuingBank() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCardIssuingBank());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getDescription());
        }
        if (entity.getControlNumber() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getControlNumber());
        }
        // refundType goes through the converter first, and a null from the converter binds NULL at
        // position 20.
        final String _tmp = __converters.fromRefundType(entity.getRefundType());
        if (_tmp == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<TransactionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // All twenty columns are rewritten, including transactionId, which is also matched in
        // WHERE. Every stored field is therefore replaced by the new entity's values, NULLs
        // included.
        return "UPDATE `TransactionEntity` SET `cardLastFourDigits` = ?,`paymentMethod` = ?,`cardProductType` = ?,`transactionId` = ?,`transStatus` = ?,`branchName` = ?,`cardNumber` = ?,`cardBrand` = ?,`transType` = ?,`cardBin` = ?,`amount` = ?,`ticketId` = ?,`total` = ?,`tip` = ?,`date` = ?,`responseMessage` = ?,`cardIssuingBank` = ?,`description` = ?,`controlNumber` = ?,`refundType` = ? WHERE `transactionId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TransactionEntity entity) {
        if (entity.getCardLastFourDigits() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCardLastFourDigits());
        }
        if (entity.getPaymentMethod() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPaymentMethod());
        }
        if (entity.getCardProductType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCardProductType());
        }
        if (entity.getTransactionId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTransactionId());
        }
        if (entity.getTransStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTransStatus());
        }
        if (entity.getBranchName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBranchName());
        }
        if (entity.getCardNumber() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCardNumber());
        }
        if (entity.getCardBrand() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCardBrand());
        }
        if (entity.getTransType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTransType());
        }
        if (entity.getCardBin() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCardBin());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getAmount());
        }
        if (entity.getTicketId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTicketId());
        }
        if (entity.getTotal() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getTotal());
        }
        if (entity.getTip() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getTip());
        }
        if (entity.getDate() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDate());
        }
        if (entity.getResponseMessage() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getResponseMessage());
        }
        if (entity.getCardIssuingBank() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCardIssuingBank());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getDescription());
        }
        if (entity.getControlNumber() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getControlNumber());
        }
        final String _tmp = __converters.fromRefundType(entity.getRefundType());
        if (_tmp == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp);
        }
        // Position 21 feeds WHERE. If transactionId is null, the WHERE compares against NULL and
        // no row is updated.
        if (entity.getTransactionId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getTransactionId());
        }
      }
    });
  }

  @Override
  public Object deleteAllTransactions(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Returns the number of rows removed, as reported by executeUpdateDelete; an empty table
        // gives 0.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTransactions.acquire();
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllTransactions.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteTransactionsOutsideRange(final String fromDate, final String toDate,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // A null bound here makes its comparison NULL, so that side of the OR selects nothing.
        // With both bounds null, nothing is deleted and the result is 0.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTransactionsOutsideRange.acquire();
        int _argIndex = 1;
        if (fromDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fromDate);
        }
        _argIndex = 2;
        if (toDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, toDate);
        }
        try {
          __db.beginTransaction();
          try {
            // The count of removed rows is returned only after the transaction has been marked
            // successful.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteTransactionsOutsideRange.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object saveTransaction(final List<TransactionEntity> transactionList,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // One transaction covers the whole list. If any element fails with an error other than a
        // key conflict, every earlier insert and update from this call rolls back. An empty list
        // commits with no change.
        __db.beginTransaction();
        try {
          __upsertionAdapterOfTransactionEntity.upsert(transactionList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object hasData(final Continuation<? super Integer> $completion) {
    // EXISTS yields a single row holding 1 if the table has any row and 0 otherwise, so the
    // Integer result is a flag rather than a count.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM TransactionEntity)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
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
  public Object getTransaction(final String from, final String to, final String searchString,
      final List<String> cardProductType, final int cardProductTypeSize,
      final List<String> transStatus, final int transStatusSize, final List<String> transType,
      final int transTypeSize, final String paymentMethod,
      final Continuation<? super List<TransactionEntity>> $completion) {
    // The text assembled below is exactly what runs, including its blank lines and SQL comment
    // lines. Only the IN lists change between calls.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT * ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM TransactionEntity ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE date BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("\n");
    // Each SQL line comment ends at the next newline, and the "\n" appended after it keeps the
    // following clause outside the comment.
    _stringBuilder.append("        -------------------------------------------------");
    _stringBuilder.append("\n");
    _stringBuilder.append("        -- SEARCH: description/cardLastFourDigits");
    _stringBuilder.append("\n");
    _stringBuilder.append("        -------------------------------------------------");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND (");
    _stringBuilder.append("\n");
    _stringBuilder.append("            ");
    _stringBuilder.append("?");
    // Binding an empty string turns the search off, and the same searchString fills all three
    // placeholders. A null searchString makes every part of this group NULL, so no row passes.
    // Matching is a case-insensitive substring test, and % or _ in the search text act as LIKE
    // wildcards.
    _stringBuilder.append(" = '' OR");
    _stringBuilder.append("\n");
    // COALESCE turns a NULL description into '' so LIKE can still be evaluated; such rows can then
    // match only through cardLastFourDigits.
    _stringBuilder.append("            LOWER(COALESCE(description, '')) LIKE '%' || LOWER(");
    _stringBuilder.append("?");
    _stringBuilder.append(") || '%'");
    _stringBuilder.append("\n");
    _stringBuilder.append("            OR LOWER(COALESCE(cardLastFourDigits, '')) LIKE '%' || LOWER(");
    _stringBuilder.append("?");
    _stringBuilder.append(") || '%'");
    _stringBuilder.append("\n");
    _stringBuilder.append("        )");
    _stringBuilder.append("\n");
    _stringBuilder.append("\n");
    _stringBuilder.append("        -------------------------------------------------");
    _stringBuilder.append("\n");
    _stringBuilder.append("        -- TRANS STATUS (list)");
    _stringBuilder.append("\n");
    _stringBuilder.append("        -------------------------------------------------");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND (");
    _stringBuilder.append("\n");
    _stringBuilder.append("            ");
    _stringBuilder.append("?");
    // The bound size flag, not the list itself, decides whether this filter applies: 0 skips it,
    // and any other value requires transStatus to be one of the listed values. With an empty list
    // and a non-zero flag, the empty IN () matches nothing and no rows come back.
    _stringBuilder.append(" = 0 OR transStatus IN (");
    final int _inputSize = transStatus.size();
    // Appends n comma-separated question marks (3 gives "?,?,?"), and nothing when n is zero.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        )");
    _stringBuilder.append("\n");
    _stringBuilder.append("\n");
    _stringBuilder.append("        -------------------------------------------------");
    _stringBuilder.append("\n");
    _stringBuilder.append("        -- TRANS TYPE (list)");
    _stringBuilder.append("\n");
    _stringBuilder.append("        -------------------------------------------------");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND (");
    _stringBuilder.append("\n");
    _stringBuilder.append("            ");
    _stringBuilder.append("?");
    // Same flag-or-list rule for transType, whose placeholders follow the transStatus ones.
    _stringBuilder.append(" = 0 OR transType IN (");
    final int _inputSize_1 = transType.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        )");
    _stringBuilder.append("\n");
    _stringBuilder.append("\n");
    _stringBuilder.append("        -------------------------------------------------");
    _stringBuilder.append("\n");
    _stringBuilder.append("        -- CARD PRODUCT TYPE (list)");
    _stringBuilder.append("\n");
    _stringBuilder.append("        -------------------------------------------------");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND (");
    _stringBuilder.append("\n");
    _stringBuilder.append("            ");
    _stringBuilder.append("?");
    // Same rule for cardProductType. It comes third in the SQL even though it is the first list
    // parameter of the method.
    _stringBuilder.append(" = 0 OR cardProductType IN (");
    final int _inputSize_2 = cardProductType.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        )");
    _stringBuilder.append("\n");
    _stringBuilder.append("\n");
    _stringBuilder.append("        -------------------------------------------------");
    _stringBuilder.append("\n");
    _stringBuilder.append("        -- PAYMENT METHOD string search");
    _stringBuilder.append("\n");
    _stringBuilder.append("        -------------------------------------------------");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND (");
    _stringBuilder.append("\n");
    _stringBuilder.append("            ");
    _stringBuilder.append("?");
    // An empty paymentMethod disables this filter, while null excludes every row, as with the
    // search string.
    _stringBuilder.append(" = '' OR");
    _stringBuilder.append("\n");
    _stringBuilder.append("            LOWER(COALESCE(paymentMethod, '')) LIKE '%' || LOWER(");
    _stringBuilder.append("?");
    _stringBuilder.append(") || '%'");
    _stringBuilder.append("\n");
    _stringBuilder.append("        )");
    _stringBuilder.append("\n");
    _stringBuilder.append("\n");
    // Newest first, by text order of date.
    _stringBuilder.append("        ORDER BY date DESC");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Ten fixed placeholders (two dates, three search copies, three size flags, two payment-method
    // copies) plus one per list element. Lists of 2, 1 and 0 elements give 13.
    final int _argCount = 10 + _inputSize + _inputSize_1 + _inputSize_2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binding follows placeholder order in the SQL, not the order of the method parameters.
    int _argIndex = 1;
    // BETWEEN with a null bound compares against NULL, so a null from or to returns an empty list.
    if (from == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from);
    }
    _argIndex = 2;
    if (to == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, to);
    }
    _argIndex = 3;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 4;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 5;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 6;
    // The transStatus flag goes at 6, and its items go at 7 onward.
    _statement.bindLong(_argIndex, transStatusSize);
    _argIndex = 7;
    for (String _item : transStatus) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Recomputed from the list size after the loop. With 2 transStatus items, the transType flag
    // sits at 9 and its items start at 10.
    _argIndex = 7 + _inputSize;
    _statement.bindLong(_argIndex, transTypeSize);
    _argIndex = 8 + _inputSize;
    for (String _item_1 : transType) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // With list sizes 2 and 1 above, the cardProductType flag lands at 11 and its items start at
    // 12.
    _argIndex = 8 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, cardProductTypeSize);
    _argIndex = 9 + _inputSize + _inputSize_1;
    for (String _item_2 : cardProductType) {
      if (_item_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_2);
      }
      _argIndex++;
    }
    // With lists of 2, 1 and 0 items, paymentMethod fills positions 12 and 13, the last two of the
    // 13 placeholders.
    _argIndex = 9 + _inputSize + _inputSize_1 + _inputSize_2;
    if (paymentMethod == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paymentMethod);
    }
    _argIndex = 10 + _inputSize + _inputSize_1 + _inputSize_2;
    if (paymentMethod == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paymentMethod);
    }
    // The query is built and bound on the calling thread; only the cursor work runs inside the
    // Callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransactionEntity>>() {
      @Override
      @NonNull
      public List<TransactionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name because SELECT * gives no fixed column order; a missing
          // column throws.
          final int _cursorIndexOfCardLastFourDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "cardLastFourDigits");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
          final int _cursorIndexOfCardProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardProductType");
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfTransStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "transStatus");
          final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branchName");
          final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
          final int _cursorIndexOfCardBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "cardBrand");
          final int _cursorIndexOfTransType = CursorUtil.getColumnIndexOrThrow(_cursor, "transType");
          final int _cursorIndexOfCardBin = CursorUtil.getColumnIndexOrThrow(_cursor, "cardBin");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfTip = CursorUtil.getColumnIndexOrThrow(_cursor, "tip");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfResponseMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "responseMessage");
          final int _cursorIndexOfCardIssuingBank = CursorUtil.getColumnIndexOrThrow(_cursor, "cardIssuingBank");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfControlNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "controlNumber");
          final int _cursorIndexOfRefundType = CursorUtil.getColumnIndexOrThrow(_cursor, "refundType");
          // Sized to the row count up front. No matching rows gives an empty list, never null.
          final List<TransactionEntity> _result = new ArrayList<TransactionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TransactionEntity _item_3;
            final String _tmpCardLastFourDigits;
            if (_cursor.isNull(_cursorIndexOfCardLastFourDigits)) {
              _tmpCardLastFourDigits = null;
            } else {
              _tmpCardLastFourDigits = _cursor.getString(_cursorIndexOfCardLastFourDigits);
            }
            final String _tmpPaymentMethod;
            if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
              _tmpPaymentMethod = null;
            } else {
              _tmpPaymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
            }
            final String _tmpCardProductType;
            if (_cursor.isNull(_cursorIndexOfCardProductType)) {
              _tmpCardProductType = null;
            } else {
              _tmpCardProductType = _cursor.getString(_cursorIndexOfCardProductType);
            }
            final String _tmpTransactionId;
            if (_cursor.isNull(_cursorIndexOfTransactionId)) {
              _tmpTransactionId = null;
            } else {
              _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            }
            final String _tmpTransStatus;
            if (_cursor.isNull(_cursorIndexOfTransStatus)) {
              _tmpTransStatus = null;
            } else {
              _tmpTransStatus = _cursor.getString(_cursorIndexOfTransStatus);
            }
            final String _tmpBranchName;
            if (_cursor.isNull(_cursorIndexOfBranchName)) {
              _tmpBranchName = null;
            } else {
              _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
            }
            final String _tmpCardNumber;
            if (_cursor.isNull(_cursorIndexOfCardNumber)) {
              _tmpCardNumber = null;
            } else {
              _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
            }
            final String _tmpCardBrand;
            if (_cursor.isNull(_cursorIndexOfCardBrand)) {
              _tmpCardBrand = null;
            } else {
              _tmpCardBrand = _cursor.getString(_cursorIndexOfCardBrand);
            }
            final String _tmpTransType;
            if (_cursor.isNull(_cursorIndexOfTransType)) {
              _tmpTransType = null;
            } else {
              _tmpTransType = _cursor.getString(_cursorIndexOfTransType);
            }
            final String _tmpCardBin;
            if (_cursor.isNull(_cursorIndexOfCardBin)) {
              _tmpCardBin = null;
            } else {
              _tmpCardBin = _cursor.getString(_cursorIndexOfCardBin);
            }
            final Double _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            final String _tmpTicketId;
            if (_cursor.isNull(_cursorIndexOfTicketId)) {
              _tmpTicketId = null;
            } else {
              _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
            }
            final Double _tmpTotal;
            if (_cursor.isNull(_cursorIndexOfTotal)) {
              _tmpTotal = null;
            } else {
              _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
            }
            final Double _tmpTip;
            if (_cursor.isNull(_cursorIndexOfTip)) {
              _tmpTip = null;
            } else {
              _tmpTip = _cursor.getDouble(_cursorIndexOfTip);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpResponseMessage;
            if (_cursor.isNull(_cursorIndexOfResponseMessage)) {
              _tmpResponseMessage = null;
            } else {
              _tmpResponseMessage = _cursor.getString(_cursorIndexOfResponseMessage);
            }
            final String _tmpCardIssuingBank;
            if (_cursor.isNull(_cursorIndexOfCardIssuingBank)) {
              _tmpCardIssuingBank = null;
            } else {
              _tmpCardIssuingBank = _cursor.getString(_cursorIndexOfCardIssuingBank);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpControlNumber;
            if (_cursor.isNull(_cursorIndexOfControlNumber)) {
              _tmpControlNumber = null;
            } else {
              _tmpControlNumber = _cursor.getString(_cursorIndexOfControlNumber);
            }
            final RefundType _tmpRefundType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRefundType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRefundType);
            }
            // A NULL column reaches the converter as null, and the resulting RefundType is
            // whatever Converters returns for it.
            _tmpRefundType = __converters.toRefundType(_tmp);
            // Positional constructor call, with arguments in the same order as the SELECT columns
            // read above.
            _item_3 = new TransactionEntity(_tmpCardLastFourDigits,_tmpPaymentMethod,_tmpCardProductType,_tmpTransactionId,_tmpTransStatus,_tmpBranchName,_tmpCardNumber,_tmpCardBrand,_tmpTransType,_tmpCardBin,_tmpAmount,_tmpTicketId,_tmpTotal,_tmpTip,_tmpDate,_tmpResponseMessage,_tmpCardIssuingBank,_tmpDescription,_tmpControlNumber,_tmpRefundType);
            _result.add(_item_3);
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the pooled query after the cursor is closed, even when the mapping throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getTransactionCount(final String from, final String to,
      final Continuation<? super Integer> $completion) {
    // BETWEEN is inclusive at both ends and compares TEXT, so a row whose date equals from or to
    // is counted.
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM TransactionEntity\n"
            + "        WHERE date BETWEEN ? AND ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (from == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from);
    }
    _argIndex = 2;
    if (to == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, to);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) returns one row, so the result is normally 0 or more; a null bound yields 0
          // rather than null.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because Converters is created by this class's own field instead of being supplied
    // through the database.
    return Collections.emptyList();
  }
}
