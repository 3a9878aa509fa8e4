/*
 * Passes provisioning, card BIN lookups, and transaction start, reversal and status requests
 * straight to TransactionDataSource. Each method returns the data source's Result unchanged, so
 * callers handle failures. The repository keeps no state of its own. Store and branch ids are Long
 * for provisioning, BIN and status calls but Int for start and reverse, so callers convert between
 * them.
 */
package com.fenlebex.android.repository.data.repository

import com.fenlebex.android.repository.data.datasource.TransactionDataSource
import com.fenlebex.repository.io.transaction.FinancialTransaction
import com.fenlebex.repository.io.transaction.TransactionResponse
import com.fenlebex.repository.io.transaction.bines.BinesResponse
import com.fenlebex.repository.io.transaction.tlv.BinCardRequest
import com.fenlebex.repository.io.transaction.tlv.BinCardResponse

class TransactionRepository(private val dataSource: TransactionDataSource) {
    /**
     * Unlike the transaction calls below, token may be null here and in both binCard overloads.
     */
    suspend fun provision(token: String?, storeId: Long, storeBranchId: Long, terminalId: String): Result<String> {
        return dataSource.provision(token, storeId, storeBranchId, terminalId)
    }

    suspend fun binCard(token: String?, storeId: Long, storeBranchId: Long, binId: String): Result<BinesResponse> {
        return dataSource.binCard(token, storeId, storeBranchId, binId)
    }

    /**
     * Differs from the overload above by also taking terminalId and a BinCardRequest body, and
     * returns a BinCardResponse.
     */
    suspend fun binCard(token: String?, storeId: Long, storeBranchId: Long, terminalId: String, request: BinCardRequest): Result<BinCardResponse> {
        return dataSource.binCard(token, storeId, storeBranchId, terminalId, request)
    }

    suspend fun startTransaction(
        token: String,
        storeId: Int,
        storeBranchId: Int,
        terminalId: String,
        transactionRequest: FinancialTransaction
    ): Result<TransactionResponse> {
        return dataSource.startTransaction(token, storeId, storeBranchId, terminalId, transactionRequest)
    }

    suspend fun sendReverse(
        token: String,
        storeId: Int,
        storeBranchId: Int,
        terminalId: String,
        transactionRequest: FinancialTransaction
    ): Result<TransactionResponse> {
        // Takes the same arguments as startTransaction but goes to the data source's reversal
        // call.
        return dataSource.sendReverseTransaction(token, storeId, storeBranchId, terminalId, transactionRequest)
    }

    suspend fun transactionStatus(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        controlNumber: String
    ): Result<TransactionResponse> {
        return dataSource.transactionStatus(token, storeId, storeBranchId, controlNumber)
    }
}
