/*
 * Payment-link groups and orders through PaymentLinkRemoteRepository and PaymentLinkRemoteDataSource
 * against the backend stand-in: customer groups, reading payment orders and their references, and
 * changing orders. Each test works in its own store branch; orders are the links created there.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.android.repository.data.repository.LoginRemoteRepository
import com.fenlebex.android.repository.data.repository.PaymentLinkRemoteRepository
import com.fenlebex.android.repository.domain.CustomError
import com.fenlebex.android.repository.framework.login.LoginRemoteDataSource
import com.fenlebex.repository.io.paymentlinks.add_group.FenlebexCreateGroupRequest
import com.fenlebex.repository.io.paymentlinks.add_group.FenlebexDeleteOrEditClientRequest
import com.fenlebex.repository.io.paymentlinks.add_group.FenlebexEditClientRequest
import com.fenlebex.repository.io.paymentlinks.create.request.CreateLinkRequest
import com.fenlebex.repository.io.paymentlinks.create.request.massive.FenlebexCreateMassiveLinkRequest
import com.fenlebex.repository.io.paymentlinks.customers.Customer
import com.fenlebex.repository.io.paymentlinks.modifyCustomer.FenlebexModifyCustomerToOrderRequest
import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer.FenlebexAddCustomerToGroupRequestResponse
import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer_to_order.FenlebexAddCustomerToOrderRequest
import com.fenlebex.repository.io.paymentlinks.order_groups.create_group.FenlebexCreateGroupRequestResponse
import com.fenlebex.repository.io.paymentlinks.order_groups.group_info.GroupCustomer
import com.fenlebex.repository.io.paymentlinks.update_payment_links.UpdateLinkRequest
import com.fenlebex.repository.io.transaction.FinancialTransaction
import com.fenlebex.repository.io.transaction.Total
import com.fenlebex.repository.servicies.Backend
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: the code's Dispatchers.IO loads Android's main dispatcher, which a plain JVM test
// would leave half-initialised for the Robolectric tests after it.
@RunWith(RobolectricTestRunner::class)
class PaymentOrdersTest {

    /**
     * Each test instance gets its own repository and logs in once in the token initializer. A
     * failed login fails the test at construction.
     */
    private val repository = PaymentLinkRemoteRepository(PaymentLinkRemoteDataSource())
    private val user = Backend.users.first()
    private val token = runBlocking { LoginRemoteRepository(LoginRemoteDataSource()).login(user.userName, user.password).getOrThrow().token }
    private val store = user.storeId
    /**
     * Today's ISO date bounds the range filters and is compared with send dates below.
     */
    private val today = LocalDate.now().toString()

    private fun customer(name: String) = Customer(name, "$name@correo.mx", "5512345678")

    /**
     * Every order created through this helper has an amount of 100.0. Each name becomes one
     * customer.
     */
    private fun link(concept: String, vararg names: String) = CreateLinkRequest(100.0, concept, 1L, names.map { customer(it) })

    /**
     * This reads the code from the CustomError of a failed call. A success makes the cast of null
     * throw, so the test fails.
     */
    private fun code(result: Result<*>) = (result.exceptionOrNull() as CustomError).code

    @Test
    fun customerGroups() = runBlocking {
        val branch = 9201L
        // Two request types both create groups. The second one's result must carry a
        // server-assigned group id and customer id.
        val family = repository.createGroup(token, store, branch, FenlebexCreateGroupRequest("Familia", listOf(customer("ana")))).getOrThrow()
        val school = repository.createGroup(
            token, store, branch, FenlebexCreateGroupRequestResponse("Escuela", listOf(GroupCustomer("eva", "eva@correo.mx", "55")))
        ).getOrThrow()
        assertTrue(school.groupId != null && school.customers.single().customerId != null)
        // Adding "luis" to the family group returns only the newly added customer, hence single.
        val luis = repository.addCustomerToGroup(
            token, store, branch, family.groupId, FenlebexAddCustomerToGroupRequestResponse(listOf(GroupCustomer("luis", "luis@correo.mx", "55")))
        ).getOrThrow().customers.single()

        // Paged groups list in creation order. Familia counts ana and luis, which gives 2.
        assertEquals(listOf("Familia" to 2, "Escuela" to 1), repository.getGroups(token, store, branch).getOrThrow().content.map { it.name to it.totalCustomers })
        assertEquals(listOf("Familia", "Escuela"), repository.getGroupsAllGroups(token, store, branch).getOrThrow().map { it.name })
        val ana = repository.getGroupInfo(token, store, branch, family.groupId).getOrThrow().customers.first()
        // The contact is edited by the customer id taken from the group info.
        repository.editContact(token, store, branch, family.groupId, FenlebexEditClientRequest(ana.customerId!!, "Ana María", "am@correo.mx", "55")).getOrThrow()
        // With the flag true, luis is removed. The returned info shows only the renamed ana, so
        // the earlier edit stuck.
        val info = repository.deleteOrEditeCustomer(token, store, branch, family.groupId, FenlebexDeleteOrEditClientRequest(luis.customerId!!, true)).getOrThrow()
        assertEquals(listOf("Ana María"), info.customers.map { it.name })

        assertEquals(404, code(repository.getGroupInfo(token, store, branch, 999_999L)))
        // A name made only of a space counts as blank and is rejected with code 400.
        assertEquals(400, code(repository.createGroup(token, store, branch, FenlebexCreateGroupRequest(" "))))
    }

    @Test
    fun paymentOrdersAndTheirReferences() = runBlocking {
        val branch = 9202L
        // The concept carries the branch number, so the store-wide search below matches only this
        // order even though other tests use the same store.
        val piano = repository.createNewLink(token, store, branch, link("Piano 9202", "ana", "luis")).getOrThrow()
        val fee = repository.createMassiveLink(token, store, branch, FenlebexCreateMassiveLinkRequest(50.0, "Cuota", 2L, listOf(customer("eva")))).getOrThrow()
        // Page 0 of size 1 holds the massive fee order, which was created second, ahead of piano.
        // That makes 2 orders, one per link even though piano has two customers, and so 2 pages.
        val page = repository.getOrdersByStoreBranchId(token, store, branch, "ALL", 0, 1, today, today, "", "", "", "").getOrThrow()
        assertEquals(fee.externalIds to (2 to 2), page.content.map { it.externalId } to (page.totalElements to page.totalPages))
        // This query spans the whole store, not one branch. The lowercase "piano 9202" still
        // matches, and single asserts one hit.
        val order = repository.getOrdersByStoreId(token, store, "LINK", 0, 10, "", today, "PENDING", "false", "servicios", "piano 9202").getOrThrow().content.single()
        assertEquals(piano.externalId, order.externalId)

        assertEquals(listOf("ana", "luis"), repository.getOrderById(token, store, branch, order.orderId).getOrThrow().order.customers.map { it.name })
        // Each customer of the order has one reference, so two are pending.
        assertEquals(mapOf("PENDING" to 2), repository.getOrderDetail(token, store, branch, order.orderId.toString()).getOrThrow().referencesByStatus)
        // Pages are zero-based, so page 1 with size 1 holds the second reference, which belongs to
        // luis. Two references make 2 pages.
        val references = repository.getReferencesGroup(token, store, branch, order.orderId, 1, 1).getOrThrow()
        val luis = references.content.single().reference
        assertEquals(2 to "luis", references.totalPages to repository.getReferenceDetail(token, store, branch, luis).getOrThrow().customerName)

        repository.resend(token, store, branch, luis, order.orderId.toString(), "PENDING").getOrThrow()
        // After the resend, the order's pending recurrence list holds just luis's entry, dated
        // today.
        val resent = repository.getRecurrenceByOrderId(token, store, branch, order.orderId, 0, 10, "PENDING").getOrThrow().content.single()
        assertEquals(luis to today, resent.reference to resent.sendDate)
        // With "true" in this filter slot after the resend, only the piano order remains in the
        // branch.
        assertEquals(order.orderId, repository.getOrdersByStoreBranchId(token, store, branch, "ALL", 0, 10, "", "", "", "true", "", "").getOrThrow().content.single().orderId)
        assertTrue(repository.checkReturn(token, store, branch, luis, true).getOrThrow().checked)

        // An unknown order id gives 404.
        assertEquals(404, code(repository.getOrderById(token, store, branch, 999_999L)))
        // An unknown reference gives 404.
        assertEquals(404, code(repository.getReferenceDetail(token, store, branch, "PL-none")))
        // Resending an existing reference under an unknown order also gives 404.
        assertEquals(404, code(repository.resend(token, store, branch, luis, "999999", "PENDING")))
    }

    @Test
    fun changingOrders() = runBlocking {
        val branch = 9203L
        val created = repository.createNewLink(token, store, branch, link("Curso", "ana")).getOrThrow()
        // The order id is read back from the only order in the branch, since creating the link
        // returns an external id instead.
        val orderId = repository.getOrdersByStoreBranchId(token, store, branch, "ALL", 0, 10, "", "", "", "", "", "").getOrThrow().content.single().orderId
        // The amount drops from 100.0 to 95.0, compared exactly with a delta of 0.0.
        assertEquals(95.0, repository.updatePaymentLinks(token, store, branch, orderId, UpdateLinkRequest(amount = 95.0)).getOrThrow().amount, 0.0)

        val group = repository.createGroup(token, store, branch, FenlebexCreateGroupRequest("Familia", listOf(customer("eva")))).getOrThrow()
        // The explicit customer "luis" is added first, then the group's "eva", both after the
        // existing "ana".
        val added = repository.addCustomerToOrder(token, store, branch, orderId, FenlebexAddCustomerToOrderRequest(listOf(customer("luis")), group.groupId)).getOrThrow()
        assertEquals(listOf("ana", "luis", "eva"), added.customers.map { it.name })
        // The reference at index 1 is luis's, given the order checked just above.
        val luis = added.customers[1].reference!!
        // The modification is addressed by reference, and luis stays at index 1 under his new
        // name.
        val modified = repository.modifyCustomerToOrder(token, store, branch, orderId, FenlebexModifyCustomerToOrderRequest(luis, "Luis P", "lp@correo.mx", "55")).getOrThrow()
        assertEquals("Luis P", modified.customers[1].name)
        // All three references carry today's send date.
        assertEquals(3, repository.customerPaymentLinksBySendDate(token, store, branch, orderId, today).getOrThrow().size)
        // A null order with a date of "2000-01-01" matches nothing.
        assertTrue(repository.customerPaymentLinksBySendDate(token, store, branch, null, "2000-01-01").getOrThrow().isEmpty())

        // This cancels only luis's reference.
        repository.cancelPaymentLinks(token, store, branch, orderId, null, null, luis, false).getOrThrow()
        assertEquals("CANCELLED", repository.getReferenceDetail(token, store, branch, luis).getOrThrow().status)
        // This second cancel, given ana's reference, leaves all three references cancelled. The
        // count of 3 includes luis's already cancelled one, and the order status turns CANCELLED.
        repository.cancelPaymentLinks(token, store, branch, null, "PENDING", true, added.customers[0].reference!!, true).getOrThrow()
        val detail = repository.getOrderDetail(token, store, branch, orderId.toString()).getOrThrow()
        assertEquals("CANCELLED" to mapOf("CANCELLED" to 3), detail.status to detail.referencesByStatus)

        // Store and branch go in as Int here. The transaction's total of 95.0 becomes the
        // cancellation amount.
        val cancellation = repository.cancelLinkTransaction(
            token, store.toInt(), branch.toInt(), "TERM-1", created.externalId, FinancialTransaction(transactionId = "T-9203", total = Total(95.0))
        ).getOrThrow().transaction!!
        assertEquals("CANCELLED" to 95.0, cancellation.transStatus to cancellation.amount)
        // Looking up the cancellation by its transaction id must return an equal transaction.
        assertEquals(cancellation, repository.cancelPaymentLinksResuspend(token, store, branch, cancellation.transactionId).getOrThrow().transaction)

        // An unknown cancellation id gives 404.
        assertEquals(404, code(repository.cancelPaymentLinksResuspend(token, store, branch, "LC-none")))
        // An unknown order id gives 404.
        assertEquals(404, code(repository.updatePaymentLinks(token, store, branch, 999_999L, UpdateLinkRequest(concept = "x"))))
        // A token that login never issued gives 401, even when the request carries no group id.
        assertEquals(401, code(repository.addCustomerToOrder("jwt.unissued", store, branch, orderId, FenlebexAddCustomerToOrderRequest(listOf(customer("leo"))))))
    }
}
