/*
 * Stand-in for the backend client library's card transaction service (the real library is the
 * maker's own and not served). Every answer is computed from the call's arguments and the shared
 * state in Backend: the BIN directory, provisioned terminals, posted transactions and signatures.
 * Only a terminal provisioned to the token's store and branch may look up card data or post.
 * Rule of a sale: a cash sale is approved; a card sale is approved ("A", code 00) when its BIN is in
 * the directory and its total is at most Backend.CARD_LIMIT, else declined ("R", code 14 for an
 * unknown BIN, 51 over the limit). A refund (transType "D", transactionId of an approved sale) may
 * take what is left of the sale's total and marks the sale TOTAL or PARTIAL refunded. A request
 * with a reverseType reverses the transaction of its control number (status "V").
 */
package com.fenlebex.repository.servicies.transactions

import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.MessageEmpty
import com.fenlebex.repository.io.transaction.FinancialTransaction
import com.fenlebex.repository.io.transaction.Transaction
import com.fenlebex.repository.io.transaction.TransactionResponse
import com.fenlebex.repository.io.transaction.bines.BinesResponse
import com.fenlebex.repository.io.transaction.refund.RefundType
import com.fenlebex.repository.io.transaction.tlv.BinCardRequest
import com.fenlebex.repository.io.transaction.tlv.BinCardResponse
import com.fenlebex.repository.servicies.Backend
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import okhttp3.MultipartBody
import okio.Buffer
import retrofit2.Response

class TransactionsServiceImpl private constructor() : TransactionsService {

    companion object {
        @JvmField
        val INSTANCE = TransactionsServiceImpl()
    }

    private fun <T> message(data: T, text: String? = null): Response<Message<T>> = Response.success(Message(data, text))

    private fun now(): String = OffsetDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"))

    private fun cents(amount: Double?): Long = Math.round((amount ?: 0.0) * 100)

    private fun binOf(cardNumber: String): Backend.Bin? = Backend.bins[cardNumber.take(6)]

    /** The store's refusal, or the refusal of a terminal not provisioned to that store and branch. */
    private fun terminalRefusal(token: String?, storeId: Long, storeBranchId: Long, terminalId: String): ErrorResponse? =
        Backend.storeRefusal(token, storeId, storeBranchId)
            ?: Backend.error("Terminal $terminalId is not provisioned", Backend.NOT_FOUND)
                .takeIf { Backend.terminals[terminalId] != (storeId to storeBranchId) }

    /** The request's control number, or one made of the time, the terminal and the next ticket number. */
    private fun controlNumberOf(request: FinancialTransaction, terminalId: String): String =
        request.controlNumber?.takeIf { it.isNotBlank() } ?: "${System.currentTimeMillis()}$terminalId${Backend.transactions.size + 1}"

    /** Stores a new transaction under the next ticket number. */
    private fun post(transaction: Transaction): Transaction = synchronized(Backend.transactions) {
        transaction.copy(ticketId = Backend.transactions.size + 1L).also { Backend.transactions.add(it) }
    }

    override fun provision(
        token: String?, storeId: Long, storeBranchId: Long, terminalId: String,
        listener: TransactionsService.ProvisionServiceListener
    ) {
        Backend.storeRefusal(token, storeId, storeBranchId)?.let { return listener.onError(it) }
        if (terminalId.isBlank()) return listener.onError(Backend.error("terminalId is required"))
        val owner = Backend.terminals.putIfAbsent(terminalId, storeId to storeBranchId)
        if (owner != null && owner != storeId to storeBranchId) {
            return listener.onError(Backend.error("Terminal $terminalId serves another branch", Backend.CONFLICT))
        }
        val status = if (owner == null) "PROVISIONED" else "ALREADY_PROVISIONED"
        listener.onSuccess(Response.success(MessageEmpty("Terminal $terminalId", status)))
    }

    override fun getBankData(
        token: String?, storeId: Long, storeBranchId: Long, binId: String,
        listener: TransactionsService.TransactionsBankDataServiceListener
    ) {
        Backend.storeRefusal(token, storeId, storeBranchId)?.let { return listener.onError(it) }
        val bin = binOf(binId) ?: return listener.onError(Backend.error("BIN $binId not found", Backend.NOT_FOUND))
        listener.onSuccess(message(BinesResponse(bin.bin, bin.issuingBank, bin.product, bin.productType, bin.brand)))
    }

    override fun bankData(
        token: String?, storeId: Long, storeBranchId: Long, terminalId: String, request: BinCardRequest,
        listener: TransactionsService.BankDataServiceListener
    ) {
        terminalRefusal(token, storeId, storeBranchId, terminalId)?.let { return listener.onError(it) }
        val cardNumber = tlvValue(request.tlv, "5A")?.trimEnd('F')
            ?: return listener.onError(Backend.error("The card data holds no card number (tag 5A)"))
        val bin = binOf(cardNumber)
            ?: return listener.onError(Backend.error("BIN ${cardNumber.take(6)} not found", Backend.NOT_FOUND))
        listener.onSuccess(message(BinCardResponse(bin.bin, bin.issuingBank, bin.product, bin.productType, bin.brand)))
    }

    /** The value of a top-level tag of a hex BER-TLV string, or null when it is absent or the data malformed. */
    private fun tlvValue(tlv: String, tag: String): String? = runCatching {
        val hex = tlv.uppercase()
        var i = 0
        while (i < hex.length) {
            val tagEnd = i + if (hex.substring(i, i + 2).toInt(16) and 0x1F == 0x1F) 4 else 2
            val name = hex.substring(i, tagEnd)
            var length = hex.substring(tagEnd, tagEnd + 2).toInt(16)
            i = tagEnd + 2
            if (length == 0x81) {
                length = hex.substring(i, i + 2).toInt(16)
                i += 2
            }
            val value = hex.substring(i, i + length * 2)
            if (name == tag) return@runCatching value
            i += length * 2
        }
        null
    }.getOrNull()

    override fun postFinancialTransaction(
        token: String, storeId: Int, storeBranchId: Int, terminalId: String, transactionRequest: FinancialTransaction,
        listener: TransactionsService.TransactionsPostServiceListener
    ) {
        val store = storeId.toLong()
        val branch = storeBranchId.toLong()
        terminalRefusal(token, store, branch, terminalId)?.let { return listener.onError(it) }
        when {
            transactionRequest.reverseType.let { !it.isNullOrBlank() && it != "NONE" } ->
                reverse(store, branch, transactionRequest, listener)
            transactionRequest.transType == "D" -> refund(store, terminalId, transactionRequest, listener)
            else -> sale(store, branch, terminalId, transactionRequest, listener)
        }
    }

    private fun sale(
        storeId: Long, storeBranchId: Long, terminalId: String, request: FinancialTransaction,
        listener: TransactionsService.TransactionsPostServiceListener
    ) {
        val total = request.total
        if (total == null || total.amount <= 0.0) return listener.onError(Backend.error("The amount must be above zero"))
        val cash = request.paymentMethodId == Backend.CASH_PAYMENT_METHOD
        val cardNumber = if (cash) "" else request.card?.cardNumber.orEmpty()
        if (!cash && cardNumber.length < 12) return listener.onError(Backend.error("A card number is required"))
        val controlNumber = controlNumberOf(request, terminalId)
        if (synchronized(Backend.transactions) { Backend.transactions.any { it.controlNumber == controlNumber } }) {
            return listener.onError(Backend.error("Control number $controlNumber was already posted", Backend.CONFLICT))
        }
        val bin = binOf(cardNumber)
        val sum = total.amount + total.tip + total.cashBack
        val (status, code, text) = when {
            cash -> Triple("A", "00", "APPROVED")
            bin == null -> Triple("R", "14", "INVALID CARD")
            sum > Backend.CARD_LIMIT -> Triple("R", "51", "INSUFFICIENT FUNDS")
            else -> Triple("A", "00", "APPROVED")
        }
        val transaction = post(
            Transaction(
                transactionId = UUID.randomUUID().toString(),
                transType = request.transType ?: "A",
                transDate = now(),
                transStatus = status,
                responseCode = code,
                responseMessage = text,
                authCode = if (status == "A") "%06d".format(Math.floorMod(controlNumber.hashCode(), 1_000_000)) else "",
                amount = total.amount,
                tip = total.tip,
                cashBack = total.cashBack,
                total = sum,
                cardNumber = if (cash) null else cardNumber.take(6) + "x".repeat(cardNumber.length - 10) + cardNumber.takeLast(4),
                cardBin = if (cash) null else cardNumber.take(6),
                lastFourDigits = if (cash) null else cardNumber.takeLast(4),
                cardBrand = bin?.brand,
                cardProductType = bin?.productType,
                cardIssuingBank = bin?.issuingBank,
                cardHash = if (cash) null else Backend.cardHash(cardNumber),
                paymentMethodId = request.paymentMethodId,
                pendingSignature = request.pendingSignature == true && status == "A",
                storeId = storeId,
                storeBranchId = storeBranchId,
                terminalId = terminalId,
                controlNumber = controlNumber,
                description = request.description
            )
        )
        listener.onSuccess(message(TransactionResponse(transaction)))
    }

    /** Cents of a sale's approved refunds. */
    private fun refundedCents(sale: Transaction): Long = Backend.transactionsOf(sale.storeId!!, null)
        .filter { it.originalTransactionId == sale.transactionId && it.transStatus == "A" }.sumOf { cents(it.total) }

    /** Marks a sale TOTAL or PARTIAL refunded, or not refunded, from its approved refunds. */
    private fun markRefunds(sale: Transaction) {
        val refunded = refundedCents(sale)
        Backend.replaceTransaction(
            sale.copy(
                refundType = when {
                    refunded == 0L -> null
                    refunded >= cents(sale.total) -> RefundType.TOTAL
                    else -> RefundType.PARTIAL
                }
            )
        )
    }

    private fun refund(
        storeId: Long, terminalId: String, request: FinancialTransaction,
        listener: TransactionsService.TransactionsPostServiceListener
    ) {
        val sale = Backend.transactionsOf(storeId, null).firstOrNull { it.transactionId == request.transactionId && Backend.isSale(it) }
            ?: return listener.onError(Backend.error("Sale ${request.transactionId} not found", Backend.NOT_FOUND))
        val total = request.total ?: return listener.onError(Backend.error("The refund amount is required"))
        val sum = total.amount + total.tip + total.cashBack
        val left = cents(sale.total) - refundedCents(sale)
        if (cents(sum) <= 0 || cents(sum) > left) {
            return listener.onError(Backend.error("The refund must be above zero and at most ${left / 100.0}"))
        }
        val controlNumber = controlNumberOf(request, terminalId)
        val refund = post(
            sale.copy(
                transactionId = UUID.randomUUID().toString(),
                transType = "D",
                transDate = now(),
                amount = total.amount,
                tip = total.tip,
                cashBack = total.cashBack,
                total = sum,
                pendingSignature = false,
                terminalId = terminalId,
                controlNumber = controlNumber,
                description = request.description,
                refundType = null,
                originalTransactionId = sale.transactionId
            )
        )
        markRefunds(sale)
        listener.onSuccess(message(TransactionResponse(refund)))
    }

    private fun reverse(
        storeId: Long, storeBranchId: Long, request: FinancialTransaction,
        listener: TransactionsService.TransactionsPostServiceListener
    ) {
        val controlNumber = request.controlNumber
        if (controlNumber.isNullOrBlank()) return listener.onError(Backend.error("controlNumber is required"))
        val posted = Backend.transactionsOf(storeId, storeBranchId).firstOrNull { it.controlNumber == controlNumber }
            ?: return listener.onError(Backend.error("Transaction $controlNumber not found", Backend.NOT_FOUND))
        if (posted.reverseType != null) return listener.onSuccess(message(TransactionResponse(posted)))
        val reversed = posted.copy(transStatus = "V", responseMessage = "REVERSED", reverseType = request.reverseType)
        Backend.replaceTransaction(reversed)
        posted.originalTransactionId?.let { id -> Backend.transactionsOf(storeId, null).first { it.transactionId == id } }
            ?.let { markRefunds(it) }
        listener.onSuccess(message(TransactionResponse(reversed)))
    }

    override fun statusTransaction(
        token: String, storeId: Int, storeBranchId: Int, controlNumber: String,
        listener: TransactionsService.TransactionsStatusServiceListener
    ) {
        Backend.storeRefusal(token, storeId.toLong(), storeBranchId.toLong())?.let { return listener.onError(it) }
        val posted = Backend.transactionsOf(storeId.toLong(), storeBranchId.toLong()).firstOrNull { it.controlNumber == controlNumber }
            ?: return listener.onError(Backend.error("Transaction $controlNumber not found", Backend.NOT_FOUND))
        listener.onSuccess(message(TransactionResponse(posted)))
    }

    override fun getVoucher(
        jwtSession: String, storeId: Long, storeBranchId: Long, transactionId: String,
        listener: TransactionsService.TransactionsGetVoucherServiceListener
    ) {
        Backend.storeRefusal(jwtSession, storeId, storeBranchId)?.let { return listener.onError(it) }
        val posted = Backend.transactionsOf(storeId, storeBranchId).firstOrNull { it.transactionId == transactionId }
            ?: return listener.onError(Backend.error("Transaction $transactionId not found", Backend.NOT_FOUND))
        listener.onSuccess(message(TransactionResponse(posted)))
    }

    override fun sendSignatureImage(
        storeBranchId: Long, storeId: Long, transactionId: String, token: String?, digitalSignature: MultipartBody.Part,
        listener: TransactionsService.SendSignatureImageServiceListener
    ) {
        Backend.storeRefusal(token, storeId, storeBranchId)?.let { return listener.onError(it) }
        val posted = Backend.transactionsOf(storeId, storeBranchId).firstOrNull { it.transactionId == transactionId }
            ?: return listener.onError(Backend.error("Transaction $transactionId not found", Backend.NOT_FOUND))
        val body = digitalSignature.body
        if (body.contentType()?.type != "image") return listener.onError(Backend.error("The signature must be an image"))
        val image = Buffer().also { body.writeTo(it) }.readByteArray()
        if (image.isEmpty()) return listener.onError(Backend.error("The signature image is empty"))
        Backend.signatures[transactionId] = image
        Backend.replaceTransaction(posted.copy(pendingSignature = false))
        listener.onSuccess(message(transactionId, "Signature of ${image.size} bytes saved"))
    }
}
