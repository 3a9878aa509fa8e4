/*
 * Declares the suspend voucher calls: fetching a transaction's voucher, listing customer contacts
 * of a type for a card hash, and uploading a signature image as a multipart part.
 */
package com.fenlebex.android.repository.data.datasource

import com.fenlebex.repository.io.ContactType
import com.fenlebex.repository.io.CustomerContact
import com.fenlebex.repository.io.transaction.TransactionResponse

import okhttp3.MultipartBody

interface VoucherDataSource {
    suspend fun getVoucher(jwtSession: String, storeId: Long, storeBranchId: Long, transactionId: String): Result<TransactionResponse>
    suspend fun getCustomerContacts(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        contactType: ContactType,
        cardHash: String
    ): Result<ArrayList<CustomerContact>>
    /**
     * storeBranchId comes before storeId and the nullable token comes fourth, so positional calls
     * must follow this order.
     */
    suspend fun sendSignatureImage(storeBranchId: Long, storeId: Long, transactionId: String, token: String?, digitalSignature: MultipartBody.Part): Result<String>
}
