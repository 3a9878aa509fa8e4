/*
 * Immutable holder for page count, element count and current page.
 */
package com.fenlebex.android.repository

data class PaginationData(
    val totalPages: Int,
    val numberOfElements: Int,
    val currentPage: Int
)
