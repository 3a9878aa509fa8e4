/*
 * Keeps the user's permission codes in a local table and answers permission checks from it, while
 * the list itself is fetched remotely. Fetching does not store anything: callers pass the
 * getUserPermissions result to savePermissions before checks reflect it.
 */
package com.fenlebex.android.repository.data.repository

import com.fenlebex.android.repository.AccessPermission
import com.fenlebex.android.repository.data.datasource.AccessControlDataSource
import com.fenlebex.android.repository.database.dao.PermissionDao
import com.fenlebex.android.repository.database.entities.PermissionEntity
import javax.inject.Inject

class AccessControlRepository @Inject constructor(
    private val permissionDao: PermissionDao,
    private val accessControlRemoteDatasource: AccessControlDataSource,
) {

    suspend fun savePermissions(permissions: List<String>) {
        // Clearing first leaves exactly the new list, so an empty list makes every check false.
        permissionDao.clearAll()
        permissionDao.insertAll(permissions.map { PermissionEntity(it) })
    }

    suspend fun getUserPermissions(jwt: String, userId: Long): Result<List<String>> {
        return accessControlRemoteDatasource.getUserPermissions(jwt, userId)
    }

    suspend fun hasPermission(accessPermission: AccessPermission): Boolean {
        // Granted when the stored-code count is above zero.
        return permissionDao.hasPermission(accessPermission.code) > 0
    }

    suspend fun isPermissionGranted(accessPermission: AccessPermission): Boolean {
        return permissionDao.hasPermission(accessPermission.code) > 0
    }

    suspend fun deletePermissions() {
        permissionDao.clearAll()
    }
}
