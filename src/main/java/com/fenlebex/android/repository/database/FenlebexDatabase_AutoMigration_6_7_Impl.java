/*
 * Moves the schema from version 6 to 7 by creating the permission and role tables, each with a
 * single text key column.
 */
package com.fenlebex.android.repository.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class FenlebexDatabase_AutoMigration_6_7_Impl extends Migration {
  public FenlebexDatabase_AutoMigration_6_7_Impl() {
    super(6, 7);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Primary keys on code and name mean a duplicate value is rejected on insert.
    db.execSQL("CREATE TABLE IF NOT EXISTS `permission` (`code` TEXT NOT NULL, PRIMARY KEY(`code`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `role` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
  }
}
