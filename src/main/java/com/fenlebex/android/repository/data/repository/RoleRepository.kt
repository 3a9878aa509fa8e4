/*
 * Saves and queries role strings through RoleDao; each check asks the DAO for a match count and
 * treats any count above zero as true.
 */
package com.fenlebex.android.repository.data.repository

import com.fenlebex.android.repository.UserRole
import com.fenlebex.android.repository.database.dao.RoleDao
import com.fenlebex.android.repository.database.entities.toRoleEntities
import javax.inject.Inject

class RoleRepository @Inject constructor(
    private val roleDao: RoleDao
) {

    suspend fun saveRoles(roles: List<String>) {
        // Clearing first makes each save replace the stored roles instead of adding to them.
        roleDao.clearAll()
        roleDao.insertAll(roles.toRoleEntities())
    }

    suspend fun getRoles(): List<String> {
        return roleDao.getAll()
    }

    suspend fun isCashier(): Boolean {
        return roleDao.hasRoleContaining("ROLE_CASHIER") > 0
    }

    suspend fun deleteRoles() {
        roleDao.clearAll()
    }

    suspend fun hasRole(role: UserRole): Boolean {
        // Uses the role's stored value (ROLE_...) as the prefix.
        return roleDao.hasRoleStartingWith(role.value) > 0
    }

    suspend fun hasRole(role: String): Boolean {
        return roleDao.hasRoleStartingWith(role) > 0
    }

}
