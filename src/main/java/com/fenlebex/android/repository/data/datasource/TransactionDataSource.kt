/*
 * Declares the suspend card-transaction calls, scoped by store and branch and, for most, by
 * terminal. Each returns a Kotlin Result.
 */
package com.fenlebex.android.repository.data.datasource

import com.fenlebex.repository.io.transaction.FinancialTransaction
import com.fenlebex.repository.io.transaction.TransactionResponse
import com.fenlebex.repository.io.transaction.bines.BinesResponse
import com.fenlebex.repository.io.transaction.tlv.BinCardRequest
import com.fenlebex.repository.io.transaction.tlv.BinCardResponse

interface TransactionDataSource {
   suspend fun provision(token: String?, storeId: Long, storeBranchId: Long, terminalId: String): Result<String>
   /**
    * binCard is overloaded. This form looks up by binId and returns a BinesResponse, while the
    * next takes a terminalId plus a BinCardRequest and returns a BinCardResponse. Kotlin picks the
    * overload by argument list.
    */
   suspend fun binCard(token: String?, storeId: Long, storeBranchId: Long, binId: String): Result<BinesResponse>
   suspend fun binCard(token: String?, storeId: Long, storeBranchId: Long, terminalId: String, request: BinCardRequest): Result<BinCardResponse>
   /**
    * startTransaction and sendReverseTransaction take Int store ids and a non-null token.
    * provision and binCard instead accept a nullable token and Long ids.
    */
   suspend fun startTransaction(token: String, storeId: Int, storeBranchId: Int, terminalId: String, transactionRequest: FinancialTransaction): Result<TransactionResponse>
   suspend fun sendReverseTransaction(token: String, storeId: Int, storeBranchId: Int, terminalId: String, transactionRequest: FinancialTransaction): Result<TransactionResponse>
   suspend fun transactionStatus(token: String, storeId: Long, storeBranchId: Long, controlNumber: String): Result<TransactionResponse>
}
