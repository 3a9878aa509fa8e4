/*
 * PaymentLinkRemoteRepository is the suspend-function layer between callers and a
 * PaymentLinkDataSource for payment links, groups, customers, orders, indicators and plugin
 * settings. Each method returns a Kotlin Result, so callers check success or failure on the value
 * instead of catching exceptions from this layer. Almost every call is scoped by a token plus a
 * store id and a store branch id, passed first and in that order. The injected data source is the
 * only state the class holds, so repeated calls share no cached data.
 */
package com.fenlebex.android.repository.data.repository

import com.fenlebex.android.repository.data.datasource.PaymentLinkDataSource
import com.fenlebex.repository.io.paymentlinks.add_group.Content
import com.fenlebex.repository.io.paymentlinks.add_group.FenlebexCreateGroupRequest
import com.fenlebex.repository.io.paymentlinks.add_group.FenlebexDeleteOrEditClientRequest
import com.fenlebex.repository.io.paymentlinks.add_group.FenlebexEditClientRequest
import com.fenlebex.repository.io.paymentlinks.add_group.FenlebexGroupResponse
import com.fenlebex.repository.io.paymentlinks.check_return.FenlebexCheckReturnResponse
import com.fenlebex.repository.io.paymentlinks.comment.CommentRequest
import com.fenlebex.repository.io.paymentlinks.comment.CommentRequestV1
import com.fenlebex.repository.io.paymentlinks.create.CategoryResponse
import com.fenlebex.repository.io.paymentlinks.create.preview.FenlebexPaymentLinkPreviewRequest
import com.fenlebex.repository.io.paymentlinks.create.preview.FenlebexPaymentLinkPreviewResponse
import com.fenlebex.repository.io.paymentlinks.create.request.CreateLinkRequest
import com.fenlebex.repository.io.paymentlinks.create.request.massive.FenlebexCreateMassiveLinkRequest
import com.fenlebex.repository.io.paymentlinks.create.response.CreateLinkResponse
import com.fenlebex.repository.io.paymentlinks.customers.CustomersResponse
import com.fenlebex.repository.io.paymentlinks.dates.FenlebexGetDatesRequest
import com.fenlebex.repository.io.paymentlinks.dates.FenlebexGetDatesResponse
import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexOrderDetailResponse
import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexReferenceDetailResponse
import com.fenlebex.repository.io.paymentlinks.get_links.GetLinksResponse
import com.fenlebex.repository.io.paymentlinks.indicators.IndicatorsByMonthResponse
import com.fenlebex.repository.io.paymentlinks.indicators.IndicatorsResponse
import com.fenlebex.repository.io.paymentlinks.indicators.IndicatorsResponseV1
import com.fenlebex.repository.io.paymentlinks.modifyCustomer.FenlebexModifyCustomerToOrderRequest
import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer.FenlebexAddCustomerToGroupRequestResponse
import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer_to_order.FenlebexAddCustomerToOrderRequest
import com.fenlebex.repository.io.paymentlinks.order_groups.create_group.FenlebexCreateGroupRequestResponse
import com.fenlebex.repository.io.paymentlinks.order_groups.group_info.FenlebexGroupInfoResponse
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Group
import com.fenlebex.repository.io.paymentlinks.payment_orders.Order
import com.fenlebex.repository.io.paymentlinks.payment_orders.FenlebexOrdersResponse
import com.fenlebex.repository.io.paymentlinks.payment_orders.order_by_id.FenlebexOrderByIdResponse
import com.fenlebex.repository.io.paymentlinks.payment_orders.recurrenceByOrderId.FenlebexRecurrenceByOrderIdResponse
import com.fenlebex.repository.io.paymentlinks.plugins.SettingsResponse
import com.fenlebex.repository.io.paymentlinks.referencesGroup.FenlebexReferencesGroupResponse
import com.fenlebex.repository.io.paymentlinks.sendDate.CustomerPaymentLinksResponse
import com.fenlebex.repository.io.paymentlinks.subscribe.SubscribeFirebaseTokenRequest
import com.fenlebex.repository.io.paymentlinks.update_payment_links.UpdateLinkRequest
import com.fenlebex.repository.io.paymentlinks.update_payment_links.FenlebexUpdatePaymentLinkResponse
import com.fenlebex.repository.io.transaction.FinancialTransaction
import com.fenlebex.repository.io.transaction.TransactionResponse

/**
 * The data source arrives through the constructor and is never replaced, so every call in this
 * instance goes through the same PaymentLinkDataSource. Many methods take several adjacent Long or
 * String parameters, such as storeId, storeBranchId and groupId. The compiler cannot catch a swap
 * between two values of the same type, so named arguments are the safer way to call them.
 */
class PaymentLinkRemoteRepository(
    private val dataSource: PaymentLinkDataSource
) {
    /**
     * This is the one call scoped by store and plugin instead of store and branch. Its Result
     * comes straight from the data source, with no mapping, retry or fallback here, so a failure
     * from the data source reaches the caller unchanged.
     */
    suspend fun getPluginsStore(
        token: String,
        storeId: Long,
        pluginId: Long
    ): Result<SettingsResponse> {
        // The order is token, storeId, pluginId. storeId and pluginId are both Long, so passing
        // them in the wrong order would still compile. For example, a call meant for store 7 and
        // plugin 3 would silently ask for store 3 and plugin 7.
        return dataSource.getPluginsStore(token, storeId, pluginId)
    }

    /**
     * The date bounds from and to are plain Strings, so this signature does no parsing or range
     * check. The caller is responsible for their format and for from not being after to.
     */
    suspend fun getIndicators(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        from: String,
        to: String,
        orderType: String
    ): Result<IndicatorsResponse> {
        return dataSource.getIndicators(token, storeId, storeBranchId, from, to, orderType)
    }

    suspend fun getIndicatorsV1(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        from: String,
        to: String
    ): Result<IndicatorsResponseV1> {
        return dataSource.getIndicatorsV1(token, storeId, storeBranchId, from, to)
    }

    suspend fun createNewLink(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        request: CreateLinkRequest
    ): Result<CreateLinkResponse> {
        return dataSource.createNewLink(token, storeId, storeBranchId, request)
    }

    suspend fun createNewLinkV1(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        request: CreateLinkRequest
    ): Result<CreateLinkResponse> {
        return dataSource.createNewLinkV1(token, storeId, storeBranchId, request)
    }

    /**
     * Paging is described by page, size and sort, and any further filters travel as key/value
     * pairs in options. Because options is a Map, one key can carry only one value per call.
     */
    suspend fun getLinks(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        page: Int,
        size: Int,
        sort: String,
        from: String,
        to: String,
        options: Map<String, String>
    ): Result<GetLinksResponse> {
        return dataSource.getLinks(token, storeId, storeBranchId, page, size, sort, from, to, options)
    }

    suspend fun cancelLink(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        externalId: String
    ): Result<String> {
        return dataSource.cancelLink(token, storeId, storeBranchId, externalId)
    }

    suspend fun deleteLink(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        externalId: String
    ): Result<String> {
        return dataSource.deleteLink(token, storeId, storeBranchId, externalId)
    }

    suspend fun getCustomers(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        externalId: String,
        page: Int,
        size: Int,
        sort: String,
        status: String
    ): Result<CustomersResponse> {
        return dataSource.getCustomers(token, storeId, storeBranchId, externalId)
    }

    suspend fun subscribeFirebaseToken(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        request: SubscribeFirebaseTokenRequest
    ): Result<String> {
        return dataSource.subscribeFirebaseToken(token, storeId, storeBranchId, request.firebaseToken)
    }

    suspend fun setComment(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        referenceId: String,
        request: CommentRequest
    ): Result<FenlebexReferenceDetailResponse> {
        return dataSource.setComment(token, storeId, storeBranchId, referenceId, request)
    }

    suspend fun setCommentV1(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        externalId: String,
        request: CommentRequestV1
    ): Result<String> {
        return dataSource.setCommentV1(token, storeId, storeBranchId, externalId, request.comment).map { it.body()?.message.orEmpty() }
    }

    /**
     * Unlike its neighbours, this method takes storeId and storeBranchId as Int. A caller holding
     * the usual Long ids must convert them, and Long.toInt() wraps silently: 2147483648L becomes
     * -2147483648. It also takes a terminalId and a FinancialTransaction body, and it yields a
     * TransactionResponse instead of a link type.
     */
    suspend fun cancelLinkTransaction(
        token: String,
        storeId: Int,
        storeBranchId: Int,
        terminalId: String,
        externalId: String,
        financialTransaction: FinancialTransaction
    ): Result<TransactionResponse> {
        return dataSource.cancelLinkTransaction(token, storeId, storeBranchId, terminalId, externalId, financialTransaction)
    }

    suspend fun createMassiveLink(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        request: FenlebexCreateMassiveLinkRequest
    ): Result<FenlebexCreateMassiveLinkRequest> {
        return dataSource.createMassiveLink(token, storeId, storeBranchId, request)
    }

    suspend fun getGroups(
        token: String,
        storeId: Long,
        storeBranchId: Long
    ): Result<FenlebexGroupResponse> {
        return dataSource.getGroups(token, storeId, storeBranchId)
    }

    /**
     * Kotlin picks between the two createGroup overloads by the static type of request. Passing a
     * FenlebexCreateGroupRequest selects this one, which yields a Content.
     */
    suspend fun createGroup(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        request: FenlebexCreateGroupRequest
    ): Result<Content> {
        return dataSource.createGroup(token, storeId, storeBranchId, request)
    }

    /**
     * Passing a FenlebexCreateGroupRequestResponse selects this overload instead, which yields the
     * same type it was given.
     */
    suspend fun createGroup(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        request: FenlebexCreateGroupRequestResponse
    ): Result<FenlebexCreateGroupRequestResponse> {
        return dataSource.createGroup(token, storeId, storeBranchId, request)
    }

    suspend fun editContact(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        groupId: Long,
        request: FenlebexEditClientRequest
    ): Result<Content> {
        return dataSource.editContact(token, storeId, storeBranchId, groupId, request)
    }

    suspend fun getDates(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        request: FenlebexGetDatesRequest
    ): Result<FenlebexGetDatesResponse> {
        return dataSource.getDates(token, storeId, storeBranchId, request)
    }

    suspend fun getPaymentLinkPreview(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        request: FenlebexPaymentLinkPreviewRequest
    ): Result<FenlebexPaymentLinkPreviewResponse> {
        return dataSource.getPaymentLinkPreview(token, storeId, storeBranchId, request)
    }

    /**
     * The target group is named twice, by groupId in the path arguments and by whatever the
     * request body holds. Callers should keep the two consistent.
     */
    suspend fun addCustomerToGroup(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        groupId: Long,
        request: FenlebexAddCustomerToGroupRequestResponse
    ): Result<FenlebexAddCustomerToGroupRequestResponse> {
        return dataSource.addCustomerToGroup(token, storeId, storeBranchId, groupId, request)
    }

    suspend fun getGroupInfo(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        groupId: Long
    ): Result<FenlebexGroupInfoResponse> {
        return dataSource.getGroupInfo(token, storeId, storeBranchId, groupId)
    }

    suspend fun getOrderById(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        groupId: Long
    ): Result<FenlebexOrderByIdResponse> {
        return dataSource.getOrderById(token, storeId, storeBranchId, groupId)
    }

    /**
     * The result is a mutable ArrayList, so a caller that changes it changes only its own copy of
     * the returned value.
     */
    suspend fun getGroupsAllGroups(
        token: String,
        storeId: Long,
        storeBranchId: Long
    ): Result<ArrayList<Group>> {
        return dataSource.getGroupsAllGroups(token, storeId, storeBranchId)
    }

    /**
     * The window is given by from alone, with no upper bound. isMonth is passed as a flag
     * alongside orderType.
     */
    suspend fun getIndicatorsByMonth(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        from: String,
        orderType: String,
        isMonth: Boolean
    ): Result<ArrayList<IndicatorsByMonthResponse>> {
        return dataSource.getIndicatorsByMonth(token, storeId, storeBranchId, from, orderType, isMonth)
    }

    suspend fun deleteOrEditeCustomer(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        groupId: Long,
        request: FenlebexDeleteOrEditClientRequest
    ): Result<FenlebexGroupInfoResponse> {
        return dataSource.deleteOrEditeCustomer(token, storeId, storeBranchId, groupId, request)
    }

    /**
     * This store-wide listing takes the same filters as getOrdersByStoreBranchId but no branch id.
     * Six String filters follow page and size in a row (from, to, orderStatus, recurrence, others,
     * search), so a misplaced argument compiles silently.
     */
    suspend fun getOrdersByStoreId(
        token: String,
        storeId: Long,
        orderType: String,
        page: Int,
        size: Int,
        from: String,
        to: String,
        orderStatus: String,
        recurrence: String,
        others: String,
        search: String
    ): Result<FenlebexOrdersResponse> {
        return dataSource.getOrdersByStoreId(token, storeId, orderType, page, size, from, to, orderStatus, recurrence, others, search)
    }

    /**
     * This is the branch-scoped twin of getOrdersByStoreId. The filter list and its order are
     * identical, with storeBranchId added after storeId.
     */
    suspend fun getOrdersByStoreBranchId(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        orderType: String,
        page: Int,
        size: Int,
        from: String,
        to: String,
        orderStatus: String,
        recurrence: String,
        others: String,
        search: String
    ): Result<FenlebexOrdersResponse> {
        return dataSource.getOrdersByStoreBranchId(token, storeId, storeBranchId, orderType, page, size, from, to, orderStatus, recurrence, others, search)
    }

    suspend fun getRecurrenceByOrderId(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        orderId: Long,
        page: Int,
        size: Int,
        statusFilters: String
    ): Result<FenlebexRecurrenceByOrderIdResponse> {
        return dataSource.getRecurrenceByOrderId(token, storeId, storeBranchId, orderId, page, size, statusFilters)
    }

    suspend fun resend(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        reference: String,
        orderId: String,
        status: String
    ): Result<String> {
        return dataSource.resend(token, storeId, storeBranchId, reference, orderId, status)
    }

    suspend fun getReferenceDetail(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        reference: String
    ): Result<FenlebexReferenceDetailResponse> {
        return dataSource.getReferenceDetail(token, storeId, storeBranchId, reference)
    }

    suspend fun getOrderDetail(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        orderId: String
    ): Result<FenlebexOrderDetailResponse> {
        return dataSource.getOrderDetail(token, storeId, storeBranchId, orderId)
    }

    suspend fun checkReturn(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        reference: String,
        check: Boolean
    ): Result<FenlebexCheckReturnResponse> {
        return dataSource.checkReturn(token, storeId, storeBranchId, reference, check)
    }

    /**
     * orderId, status and recurrence are nullable, while reference and cancelOrder must always be
     * supplied. A call can therefore identify its target by reference alone.
     */
    suspend fun cancelPaymentLinks(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        orderId: Long?,
        status: String?,
        recurrence: Boolean?,
        reference: String,
        cancelOrder: Boolean
    ): Result<String> {
        return dataSource.cancelPaymentLinks(token, storeId, storeBranchId, orderId, status, recurrence, reference, cancelOrder)
    }

    /**
     * orderId is a non-null Long here. That differs from cancelPaymentLinks, where the same id may
     * be null.
     */
    suspend fun updatePaymentLinks(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        orderId: Long,
        request: UpdateLinkRequest
    ): Result<FenlebexUpdatePaymentLinkResponse> {
        return dataSource.updatePaymentLinks(token, storeId, storeBranchId, orderId, request)
    }

    /**
     * transactionId may be null. The result is a TransactionResponse, the same type
     * cancelLinkTransaction yields.
     */
    suspend fun cancelPaymentLinksResuspend(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        transactionId: String?
    ): Result<TransactionResponse> {
        return dataSource.cancelPaymentLinksResuspend(token, storeId, storeBranchId, transactionId)
    }

    suspend fun getReferencesGroup(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        orderId: Long,
        page: Int,
        size: Int
    ): Result<FenlebexReferencesGroupResponse> {
        return dataSource.getReferencesGroup(token, storeId, storeBranchId, orderId, page, size)
    }

    /**
     * Both this method and modifyCustomerToOrder yield an Order, and each takes its own request
     * type. Choosing between add and modify is therefore up to the caller, not derived from the
     * body.
     */
    suspend fun addCustomerToOrder(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        orderId: Long,
        request: FenlebexAddCustomerToOrderRequest
    ): Result<Order> {
        return dataSource.addCustomerToOrder(token, storeId, storeBranchId, orderId, request)
    }

    suspend fun modifyCustomerToOrder(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        orderId: Long,
        request: FenlebexModifyCustomerToOrderRequest
    ): Result<Order> {
        return dataSource.modifyCustomerToOrder(token, storeId, storeBranchId, orderId, request)
    }

    /**
     * Both orderId and sendDate are nullable. The result is a mutable ArrayList of per-customer
     * entries.
     */
    suspend fun customerPaymentLinksBySendDate(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        orderId: Long?,
        sendDate: String?
    ): Result<ArrayList<CustomerPaymentLinksResponse>> {
        return dataSource.customerPaymentLinksBySendDate(token, storeId, storeBranchId, orderId, sendDate)
    }

    /**
     * This is the only call that needs nothing but the token, with no store or branch scope. It
     * yields a read-only List, unlike the ArrayList results above.
     */
    suspend fun getCategories(token: String): Result<List<CategoryResponse>> {
        return dataSource.getCategories(token)
    }
}
