/*
 * Stores merchant credentials, instalment (MSI) settings and paired devices in the local database,
 * and forwards terminal registration to the remote provisioning call. Local writes go through the
 * injected DAOs and DevicesInfoRepository, while registration uses a TransactionRepository created
 * inside this class. No method depends on another having run first, and none shares mutable state
 * beyond the DAOs.
 */
package com.fenlebex.android.repository.data.repository

import com.fenlebex.android.repository.database.dao.StoreConfigDao
import com.fenlebex.android.repository.database.dao.StoreUserDao
import com.fenlebex.android.repository.database.entities.DevicesInfo
import com.fenlebex.android.repository.database.entities.MsiConfig
import com.fenlebex.android.repository.database.entities.StoreConfig
import com.fenlebex.android.repository.database.entities.StoreUser
import com.fenlebex.android.repository.database.entities.toEntity
import com.fenlebex.android.repository.database.repository.DevicesInfoRepository
import com.fenlebex.android.repository.framework.transaction.TransactionRemoteDataSource

import javax.inject.Inject

import kotlin.Result

/**
 * Repository that exposes methods to interact with the database and remote APIs.
 */
class FenlebexDataStoreRepository @Inject constructor(
    private val storeConfigDao: StoreConfigDao,
    private val storeUserDao: StoreUserDao,
    private val devicesInfoRepository: DevicesInfoRepository,
) {
    /**
     * Built here rather than injected, so it always wraps a fresh TransactionRemoteDataSource;
     * only registerTerminal uses it.
     */
    private val transactionRepository =
        TransactionRepository(TransactionRemoteDataSource())

    /**
     * Converts the three credentials to a StoreUser entity and writes them with
     * storeUserDao.upsert.
     */
    suspend fun saveCredentials(
        storeId: Long,
        storeBranchId: Long,
        apikey: String,
    ) {
        val storeUser = StoreUser(
            storeId = storeId,
            storeBranchId = storeBranchId,
            apiKey = apikey,
        ).toEntity()

        storeUserDao.upsert(storeUser)
    }

    suspend fun saveMsiConfig(msiConfig: MsiConfig?) {
        // MSI counts as enabled when a config is given and at least one term flag is true; for
        // example, a config with only is6MonthsEnable true gives true, while null or all-false
        // gives false.
        val isMsiEnable = when (msiConfig) {
            null -> false
            else -> {
                msiConfig.is3MonthsEnable ||
                        msiConfig.is6MonthsEnable ||
                        msiConfig.is9MonthsEnable ||
                        msiConfig.is12MonthsEnable ||
                        msiConfig.is18MonthsEnable
            }
        }

        // A null config is replaced by an all-false one, so the stored entity always carries an
        // MsiConfig.
        val finalMsi = msiConfig ?: MsiConfig(
            is3MonthsEnable = false,
            is6MonthsEnable = false,
            is9MonthsEnable = false,
            is12MonthsEnable = false,
            is18MonthsEnable = false
        )

        // Tips are always the opposite of MSI, so the stored config never has both enabled; the
        // four positional nulls fill the constructor's middle parameters.
        val storeConfig = StoreConfig(
            isMsiEnable = isMsiEnable,
            isTipEnable = !isMsiEnable,
            null,
            null,
            null,
            null,
            msiConfig = finalMsi
        ).toEntity()

        storeConfigDao.insertStoreConfig(storeConfig)
    }

    suspend fun getStoreUser(): StoreUser? {
        // Yields null when the DAO returns no stored user; otherwise the entity is mapped back to
        // a StoreUser.
        return storeUserDao.getStoreUser()?.storeUserEntityToStoreUser()
    }

    suspend fun saveDevice(
        address: String,
        terminalId: String
    ) {
        // The address is stored as the device's macAddress, beside its terminal ID.
        val newDevice = DevicesInfo(
            macAddress = address,
            terminalId = terminalId
        )
        devicesInfoRepository.saveDevice(newDevice)
    }

    suspend fun registerTerminal(
        token: String?,
        storeId: Long,
        storeBranchId: Long,
        terminalId: String
    ) : Result<String> {
        // The provisioning Result is returned unchanged.
        return transactionRepository.provision(
            token = token,
            storeId = storeId,
            storeBranchId = storeBranchId,
            terminalId = terminalId
        )
    }
}
