/*
 * Room DAO that declares no queries or operations.
 */
package com.fenlebex.android.repository.database.dao

import androidx.room.Dao

@Dao
interface TransactionPaginationDao
