/*
 * Reads and writes the store's feature settings, which are kept in one row with id 1. The whole
 * row is stored with insertStoreConfig and can be watched through Flows that Room re-emits after
 * each write to the table. Each flag also has its own single-column update and getter. These
 * address row 1 only, so the insert has to run first: before it, the updates change nothing and
 * the getters return null.
 */
package com.fenlebex.android.repository.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenlebex.android.repository.database.entities.MsiConfig
import com.fenlebex.android.repository.database.entities.StoreConfigEntity
import kotlinx.coroutines.flow.Flow

/**
 * Every flag getter returns a nullable Boolean, because a single-column SELECT yields null both
 * when row 1 is missing and when the column holds NULL. Callers have to pick their own default.
 */
@Dao
interface StoreConfigDao {
    // Insert or replace store config
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStoreConfig(storeConfigEntity: StoreConfigEntity)

    /**
     * Watches the same row as getStoreConfigFlowDao, and like it emits null while row 1 does not
     * exist.
     */
    @Query("SELECT * FROM StoreConfigEntity WHERE id = 1")
    fun observeStoreConfig(): Flow<StoreConfigEntity?>

    // Get store config
    @Query("SELECT * FROM StoreConfigEntity WHERE id = 1 LIMIT 1")
    fun getStoreConfigFlowDao(): Flow<StoreConfigEntity?>

    // Get store config
    @Query("SELECT * FROM StoreConfigEntity WHERE id = 1 LIMIT 1")
    suspend fun getStoreConfig(): StoreConfigEntity?

    // Delete all store config data
    @Query("DELETE FROM StoreConfigEntity")
    suspend fun deleteStoreConfig()

    // Update the isMsiEnable field
    @Query("UPDATE StoreConfigEntity SET isMsiEnable = :isMsiEnable WHERE id = 1")
    suspend fun updateMsi(isMsiEnable: Boolean)

    // Update the isTipEnable field
    @Query("UPDATE StoreConfigEntity SET isTipEnable = :isTipEnable WHERE id = 1")
    suspend fun updateTip(isTipEnable: Boolean)

    // Update the isCash Payment Enable field
    @Query("UPDATE StoreConfigEntity SET isCashPaymentEnable = :isCashPaymentEnable WHERE id = 1")
    suspend fun updateCashPayment(isCashPaymentEnable: Boolean)

    // Update the isPaymentLinkEnable field
    @Query("UPDATE StoreConfigEntity SET isPaymentLinkEnable = :isPaymentLinkEnable WHERE id = 1")
    suspend fun updatePaymentLink(isPaymentLinkEnable: Boolean)

    // Update the isDetailCutEnable field
    @Query("UPDATE StoreConfigEntity SET isDetailedCutEnable = :isDetailCutEnable WHERE id = 1")
    suspend fun updateDetailCut(isDetailCutEnable: Boolean)

    // Update the isPinpadEnable field
    @Query("UPDATE StoreConfigEntity SET isPinpadEnable = :isPinpadEnable WHERE id = 1")
    suspend fun updatePinpad(isPinpadEnable: Boolean)

    /**
     * Reads and replaces only the msiConfig column of row 1 and leaves the other fields as they
     * are. Room maps that column to and from MsiConfig, and the getter returns null when row 1 is
     * absent.
     */
    @Query("SELECT msiConfig FROM StoreConfigEntity WHERE id = 1")
    suspend fun getMsiConfig(): MsiConfig?

    @Query("UPDATE StoreConfigEntity SET msiConfig = :msiConfig WHERE id = 1")
    suspend fun updateMsiConfig(msiConfig: MsiConfig)

    // Get the MSI store config
    @Query("SELECT isMsiEnable FROM StoreConfigEntity WHERE id = 1")
    suspend fun getMsi(): Boolean?

    // Get the tip store config
    @Query("SELECT isTipEnable FROM StoreConfigEntity WHERE id = 1")
    suspend fun getTipConfig(): Boolean?

    // Get the cash store config
    @Query("SELECT isCashPaymentEnable FROM StoreConfigEntity WHERE id = 1")
    suspend fun getCashPaymentConfig(): Boolean?

    // Get the payment link store config
    @Query("SELECT isPaymentLinkEnable FROM StoreConfigEntity WHERE id = 1")
    suspend fun getPaymentLinkConfig(): Boolean?

    // Get the detailed cut store config
    @Query("SELECT isDetailedCutEnable FROM StoreConfigEntity WHERE id = 1")
    suspend fun getDetailedCutConfig(): Boolean?

    // Get the Pinpad store config
    @Query("SELECT isPinpadEnable FROM StoreConfigEntity WHERE id = 1")
    suspend fun getPinPadConfig(): Boolean?

    // Get the user id of the store config
    @Query("SELECT userId FROM StoreConfigEntity WHERE id = 1")
    suspend fun getUserIdStoreConfig(): Long?

    @Query("UPDATE StoreConfigEntity SET userId = :userId WHERE id = 1")
    suspend fun updateUserIdStoreConfig(userId: Long)
}
