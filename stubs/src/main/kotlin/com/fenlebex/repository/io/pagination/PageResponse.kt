/*
 * Stand-in for the backend client library's page of results: the requested page's content and the
 * counts of the whole listing.
 */
package com.fenlebex.repository.io.pagination

data class PageResponse<T>(
    val content: List<T>,
    val page: Int,
    val size: Int,
    val totalElements: Int,
    val totalPages: Int
)
