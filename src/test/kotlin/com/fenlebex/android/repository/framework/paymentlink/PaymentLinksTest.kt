/*
 * Payment-link jobs through PaymentLinkRemoteRepository and PaymentLinkRemoteDataSource against the
 * backend stand-in: creating and listing links, cancelling, deleting, customers, comments, Firebase
 * subscription, indicators, plugin settings, categories, preview and dates. Each test works in its
 * own store branch, so the links of one never reach another.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.android.repository.data.repository.LoginRemoteRepository
import com.fenlebex.android.repository.data.repository.PaymentLinkRemoteRepository
import com.fenlebex.android.repository.domain.CustomError
import com.fenlebex.android.repository.framework.login.LoginRemoteDataSource
import com.fenlebex.repository.io.paymentlinks.comment.CommentRequest
import com.fenlebex.repository.io.paymentlinks.comment.CommentRequestV1
import com.fenlebex.repository.io.paymentlinks.create.preview.FenlebexPaymentLinkPreviewRequest
import com.fenlebex.repository.io.paymentlinks.create.request.CreateLinkRequest
import com.fenlebex.repository.io.paymentlinks.create.request.massive.FenlebexCreateMassiveLinkRequest
import com.fenlebex.repository.io.paymentlinks.customers.Customer
import com.fenlebex.repository.io.paymentlinks.dates.FenlebexGetDatesRequest
import com.fenlebex.repository.io.paymentlinks.indicators.IndicatorsByMonthResponse
import com.fenlebex.repository.io.paymentlinks.indicators.IndicatorsResponse
import com.fenlebex.repository.io.paymentlinks.subscribe.SubscribeFirebaseTokenRequest
import com.fenlebex.repository.servicies.Backend
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: the code's Dispatchers.IO loads Android's main dispatcher, which a plain JVM test
// would leave half-initialised for the Robolectric tests after it.
@RunWith(RobolectricTestRunner::class)
class PaymentLinksTest {

    /**
     * Each test instance builds its own repository on a fresh remote data source.
     */
    private val repository = PaymentLinkRemoteRepository(PaymentLinkRemoteDataSource())
    private val user = Backend.users.first()
    /**
     * Login suspends, so the field initializer blocks on it once per test instance. getOrThrow
     * makes a failed login fail the test at construction.
     */
    private val token = runBlocking { LoginRemoteRepository(LoginRemoteDataSource()).login(user.userName, user.password).getOrThrow().token }
    private val store = user.storeId
    /**
     * LocalDate.toString gives the ISO form, such as 2030-01-31, and tests pass it as both ends of
     * a date range to cover only today.
     */
    private val today = LocalDate.now().toString()

    private fun customer(name: String) = Customer(name, "$name@correo.mx", "5512345678")

    /**
     * Every customer name given becomes one Customer in the request.
     */
    private fun link(amount: Double, concept: String, vararg names: String) = CreateLinkRequest(amount, concept, 1L, names.map { customer(it) })

    @Test
    fun createsLinksAndListsThemByPageDatesAndOptions() = runBlocking {
        val branch = 9101L
        val single = repository.createNewLink(token, store, branch, link(100.0, "Piano", "ana")).getOrThrow()
        val v1 = repository.createNewLinkV1(token, store, branch, link(250.0, "Guitarra", "luis")).getOrThrow()
        val massive = repository.createMassiveLink(
            token, store, branch, FenlebexCreateMassiveLinkRequest(50.0, "Cuota", 2L, listOf(customer("eva"), customer("leo")))
        ).getOrThrow()
        // The massive request lists two customers, and it yields two external ids.
        assertEquals(2, massive.externalIds.size)

        // Page 0 of size 2, sorted by amount descending, holds the 250 and 100 links. The two 50
        // massive links fall to page 2.
        val page = repository.getLinks(token, store, branch, 0, 2, "amount,desc", today, today, emptyMap()).getOrThrow()
        assertEquals(listOf(v1.externalId, single.externalId), page.content.map { it.externalId })
        // There are 1 + 1 + 2 = 4 links, and 4 split into pages of 2 gives 2 pages.
        assertEquals(4 to 2, page.totalElements to page.totalPages)
        // The lowercase "cuota" still finds the concept "Cuota", and the result keeps the massive
        // links in creation order.
        val search = repository.getLinks(token, store, branch, 0, 10, "createdAt", today, today, mapOf("search" to "cuota")).getOrThrow()
        assertEquals(massive.externalIds, search.content.map { it.externalId })
        val yesterday = LocalDate.now().minusDays(1).toString()
        // A range of yesterday only excludes everything created today. The empty sort string is
        // also accepted.
        assertTrue(repository.getLinks(token, store, branch, 0, 10, "", yesterday, yesterday, emptyMap()).getOrThrow().content.isEmpty())

        // A token that login never issued is rejected with code 401. If the call succeeded, the
        // cast of null would throw and fail the test.
        val unissued = repository.createNewLink("jwt.unissued", store, branch, link(100.0, "Piano", "ana")).exceptionOrNull() as CustomError
        assertEquals(401, unissued.code)
    }

    @Test
    fun cancelsDeletesAndCommentsOnALinkAndItsCustomers() = runBlocking {
        val branch = 9102L
        val created = repository.createNewLink(token, store, branch, link(120.0, "Clases", "ana", "luis")).getOrThrow()
        // Customers come back sorted by name, so "ana" comes before "luis".
        val customers = repository.getCustomers(token, store, branch, created.externalId, 0, 10, "name", "").getOrThrow().customers
        assertEquals(listOf("ana", "luis"), customers.map { it.name })

        // This comment is addressed by one customer's reference, but the returned detail is the
        // link itself with its comment list.
        val detail = repository.setComment(token, store, branch, customers.first().reference!!, CommentRequest("Paga el viernes")).getOrThrow()
        assertEquals(created.externalId to listOf("Paga el viernes"), detail.externalId to detail.comments)
        // The V1 comment is addressed by the link's external id instead.
        assertTrue(repository.setCommentV1(token, store, branch, created.externalId, CommentRequestV1("Recordar")).isSuccess)
        assertTrue(repository.cancelLink(token, store, branch, created.externalId).isSuccess)
        // single asserts that the branch holds exactly this one link. The listed link carries only
        // the V1 comment.
        val listed = repository.getLinks(token, store, branch, 0, 10, "", today, today, emptyMap()).getOrThrow().content.single()
        assertEquals("CANCELLED" to listOf("Recordar"), listed.status to listed.comments)

        assertTrue(repository.deleteLink(token, store, branch, created.externalId).isSuccess)
        // After deletion, looking up the link's customers fails with code 404.
        assertEquals(404, (repository.getCustomers(token, store, branch, created.externalId, 0, 10, "name", "").exceptionOrNull() as CustomError).code)
        // Cancelling a deleted link fails as well.
        assertTrue(repository.cancelLink(token, store, branch, created.externalId).isFailure)

        assertTrue(repository.subscribeFirebaseToken(token, store, branch, SubscribeFirebaseTokenRequest("fcm-9102")).isSuccess)
        // Tokens are recorded per branch in a set.
        assertEquals(setOf("fcm-9102"), Backend.firebaseTokens[branch])
    }

    @Test
    fun indicatorsAreComputedFromTheStoredLinks() = runBlocking {
        val branch = 9103L
        repository.createNewLink(token, store, branch, link(100.0, "Piano", "ana")).getOrThrow()
        val cancelled = repository.createNewLinkV1(token, store, branch, link(40.0, "Libro", "luis")).getOrThrow()
        repository.createMassiveLink(token, store, branch, FenlebexCreateMassiveLinkRequest(10.0, "Cuota", 2L, listOf(customer("eva")))).getOrThrow()
        // Cancelling the 40.0 link leaves the 100.0 link and the massive 10.0 link pending.
        repository.cancelLink(token, store, branch, cancelled.externalId).getOrThrow()

        // 140.0 is 100 + 40, the two single links, so the massive 10.0 link is not counted under
        // "LINK". The cancelled link still counts toward the total.
        assertEquals(IndicatorsResponse(2, 140.0, 1, 1), repository.getIndicators(token, store, branch, today, today, "LINK").getOrThrow())
        val v1 = repository.getIndicatorsV1(token, store, branch, today, today).getOrThrow()
        // By status across all three links, two are pending (100 and 10) and one is cancelled
        // (40).
        assertEquals(mapOf("PENDING" to 2, "CANCELLED" to 1), v1.countByStatus)
        assertEquals(
            listOf(IndicatorsByMonthResponse(YearMonth.now().toString(), 3, 150.0)),
            repository.getIndicatorsByMonth(token, store, branch, today, "ALL", true).getOrThrow()
        )
    }

    @Test
    fun pluginSettingsCategoriesPreviewAndDates() = runBlocking {
        val branch = 9104L
        // Plugin 2 is expected to give the settings of the first entry in Backend.pluginSettings.
        assertEquals(Backend.pluginSettings.first().settings, repository.getPluginsStore(token, store, 2L).getOrThrow().settings)
        val plugin5 = repository.getPluginsStore(token, store, 5L).getOrThrow()
        assertEquals(5L, plugin5.pluginId)
        // Plugin 5 is matched by its id, not by its position in the list.
        assertEquals(Backend.pluginSettings.first { it.pluginId == 5L }.settings, plugin5.settings)
        // An id with no settings entry makes the call fail.
        assertTrue(repository.getPluginsStore(token, store, 9L).isFailure)
        // Category names come back in the same order as Backend holds them.
        assertEquals(Backend.categories.map { it.name }, repository.getCategories(token).getOrThrow().map { it.name })

        val preview = repository.getPaymentLinkPreview(token, store, branch, FenlebexPaymentLinkPreviewRequest(99.5, "Taller", 2L, "Ana")).getOrThrow()
        assertEquals("Productos", preview.category)
        // The message includes the customer's name and the amount with two decimals, so 99.5 is
        // shown as "$99.50".
        assertTrue(preview.message.contains("Ana") && preview.message.contains("$99.50"))
        val dates = repository.getDates(token, store, branch, FenlebexGetDatesRequest("2024-01-31", "MONTHLY", 3)).getOrThrow()
        // Each monthly date keeps the start date's day 31 and is clamped to the month's length.
        // February 2024 is a leap month, so it ends on the 29th, and March goes back to the 31st
        // instead of following on from the 29th.
        assertEquals(listOf("2024-01-31", "2024-02-29", "2024-03-31"), dates.dates)
    }
}
