/*
 * Room row in table "role" whose name is the primary key, so names stay unique.
 */
package com.fenlebex.android.repository.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "role")
data class RoleEntity(
    @PrimaryKey
    @ColumnInfo(name = "name")
    val name: String
)

/**
 * Wraps each string of the list in its own RoleEntity, keeping order and duplicates.
 */
fun List<String>.toRoleEntities(): List<RoleEntity> {
    return this.map {
        RoleEntity(it)
    }
}
