/*
 * Pairs an optional log text with an optional creation-time string, both defaulting to null.
 */
package com.fenlebex.android.repository.domain

data class SimpleLog (
    val log: String? = null,
    val createdAt: String? = null
)
