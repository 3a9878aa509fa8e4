/*
 * Card transaction jobs through TransactionRepository and TransactionRemoteDataSource against the
 * backend stand-in: provisioning a terminal, both BIN lookups, and starting, reversing and querying
 * a transaction.
 */
package com.fenlebex.android.repository.data.repository

import com.fenlebex.android.repository.domain.CustomError
import com.fenlebex.android.repository.framework.login.LoginRemoteDataSource
import com.fenlebex.android.repository.framework.transaction.TransactionRemoteDataSource
import com.fenlebex.repository.io.transaction.Card
import com.fenlebex.repository.io.transaction.FinancialTransaction
import com.fenlebex.repository.io.transaction.Total
import com.fenlebex.repository.io.transaction.tlv.BinCardRequest
import com.fenlebex.repository.servicies.Backend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric: coroutine workers started outside its sandbox would break the Robolectric tests run later in this JVM.
@RunWith(RobolectricTestRunner::class)
class TransactionRepositoryTest {

    /**
     * Each test instance gets its own repository, with a token from a login done while the
     * instance is built.
     */
    private val repository = TransactionRepository(TransactionRemoteDataSource())
    private val user = Backend.users.first()
    private val token = runBlocking { LoginRemoteDataSource().login(user.userName, user.password).getOrThrow().token }
    private val store = user.storeId
    private val branch = user.storeBranchId

    @Test
    fun provisionRegistersTheTerminalAndRefusesAnUnissuedToken() = runBlocking {
        // The first provisioning of a terminal answers PROVISIONED, and a repeat for the same
        // terminal answers ALREADY_PROVISIONED instead of failing.
        assertEquals("PROVISIONED", repository.provision(token, store, branch, "TRX-PROVISION").getOrThrow())
        assertEquals("ALREADY_PROVISIONED", repository.provision(token, store, branch, "TRX-PROVISION").getOrThrow())
        // A token that was never issued is refused with the same message the report and permission
        // tests expect.
        assertEquals(
            "Token not issued or expired",
            repository.provision("jwt.forged", store, branch, "TRX-OTHER").exceptionOrNull()?.message
        )
    }

    @Test
    fun binLookupsGiveBankProductAndBrandOfASeededBin() = runBlocking {
        // The lookup by a six-digit BIN needs no provisioned terminal. It returns bank, product
        // and brand for a seeded BIN.
        val bines = repository.binCard(token, store, branch, "547015").getOrThrow()
        assertEquals(listOf("BANORTE", "MASTERCARD ORO", "MASTERCARD"), listOf(bines.issuingBank, bines.product, bines.brand))

        // The lookup by EMV data takes a terminal id, so TRX-BIN is provisioned first; the result
        // of provisioning is not checked.
        repository.provision(token, store, branch, "TRX-BIN")
        // EMV data: amount (9F02), card number (5A) and expiry (5F24)
        val request = BinCardRequest("9F02060000000150005A0841309800000007385F2403261231")
        // The returned bin is the first six digits of the card number carried in the EMV data,
        // 413098.
        val read = repository.binCard(token, store, branch, "TRX-BIN", request).getOrThrow()
        assertEquals(listOf("413098", "AFIRME", "VISA ELECTRON", "VISA"), listOf(read.bin, read.issuingBank, read.product, read.brand))

        // An unseeded BIN fails with a message that names the BIN.
        assertEquals("BIN 999999 not found", repository.binCard(token, store, branch, "999999").exceptionOrNull()?.message)
    }

    @Test
    fun startReverseAndStatusOfACardTransaction() = runBlocking {
        repository.provision(token, store, branch, "TRX-SALE")
        val sale = FinancialTransaction(
            transType = "A", card = Card("4130980000000738"), paymentMethodId = 1, total = Total(150.0, tip = 10.0),
            terminalId = "TRX-SALE", controlNumber = "TRX-SALE-1"
        )
        // The reported total is 160.0, the 150.0 amount plus the 10.0 tip. The card number comes
        // back masked to its first six and last four digits.
        val approved = repository.startTransaction(token, store.toInt(), branch.toInt(), "TRX-SALE", sale).getOrThrow().transaction!!
        assertEquals(
            listOf("A", "00", 160.0, "413098xxxxxx0738", "VISA", "TRX-SALE-1"),
            listOf(approved.transStatus, approved.responseCode, approved.total, approved.cardNumber, approved.cardBrand, approved.controlNumber)
        )
        // over the card limit the sale is declined
        val overLimit = sale.copy(total = Total(20_000.0), controlNumber = "TRX-SALE-2")
        // Over the limit the call still succeeds, but the transaction is declined with status R
        // and response code 51.
        val declined = repository.startTransaction(token, store.toInt(), branch.toInt(), "TRX-SALE", overLimit).getOrThrow().transaction!!
        assertEquals("R" to "51", declined.transStatus to declined.responseCode)

        // The reversal reuses the approved sale, including its controlNumber TRX-SALE-1, and adds
        // a reverseType.
        val reversal = sale.copy(reverseType = "TIMEOUT")
        val reversed = repository.sendReverse(token, store.toInt(), branch.toInt(), "TRX-SALE", reversal).getOrThrow().transaction!!
        // The reversal returns the approved sale's own transactionId, now with status V and the
        // reverse type that was sent.
        assertEquals(listOf(approved.transactionId, "V", "TIMEOUT"), listOf(reversed.transactionId, reversed.transStatus, reversed.reverseType))

        // Status is looked up by control number and shows V once the sale has been reversed.
        assertEquals("V", repository.transactionStatus(token, store, branch, "TRX-SALE-1").getOrThrow().transaction?.transStatus)
        // An unknown control number fails with a CustomError carrying code 404.
        val unknown = repository.transactionStatus(token, store, branch, "TRX-UNKNOWN").exceptionOrNull() as CustomError
        assertEquals(404, unknown.code)
    }
}
