/*
 * Stand-in for the backend client library's page request: a zero-based page number and its size.
 */
package com.fenlebex.repository.io.pagination

data class PageRequest(
    val page: Int = 0,
    val size: Int = 20
)
