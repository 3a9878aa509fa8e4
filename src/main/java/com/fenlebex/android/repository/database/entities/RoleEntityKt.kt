/*
 * Wraps each string of the list in its own RoleEntity, keeping order and duplicates.
 */
package com.fenlebex.android.repository.database.entities

fun List<String>.toRoleEntities(): List<RoleEntity> {
    return this.map {
        RoleEntity(it)
    }
}
