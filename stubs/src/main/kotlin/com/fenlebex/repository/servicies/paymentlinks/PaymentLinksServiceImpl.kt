/*
 * Stand-in for the backend client library's payment-links service (the real library is the maker's
 * own and not served). Every call checks its token and fields against Backend's in-memory state,
 * works the state, and answers at once through its listener: onError with an ErrorResponse for a
 * call the backend would refuse, onSuccess with a Retrofit Response built from what it computed.
 * No network, no delay, no persistence.
 */
package com.fenlebex.repository.servicies.paymentlinks

import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.MessageEmpty
import com.fenlebex.repository.io.paymentlinks.comment.CommentRequest
import com.fenlebex.repository.io.paymentlinks.create.CategoryResponse
import com.fenlebex.repository.io.paymentlinks.create.preview.FenlebexPaymentLinkPreviewRequest
import com.fenlebex.repository.io.paymentlinks.create.preview.FenlebexPaymentLinkPreviewResponse
import com.fenlebex.repository.io.paymentlinks.create.request.CreateLinkRequest
import com.fenlebex.repository.io.paymentlinks.create.request.massive.FenlebexCreateMassiveLinkRequest
import com.fenlebex.repository.io.paymentlinks.create.response.CreateLinkResponse
import com.fenlebex.repository.io.paymentlinks.customers.Customer
import com.fenlebex.repository.io.paymentlinks.customers.CustomersResponse
import com.fenlebex.repository.io.paymentlinks.dates.FenlebexGetDatesRequest
import com.fenlebex.repository.io.paymentlinks.dates.FenlebexGetDatesResponse
import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexReferenceDetailResponse
import com.fenlebex.repository.io.paymentlinks.get_links.GetLinksResponse
import com.fenlebex.repository.io.paymentlinks.get_links.PaymentLink
import com.fenlebex.repository.io.paymentlinks.indicators.IndicatorsByMonthResponse
import com.fenlebex.repository.io.paymentlinks.indicators.IndicatorsResponse
import com.fenlebex.repository.io.paymentlinks.indicators.IndicatorsResponseV1
import com.fenlebex.repository.io.paymentlinks.plugins.SettingsResponse
import com.fenlebex.repository.io.paymentlinks.add_group.Content
import com.fenlebex.repository.io.paymentlinks.add_group.FenlebexCreateGroupRequest
import com.fenlebex.repository.io.paymentlinks.add_group.FenlebexDeleteOrEditClientRequest
import com.fenlebex.repository.io.paymentlinks.add_group.FenlebexEditClientRequest
import com.fenlebex.repository.io.paymentlinks.add_group.FenlebexGroupResponse
import com.fenlebex.repository.io.paymentlinks.check_return.FenlebexCheckReturnResponse
import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexOrderDetailResponse
import com.fenlebex.repository.io.paymentlinks.modifyCustomer.FenlebexModifyCustomerToOrderRequest
import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer.FenlebexAddCustomerToGroupRequestResponse
import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer_to_order.FenlebexAddCustomerToOrderRequest
import com.fenlebex.repository.io.paymentlinks.order_groups.create_group.FenlebexCreateGroupRequestResponse
import com.fenlebex.repository.io.paymentlinks.order_groups.group_info.FenlebexGroupInfoResponse
import com.fenlebex.repository.io.paymentlinks.order_groups.group_info.GroupCustomer
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Group
import com.fenlebex.repository.io.paymentlinks.payment_orders.FenlebexOrdersResponse
import com.fenlebex.repository.io.paymentlinks.payment_orders.Order
import com.fenlebex.repository.io.paymentlinks.payment_orders.order_by_id.FenlebexOrderByIdResponse
import com.fenlebex.repository.io.paymentlinks.payment_orders.recurrenceByOrderId.FenlebexRecurrenceByOrderIdResponse
import com.fenlebex.repository.io.paymentlinks.payment_orders.recurrenceByOrderId.Recurrence
import com.fenlebex.repository.io.paymentlinks.referencesGroup.FenlebexReferencesGroupResponse
import com.fenlebex.repository.io.paymentlinks.sendDate.CustomerPaymentLinksResponse
import com.fenlebex.repository.io.paymentlinks.update_payment_links.FenlebexUpdatePaymentLinkResponse
import com.fenlebex.repository.io.paymentlinks.update_payment_links.UpdateLinkRequest
import com.fenlebex.repository.io.transaction.FinancialTransaction
import com.fenlebex.repository.io.transaction.Transaction
import com.fenlebex.repository.io.transaction.TransactionResponse
import com.fenlebex.repository.servicies.Backend
import com.fenlebex.repository.servicies.Backend.pageOf
import com.fenlebex.repository.servicies.Backend.pageRefusal
import com.fenlebex.repository.servicies.Backend.totalPages
import retrofit2.Response
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeParseException
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class PaymentLinksServiceImpl : PaymentLinksService {

    companion object {
        @JvmField
        val INSTANCE = PaymentLinksServiceImpl()
    }

    /** The refusal for a call, or null when the token was issued and no required field is blank. */
    private fun refusal(token: String, vararg fields: String?): ErrorResponse? = when {
        Backend.userOf(token) == null -> Backend.unauthorized()
        fields.any { it.isNullOrBlank() } -> Backend.error("A required field is blank")
        else -> null
    }

    private fun <T> message(data: T): Response<Message<T>> = Response.success(Message(data))

    // ---- links, comments, customers, indicators and settings ----

    /** Hands a refusal to the listener; true when the call was refused. */
    private fun PaymentLinksService.Listener.refuses(error: ErrorResponse?): Boolean {
        if (error != null) onError(error)
        return error != null
    }

    private fun unknown(what: String, id: Any?) = Backend.error("Unknown $what $id", Backend.NOT_FOUND)

    /** The days the texts name (yyyy-MM-dd), or null when one is not such a day. */
    private fun days(vararg texts: String): List<LocalDate>? =
        try { texts.map { LocalDate.parse(it) } } catch (e: DateTimeParseException) { null }

    /** The links of a store branch created within the days and of the order type (ALL for every type). */
    private fun linksOf(storeId: Long, storeBranchId: Long, days: ClosedRange<LocalDate>, orderType: String) =
        Backend.links.values.filter {
            it.storeId == storeId && it.storeBranchId == storeBranchId && it.createdAt in days &&
                (orderType == "ALL" || it.orderType == orderType)
        }

    private fun linkRefusal(token: String, amount: Double, concept: String, categoryId: Long, customers: List<Customer>) =
        refusal(token, concept, *customers.map { it.name }.toTypedArray()) ?: when {
            amount <= 0.0 -> Backend.error("The amount must be greater than zero")
            Backend.categories.none { it.id == categoryId } -> Backend.error("Unknown category $categoryId", Backend.NOT_FOUND)
            customers.isEmpty() -> Backend.error("A link needs at least one customer")
            customers.any { it.email.isBlank() && it.phone.isBlank() } -> Backend.error("A customer needs an email or a phone")
            else -> null
        }

    /** Stores a new link of a store branch, giving each of its customers a reference. */
    private fun storeLink(
        storeId: Long, storeBranchId: Long, orderType: String, amount: Double, concept: String, categoryId: Long, customers: List<Customer>
    ): Backend.PaymentLink {
        val orderId = Backend.nextLinkNumber()
        val externalId = "PL-%06d".format(orderId)
        val references = customers.mapIndexedTo(mutableListOf()) { index, customer ->
            Backend.LinkReference("$externalId-${index + 1}", externalId, customer.name, customer.email, customer.phone)
        }
        val link = Backend.PaymentLink(orderId, externalId, storeId, storeBranchId, orderType, amount, concept, categoryId, LocalDate.now(), references)
        references.forEach { Backend.linkReferences[it.reference] = it }
        Backend.links[externalId] = link
        return link
    }

    private fun Backend.PaymentLink.customers() = references.map { Customer(it.name, it.email, it.phone, it.reference) }

    private fun Backend.PaymentLink.created() =
        CreateLinkResponse(externalId, "https://links.stand-in.local/$externalId", amount, concept, status, createdAt.toString(), customers())

    override fun createNewLink(token: String, storeId: Long, storeBranchId: Long, request: CreateLinkRequest, listener: PaymentLinksService.CreateLinksRequestListener) {
        if (listener.refuses(linkRefusal(token, request.amount, request.concept, request.categoryId, request.customers))) return
        listener.onSuccess(message(storeLink(storeId, storeBranchId, "LINK", request.amount, request.concept, request.categoryId, request.customers).created()))
    }

    override fun createNewLinkV1(token: String, storeId: Long, storeBranchId: Long, request: CreateLinkRequest, listener: PaymentLinksService.CreateLinksRequestListenerV1) {
        if (listener.refuses(linkRefusal(token, request.amount, request.concept, request.categoryId, request.customers))) return
        listener.onSuccess(message(storeLink(storeId, storeBranchId, "LINK", request.amount, request.concept, request.categoryId, request.customers).created()))
    }

    /** One link per customer; the answer is the request with the new links' externalIds, in the customers' order. */
    override fun createMassiveLink(token: String, storeId: Long, storeBranchId: Long, request: FenlebexCreateMassiveLinkRequest, listener: PaymentLinksService.CreateMassiveLinkListener) {
        if (listener.refuses(linkRefusal(token, request.amount, request.concept, request.categoryId, request.customers))) return
        val externalIds = request.customers.map {
            storeLink(storeId, storeBranchId, "MASSIVE", request.amount, request.concept, request.categoryId, listOf(it)).externalId
        }
        listener.onSuccess(message(request.copy(externalIds = externalIds)))
    }

    /** sort is "field" or "field,desc" (createdAt, amount or concept); options filter by "status" and by "search" in the concept. */
    override fun getLinks(token: String, storeId: Long, storeBranchId: Long, page: Int, size: Int, sort: String, from: String, to: String, options: Map<*, *>, listener: PaymentLinksService.GetLinksListener) {
        val days = days(from, to)
        val comparator = when (sort.substringBefore(',')) {
            "", "createdAt" -> compareBy<Backend.PaymentLink> { it.createdAt }
            "amount" -> compareBy { it.amount }
            "concept" -> compareBy { it.concept }
            else -> null
        }?.thenBy { it.externalId }
        if (listener.refuses(refusal(token, from, to)
                ?: (if (days == null) Backend.error("Dates must be yyyy-MM-dd") else null)
                ?: pageRefusal(page, size)
                ?: if (comparator == null) Backend.error("Unknown sort $sort") else null)) return
        val status = options["status"]?.toString()
        val search = options["search"]?.toString()
        val selected = linksOf(storeId, storeBranchId, days!![0]..days[1], "ALL")
            .filter { (status == null || it.status == status) && (search == null || it.concept.contains(search, ignoreCase = true)) }
            .sortedWith(if (sort.endsWith(",desc")) comparator!!.reversed() else comparator!!)
        val content = selected.pageOf(page, size).map {
            PaymentLink(it.externalId, it.amount, it.concept, it.categoryId, it.orderType, it.status, it.createdAt.toString(), it.comments.toList())
        }
        listener.onSuccess(message(GetLinksResponse(content, page, size, selected.size, totalPages(selected.size, size))))
    }

    override fun cancelLink(token: String, storeId: Long, storeBranchId: Long, externalId: String, listener: PaymentLinksService.CancelLinkListener) {
        val link = Backend.linkOf(storeId, storeBranchId, externalId)
        if (listener.refuses(refusal(token, externalId) ?: if (link == null) unknown("payment link", externalId) else null)) return
        link!!.status = "CANCELLED"
        listener.onSuccess(Response.success(MessageEmpty("Payment link $externalId cancelled")))
    }

    override fun deleteLink(token: String, storeId: Long, storeBranchId: Long, externalId: String, listener: PaymentLinksService.DeleteLinkListener) {
        val link = Backend.linkOf(storeId, storeBranchId, externalId)
        if (listener.refuses(refusal(token, externalId) ?: if (link == null) unknown("payment link", externalId) else null)) return
        Backend.links.remove(externalId)
        link!!.references.forEach { Backend.linkReferences.remove(it.reference) }
        listener.onSuccess(Response.success(MessageEmpty("Payment link $externalId deleted")))
    }

    override fun getCutomers(token: String, storeId: Long, storeBranchId: Long, externalId: String, listener: PaymentLinksService.CustomersListener) {
        val link = Backend.linkOf(storeId, storeBranchId, externalId)
        if (listener.refuses(refusal(token, externalId) ?: if (link == null) unknown("payment link", externalId) else null)) return
        listener.onSuccess(message(CustomersResponse(externalId, link!!.customers())))
    }

    override fun subscribeFirebaseToken(token: String, storeId: Long, storeBranchId: Long, firebaseToken: String, listener: PaymentLinksService.SubscribeListener) {
        if (listener.refuses(refusal(token, firebaseToken))) return
        Backend.firebaseTokens.getOrPut(storeBranchId) { ConcurrentHashMap.newKeySet() }.add(firebaseToken)
        listener.onSuccess(Response.success(MessageEmpty("Firebase token subscribed to branch $storeBranchId")))
    }

    override fun setComment(token: String, storeId: Long, storeBranchId: Long, referenceId: String, request: CommentRequest?, listener: PaymentLinksService.CommentListener) {
        val reference = Backend.linkReferences[referenceId]
        val link = reference?.let { Backend.linkOf(storeId, storeBranchId, it.externalId) }
        if (listener.refuses(refusal(token, referenceId, request?.comment)
                ?: if (link == null) Backend.error("Unknown reference $referenceId", Backend.NOT_FOUND) else null)) return
        reference!!.comments.add(request!!.comment)
        listener.onSuccess(message(
            FenlebexReferenceDetailResponse(referenceId, link!!.externalId, reference.name, link.amount, link.status, reference.comments.toList())
        ))
    }

    override fun setCommentV1(token: String, storeId: Long, storeBranchId: Long, externalId: String, comment: String, listener: PaymentLinksService.CommentListenerV1) {
        val link = Backend.linkOf(storeId, storeBranchId, externalId)
        if (listener.refuses(refusal(token, externalId, comment) ?: if (link == null) unknown("payment link", externalId) else null)) return
        link!!.comments.add(comment)
        listener.onSuccess(Response.success(MessageEmpty("Comment saved on payment link $externalId")))
    }

    override fun getIndicators(token: String, storeId: Long, storeBranchId: Long, from: String, to: String, orderType: String, listener: PaymentLinksService.GetIndicatorsListener) {
        val days = days(from, to)
        if (listener.refuses(refusal(token, from, to, orderType) ?: if (days == null) Backend.error("Dates must be yyyy-MM-dd") else null)) return
        val links = linksOf(storeId, storeBranchId, days!![0]..days[1], orderType)
        listener.onSuccess(message(IndicatorsResponse(
            links.size, links.sumOf { it.amount }, links.count { it.status == "PENDING" }, links.count { it.status == "CANCELLED" }
        )))
    }

    override fun getIndicatorsV1(token: String, storeId: Long, storeBranchId: Long, from: String, to: String, listener: PaymentLinksService.GetIndicatorsListenerV1) {
        val days = days(from, to)
        if (listener.refuses(refusal(token, from, to) ?: if (days == null) Backend.error("Dates must be yyyy-MM-dd") else null)) return
        val byStatus = linksOf(storeId, storeBranchId, days!![0]..days[1], "ALL").groupBy { it.status }
        listener.onSuccess(message(IndicatorsResponseV1(byStatus.mapValues { it.value.size }, byStatus.mapValues { it.value.sumOf { link -> link.amount } })))
    }

    /** The links created from the day on, summed by month (yyyy-MM) when isMonth, else by day, in order. */
    override fun getIndicatorsByMonth(token: String, storeId: Long, storeBranchId: Long, from: String, orderType: String, isMonth: Boolean, listener: PaymentLinksService.GetIndicatorsByMonthListener) {
        val days = days(from)
        if (listener.refuses(refusal(token, from, orderType) ?: if (days == null) Backend.error("Dates must be yyyy-MM-dd") else null)) return
        val periods = linksOf(storeId, storeBranchId, days!![0]..LocalDate.MAX, orderType)
            .groupBy { if (isMonth) YearMonth.from(it.createdAt).toString() else it.createdAt.toString() }.toSortedMap()
        listener.onSuccess(message(ArrayList(periods.map { (period, links) -> IndicatorsByMonthResponse(period, links.size, links.sumOf { it.amount }) })))
    }

    override fun getPlugingsStore(token: String, storeId: Long, pluginId: Long, listener: PaymentLinksService.GetPlugingsStoreListener) {
        val plugin = Backend.pluginSettings.firstOrNull { it.storeId == storeId && it.pluginId == pluginId }
        if (listener.refuses(refusal(token)
                ?: if (plugin == null) Backend.error("No plugin $pluginId in store $storeId", Backend.NOT_FOUND) else null)) return
        listener.onSuccess(message(SettingsResponse(storeId, pluginId, plugin!!.settings)))
    }

    override fun getCategories(token: String, listener: PaymentLinksService.CategoriesListener) {
        if (listener.refuses(refusal(token))) return
        listener.onSuccess(message(Backend.categories.map { CategoryResponse(it.id, it.name) }))
    }

    override fun getPaymentLinkPreview(token: String, storeId: Long, storeBranchId: Long, request: FenlebexPaymentLinkPreviewRequest, listener: PaymentLinksService.PaymentLinkPreviewListener) {
        val category = Backend.categories.firstOrNull { it.id == request.categoryId }
        if (listener.refuses(refusal(token, request.concept, request.customerName) ?: when {
                request.amount <= 0.0 -> Backend.error("The amount must be greater than zero")
                category == null -> Backend.error("Unknown category ${request.categoryId}", Backend.NOT_FOUND)
                else -> null
            })) return
        val text = String.format(Locale.US, "Hola %s, tienes un link de pago de %s por $%.2f", request.customerName, request.concept, request.amount)
        listener.onSuccess(message(FenlebexPaymentLinkPreviewResponse(category!!.name, text)))
    }

    override fun getDates(token: String, storeId: Long, storeBranchId: Long, request: FenlebexGetDatesRequest, listener: PaymentLinksService.GetDatesListener) {
        val start = days(request.startDate)?.first()
        val step: ((Long) -> LocalDate)? = start?.let {
            when (request.frequency) {
                "DAILY" -> it::plusDays
                "WEEKLY" -> it::plusWeeks
                "MONTHLY" -> it::plusMonths
                else -> null
            }
        }
        if (listener.refuses(refusal(token, request.startDate, request.frequency) ?: when {
                start == null -> Backend.error("startDate must be yyyy-MM-dd")
                step == null -> Backend.error("Unknown frequency ${request.frequency}")
                request.occurrences <= 0 -> Backend.error("occurrences must be positive")
                else -> null
            })) return
        listener.onSuccess(message(FenlebexGetDatesResponse((0 until request.occurrences).map { step!!(it.toLong()).toString() })))
    }

    // ---- groups and orders ----

    private fun Backend.CustomerGroup.content() = Content(groupId, name, customers.size)

    private fun Backend.CustomerGroup.info() =
        FenlebexGroupInfoResponse(groupId, name, customers.map { GroupCustomer(it.name, it.email, it.phone, it.customerId) })

    /** Stores the customers in the group and answers them with their new ids. */
    private fun Backend.CustomerGroup.add(customers: List<GroupCustomer>): List<GroupCustomer> = customers.map {
        val stored = Backend.GroupCustomer(Backend.nextGroupCustomerId(), it.name, it.email, it.phone)
        this.customers.add(stored)
        it.copy(customerId = stored.customerId)
    }

    private fun storeGroup(storeId: Long, storeBranchId: Long, name: String): Backend.CustomerGroup =
        Backend.CustomerGroup(Backend.nextGroupId(), storeId, storeBranchId, name).also { Backend.groups[it.groupId] = it }

    private fun groupsOf(storeId: Long, storeBranchId: Long) =
        Backend.groups.values.filter { it.storeId == storeId && it.storeBranchId == storeBranchId }.sortedBy { it.groupId }

    private fun Backend.PaymentLink.order() = Order(orderId, externalId, orderType, concept, amount, status, createdAt.toString(), customers())

    private fun Backend.LinkReference.detail(link: Backend.PaymentLink) =
        FenlebexReferenceDetailResponse(reference, link.externalId, name, link.amount, status, comments.toList())

    /** Every send of the link's references: the first ones on its creation day, then the later ones. */
    private fun Backend.PaymentLink.sends(): List<Backend.Send> =
        references.map { Backend.Send(it.reference, createdAt, "SENT") } + Backend.resends[externalId].orEmpty()

    /** The reference of a store branch's link with that id, with its link, or null when that branch has none. */
    private fun referenceOf(storeId: Long, storeBranchId: Long, reference: String): Pair<Backend.LinkReference, Backend.PaymentLink>? =
        Backend.linkReferences[reference]?.let { ref -> Backend.linkOf(storeId, storeBranchId, ref.externalId)?.let { ref to it } }

    override fun getGroups(token: String, storeId: Long, storeBranchId: Long, listener: PaymentLinksService.GetGroupsListener) {
        if (listener.refuses(refusal(token))) return
        val groups = groupsOf(storeId, storeBranchId)
        listener.onSuccess(message(FenlebexGroupResponse(groups.map { it.content() }, groups.size)))
    }

    override fun createGroup(token: String, storeId: Long, storeBranchId: Long, request: FenlebexCreateGroupRequest, listener: PaymentLinksService.GroupContentListener) {
        if (listener.refuses(refusal(token, request.name, *request.customers.map { it.name }.toTypedArray()))) return
        val group = storeGroup(storeId, storeBranchId, request.name)
        group.add(request.customers.map { GroupCustomer(it.name, it.email, it.phone) })
        listener.onSuccess(message(group.content()))
    }

    override fun createGroup(token: String, storeId: Long, storeBranchId: Long, request: FenlebexCreateGroupRequestResponse, listener: PaymentLinksService.CreateGroupListener) {
        if (listener.refuses(refusal(token, request.name, *request.customers.map { it.name }.toTypedArray()))) return
        val group = storeGroup(storeId, storeBranchId, request.name)
        listener.onSuccess(message(request.copy(customers = group.add(request.customers), groupId = group.groupId)))
    }

    override fun editContact(token: String, storeId: Long, storeBranchId: Long, groupId: Long, request: FenlebexEditClientRequest, listener: PaymentLinksService.GroupContentListener) {
        val group = Backend.groupOf(storeId, storeBranchId, groupId)
        val customer = group?.customers?.firstOrNull { it.customerId == request.customerId }
        if (listener.refuses(refusal(token, request.name) ?: when {
                group == null -> unknown("group", groupId)
                customer == null -> unknown("customer", request.customerId)
                else -> null
            })) return
        customer!!.name = request.name
        customer.email = request.email
        customer.phone = request.phone
        listener.onSuccess(message(group!!.content()))
    }

    override fun addCustomerToGroup(token: String, storeId: Long, storeBranchId: Long, groupId: Long, request: FenlebexAddCustomerToGroupRequestResponse, listener: PaymentLinksService.AddCustomerToGroupListener) {
        val group = Backend.groupOf(storeId, storeBranchId, groupId)
        if (listener.refuses(refusal(token, *request.customers.map { it.name }.toTypedArray()) ?: when {
                group == null -> unknown("group", groupId)
                request.customers.isEmpty() -> Backend.error("No customers to add")
                else -> null
            })) return
        listener.onSuccess(message(FenlebexAddCustomerToGroupRequestResponse(group!!.add(request.customers))))
    }

    override fun getGroupInfo(token: String, storeId: Long, storeBranchId: Long, groupId: Long, listener: PaymentLinksService.GroupInfoListener) {
        val group = Backend.groupOf(storeId, storeBranchId, groupId)
        if (listener.refuses(refusal(token) ?: if (group == null) unknown("group", groupId) else null)) return
        listener.onSuccess(message(group!!.info()))
    }

    /** delete removes the customer; otherwise each field given replaces the stored one. */
    override fun deleteOrEditeCustomer(token: String, storeId: Long, storeBranchId: Long, groupId: Long, request: FenlebexDeleteOrEditClientRequest, listener: PaymentLinksService.GroupInfoListener) {
        val group = Backend.groupOf(storeId, storeBranchId, groupId)
        val customer = group?.customers?.firstOrNull { it.customerId == request.customerId }
        if (listener.refuses(refusal(token) ?: when {
                group == null -> unknown("group", groupId)
                customer == null -> unknown("customer", request.customerId)
                request.name?.isBlank() == true -> Backend.error("A required field is blank")
                else -> null
            })) return
        if (request.delete) {
            group!!.customers.remove(customer)
        } else {
            request.name?.let { customer!!.name = it }
            request.email?.let { customer!!.email = it }
            request.phone?.let { customer!!.phone = it }
        }
        listener.onSuccess(message(group!!.info()))
    }

    override fun getGroupsAllGroups(token: String, storeId: Long, storeBranchId: Long, listener: PaymentLinksService.AllGroupsListener) {
        if (listener.refuses(refusal(token))) return
        listener.onSuccess(message(ArrayList(groupsOf(storeId, storeBranchId).map { Group(it.groupId, it.name, it.customers.size) })))
    }

    /**
     * The orders among the links, newest first: of the order type (ALL for every type), created within from..to
     * (yyyy-MM-dd, a blank bound is open), in the orderStatus (blank or ALL for any), recurrent ("true": sent again
     * since creation; "false": not; blank: either), of the category named by others (blank for any) and with search
     * in the concept, the externalId or a customer's name or email.
     */
    private fun orders(
        token: String, links: Collection<Backend.PaymentLink>, orderType: String, page: Int, size: Int,
        from: String, to: String, orderStatus: String, recurrence: String, others: String, search: String,
        listener: PaymentLinksService.OrdersListener
    ) {
        val (start, end) = listOf(from, to).map { if (it.isBlank()) null else days(it)?.first() }
        val recurrent = recurrence.toBooleanStrictOrNull()
        if (listener.refuses(refusal(token, orderType) ?: pageRefusal(page, size) ?: when {
                (from.isNotBlank() && start == null) || (to.isNotBlank() && end == null) -> Backend.error("Dates must be yyyy-MM-dd")
                recurrence.isNotBlank() && recurrent == null -> Backend.error("recurrence must be true, false or blank")
                else -> null
            })) return
        val selected = links.filter { link ->
            (orderType == "ALL" || link.orderType == orderType) &&
                (start == null || link.createdAt >= start) && (end == null || link.createdAt <= end) &&
                (orderStatus.isBlank() || orderStatus == "ALL" || link.status == orderStatus) &&
                (recurrent == null || recurrent == !Backend.resends[link.externalId].isNullOrEmpty()) &&
                (others.isBlank() || Backend.categories.any { it.id == link.categoryId && it.name.equals(others, ignoreCase = true) }) &&
                (search.isBlank() || link.concept.contains(search, ignoreCase = true) || link.externalId.contains(search, ignoreCase = true) ||
                    link.references.any { it.name.contains(search, ignoreCase = true) || it.email.contains(search, ignoreCase = true) })
        }.sortedWith(compareByDescending<Backend.PaymentLink> { it.createdAt }.thenByDescending { it.orderId })
        listener.onSuccess(message(FenlebexOrdersResponse(
            selected.pageOf(page, size).map { it.order() }, page, size, selected.size, totalPages(selected.size, size)
        )))
    }

    override fun getOrdersByStoreId(token: String, storeId: Long, orderType: String, page: Int, size: Int, from: String, to: String, orderStatus: String, recurrence: String, others: String, search: String, listener: PaymentLinksService.OrdersListener) =
        orders(token, Backend.links.values.filter { it.storeId == storeId }, orderType, page, size, from, to, orderStatus, recurrence, others, search, listener)

    override fun getOrdersByStoreBranchId(token: String, storeId: Long, storeBranchId: Long, orderType: String, page: Int, size: Int, from: String, to: String, orderStatus: String, recurrence: String, others: String, search: String, listener: PaymentLinksService.OrdersListener) =
        orders(token, Backend.links.values.filter { it.storeId == storeId && it.storeBranchId == storeBranchId }, orderType, page, size, from, to, orderStatus, recurrence, others, search, listener)

    override fun getOrderById(token: String, storeId: Long, storeBranchId: Long, orderId: Long, listener: PaymentLinksService.OrderByIdListener) {
        val link = Backend.orderOf(storeId, storeBranchId, orderId)
        if (listener.refuses(refusal(token) ?: if (link == null) unknown("order", orderId) else null)) return
        listener.onSuccess(message(FenlebexOrderByIdResponse(link!!.order(), link.comments.toList())))
    }

    override fun getOrderDetail(token: String, storeId: Long, storeBranchId: Long, orderId: String, listener: PaymentLinksService.OrderDetailListener) {
        val link = orderId.toLongOrNull()?.let { Backend.orderOf(storeId, storeBranchId, it) }
        if (listener.refuses(refusal(token, orderId) ?: if (link == null) unknown("order", orderId) else null)) return
        listener.onSuccess(message(FenlebexOrderDetailResponse(
            link!!.orderId, link.externalId, link.concept, link.amount, link.status, link.references.size,
            link.references.groupingBy { it.status }.eachCount()
        )))
    }

    /** statusFilters is a comma-separated list of send statuses to keep; blank keeps all. Oldest first. */
    override fun getRecurrenceByOrderId(token: String, storeId: Long, storeBranchId: Long, orderId: Long, page: Int, size: Int, statusFilters: String, listener: PaymentLinksService.RecurrenceListener) {
        val link = Backend.orderOf(storeId, storeBranchId, orderId)
        if (listener.refuses(refusal(token) ?: pageRefusal(page, size) ?: if (link == null) unknown("order", orderId) else null)) return
        val statuses = statusFilters.split(',').map { it.trim() }.filter { it.isNotEmpty() }
        val sends = link!!.sends().filter { statuses.isEmpty() || it.status in statuses }
        listener.onSuccess(message(FenlebexRecurrenceByOrderIdResponse(
            orderId, sends.pageOf(page, size).map { Recurrence(it.reference, it.sendDate.toString(), it.status) },
            page, size, sends.size, totalPages(sends.size, size)
        )))
    }

    override fun getReferenceDetail(token: String, storeId: Long, storeBranchId: Long, reference: String, listener: PaymentLinksService.ReferenceDetailListener) {
        val found = referenceOf(storeId, storeBranchId, reference)
        if (listener.refuses(refusal(token, reference) ?: if (found == null) unknown("reference", reference) else null)) return
        listener.onSuccess(message(found!!.first.detail(found.second)))
    }

    override fun getReferencesGroup(token: String, storeId: Long, storeBranchId: Long, orderId: Long, page: Int, size: Int, listener: PaymentLinksService.ReferencesGroupListener) {
        val link = Backend.orderOf(storeId, storeBranchId, orderId)
        if (listener.refuses(refusal(token) ?: pageRefusal(page, size) ?: if (link == null) unknown("order", orderId) else null)) return
        val references = link!!.references.toList()
        listener.onSuccess(message(FenlebexReferencesGroupResponse(
            orderId, references.pageOf(page, size).map { it.detail(link) }, page, size, references.size, totalPages(references.size, size)
        )))
    }

    /** Marks whether the customer's return from paying the reference was checked. */
    override fun checkReturn(token: String, storeId: Long, storeBranchId: Long, reference: String, check: Boolean, listener: PaymentLinksService.CheckReturnListener) {
        val found = referenceOf(storeId, storeBranchId, reference)
        if (listener.refuses(refusal(token, reference) ?: if (found == null) unknown("reference", reference) else null)) return
        Backend.checkedReturns[reference] = check
        listener.onSuccess(message(FenlebexCheckReturnResponse(reference, found!!.first.status, check)))
    }

    /** Sends the reference again today; the reference takes the status given. */
    override fun resend(token: String, storeId: Long, storeBranchId: Long, reference: String, orderId: String, status: String, listener: PaymentLinksService.OrderMessageListener) {
        val found = referenceOf(storeId, storeBranchId, reference)
        if (listener.refuses(refusal(token, reference, orderId, status) ?: when {
                found == null -> unknown("reference", reference)
                found.second.orderId.toString() != orderId -> unknown("reference of order $orderId:", reference)
                else -> null
            })) return
        found!!.first.status = status
        Backend.resends.getOrPut(found.second.externalId) { java.util.concurrent.CopyOnWriteArrayList() }
            .add(Backend.Send(reference, LocalDate.now(), status))
        listener.onSuccess(Response.success(MessageEmpty("Reference $reference sent again")))
    }

    /**
     * Cancels the reference, or with cancelOrder its whole order and those of its references in the status given
     * (PENDING when none). recurrence true also cancels the later sends of the references cancelled.
     */
    override fun cancelPaymentLinks(token: String, storeId: Long, storeBranchId: Long, orderId: Long?, status: String?, recurrence: Boolean?, reference: String, cancelOrder: Boolean, listener: PaymentLinksService.OrderMessageListener) {
        val found = referenceOf(storeId, storeBranchId, reference)
        if (listener.refuses(refusal(token, reference) ?: when {
                found == null -> unknown("reference", reference)
                orderId != null && found.second.orderId != orderId -> unknown("reference of order $orderId:", reference)
                else -> null
            })) return
        val link = found!!.second
        val cancelled = if (cancelOrder) link.references.filter { it.status == (status ?: "PENDING") } else listOf(found.first)
        if (cancelOrder) link.status = "CANCELLED"
        cancelled.forEach { it.status = "CANCELLED" }
        if (recurrence == true) {
            Backend.resends[link.externalId].orEmpty().filter { send -> cancelled.any { it.reference == send.reference } }.forEach { it.status = "CANCELLED" }
        }
        listener.onSuccess(Response.success(MessageEmpty("${cancelled.size} payment links cancelled")))
    }

    override fun updatePaymentLinks(token: String, storeId: Long, storeBranchId: Long, orderId: Long, request: UpdateLinkRequest, listener: PaymentLinksService.UpdatePaymentLinkListener) {
        val link = Backend.orderOf(storeId, storeBranchId, orderId)
        if (listener.refuses(refusal(token) ?: when {
                link == null -> unknown("order", orderId)
                request.amount?.let { it <= 0.0 } == true -> Backend.error("The amount must be greater than zero")
                request.concept?.isBlank() == true -> Backend.error("A required field is blank")
                else -> null
            })) return
        request.amount?.let { link!!.amount = it }
        request.concept?.let { link!!.concept = it }
        listener.onSuccess(message(FenlebexUpdatePaymentLinkResponse(link!!.orderId, link.externalId, link.amount, link.concept, link.status)))
    }

    /** Cancels the payment of a link: the answer is the cancellation, kept under a new transactionId; the link is cancelled. */
    override fun cancelLinkTransaction(token: String, storeId: Int, storeBranchId: Int, terminalId: String, externalId: String, financialTransaction: FinancialTransaction, listener: PaymentLinksService.LinkTransactionListener) {
        val link = Backend.linkOf(storeId.toLong(), storeBranchId.toLong(), externalId)
        if (listener.refuses(refusal(token, terminalId, externalId, financialTransaction.transactionId) ?: if (link == null) unknown("payment link", externalId) else null)) return
        val total = financialTransaction.total
        val cancellation = Transaction(
            transactionId = Backend.nextLinkCancellationId(), transType = financialTransaction.transType, transDate = LocalDate.now().toString(),
            transStatus = "CANCELLED", amount = total?.amount ?: link!!.amount, tip = total?.tip, cashBack = total?.cashBack,
            total = total?.let { it.amount + it.tip + it.cashBack } ?: link!!.amount, storeId = link!!.storeId, storeBranchId = link.storeBranchId,
            terminalId = terminalId, controlNumber = financialTransaction.controlNumber, reverseType = financialTransaction.reverseType,
            description = "Cancellation of ${financialTransaction.transactionId}, payment of link $externalId"
        )
        Backend.linkCancellations[cancellation.transactionId!!] = cancellation
        link.status = "CANCELLED"
        listener.onSuccess(message(TransactionResponse(cancellation)))
    }

    /** Asks again for a link payment's cancellation: answers the one kept under that transactionId. */
    override fun cancelPaymentLinksResuspend(token: String, storeId: Long, storeBranchId: Long, transactionId: String?, listener: PaymentLinksService.LinkTransactionListener) {
        val cancellation = transactionId?.let { Backend.linkCancellations[it] }?.takeIf { it.storeId == storeId && it.storeBranchId == storeBranchId }
        if (listener.refuses(refusal(token, transactionId) ?: if (cancellation == null) unknown("transaction", transactionId) else null)) return
        listener.onSuccess(message(TransactionResponse(cancellation)))
    }

    /** Gives each customer listed, and each of the group's when groupId is set, a new reference of the order. */
    override fun addCustomerToOrder(token: String, storeId: Long, storeBranchId: Long, orderId: Long, request: FenlebexAddCustomerToOrderRequest, listener: PaymentLinksService.OrderListener) {
        val link = Backend.orderOf(storeId, storeBranchId, orderId)
        val group = request.groupId?.let { Backend.groupOf(storeId, storeBranchId, it) }
        val customers = request.customers.map { Triple(it.name, it.email, it.phone) } + group?.customers.orEmpty().map { Triple(it.name, it.email, it.phone) }
        if (listener.refuses(refusal(token, *request.customers.map { it.name }.toTypedArray()) ?: when {
                link == null -> unknown("order", orderId)
                request.groupId != null && group == null -> unknown("group", request.groupId)
                customers.isEmpty() -> Backend.error("No customers to add")
                else -> null
            })) return
        synchronized(link!!) {
            customers.forEach { (name, email, phone) ->
                val reference = Backend.LinkReference("${link.externalId}-${link.references.size + 1}", link.externalId, name, email, phone)
                link.references.add(reference)
                Backend.linkReferences[reference.reference] = reference
            }
        }
        listener.onSuccess(message(link.order()))
    }

    override fun modifyCustomerToOrder(token: String, storeId: Long, storeBranchId: Long, orderId: Long, request: FenlebexModifyCustomerToOrderRequest, listener: PaymentLinksService.OrderListener) {
        val link = Backend.orderOf(storeId, storeBranchId, orderId)
        val reference = link?.references?.firstOrNull { it.reference == request.reference }
        if (listener.refuses(refusal(token, request.reference, request.name) ?: when {
                link == null -> unknown("order", orderId)
                reference == null -> unknown("reference", request.reference)
                else -> null
            })) return
        reference!!.name = request.name
        reference.email = request.email
        reference.phone = request.phone
        listener.onSuccess(message(link!!.order()))
    }

    /** The customers' links sent on the day (every day when null), of the order (every order of the branch when null). */
    override fun customerPaymentLinksBySendDate(token: String, storeId: Long, storeBranchId: Long, orderId: Long?, sendDate: String?, listener: PaymentLinksService.CustomerPaymentLinksListener) {
        val day = sendDate?.let { days(it)?.first() }
        val link = orderId?.let { Backend.orderOf(storeId, storeBranchId, it) }
        if (listener.refuses(refusal(token) ?: when {
                sendDate != null && day == null -> Backend.error("Dates must be yyyy-MM-dd")
                orderId != null && link == null -> unknown("order", orderId)
                else -> null
            })) return
        val links = link?.let { listOf(it) } ?: Backend.links.values.filter { it.storeId == storeId && it.storeBranchId == storeBranchId }.sortedBy { it.orderId }
        val sent = links.flatMap { order ->
            order.sends().filter { day == null || it.sendDate == day }.mapNotNull { send ->
                order.references.firstOrNull { it.reference == send.reference }?.let {
                    CustomerPaymentLinksResponse(order.orderId, it.reference, it.name, it.email, send.sendDate.toString(), it.status)
                }
            }
        }
        listener.onSuccess(message(ArrayList(sent)))
    }

}
