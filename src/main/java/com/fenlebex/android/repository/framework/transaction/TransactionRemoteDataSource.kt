/*
 * Adapts a callback-based transactions service into suspend functions that return Kotlin Result
 * values. Each method switches to the IO dispatcher, then suspends until one of the listener's
 * three callbacks resumes it. onSuccess carries the HTTP response, onError carries a server error
 * body, and onFailure carries a thrown exception. The class keeps no state of its own; every call
 * goes through the shared TransactionsServiceImpl.INSTANCE singleton, so calls need no set order.
 */
package com.fenlebex.android.repository.framework.transaction

import com.fenlebex.android.repository.data.datasource.TransactionDataSource
import com.fenlebex.android.repository.domain.toThrowable
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.MessageEmpty
import com.fenlebex.repository.io.transaction.FinancialTransaction
import com.fenlebex.repository.io.transaction.TransactionResponse
import com.fenlebex.repository.io.transaction.bines.BinesResponse
import com.fenlebex.repository.io.transaction.tlv.BinCardRequest
import com.fenlebex.repository.io.transaction.tlv.BinCardResponse
import com.fenlebex.repository.servicies.transactions.TransactionsService
import com.fenlebex.repository.servicies.transactions.TransactionsServiceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import retrofit2.Response

/**
 * Implements TransactionDataSource by mapping every listener outcome to exactly one Result, so
 * callers handle success and failure with the same type.
 */
class TransactionRemoteDataSource : TransactionDataSource {

    /**
     * Provisions a terminal for a store branch and returns the status string from an empty-bodied
     * message, not any data payload.
     */
    override suspend fun provision(
        token: String?,
        storeId: Long,
        storeBranchId: Long,
        terminalId: String
    ): Result<String> = withContext(Dispatchers.IO) {
        // suspendCoroutine parks the coroutine until a listener callback calls resume, which turns
        // the callback API into a single suspend return.
        suspendCoroutine { continuation ->
            TransactionsServiceImpl.INSTANCE.provision(
                token,
                storeId,
                storeBranchId,
                terminalId,
                object : TransactionsService.ProvisionServiceListener {
                    override fun onSuccess(response: Response<MessageEmpty>) {
                        // A missing body or a missing status still counts as success here and
                        // yields an empty string.
                        continuation.resume(Result.success(response.body()?.status.orEmpty()))
                    }

                    override fun onError(error: ErrorResponse) {
                        // Only the message text of the ErrorResponse is kept; any other fields of
                        // the error body are dropped at this point.
                        continuation.resume(Result.failure(Throwable(error.message)))
                    }

                    override fun onFailure(t: Throwable) {
                        // Transport-level exceptions are passed through unchanged, so callers can
                        // tell them apart from server errors by their type.
                        continuation.resume(Result.failure(t))
                    }
                })
        }
    }

    /**
     * Looks up bank data for a card bin and returns the unwrapped data, or a failure when the body
     * or its data field is absent.
     */
    override suspend fun binCard(
        token: String?,
        storeId: Long,
        storeBranchId: Long,
        binId: String
    ): Result<BinesResponse> = withContext(Dispatchers.IO) {
        suspendCoroutine { continuation ->
            TransactionsServiceImpl.INSTANCE.getBankData(
                token,
                storeId,
                storeBranchId,
                binId,
                object : TransactionsService.TransactionsBankDataServiceListener {
                    override fun onSuccess(response: Response<Message<BinesResponse>>) {
                        // As in the other overloads, an empty body gives a failure.
                        response.body()?.data?.let {
                            continuation.resume(Result.success(it))
                        } ?: continuation.resume(Result.failure(Throwable("Success empty")))
                    }

                    override fun onError(error: ErrorResponse) {
                        continuation.resume(Result.failure(Throwable(error.message)))
                    }

                    override fun onFailure(t: Throwable) {
                        continuation.resume(Result.failure(t))
                    }
                }
            )
        }
    }

    /**
     * This overload also takes a terminal id and a BinCardRequest, and it returns a non-null
     * BinCardResponse, so an empty payload must become a failure.
     */
    override suspend fun binCard(
        token: String?,
        storeId: Long,
        storeBranchId: Long,
        terminalId: String,
        request: BinCardRequest
    ): Result<BinCardResponse> = withContext(Dispatchers.IO) {
        suspendCoroutine { continuation ->
            TransactionsServiceImpl.INSTANCE.bankData(
                token,
                storeId,
                storeBranchId,
                terminalId,
                request,
                object : TransactionsService.BankDataServiceListener {
                    override fun onSuccess(response: Response<Message<BinCardResponse>>) {
                        // If both body() and data are non-null, it resumes with success. Otherwise
                        // the elvis branch resumes with a failure whose message is "Success
                        // empty", so only one resume happens per response.
                        response.body()?.data?.let {
                            continuation.resume(Result.success(it))
                        } ?: continuation.resume(Result.failure(Throwable("Success empty")))
                    }

                    override fun onError(error: ErrorResponse) {
                        continuation.resume(Result.failure(Throwable(error.message)))
                    }

                    override fun onFailure(t: Throwable) {
                        continuation.resume(Result.failure(t))
                    }
                }
            )
        }
    }

    /**
     * Posts a financial transaction for the given store, branch and terminal and returns the
     * server's TransactionResponse. Ids are Int here, while the other methods take Long.
     */
    override suspend fun startTransaction(
        token: String,
        storeId: Int,
        storeBranchId: Int,
        terminalId: String,
        transactionRequest: FinancialTransaction
    ): Result<TransactionResponse> = withContext(Dispatchers.IO) {
        suspendCoroutine { continuation ->
            TransactionsServiceImpl.INSTANCE.postFinancialTransaction(
                token,
                storeId,
                storeBranchId,
                terminalId,
                transactionRequest,
                object : TransactionsService.TransactionsPostServiceListener {
                    // An empty body or empty data is reported as a failure, so the Result only
                    // holds a success when a real TransactionResponse arrived.
                    override fun onSuccess(response: Response<Message<TransactionResponse>>) {
                        response.body()?.data?.let {
                            continuation.resume(Result.success(it))
                        } ?: continuation.resume(Result.failure(Throwable("Success empty")))
                    }

                    override fun onError(error: ErrorResponse) {
                        continuation.resume(Result.failure(Throwable(error.message)))
                    }

                    override fun onFailure(t: Throwable) {
                        continuation.resume(Result.failure(t))
                    }
                }
            )
        }
    }

    /**
     * Sends a reversal through the same postFinancialTransaction call and listener type as
     * startTransaction. The only visible difference is the "Reverse empty" message used when no
     * data comes back.
     */
    override suspend fun sendReverseTransaction(
        token: String,
        storeId: Int,
        storeBranchId: Int,
        terminalId: String,
        transactionRequest: FinancialTransaction
    ): Result<TransactionResponse> = withContext(Dispatchers.IO) {
        suspendCoroutine { continuation ->
            TransactionsServiceImpl.INSTANCE.postFinancialTransaction(
                token,
                storeId,
                storeBranchId,
                terminalId,
                transactionRequest,
                object : TransactionsService.TransactionsPostServiceListener {
                    override fun onSuccess(response: Response<Message<TransactionResponse>>) {
                        response.body()?.data?.let {
                            continuation.resume(Result.success(it))
                        } ?: continuation.resume(Result.failure(Throwable("Reverse empty")))
                    }

                    override fun onError(error: ErrorResponse) {
                        continuation.resume(Result.failure(Throwable(error.message)))
                    }

                    override fun onFailure(t: Throwable) {
                        continuation.resume(Result.failure(t))
                    }
                }
            )
        }
    }

    /**
     * Queries a transaction's status by its control number and returns the non-null
     * TransactionResponse, or a failure if none came back.
     */
    override suspend fun transactionStatus(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        controlNumber: String
    ): Result<TransactionResponse> = withContext(Dispatchers.IO) {
        suspendCoroutine { continuation ->
            TransactionsServiceImpl.INSTANCE.statusTransaction(
                token,
                storeId.toInt(),
                storeBranchId.toInt(),
                controlNumber,
                object : TransactionsService.TransactionsStatusServiceListener {
                    override fun onSuccess(response: Response<Message<TransactionResponse>>) {
                        response.body()?.data?.let {
                            continuation.resume(Result.success(it))
                        } ?: continuation.resume(Result.failure(Throwable("Success empty")))
                    }

                    override fun onError(error: ErrorResponse) {
                        // This method alone converts the error with toThrowable instead of
                        // wrapping error.message, so its failures can differ in type from those
                        // the other methods return.
                        continuation.resume(Result.failure(error.toThrowable()))
                    }

                    override fun onFailure(t: Throwable) {
                        continuation.resume(Result.failure(t))
                    }
                }
            )
        }
    }
}
