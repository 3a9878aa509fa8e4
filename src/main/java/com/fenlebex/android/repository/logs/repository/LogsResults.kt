/*
 * Defines the closed set of results the log sources return, so callers can match them exhaustively
 * with when. EmptyState is the fallback when no data is produced.
 */
package com.fenlebex.android.repository.logs.repository

import com.fenlebex.repository.io.logs.LogsResponse

sealed class LogsResults {

    data class  State1(
        val message:String,
    ) :LogsResults()

    data class  State2(
        val message:String,
        val value :Int,
        ):LogsResults()

    data class  State3(
        val message:String,
    ) :LogsResults()

    data class EmptyState(
        val message:String
    ) :LogsResults()

    data class LogsResponseData(
        val response : LogsResponse?
        ) :LogsResults()


}
