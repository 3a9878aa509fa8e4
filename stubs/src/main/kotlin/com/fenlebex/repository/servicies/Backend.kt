/*
 * Stand-in for the server behind the backend client library (the real library is the maker's own and
 * not served): the stand-in's one shared in-memory state, seeded in one place. Every stand-in service
 * reads and writes it; nothing leaves the process, nothing is delayed and nothing is persisted.
 * Each part keeps its own section below.
 */
package com.fenlebex.repository.servicies

import com.fenlebex.repository.io.ContactType
import com.fenlebex.repository.io.CustomerContact
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.transaction.Transaction
import com.fenlebex.repository.io.transaction.refund.RefundReason
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object Backend {

    // ---- Errors: what a refused call hands to onError ----

    const val BAD_REQUEST = 400
    const val UNAUTHORIZED = 401
    const val NOT_FOUND = 404

    fun error(message: String, statusCode: Int = BAD_REQUEST) = ErrorResponse(message, statusCode)

    fun unauthorized() = error("Token not issued or expired", UNAUTHORIZED)

    // ---- Paging, shared by every paged answer ----

    fun pageRefusal(page: Int, size: Int) =
        if (page < 0 || size <= 0) error("page must not be negative and size must be positive") else null

    fun <T> List<T>.pageOf(page: Int, size: Int) = drop(page * size).take(size)

    fun totalPages(total: Int, size: Int) = (total + size - 1) / size

    // ---- Directory: the seeded users, API keys, stores and branches, roles and permission codes ----

    class User(
        val userId: Long,
        val userName: String,
        val password: String,
        val storeId: Long,
        val storeBranchId: Long,
        val roles: List<String>,
        val permissions: List<String>
    )

    class ApiKey(val apiKey: String, val storeId: Long, val storeBranchId: Long)

    val users: List<User> = listOf(
        User(
            userId = 1001L,
            userName = "cajero@fenlebex.mx",
            password = "Fenlebex#2024",
            storeId = 501L,
            storeBranchId = 7001L,
            roles = listOf("ROLE_ADMIN", "ROLE_CASHIER"),
            permissions = listOf("ak_trtv") // REPRINT granted; SELECT_TICKET_COPY_ON_PRINT (ak_trtctv) not
        )
    )

    val apiKeys: Map<String, ApiKey> = listOf(
        ApiKey("ak_live_5f3c9e21d4b84a07", storeId = 501L, storeBranchId = 7001L)
    ).associateBy { it.apiKey }

    fun userByName(userName: String): User? = users.firstOrNull { it.userName == userName }

    fun userById(userId: Long): User? = users.firstOrNull { it.userId == userId }

    // ---- Sessions: token and refresh token pairs issued at sign-in, keyed by token ----

    const val SESSION_MILLIS = 60 * 60 * 1000L

    class Session(val token: String, val refreshToken: String, val user: User, val expiresAt: Long)

    private val sessions = ConcurrentHashMap<String, Session>()

    fun issueSession(user: User): Session {
        val session = Session(
            token = "jwt.${user.userId}.${UUID.randomUUID()}",
            refreshToken = "rt.${UUID.randomUUID()}",
            user = user,
            expiresAt = System.currentTimeMillis() + SESSION_MILLIS
        )
        sessions[session.token] = session
        return session
    }

    fun sessionOf(token: String): Session? =
        sessions[token]?.takeIf { it.expiresAt > System.currentTimeMillis() }

    /** The signed-in user a token was issued to, or null when the stand-in never issued it. */
    fun userOf(token: String): User? = sessionOf(token)?.user

    /** Trades an issued pair for a new one; the old token stops being valid. */
    fun refresh(token: String, refreshToken: String): Session? {
        val session = sessions[token]?.takeIf { it.refreshToken == refreshToken } ?: return null
        sessions.remove(token)
        return issueSession(session.user)
    }

    // ---- Card transactions, vouchers, reports and refunds: the BIN directory, refund
    // ---- reasons and customer contacts (seeded here), provisioned terminals, posted transactions, signatures ----

    const val CONFLICT = 409

    /** A card sale is declined (response code 51) when its total is above this. */
    const val CARD_LIMIT = 10_000.0

    /** paymentMethodId of a cash sale; every other id is a card sale. */
    const val CASH_PAYMENT_METHOD = 4

    class Bin(val bin: String, val issuingBank: String, val product: String, val productType: String, val brand: String)

    val bins: Map<String, Bin> = listOf(
        Bin("413098", "AFIRME", "VISA ELECTRON", "D", "VISA"),
        Bin("547015", "BANORTE", "MASTERCARD ORO", "C", "MASTERCARD"),
        Bin("376701", "AMERICAN EXPRESS", "AMEX GOLD", "C", "AMEX")
    ).associateBy { it.bin }

    val refundReasons: List<RefundReason> = listOf(
        RefundReason(1, "Mercancía devuelta"),
        RefundReason(2, "Cargo duplicado"),
        RefundReason(3, "Monto incorrecto")
    )

    /** The hash a card number is known by: the first 32 hex digits of its SHA-256. */
    fun cardHash(cardNumber: String): String =
        java.security.MessageDigest.getInstance("SHA-256").digest(cardNumber.toByteArray())
            .joinToString("") { "%02X".format(it) }.take(32)

    /** Contacts vouchers were sent to, kept under the hash of the card they were paid with. */
    val customerContacts: Map<String, List<CustomerContact>> = mapOf(
        cardHash("4130980000000738") to listOf(
            CustomerContact("ana.lopez@correo.mx", ContactType.EMAIL),
            CustomerContact("5512345678", ContactType.PHONE)
        )
    )

    /** Provisioned terminals: terminalId to the store and branch it serves. */
    val terminals = ConcurrentHashMap<String, Pair<Long, Long>>()

    /** Posted transactions, oldest first; a change replaces the entry. */
    val transactions: MutableList<Transaction> = java.util.Collections.synchronizedList(mutableListOf())

    /** Signature images by transactionId. */
    val signatures = ConcurrentHashMap<String, ByteArray>()

    /** The refusal of a call on a store's (and branch's) data, or null: the token must be issued to its user. */
    fun storeRefusal(token: String?, storeId: Long?, storeBranchId: Long?): ErrorResponse? {
        val user = token?.let { userOf(it) } ?: return unauthorized()
        if (storeId != user.storeId || (storeBranchId != null && storeBranchId != user.storeBranchId)) {
            return error("Store or branch not found", NOT_FOUND)
        }
        return null
    }

    fun transactionsOf(storeId: Long, storeBranchId: Long?): List<Transaction> = synchronized(transactions) {
        transactions.filter { it.storeId == storeId && (storeBranchId == null || it.storeBranchId == storeBranchId) }
    }

    fun replaceTransaction(transaction: Transaction) = synchronized(transactions) {
        transactions[transactions.indexOfFirst { it.transactionId == transaction.transactionId }] = transaction
    }

    /** A date within from..to (as text; a date-only bound covers its whole day); a blank bound is open. */
    fun inRange(date: String?, from: String, to: String): Boolean = date != null &&
        (from.isBlank() || date.take(from.length) >= from) && (to.isBlank() || date.take(to.length) <= to)

    /** Whether the search is blank or found in the transaction's description or last four digits. */
    fun searched(search: String, transaction: Transaction) = search.isBlank() ||
        listOf(transaction.description, transaction.lastFourDigits).any { it?.contains(search, ignoreCase = true) == true }

    /** Approved sales that were not reversed. */
    fun isSale(transaction: Transaction) = transaction.transType == "A" && transaction.transStatus == "A"

    // ---- Payment links: links, their customers' references and comments; categories and plugin settings ----

    class Category(val id: Long, val name: String)

    val categories: List<Category> = listOf(Category(1L, "Servicios"), Category(2L, "Productos"), Category(3L, "Colegiaturas"))

    class PluginSettings(val storeId: Long, val pluginId: Long, val settings: Map<String, String>)

    val pluginSettings: List<PluginSettings> = listOf(
        PluginSettings(501L, 2L, mapOf("paymentLinks" to "enabled", "linkExpirationDays" to "7", "currency" to "MXN")),
        PluginSettings(501L, 5L, mapOf("recurringOrders" to "enabled", "maxRecurrences" to "12"))
    )

    class LinkReference(val reference: String, val externalId: String, var name: String, var email: String, var phone: String) {
        @Volatile var status: String = "PENDING"
        val comments: MutableList<String> = mutableListOf()
    }

    class PaymentLink(
        val orderId: Long,
        val externalId: String,
        val storeId: Long,
        val storeBranchId: Long,
        val orderType: String,
        var amount: Double,
        var concept: String,
        val categoryId: Long,
        val createdAt: java.time.LocalDate,
        val references: MutableList<LinkReference>
    ) {
        @Volatile var status: String = "PENDING"
        val comments: MutableList<String> = mutableListOf()
    }

    /** Links by externalId, and the references of their customers by reference id. */
    val links = ConcurrentHashMap<String, PaymentLink>()
    val linkReferences = ConcurrentHashMap<String, LinkReference>()

    /** Firebase tokens subscribed to each store branch's link notifications. */
    val firebaseTokens = ConcurrentHashMap<Long, MutableSet<String>>()

    private val linkSequence = java.util.concurrent.atomic.AtomicLong(0)

    /** The next link's orderId; its externalId is "PL-" and the orderId in six digits. */
    fun nextLinkNumber(): Long = linkSequence.incrementAndGet()

    /** The link of a store branch with that externalId, or null when that branch has none. */
    fun linkOf(storeId: Long, storeBranchId: Long, externalId: String): PaymentLink? =
        links[externalId]?.takeIf { it.storeId == storeId && it.storeBranchId == storeBranchId }

    // ---- Payment orders and customer groups: an order is a stored payment link (above);
    // ---- here the customer groups, the later sends of references, checked returns and cancelled link payments ----

    class GroupCustomer(val customerId: Long, @Volatile var name: String, @Volatile var email: String, @Volatile var phone: String)

    class CustomerGroup(val groupId: Long, val storeId: Long, val storeBranchId: Long, val name: String) {
        val customers: MutableList<GroupCustomer> = java.util.concurrent.CopyOnWriteArrayList()
    }

    /** One send of a reference on a day; a link's first sends are its creation, later ones are kept here. */
    class Send(val reference: String, val sendDate: java.time.LocalDate, @Volatile var status: String)

    val groups = ConcurrentHashMap<Long, CustomerGroup>()

    /** The later sends of the references of each link, by the link's externalId. */
    val resends = ConcurrentHashMap<String, MutableList<Send>>()

    /** Whether the customer's return from a reference's payment was checked, by reference id. */
    val checkedReturns = ConcurrentHashMap<String, Boolean>()

    /** The cancellations of link payments, by their transactionId. */
    val linkCancellations = ConcurrentHashMap<String, Transaction>()

    private val groupSequence = java.util.concurrent.atomic.AtomicLong(0)
    private val groupCustomerSequence = java.util.concurrent.atomic.AtomicLong(0)
    private val linkCancellationSequence = java.util.concurrent.atomic.AtomicLong(0)

    fun nextGroupId(): Long = groupSequence.incrementAndGet()

    fun nextGroupCustomerId(): Long = groupCustomerSequence.incrementAndGet()

    fun nextLinkCancellationId(): String = "LC-%06d".format(linkCancellationSequence.incrementAndGet())

    /** The group of a store branch with that id, or null when that branch has none. */
    fun groupOf(storeId: Long, storeBranchId: Long, groupId: Long): CustomerGroup? =
        groups[groupId]?.takeIf { it.storeId == storeId && it.storeBranchId == storeBranchId }

    /** The order (link) of a store branch with that id, or null when that branch has none. */
    fun orderOf(storeId: Long, storeBranchId: Long, orderId: Long): PaymentLink? =
        links.values.firstOrNull { it.orderId == orderId && it.storeId == storeId && it.storeBranchId == storeBranchId }
}
