/*
 * Holds role names and answers counting checks on them by exact name, by substring or by prefix.
 */
package com.fenlebex.android.repository.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenlebex.android.repository.database.entities.RoleEntity

@Dao
interface RoleDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(roles: List<RoleEntity>)

    @Query("SELECT COUNT(*) FROM role WHERE name = :role")
    suspend fun hasRole(role: String): Int

    @Query("DELETE FROM role")
    suspend fun clearAll()

    /**
     * rolePrefix is joined into the LIKE pattern, so any % or _ inside it acts as a wildcard.
     * SQLite's LIKE also ignores ASCII case.
     */
    @Query("SELECT COUNT(*) FROM role WHERE name LIKE '%' || :rolePrefix || '%'")
    suspend fun hasRoleContaining(rolePrefix: String): Int

    /**
     * Example: "ADMIN" builds the pattern ADMIN%, which matches admin_store but not store_admin.
     */
    @Query("SELECT COUNT(*) FROM role WHERE name LIKE :rolePrefix || '%'")
    suspend fun hasRoleStartingWith(rolePrefix: String): Int


    @Query("SELECT name FROM role")
    suspend fun getAll():List<String>
}
