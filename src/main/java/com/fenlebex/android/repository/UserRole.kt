/*
 * Pairs each user role with its fixed role string, read through value.
 */
package com.fenlebex.android.repository

/**
 * UserRole
 * Specifies available user roles
 **/
enum class UserRole(val value: String) {
    BRANCH_MANAGER(value = "ROLE_BRANCH_MANAGER"),
    CASHIER(value = "ROLE_CASHIER"),
    ADMIN(value = "ROLE_ADMIN")
}
