/*
 * Implements the transaction data source with fixed JSON payloads, so the card and payment flow
 * can run without a backend. The request-based BIN lookup, the transaction start and the status
 * query each parse a hard-coded JSON string with Jackson into their response type. Each then
 * suspends the coroutine for a fixed time and wraps the object in a successful Result. No state is
 * shared between calls and no argument is read, so every call returns the same content whatever
 * the order or input, and start and status both report the same rejected transaction.
 */
package com.fenlebex.android.repository.framework.transaction

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fenlebex.android.repository.data.datasource.TransactionDataSource
import com.fenlebex.repository.io.transaction.FinancialTransaction
import com.fenlebex.repository.io.transaction.TransactionResponse
import com.fenlebex.repository.io.transaction.bines.BinesResponse
import com.fenlebex.repository.io.transaction.tlv.BinCardRequest
import com.fenlebex.repository.io.transaction.tlv.BinCardResponse
import kotlinx.coroutines.delay

/**
 * Fake data source that answers with canned responses (a rejected transaction)
 * after a short simulated delay.
 */
class TransactionNotFoundDummy: TransactionDataSource{
    override suspend fun provision(
        token: String?,
        storeId: Long,
        storeBranchId: Long,
        terminalId: String,
    ): Result<String> {
        TODO("Not yet implemented")
    }


    override suspend fun binCard(
        token: String?,
        storeId: Long,
        storeBranchId: Long,
        binId: String,
    ): Result<BinesResponse>{
        TODO("Not yet implemented")
    }

    /**
     * This overload is the one that takes a BinCardRequest. The token, store, branch, terminal and
     * request are never read, so any card gets the same BIN details. Nothing catches a Jackson
     * parse error, so it propagates as an exception instead of becoming Result.failure.
     */
    override suspend fun binCard(
        token: String?,
        storeId: Long,
        storeBranchId: Long,
        terminalId: String,
        request: BinCardRequest
    ): Result<BinCardResponse>{
        // The keys must match BinCardResponse property names as Jackson resolves them. The mapper
        // from jacksonObjectMapper fails on unknown properties by default, so renaming a property
        // there without editing this text makes every call throw. trimIndent only strips the
        // common leading indentation, which JSON ignores anyway.
        val binJson = """
            {
    "bin": "413098",
    "issuingBank": "AFIRME PR",
    "product": "VISA ELECTRON",
    "productType": "D",
    "brand": "VISA",
    "promotions": [],
    "isVale": false,
    "merchantSupportValeCard": true
  }""".trimIndent()
        // A new mapper is built on every call. jacksonObjectMapper registers the Kotlin module, so
        // Kotlin constructors, default parameter values and nullability are respected when the
        // object is created.
        val mapper = jacksonObjectMapper()

        // The anonymous TypeReference carries the target type explicitly. For a non-generic class
        // like this it resolves to the same type as passing the class itself.
        val response: BinCardResponse = mapper.readValue<BinCardResponse>(binJson, object : TypeReference<BinCardResponse>() {})
        // delay suspends for 2000 ms without blocking the thread, to imitate network latency. It
        // runs after parsing, so a malformed payload fails at once with no wait.
        delay(2000)
        // Reached only when parsing succeeded, so this path returns either a success or an
        // exception, never a failed Result.
        return Result.success(response)
    }

    /**
     * Every argument is ignored, including the amount inside transactionRequest. A request for any
     * amount therefore gets back a rejected transaction with total 1.0 and transStatus "R".
     */
    override suspend fun startTransaction(
        token: String,
        storeId: Int,
        storeBranchId: Int,
        terminalId: String,
        transactionRequest: FinancialTransaction
    ): Result<TransactionResponse> {
        // This payload nests a ticket object inside the transaction, so the keys must match
        // TransactionResponse and every type it contains. The transaction's responseCode and the
        // ticket's authResponseCode carry the same value, so a caller that reads either one sees
        // the same rejection.
        val transactionNotFound = """
            {
    "transaction": {
      "transactionId": "19753f86-835e-4088-8e76-ba364a9ca744",
      "transType": "A",
      "referenceNumber": "550326552183",
      "lastFourDigits": "0738",
      "authCode": "      ",
      "transDate": "2025-09-06T00:27:25.320-06:00",
      "transStatus": "R",
      "responseCode": "51",
      "responseMessage": "REJECTED",
      "total": 1.0,
      "amount": 1.0,
      "tip": 0.0,
      "cashBack": 0.0,
      "promotion": "000000",
      "arqc": "1808D75FD3151109",
      "cardNumber": "413098xxxxxx0738",
      "cardBin": "413098",
      "cardHolderName": "",
      "cardBrand": "VISA",
      "cardProductType": "D",
      "cardExpirationDate": "2026-09-30",
      "bankCode": "110062",
      "cardIssuingBank": "AFIRME PR",
      "cvr": "OFFLINE_PIN",
      "pendingSignature": false,
      "transIn": "2025-09-06T00:27:25.336-06:00",
      "transOut": "2025-09-06T00:27:25.336-06:00",
      "issuerAuthData": "910813DD2930008000008A0151",
      "storeBranchId": 10521,
      "terminalId": "01610090202310120021",
      "locationLatitude": 0.0,
      "locationLongitude": 0.0,
      "hashTransaction": "82d0a71c8d092ad30b5826d0a579dc564f932ca5c649e7bee97ce6e69e256c3cca99c301eca5aa3ee3f1eed9ea7cd0d583b81e9859782911a52fefc3468f2518",
      "userId": 10523,
      "paymentMethodId": 1,
      "cardHash": "3D5A25D605B643349A25D605B633343D",
      "entryMode": "5",
      "ticket": {
        "ticketId": 7184581,
        "transType": "A",
        "cardLastFourDigits": "0738",
        "cardHolderName": "",
        "cardBrand": "VISA",
        "cardProductType": "D",
        "cardExpirationDate": "2026-09-30T00:00:00.000-06:00",
        "cardIssuingBank": "AFIRME PR",
        "transDate": "2025-09-06T00:27:25.320-06:00",
        "authCode": "      ",
        "authResponseCode": "51",
        "authResponseMessage": "Not sufficient funds",
        "tip": 0.0,
        "cashBack": 0.0,
        "amount": 1.0,
        "total": 1.0,
        "promotion": "000000",
        "aid": "A0000000031010",
        "apn": "VISA DEBITO",
        "tvr": "0080008000",
        "tsi": "E800",
        "arqc": "1808D75FD3151109",
        "cvr": "OFFLINE_PIN",
        "paymentMethod": "CARD",
        "merchantId": "9241590",
        "visible": false,
        "controlNumber": "550326552183",
        "cardHash": "3D5A25D605B643349A25D605B633343D",
        "createdAt": "2025-09-06T00:27:25.336-06:00",
        "updatedAt": "2025-09-06T00:27:26.575-06:00"
      },
      "merchantId": "9241590",
      "description": "",
      "controlNumber": "175714004320901610090202310120021",
      "platform": "android-smartpos-d60",
      "version": "1.0.0 - dev",
      "reverseType": "NONE",
      "hashCardNumber": "21f6d34ac5da2c7434cbcadfbbd06a96f4c2b480353d6b07e2adf2b739fc60a2",
      "createdAt": "2025-09-06T00:27:25.336-06:00",
      "updatedAt": "2025-09-06T00:27:26.575-06:00"
    }
  }  """.trimIndent()
        val mapper = jacksonObjectMapper()

        // Parsing happens on each call, so an edit to the string above that breaks the JSON or the
        // schema shows up on the first transaction attempt.
        val response: TransactionResponse = mapper.readValue<TransactionResponse>(transactionNotFound, object : TypeReference<TransactionResponse>() {})
        // Start waits 2000 ms, the same as the BIN lookup, before the result is returned.
        delay(2000)
        return Result.success(response)
    }

    override suspend fun sendReverseTransaction(
        token: String,
        storeId: Int,
        storeBranchId: Int,
        terminalId: String,
        transactionRequest: FinancialTransaction,
    ): Result<TransactionResponse> {
        TODO("Not yet implemented")
    }

    /**
     * controlNumber is never read. The returned transaction always carries the fixed controlNumber
     * from the payload, not the one passed in, so a caller that compares them will find they
     * differ.
     */
    override suspend fun transactionStatus(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        controlNumber: String,
    ): Result<TransactionResponse> {
        // The content matches the startTransaction payload, so a status check after a start
        // reports the same rejected transaction. The two are separate literals, however, and
        // editing one does not change the other.
        val transactionNotFound = """
            {
    "transaction": {
      "transactionId": "19753f86-835e-4088-8e76-ba364a9ca744",
      "transType": "A",
      "referenceNumber": "550326552183",
      "lastFourDigits": "0738",
      "authCode": "      ",
      "transDate": "2025-09-06T00:27:25.320-06:00",
      "transStatus": "R",
      "responseCode": "51",
      "responseMessage": "REJECTED",
      "total": 1.0,
      "amount": 1.0,
      "tip": 0.0,
      "cashBack": 0.0,
      "promotion": "000000",
      "arqc": "1808D75FD3151109",
      "cardNumber": "413098xxxxxx0738",
      "cardBin": "413098",
      "cardHolderName": "",
      "cardBrand": "VISA",
      "cardProductType": "D",
      "cardExpirationDate": "2026-09-30",
      "bankCode": "110062",
      "cardIssuingBank": "AFIRME PR",
      "cvr": "OFFLINE_PIN",
      "pendingSignature": false,
      "transIn": "2025-09-06T00:27:25.336-06:00",
      "transOut": "2025-09-06T00:27:25.336-06:00",
      "issuerAuthData": "910813DD2930008000008A0151",
      "storeBranchId": 10521,
      "terminalId": "01610090202310120021",
      "locationLatitude": 0.0,
      "locationLongitude": 0.0,
      "hashTransaction": "82d0a71c8d092ad30b5826d0a579dc564f932ca5c649e7bee97ce6e69e256c3cca99c301eca5aa3ee3f1eed9ea7cd0d583b81e9859782911a52fefc3468f2518",
      "userId": 10523,
      "paymentMethodId": 1,
      "cardHash": "3D5A25D605B643349A25D605B633343D",
      "entryMode": "5",
      "ticket": {
        "ticketId": 7184581,
        "transType": "A",
        "cardLastFourDigits": "0738",
        "cardHolderName": "",
        "cardBrand": "VISA",
        "cardProductType": "D",
        "cardExpirationDate": "2026-09-30T00:00:00.000-06:00",
        "cardIssuingBank": "AFIRME PR",
        "transDate": "2025-09-06T00:27:25.320-06:00",
        "authCode": "      ",
        "authResponseCode": "51",
        "authResponseMessage": "Not sufficient funds",
        "tip": 0.0,
        "cashBack": 0.0,
        "amount": 1.0,
        "total": 1.0,
        "promotion": "000000",
        "aid": "A0000000031010",
        "apn": "VISA DEBITO",
        "tvr": "0080008000",
        "tsi": "E800",
        "arqc": "1808D75FD3151109",
        "cvr": "OFFLINE_PIN",
        "paymentMethod": "CARD",
        "merchantId": "9241590",
        "visible": false,
        "controlNumber": "550326552183",
        "cardHash": "3D5A25D605B643349A25D605B633343D",
        "createdAt": "2025-09-06T00:27:25.336-06:00",
        "updatedAt": "2025-09-06T00:27:26.575-06:00"
      },
      "merchantId": "9241590",
      "description": "",
      "controlNumber": "175714004320901610090202310120021",
      "platform": "android-smartpos-d60",
      "version": "1.0.0 - dev",
      "reverseType": "NONE",
      "hashCardNumber": "21f6d34ac5da2c7434cbcadfbbd06a96f4c2b480353d6b07e2adf2b739fc60a2",
      "createdAt": "2025-09-06T00:27:25.336-06:00",
      "updatedAt": "2025-09-06T00:27:26.575-06:00"
    }
  }
        """.trimIndent()
        val mapper = jacksonObjectMapper()

        // Same parse path as startTransaction. A schema mismatch throws out of this suspend
        // function instead of producing a failed Result.
        val response: TransactionResponse = mapper.readValue<TransactionResponse>(transactionNotFound, object : TypeReference<TransactionResponse>() {})
        // Status waits 5000 ms, longer than the 2000 ms of a start. A caller that wraps this in a
        // timeout shorter than five seconds will always time out.
        delay(5000)
        // Always success once parsing passes, so the rejection is visible only through the fields
        // inside the response, not through the Result.
        return Result.success(response)
    }

}
