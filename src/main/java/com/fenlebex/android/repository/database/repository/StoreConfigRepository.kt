/*
 * Wraps StoreConfigDao so callers read and change the stored store configuration without handling
 * database entities. Whole records are converted from entities to StoreConfig when read, and
 * StoreConfig goes back through toEntity when written. Single flags, the MSI settings and the user
 * id are passed to and from the DAO unchanged. Changes can be watched as a Flow of the full config
 * or as LiveData of the MSI flag.
 */
package com.fenlebex.android.repository.database.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.fenlebex.android.repository.database.dao.StoreConfigDao
import com.fenlebex.android.repository.database.entities.MsiConfig
import com.fenlebex.android.repository.database.entities.StoreConfig
import com.fenlebex.android.repository.database.entities.toEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.map

class StoreConfigRepository @Inject constructor(
    private val storeConfigDao: StoreConfigDao
) {
    /**
     * Each collector starts its own DAO flow, and every emitted entity is converted to
     * StoreConfig.
     */
    val getStoreConfigFlowRepository = storeConfigDao.getStoreConfigFlowDao().map {
        it?.storeConfigEntityToStoreConfig()
    }

    /**
     * Gives null when the DAO returns no row; otherwise the entity is converted.
     */
    suspend fun getStoreConfig(): StoreConfig? {
            return storeConfigDao.getStoreConfig()?.storeConfigEntityToStoreConfig()
    }
    /**
     * Any null from the DAO is passed on unchanged, so callers of these flag getters must pick
     * their own default.
     */
    suspend fun getMsi(): Boolean? {
        return storeConfigDao.getMsi()
    }
    suspend fun getTipConfig(): Boolean? {
        return storeConfigDao.getTipConfig()
    }
    suspend fun getCashPaymentConfig(): Boolean? {
        return storeConfigDao.getCashPaymentConfig()
    }
    suspend fun getPaymentLinkConfig(): Boolean? {
        return storeConfigDao.getPaymentLinkConfig()
    }
    suspend fun getDetailedCutConfig(): Boolean? {
        return storeConfigDao.getDetailedCutConfig()
    }
    suspend fun getPinPadConfig(): Boolean? {
        return storeConfigDao.getPinPadConfig()
    }
    suspend fun insertStoreConfig(storeConfig: StoreConfig) {
        storeConfigDao.insertStoreConfig(storeConfig.toEntity())
    }
    suspend fun deleteStoreConfig() {
        storeConfigDao.deleteStoreConfig()
    }
    suspend fun updateMsi(isMsiEnabled: Boolean) {
        storeConfigDao.updateMsi(isMsiEnabled)
    }
    suspend fun updateTip(isTipEnabled: Boolean) {
        storeConfigDao.updateTip(isTipEnabled)
    }
    suspend fun updateCashPayment(isCashPaymentEnabled: Boolean) {
        storeConfigDao.updateCashPayment(isCashPaymentEnabled)
    }
    suspend fun updatePaymentLink(isPaymentLinkEnabled: Boolean) {
        storeConfigDao.updatePaymentLink(isPaymentLinkEnabled)
    }
    suspend fun updateDetailCut(isDetailCutEnabled: Boolean) {
        storeConfigDao.updateDetailCut(isDetailCutEnabled)
    }
    suspend fun updatePinpad(isPinpadEnabled: Boolean) {
        storeConfigDao.updatePinpad(isPinpadEnabled)
    }
    /**
     * Gives null whenever the observed config is null; asLiveData collects the DAO flow only while
     * the LiveData has active observers.
     */
    fun observeMsiEnable() : LiveData<Boolean?> {
        return storeConfigDao.observeStoreConfig()
            .map { it?.isMsiEnable }
            .asLiveData()
    }

    /**
     * Unlike StoreConfig, MsiConfig is passed to the DAO as is, with no entity conversion.
     */
    suspend fun updateMsiConfig(msiConfig: MsiConfig) {
        storeConfigDao.updateMsiConfig(msiConfig)
    }
    suspend fun getMsiConfig() : MsiConfig? {
        return storeConfigDao.getMsiConfig()
    }
    suspend fun updateUserId(userId : Long) {
        storeConfigDao.updateUserIdStoreConfig(userId)
    }
    suspend fun getUserIdStoreConfig() : Long? {
        return storeConfigDao.getUserIdStoreConfig()
    }
}
