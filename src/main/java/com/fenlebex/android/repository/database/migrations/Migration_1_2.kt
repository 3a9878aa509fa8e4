/*
 * Moves the Room database from schema version 1 to 2 by creating seven tables in one pass. Each
 * statement uses IF NOT EXISTS, so a table that is already there is skipped instead of failing,
 * but its columns are then left as they were. Boolean flags are stored as INTEGER 0 or 1 with
 * defaults.
 */
package com.fenlebex.android.repository.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room runs migrate only when it opens a version 1 database and version 2 is required, and only if
 * this object is passed to the database builder.
 */
val NEW_MIGRATION_1_2 = object : Migration(1, 2){
    override fun migrate(database: SupportSQLiteDatabase) {

        // Coordinates are REAL; every other non-key column is TEXT or INTEGER and may hold null.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS ReverseTransactionEntity (
    id INTEGER NOT NULL PRIMARY KEY,
    description TEXT,
    transType TEXT,
    transactionId TEXT,
    card TEXT,
    ksn TEXT,
    locationLatitude REAL,
    locationLongitude REAL,
    paymentMethodId INTEGER,
    pendingSignature INTEGER,
    promotion TEXT,
    terminalId TEXT,
    externalId TEXT,
    total TEXT,
    controlNumber TEXT,
    reverseType TEXT,
    version TEXT,
    platform TEXT
)"""
        )
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS StoreUserEntity (
    id INTEGER NOT NULL PRIMARY KEY,
    jwt TEXT,
    refreshToken TEXT,
    storeId INTEGER,
    storeBranchId INTEGER,
    apiKey TEXT,
    role INTEGER,
    userId INTEGER
)"""
        )
        // Same flags as TerminalConfigEntity, but isPaymentLinkEnable defaults to 1 here and to 0
        // there.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS StoreConfigEntity (
    id INTEGER NOT NULL PRIMARY KEY,
    isMsiEnable INTEGER DEFAULT 0,
    isTipEnable INTEGER DEFAULT 0,
    isCashPaymentEnable INTEGER DEFAULT 1,
    isPaymentLinkEnable INTEGER DEFAULT 1,
    isDetailedCutEnable INTEGER DEFAULT 0,
    isPinpadEnable INTEGER DEFAULT 0
)"""
        )
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS LoginDataEntity (
    id INTEGER NOT NULL PRIMARY KEY,
    userName TEXT,
    password TEXT,
    areCredentialsRemembered INTEGER DEFAULT 1
)"""
        )
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS TerminalConfigEntity (
    id INTEGER NOT NULL PRIMARY KEY,
    isPaymentLinkEnable INTEGER DEFAULT 0,
    isPinpadEnable INTEGER DEFAULT 0,
    isMsiEnable INTEGER DEFAULT 0,
    isTipEnable INTEGER DEFAULT 0,
    isCashPaymentEnable INTEGER DEFAULT 1,
    isDetailedCutEnable INTEGER DEFAULT 0
)"""
        )
        // AUTOINCREMENT keeps the ids of deleted rows from being reused, unlike the plain INTEGER
        // keys in the other tables.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS DevicesInfoEntity (
    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
    macAddress TEXT,
    terminalId TEXT,
    isConected INTEGER DEFAULT 0
)"""
        )
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS OnboardingStatusEntity (
    id INTEGER NOT NULL PRIMARY KEY,
    expirationDate TEXT,
    percentage INTEGER DEFAULT 1000,
    isTransactionEnable INTEGER DEFAULT 0
)"""
        )
    }
}
