/*
 * Holds a signed-in store user's tokens, API key, store and branch ids and role flags, with every
 * field nullable and defaulted.
 */
package com.fenlebex.android.repository.database.entities

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON fields are skipped, so extra keys in a response do not make reading fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class StoreUser(
    val jwt: String? = null,
    val refreshToken: String? = null,
    val storeId: Long? = null,
    val storeBranchId: Long? = null,
    val role: Boolean? = null,
    val apiKey: String? = null,
    val userId: Long? = null,
    val isAdmin: Boolean? = false
)
