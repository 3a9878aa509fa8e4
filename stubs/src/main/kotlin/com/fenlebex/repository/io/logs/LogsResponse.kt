/*
 * Stand-in for the backend client library's page of reported logs.
 */
package com.fenlebex.repository.io.logs

data class LogsResponse(
    val content: List<LogContent>? = null
)
