/*
 * Moves the schema from version 7 to 8 by adding refundType to TransactionEntity.
 */
package com.fenlebex.android.repository.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class FenlebexDatabase_AutoMigration_7_8_Impl extends Migration {
  public FenlebexDatabase_AutoMigration_7_8_Impl() {
    super(7, 8);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Transactions stored before the upgrade read refundType as NULL.
    db.execSQL("ALTER TABLE `TransactionEntity` ADD COLUMN `refundType` TEXT DEFAULT NULL");
  }
}
