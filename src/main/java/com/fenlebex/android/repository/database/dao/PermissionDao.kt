/*
 * Caches the granted permission codes in a local table and answers membership checks against it.
 */
package com.fenlebex.android.repository.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenlebex.android.repository.database.entities.PermissionEntity

@Dao
interface PermissionDao {
    /**
     * REPLACE lets the same list be written again without a key clash.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(permissions: List<PermissionEntity>)

    /**
     * Returns how many rows carry this code; 0 means it is not granted.
     */
    @Query("SELECT COUNT(*) FROM permission WHERE code = :code")
    suspend fun hasPermission(code: String): Int

    @Query("DELETE FROM permission")
    suspend fun clearAll()

    /**
     * EXISTS stops at the first match and yields a Boolean directly.
     */
    @Query("""
        SELECT EXISTS(
            SELECT 1 
            FROM permission 
            WHERE code = :code
        )
    """)
    suspend fun isPermissionGranted(code: String): Boolean

    /**
     * Room expands codes into one bound placeholder per element. The result is true when at least
     * one of the codes is stored.
     */
    @Query("""
    SELECT EXISTS(
        SELECT 1
        FROM permission
        WHERE code IN (:codes)
    )
""")
    suspend fun hasAnyPermission(codes: List<String>): Boolean
}
