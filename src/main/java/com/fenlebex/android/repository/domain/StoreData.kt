/*
 * Bundles a token, a store id and a branch id; all three are required non-null strings.
 */
package com.fenlebex.android.repository.domain

data class StoreData(
    val token: String,
    val storeId: String,
    val storeBranchId: String
)
