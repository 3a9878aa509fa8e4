/*
 * Voucher jobs through VoucherRepository and VoucherRemoteDataSource against the backend stand-in:
 * fetching a posted transaction, sending its signature image, and a card's customer contacts.
 */
package com.fenlebex.android.repository.data.repository

import com.fenlebex.android.repository.framework.login.LoginRemoteDataSource
import com.fenlebex.android.repository.framework.transaction.TransactionRemoteDataSource
import com.fenlebex.android.repository.framework.voucher.VoucherRemoteDataSource
import com.fenlebex.repository.io.ContactType
import com.fenlebex.repository.io.CustomerContact
import com.fenlebex.repository.io.transaction.Card
import com.fenlebex.repository.io.transaction.FinancialTransaction
import com.fenlebex.repository.io.transaction.Total
import com.fenlebex.repository.servicies.Backend
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric: coroutine workers started outside its sandbox would break the Robolectric tests run later in this JVM.
@RunWith(RobolectricTestRunner::class)
class VoucherRepositoryTest {

    /**
     * The data source is kept as a field because the contact test calls it directly, bypassing the
     * repository.
     */
    private val dataSource = VoucherRemoteDataSource()
    private val repository = VoucherRepository(dataSource)
    private val user = Backend.users.first()
    /**
     * The token comes from a login done when the test instance is built, and getOrThrow fails the
     * test if that login is refused.
     */
    private val token = runBlocking { LoginRemoteDataSource().login(user.userName, user.password).getOrThrow().token }
    private val store = user.storeId
    private val branch = user.storeBranchId

    /**
     * Each call provisions VOU-1 and posts a 99.5 sale marked pendingSignature, then returns the
     * posted transaction.
     */
    private fun post(controlNumber: String) = runBlocking {
        val transactions = TransactionRepository(TransactionRemoteDataSource())
        transactions.provision(token, store, branch, "VOU-1")
        val sale = FinancialTransaction(
            card = Card("4130980000000738"), paymentMethodId = 1, total = Total(99.5), pendingSignature = true,
            controlNumber = controlNumber
        )
        transactions.startTransaction(token, store.toInt(), branch.toInt(), "VOU-1", sale).getOrThrow().transaction!!
    }

    @Test
    fun getVoucherAndSignatureOfAPostedTransaction() = runBlocking {
        val posted = post("VOU-SIGN-1")
        // The voucher is fetched by the transactionId the posting returned, and it echoes the
        // control number, total and pending-signature flag.
        val voucher = repository.getVoucher(token, store, branch, posted.transactionId!!).getOrThrow().transaction!!
        assertEquals(listOf("VOU-SIGN-1", 99.5, true), listOf(voucher.controlNumber, voucher.total, voucher.pendingSignature))
        // An unknown transaction id makes the lookup fail.
        assertTrue(repository.getVoucher(token, store, branch, "no-such-id").isFailure)

        // The part carries three bytes of type image/png under the form field named file.
        val image = MultipartBody.Part.createFormData("file", "signature.png", byteArrayOf(1, 2, 3).toRequestBody("image/png".toMediaType()))
        // sendSignatureImage takes branch, store, id and then token, an order unlike getVoucher's
        // token, store, branch.
        assertTrue(repository.sendSignatureImage(branch, store, posted.transactionId!!, token, image).isSuccess)
        // After the upload the voucher no longer reports a pending signature.
        assertEquals(false, repository.getVoucher(token, store, branch, posted.transactionId!!).getOrThrow().transaction?.pendingSignature)
        // Uploading for an unknown transaction id fails.
        assertTrue(repository.sendSignatureImage(branch, store, "no-such-id", token, image).isFailure)
    }

    @Test
    fun getCustomerContactsOfACardHashAndType() = runBlocking {
        // The card hash of a freshly posted sale is the key for the contact lookup.
        val cardHash = post("VOU-CONTACT-1").cardHash!!
        assertEquals(
            listOf(CustomerContact("ana.lopez@correo.mx", ContactType.EMAIL)),
            dataSource.getCustomerContacts(token, store, branch, ContactType.EMAIL, cardHash).getOrThrow()
        )
        // A contact type with no match on the given hash returns an empty list rather than a
        // failure.
        assertEquals(emptyList<CustomerContact>(), dataSource.getCustomerContacts(token, store, branch, ContactType.PHONE, "00FF").getOrThrow())
    }
}
