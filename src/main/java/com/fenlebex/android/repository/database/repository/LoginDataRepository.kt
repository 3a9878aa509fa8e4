/*
 * Passes login data between callers and LoginDataDao without changing it, so each method forwards
 * a LoginDataEntity or a single field exactly as given. The nullable result of getLoginData comes
 * straight from the DAO.
 */
package com.fenlebex.android.repository.database.repository

import com.fenlebex.android.repository.database.dao.LoginDataDao
import com.fenlebex.android.repository.database.entities.LoginDataEntity
import javax.inject.Inject

class LoginDataRepository @Inject constructor(
    private val loginDataDao: LoginDataDao
) {

    /**
     * upsert and insertLoginData both forward a whole entity. Each DAO method decides how an
     * existing row is handled.
     */
    suspend fun upsert(loginData: LoginDataEntity) {
        loginDataDao.upsert(loginData)
    }

    suspend fun getLoginData(): LoginDataEntity? {
        return loginDataDao.getLoginData()
    }

    suspend fun insertLoginData(loginData: LoginDataEntity) {
        loginDataDao.insertLoginData(loginData)
    }

    suspend fun deleteLoginData() {
        loginDataDao.deleteLoginData()
    }

    /**
     * Username, password and the remembered-credentials flag each have their own DAO call, so one
     * field can change without rewriting the entity.
     */
    suspend fun updateUsername(username: String) {
        loginDataDao.updateUsername(username)
    }

    suspend fun deleteUsername() {
        loginDataDao.deleteUsername()
    }

    suspend fun updatePassword(password: String) {
        loginDataDao.updatePassword(password)
    }

    suspend fun updateRememberedCredentials(isRememberedCredentials: Boolean) {
        loginDataDao.updateRememberedCredentials(isRememberedCredentials)
    }

    suspend fun deletePassword() {
        loginDataDao.deletePassword()
    }
}
