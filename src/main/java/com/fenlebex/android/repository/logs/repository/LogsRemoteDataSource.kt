/*
 * Supplies LogsResults to the repository: getLogs waits a fixed time picked by its argument and
 * returns the matching state, while getRemoteLogs ignores its query arguments and returns an
 * EmptyState.
 */
package com.fenlebex.android.repository.logs.repository

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

class LogsRemoteDataSource(val data: String) {

    suspend fun getLogs(value: Int): LogsResults {
        val listaEjemplo: List<String> = listOf("Log 1", "Log 2")

        var result: LogsResults? = null
        // coroutineScope suspends, without holding the calling thread, until the delay and
        // assignment finish, so result is set before the return below.
        coroutineScope {

        // For example, value 2 waits 5000 ms and gives State2("Opcion 2", 2), and any value other
        // than 1 or 2 waits 3000 ms and gives State3.
        when(value){
            1 -> {
                delay(1000)
                result = LogsResults.State1( "1" )
            }
            2 -> {
                delay(5000)
                result = LogsResults.State2( "Opcion 2", value )
            }
            else -> {
                delay(3000)
                result = LogsResults.State3( "3" )
            }
        }
        }
        return result ?: LogsResults.EmptyState("0")
    }

    fun getRemoteLogs(terminalId:String,page:Int,size:Int,dateIn:String,dateOut:String,typeLog:String,transactionLogMovementType:String): LogsResults {

        val result: LogsResults? = null
        return result ?: LogsResults.EmptyState("0")
    }
}
