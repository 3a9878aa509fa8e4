/*
 * Moves the schema from version 4 to 5 by adding isAdmin to StoreUserEntity.
 */
package com.fenlebex.android.repository.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class FenlebexDatabase_AutoMigration_4_5_Impl extends Migration {
  public FenlebexDatabase_AutoMigration_4_5_Impl() {
    super(4, 5);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Users stored before the upgrade read isAdmin as NULL rather than 0.
    db.execSQL("ALTER TABLE `StoreUserEntity` ADD COLUMN `isAdmin` INTEGER DEFAULT NULL");
  }
}
