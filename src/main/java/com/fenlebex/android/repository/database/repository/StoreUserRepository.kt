/*
 * Passes reads and writes of the stored store user through to StoreUserDao as suspend calls. The
 * two mappings happen here: getStoreUser turns the DAO entity into the StoreUser domain model, and
 * insertStoreUser turns the model back into an entity. None of the methods take a user id, so they
 * act on whichever record the DAO keeps.
 */
package com.fenlebex.android.repository.database.repository

import com.fenlebex.android.repository.database.dao.StoreUserDao
import com.fenlebex.android.repository.database.entities.StoreUser
import com.fenlebex.android.repository.database.entities.StoreUserEntity
import com.fenlebex.android.repository.database.entities.toEntity
import javax.inject.Inject

class StoreUserRepository @Inject constructor(private val storeUserDao: StoreUserDao) {

    suspend fun upsert(storeUser: StoreUserEntity) {
        storeUserDao.upsert(storeUser)
    }

    /**
     * If the DAO returns null, this returns null rather than an empty StoreUser.
     */
    suspend fun getStoreUser(): StoreUser? {
        val storeUserEntity = storeUserDao.getStoreUser()
        return storeUserEntity?.storeUserEntityToStoreUser()
    }

    /**
     * Takes the domain model, maps it through toEntity, then uses the same DAO upsert as upsert
     * above.
     */
    suspend fun insertStoreUser(storeUser: StoreUser) {
        val storeUserEntity = storeUser.toEntity()
        storeUserDao.upsert(storeUserEntity)
    }

    suspend fun deleteStoreUser() {
        storeUserDao.deleteStoreUser()
    }

    suspend fun updateStoreUser(storeUser: StoreUserEntity) {
        storeUserDao.updateStoreUser(storeUser)
    }

    /**
     * Each setter and delete below sends one value to its matching DAO call, with no checks or
     * mapping on the way.
     */
    suspend fun updateJwt(jwt: String) {
        storeUserDao.updateJwt(jwt)
    }

    suspend fun updateRefreshToken(refreshToken: String) {
        storeUserDao.updateRefreshToken(refreshToken)
    }

    suspend fun updateApiKey(apikey: String) {
        storeUserDao.updateApiKey(apikey)
    }

    suspend fun updateStoreId(storeId: Long) {
        storeUserDao.updateStoreId(storeId)
    }

    suspend fun updateStoreBranchId(storeBranchId: Long) {
        storeUserDao.updateStoreBranchId(storeBranchId)
    }

    suspend fun updateRole(role: Boolean) {
        storeUserDao.updateRole(role)
    }

    suspend fun deleteRole() {
        storeUserDao.deleteRole()
    }

    suspend fun deleteStoreId() {
        storeUserDao.deleteStoreId()
    }

    suspend fun deleteStoreBranchId() {
        storeUserDao.deleteStoreBranchId()
    }

    suspend fun deleteApikey() {
        storeUserDao.deleteApikey()
    }
}
