/*
 * Room 2.6.1's implementation of TransactionPaginationDao, which declares no queries; it only
 * holds the database it was built with.
 */
package com.fenlebex.android.repository.database.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionPaginationDao_Impl implements TransactionPaginationDao {
  private final RoomDatabase __db;

  public TransactionPaginationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
