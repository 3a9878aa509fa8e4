/*
 * Wraps callback-based transaction and customer-contact services as suspend functions that return
 * Kotlin Result values. Each method moves to the IO dispatcher, suspends with suspendCoroutine,
 * and passes the service an anonymous listener. Each of the listener's three callbacks resumes the
 * coroutine with either a success or a failure. The class holds no state of its own and relies
 * only on the shared service INSTANCE singletons.
 */
package com.fenlebex.android.repository.framework.voucher

import com.fenlebex.android.repository.data.datasource.VoucherDataSource
import com.fenlebex.android.repository.domain.toThrowable
import com.fenlebex.repository.io.ContactType
import com.fenlebex.repository.io.CustomerContact
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.transaction.TransactionResponse
import com.fenlebex.repository.servicies.customer.contacts.CustomerContactsService
import com.fenlebex.repository.servicies.customer.contacts.CustomerContactsServiceImpl
import com.fenlebex.repository.servicies.transactions.TransactionsService
import com.fenlebex.repository.servicies.transactions.TransactionsServiceImpl
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import retrofit2.Response

/**
 * Implements VoucherDataSource; every result, including server errors, comes back inside Result
 * rather than as a thrown exception.
 */
class VoucherRemoteDataSource : VoucherDataSource {

    override suspend fun getVoucher(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        transactionId: String
    ): Result<TransactionResponse> {
        // The service call is started from an IO-dispatcher thread, and the returned Result is
        // delivered back to the caller's context once withContext finishes.
        return withContext(Dispatchers.IO) {
            // The coroutine stays suspended until a listener callback calls resume, so each
            // callback must resume exactly once, since a second resume on the same continuation
            // throws IllegalStateException.
            suspendCoroutine { continuation ->
                TransactionsServiceImpl.INSTANCE.getVoucher(
                    jwtSession,
                    storeId,
                    storeBranchId,
                    transactionId,
                    object :
                        TransactionsService.TransactionsGetVoucherServiceListener {
                        // onError carries an error response from the server, which toThrowable
                        // converts into a Throwable, while onFailure below passes a raw exception
                        // through unchanged.
                        override fun onError(error: ErrorResponse) {
                            continuation.resume(Result.failure(error.toThrowable()))
                        }

                        override fun onFailure(t: Throwable) {
                            continuation.resume(Result.failure(t))
                        }

                        override fun onSuccess(response: Response<Message<TransactionResponse>>) {
                            // A successful response whose body or data is null is reported as a
                            // failure with the message "Success empty", never as a success.
                            response.body()?.data?.let {
                                continuation.resume(Result.success(it))
                            } ?: continuation.resume(Result.failure(Throwable("Success empty")))
                        }
                    })
            }
        }
    }

    override suspend fun sendSignatureImage(
        storeBranchId: Long,
        storeId: Long,
        transactionId: String,
        token: String?,
        digitalSignature: MultipartBody.Part
    ): Result<String> {
        return withContext(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                TransactionsServiceImpl.INSTANCE.sendSignatureImage(
                    storeBranchId,
                    storeId,
                    transactionId,
                    token,
                    digitalSignature,
                    object :
                        TransactionsService.SendSignatureImageServiceListener {
                        override fun onError(error: ErrorResponse) {
                            continuation.resume(Result.failure(error.toThrowable()))
                        }

                        override fun onFailure(t: Throwable) {
                            continuation.resume(Result.failure(t))
                        }

                        override fun onSuccess(response: Response<Message<String>>) {
                            // The response body is ignored, so success always yields an empty
                            // string.
                            continuation.resume(Result.success(String()))
                        }
                    })
            }
        }
    }

    override suspend fun getCustomerContacts(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        contactType: ContactType,
        cardHash: String
    ): Result<ArrayList<CustomerContact>> {
        return withContext(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                CustomerContactsServiceImpl.INSTANCE.getCustomerContacts(
                    token,
                    storeId,
                    storeBranchId,
                    contactType,
                    cardHash,
                    object :
                        CustomerContactsService.GetCustomerContactsServiceListener {
                        override fun onError(error: ErrorResponse) {
                            continuation.resume(Result.failure(error.toThrowable()))
                        }

                        override fun onFailure(t: Throwable) {
                            continuation.resume(Result.failure(t))
                        }

                        override fun onSuccess(response: Response<Message<ArrayList<CustomerContact>>>) {
                            // A missing body or null data becomes an empty list, so callers see
                            // the same result as a genuinely empty contact list.
                            continuation.resume(Result.success(response.body()?.data ?: ArrayList()))
                        }
                    })
            }
        }
    }
}
