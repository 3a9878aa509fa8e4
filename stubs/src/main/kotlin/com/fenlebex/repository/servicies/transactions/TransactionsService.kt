/*
 * Stand-in for the backend client library's card transaction service (the real library is the
 * maker's own and not served): terminal provisioning, BIN lookups, posting, status and vouchers of
 * transactions, and signature upload, each answering through its listener.
 */
package com.fenlebex.repository.servicies.transactions

import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.MessageEmpty
import com.fenlebex.repository.io.transaction.FinancialTransaction
import com.fenlebex.repository.io.transaction.TransactionResponse
import com.fenlebex.repository.io.transaction.bines.BinesResponse
import com.fenlebex.repository.io.transaction.tlv.BinCardRequest
import com.fenlebex.repository.io.transaction.tlv.BinCardResponse
import okhttp3.MultipartBody
import retrofit2.Response

interface TransactionsService {

    interface Listener {
        fun onError(error: ErrorResponse)
        fun onFailure(t: Throwable)
    }

    interface ProvisionServiceListener : Listener {
        fun onSuccess(response: Response<MessageEmpty>)
    }

    interface TransactionsBankDataServiceListener : Listener {
        fun onSuccess(response: Response<Message<BinesResponse>>)
    }

    interface BankDataServiceListener : Listener {
        fun onSuccess(response: Response<Message<BinCardResponse>>)
    }

    interface TransactionsPostServiceListener : Listener {
        fun onSuccess(response: Response<Message<TransactionResponse>>)
    }

    interface TransactionsStatusServiceListener : Listener {
        fun onSuccess(response: Response<Message<TransactionResponse>>)
    }

    interface TransactionsGetVoucherServiceListener : Listener {
        fun onSuccess(response: Response<Message<TransactionResponse>>)
    }

    interface SendSignatureImageServiceListener : Listener {
        fun onSuccess(response: Response<Message<String>>)
    }

    fun provision(token: String?, storeId: Long, storeBranchId: Long, terminalId: String, listener: ProvisionServiceListener)

    fun getBankData(token: String?, storeId: Long, storeBranchId: Long, binId: String, listener: TransactionsBankDataServiceListener)

    fun bankData(
        token: String?, storeId: Long, storeBranchId: Long, terminalId: String, request: BinCardRequest,
        listener: BankDataServiceListener
    )

    fun postFinancialTransaction(
        token: String, storeId: Int, storeBranchId: Int, terminalId: String, transactionRequest: FinancialTransaction,
        listener: TransactionsPostServiceListener
    )

    fun statusTransaction(
        token: String, storeId: Int, storeBranchId: Int, controlNumber: String, listener: TransactionsStatusServiceListener
    )

    fun getVoucher(
        jwtSession: String, storeId: Long, storeBranchId: Long, transactionId: String,
        listener: TransactionsGetVoucherServiceListener
    )

    fun sendSignatureImage(
        storeBranchId: Long, storeId: Long, transactionId: String, token: String?, digitalSignature: MultipartBody.Part,
        listener: SendSignatureImageServiceListener
    )
}
