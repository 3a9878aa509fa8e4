/*
 * Stores the terminal settings as a single row with id 1. The row is written whole by insert or
 * upsert, and the payment-link and pinpad flags are changed one field at a time.
 */
package com.fenlebex.android.repository.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Upsert
import com.fenlebex.android.repository.database.entities.TerminalConfigEntity

@Dao
interface TerminalConfigDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTerminalConfig(terminalConfigEntity: TerminalConfigEntity)

    /**
     * Updates the row in place when the key matches, instead of deleting and reinserting it as the
     * REPLACE insert above does.
     */
    @Upsert
    suspend fun upsert(terminslConfigEntity: TerminalConfigEntity)

    @Query("SELECT * FROM TerminalConfigEntity WHERE id = 1 LIMIT 1")
    suspend fun getTerminalConfig(): TerminalConfigEntity?

    // Delete all terminal config data
    @Query("DELETE FROM TerminalConfigEntity")
    suspend fun deleteTerminalConfig()

    // TerminalConfig
    @Query("UPDATE TerminalConfigEntity SET isPaymentLinkEnable = :isEnablePaymentLink WHERE id = 1")
    suspend fun updatePaymentLink(isEnablePaymentLink: Boolean)

    // TerminalConfig
    @Query("UPDATE TerminalConfigEntity SET isPinpadEnable = :isEnablePinpad WHERE id = 1")
    suspend fun updatePinpad(isEnablePinpad:Boolean)

    /**
     * These two queries read and write isPaymentLinkEnable on the StoreConfigEntity row, not on
     * TerminalConfigEntity. They therefore act like StoreConfigDao's payment-link getter and
     * updater, and updatePaymentLink in this interface does not affect them.
     */
    @Query("SELECT isPaymentLinkEnable FROM StoreConfigEntity WHERE id = 1")
    suspend fun getPaymentLinkConfig(): Boolean?

    @Query("UPDATE StoreConfigEntity SET isPaymentLinkEnable = :isPaymentLinkEnable WHERE id = 1")
    suspend fun updatePaymentLinkConfig(isPaymentLinkEnable: Boolean)

}
