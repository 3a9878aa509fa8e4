/*
 * Moves the schema from version 5 to 6 by creating the TransactionEntity table; existing tables
 * are not touched.
 */
package com.fenlebex.android.repository.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class FenlebexDatabase_AutoMigration_5_6_Impl extends Migration {
  public FenlebexDatabase_AutoMigration_5_6_Impl() {
    super(5, 6);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // IF NOT EXISTS stops this step from failing when the table is already there; transactionId is
    // the only NOT NULL column and the primary key, so two rows can't share an id.
    db.execSQL("CREATE TABLE IF NOT EXISTS `TransactionEntity` (`cardLastFourDigits` TEXT, `paymentMethod` TEXT, `cardProductType` TEXT, `transactionId` TEXT NOT NULL, `transStatus` TEXT, `branchName` TEXT, `cardNumber` TEXT, `cardBrand` TEXT, `transType` TEXT, `cardBin` TEXT, `amount` REAL, `ticketId` TEXT, `total` REAL, `tip` REAL, `date` TEXT, `responseMessage` TEXT, `cardIssuingBank` TEXT, `description` TEXT, `controlNumber` TEXT, PRIMARY KEY(`transactionId`))");
  }
}
