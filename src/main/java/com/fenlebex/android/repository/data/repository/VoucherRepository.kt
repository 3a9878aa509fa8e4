/*
 * Fetches transaction vouchers and uploads signature images by delegating to VoucherDataSource.
 * Both calls return the data source's Result as is, without changing success or failure.
 */
package com.fenlebex.android.repository.data.repository

import com.fenlebex.android.repository.data.datasource.VoucherDataSource
import com.fenlebex.repository.io.transaction.TransactionResponse

import kotlin.Result

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody

class VoucherRepository(
    private val voucherDataSource: VoucherDataSource
) {
    suspend fun getVoucher(
        jwtSession: String,
        storeId: Long,
        storeBranchId: Long,
        transactionId: String
    ): Result<TransactionResponse> {
        // Runs on the caller's dispatcher, unlike sendSignatureImage, which switches to IO itself.
        return voucherDataSource.getVoucher(
            jwtSession = jwtSession,
            storeBranchId = storeBranchId,
            storeId = storeId,
            transactionId = transactionId
        )
    }

    suspend fun sendSignatureImage(
        storeBranchId: Long,
        storeId: Long,
        transactionId: String,
        token: String?,
        digitalSignature: MultipartBody.Part
    ): Result<String> {
        // The multipart upload is moved to Dispatchers.IO, so callers on the main thread can call
        // it directly; the Result is returned unchanged once the upload finishes.
        return withContext(Dispatchers.IO) {
            voucherDataSource.sendSignatureImage(
                storeBranchId = storeBranchId,
                storeId = storeId,
                transactionId = transactionId,
                token = token,
                digitalSignature = digitalSignature
            )
        }
    }

}
