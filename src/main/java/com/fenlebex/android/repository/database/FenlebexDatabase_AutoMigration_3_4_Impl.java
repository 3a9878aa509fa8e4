/*
 * Moves the schema from version 3 to 4 by adding two columns to StoreConfigEntity in place,
 * keeping existing rows.
 */
package com.fenlebex.android.repository.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class FenlebexDatabase_AutoMigration_3_4_Impl extends Migration {
  public FenlebexDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Rows already present get this JSON default, with only the 3-month option enabled; userId
    // below starts NULL for them.
    db.execSQL("ALTER TABLE `StoreConfigEntity` ADD COLUMN `msiConfig` TEXT DEFAULT '{\"is3MonthsEnable\":true,\"is6MonthsEnable\":false,\"is9MonthsEnable\":false,\"is12MonthsEnable\":false,\"is18MonthsEnable\":false}'");
    db.execSQL("ALTER TABLE `StoreConfigEntity` ADD COLUMN `userId` INTEGER DEFAULT NULL");
  }
}
