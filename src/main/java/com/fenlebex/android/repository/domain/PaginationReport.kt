/*
 * Carries a page number and page size, plus an online flag that defaults to true.
 */
package com.fenlebex.android.repository.domain

data class PaginationReport (
    val page: Int,
    val size: Int,
    val isTransactionOnline: Boolean = true
)
