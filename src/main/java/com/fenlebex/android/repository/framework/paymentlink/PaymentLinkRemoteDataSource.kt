/*
 * Implements PaymentLinkDataSource by moving every payment-link, group, order, indicator and
 * customer call onto the IO dispatcher and returning the Result of a matching block function,
 * where a success that carries no data becomes a failure. The class has no fields and keeps no
 * state between calls, so one instance can serve
 * concurrent callers and the methods may be called in any order. Every override has the same
 * shape: the caller suspends, withContext switches to Dispatchers.IO, the block runs there, and
 * its value comes back on the caller's own context. An exception thrown inside a block is not
 * caught here; it propagates out of withContext to the caller, while failures the block returns
 * itself arrive inside the Result.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.android.repository.data.datasource.PaymentLinkDataSource
import com.fenlebex.repository.io.MessageEmpty
import com.fenlebex.repository.io.paymentlinks.add_group.Content
import com.fenlebex.repository.io.paymentlinks.add_group.FenlebexCreateGroupRequest
import com.fenlebex.repository.io.paymentlinks.add_group.FenlebexDeleteOrEditClientRequest
import com.fenlebex.repository.io.paymentlinks.add_group.FenlebexEditClientRequest
import com.fenlebex.repository.io.paymentlinks.add_group.FenlebexGroupResponse
import com.fenlebex.repository.io.paymentlinks.check_return.FenlebexCheckReturnResponse
import com.fenlebex.repository.io.paymentlinks.comment.CommentRequest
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
import com.fenlebex.repository.io.paymentlinks.update_payment_links.UpdateLinkRequest
import com.fenlebex.repository.io.paymentlinks.update_payment_links.FenlebexUpdatePaymentLinkResponse
import com.fenlebex.repository.io.transaction.FinancialTransaction
import com.fenlebex.repository.io.transaction.TransactionResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * The class takes no constructor arguments and holds no fields, so separate instances behave the
 * same as one shared instance.
 */
class PaymentLinkRemoteDataSource : PaymentLinkDataSource {

    /**
     * The withContext wrapper lets a caller on the main thread suspend instead of blocking while
     * pluginsStoreBlock runs; token, storeId and pluginId are passed to it in that order.
     */
    override suspend fun getPluginsStore(
        token: String,
        storeId: Long,
        pluginId: Long
    ): Result<SettingsResponse> = withContext(Dispatchers.IO) { return@withContext pluginsStoreBlock(token, storeId, pluginId).mapCatching { it!! } }

    override suspend fun getIndicators(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        from: String,
        to: String,
        orderType: String
    ): Result<IndicatorsResponse> = withContext(Dispatchers.IO) {
        // withContext has a prompt cancellation guarantee: if the caller's job is cancelled while
        // indicatorsBlock runs, the result is dropped and a CancellationException is thrown
        // instead. from, to and orderType are not parsed or checked here, so a malformed value
        // reaches the block unchanged.
        return@withContext indicatorsBlock(token, storeId, storeBranchId, from, to, orderType)().mapCatching { it!! }
    }

    /**
     * A successful Result whose message carried no IndicatorsResponseV1 turns into a failure.
     */
    override suspend fun getIndicatorsV1(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        from: String,
        to: String
    ): Result<IndicatorsResponseV1> = withContext(Dispatchers.IO) {
        // return@withContext is a labeled return from the lambda and gives the same value as
        // making the call the lambda's last expression.
        return@withContext indicatorsV1Block(token, storeId, storeBranchId, from, to).mapCatching { it!! }
    }

    /**
     * This method and createNewLinkV1 take identical parameters and return the same type, so the
     * only thing that decides which block runs is the method the caller picks.
     */
    override suspend fun createNewLink(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        request: CreateLinkRequest
    ): Result<CreateLinkResponse> = withContext(Dispatchers.IO) {
        return@withContext createNewLinkBlock(token, storeId, storeBranchId, request).invoke(this).mapCatching { it!! }
    }

    override suspend fun createNewLinkV1(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        request: CreateLinkRequest
    ): Result<CreateLinkResponse> = withContext(Dispatchers.IO) {
        // All four arguments, including the CreateLinkRequest instance itself, are forwarded to
        // createNewLinkV1Block.
        return@withContext createNewLinkV1Block(token, storeId, storeBranchId, request).invoke(this).mapCatching { it!! }
    }

    /**
     * page and size are passed on without range checks, so a zero or negative value reaches
     * getLinksBlock as given. The same options map instance is forwarded, and an empty map is
     * passed on as an empty map.
     */
    override suspend fun getLinks(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        page: Int,
        size: Int,
        sort: String,
        from: String,
        to: String,
        options: Map<String, String>
    ): Result<GetLinksResponse> = withContext(Dispatchers.IO) {
        // The nine arguments are positional, so their order must match getLinksBlock's parameters;
        // because from, to and sort are all Strings, swapping any two of them would still compile.
        return@withContext getLinksBlock(token, storeId, storeBranchId, page, size, sort, from, to, options).mapCatching { it!! }
    }

    /**
     * cancelLink and deleteLink have the same signature and both return Result<String>, with the
     * link chosen by externalId, so calling one in place of the other compiles without warning.
     */
    override suspend fun cancelLink(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        externalId: String
    ): Result<String> = withContext(Dispatchers.IO) {
        return@withContext cancelLinkBlock(token, storeId, storeBranchId, externalId)
    }

    override suspend fun deleteLink(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        externalId: String
    ): Result<String> = withContext(Dispatchers.IO) {
        return@withContext deleteLinkBlock(token, storeId, storeBranchId, externalId).invoke(this)
    }

    /**
     * getCustomers looks up the customers tied to one externalId, the same key used by cancelLink
     * and deleteLink.
     */
    override suspend fun getCustomers(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        externalId: String
    ): Result<CustomersResponse> = withContext(Dispatchers.IO) {
        return@withContext getCustomersBlock(token, storeId, storeBranchId, externalId)().mapCatching { it!! }
    }


    override suspend fun subscribeFirebaseToken(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        firebaseToken: String
    ): Result<String> = withContext(Dispatchers.IO) {
        // token and firebaseToken are both Strings, so only their position in this call keeps them
        // apart.
        return@withContext subscribeFirebaseTokenBlock(token, storeId, storeBranchId, firebaseToken)()
    }

    /**
     * The answer is a FenlebexReferenceDetailResponse, the same type getReferenceDetail returns, so
     * callers can handle both through one path.
     */
    override suspend fun setComment(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        referenceId: String,
        request: CommentRequest,
    ): Result<FenlebexReferenceDetailResponse> = withContext(Dispatchers.IO) {
        return@withContext setCommentBlock(token, storeId, storeBranchId, referenceId, request)().mapCatching { it!! }
    }

    /**
     * The Result wraps a raw Retrofit Response, and a Response can carry a non-2xx status. A
     * successful Result therefore does not mean the server accepted the comment: callers must
     * check isSuccessful and the body themselves.
     */
    override suspend fun setCommentV1(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        externalId: String,
        comment: String
    ): Result<Response<MessageEmpty>> = withContext(Dispatchers.IO) {
        return@withContext setCommentV1Block(token, storeId, storeBranchId, externalId, comment)()
    }

    /**
     * storeId and storeBranchId are Int here, unlike the Long ids used by the other methods.
     * Callers that hold Long ids must convert them, and toInt() silently wraps values outside the
     * Int range.
     */
    override suspend fun cancelLinkTransaction(
        token: String,
        storeId: Int,
        storeBranchId: Int,
        terminalId: String,
        externalId: String,
        financialTransaction: FinancialTransaction
    ): Result<TransactionResponse> = withContext(Dispatchers.IO) {
        return@withContext cancelLinkTransactionBlock(token, storeId, storeBranchId, terminalId, externalId, financialTransaction)().mapCatching { it!! }
    }

    override suspend fun createMassiveLink(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        request: FenlebexCreateMassiveLinkRequest
    ): Result<FenlebexCreateMassiveLinkRequest> = withContext(Dispatchers.IO) {
        // The value comes from createMassiveLinkBlock, which runs on the IO dispatcher like every
        // other block.
        return@withContext createMassiveLinkBlock(token, storeId, storeBranchId, request).invoke(this).mapCatching { it!! }
    }

    /**
     * getGroups wraps its groups in FenlebexGroupResponse, while getGroupsAllGroups returns a bare
     * ArrayList<Group>.
     */
    override suspend fun getGroups(
        token: String,
        storeId: Long,
        storeBranchId: Long
    ): Result<FenlebexGroupResponse> = withContext(Dispatchers.IO) {
        return@withContext getGroupsBlock(token, storeId, storeBranchId)().mapCatching { it!! }
    }

    /**
     * The two createGroup overloads are resolved by the static type of request. A
     * FenlebexCreateGroupRequest goes to createGroupBlock and yields Content, while a
     * FenlebexCreateGroupRequestResponse goes to createGroupRequestBlock and yields that same type
     * back.
     */
    override suspend fun createGroup(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        request: FenlebexCreateGroupRequest
    ): Result<Content> = withContext(Dispatchers.IO) {
        return@withContext createGroupBlock(token, storeId, storeBranchId, request).mapCatching { it!! }
    }

    override suspend fun createGroup(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        request: FenlebexCreateGroupRequestResponse
    ): Result<FenlebexCreateGroupRequestResponse> = withContext(Dispatchers.IO) {
        return@withContext createGroupRequestBlock(token, storeId, storeBranchId, request).mapCatching { it!! }
    }

    /**
     * editContact returns Content, the same type as the first createGroup overload, so both
     * results can be handled alike.
     */
    override suspend fun editContact(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        groupId: Long,
        request: FenlebexEditClientRequest
    ): Result<Content> = withContext(Dispatchers.IO) {
        return@withContext editContactBlock(token, storeId, storeBranchId, groupId, request).invoke(this).mapCatching { it!! }
    }

    /**
     * getDates sends its query as a FenlebexGetDatesRequest object rather than the from and to
     * strings the indicator methods use.
     */
    override suspend fun getDates(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        request: FenlebexGetDatesRequest
    ): Result<FenlebexGetDatesResponse> = withContext(Dispatchers.IO) {
        return@withContext getDatesBlock(token, storeId, storeBranchId, request)().mapCatching { it!! }
    }

    override suspend fun getPaymentLinkPreview(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        request: FenlebexPaymentLinkPreviewRequest
    ): Result<FenlebexPaymentLinkPreviewResponse> = withContext(Dispatchers.IO) {
        return@withContext getPaymentLinkPreviewBlock(token, storeId, storeBranchId, request).mapCatching { it!! }
    }

    /**
     * The same class serves as both request and result here, so callers receive a
     * FenlebexAddCustomerToGroupRequestResponse of the kind they sent.
     */
    override suspend fun addCustomerToGroup(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        groupId: Long,
        request: FenlebexAddCustomerToGroupRequestResponse
    ): Result<FenlebexAddCustomerToGroupRequestResponse> = withContext(Dispatchers.IO) {
        return@withContext addCustomerToGroupBlock(token, storeId, storeBranchId, groupId, request).invoke(this).mapCatching { it!! }
    }

    /**
     * FenlebexGroupInfoResponse is also the result type of deleteOrEditeCustomer, so a group refresh
     * can reuse one handler for both calls.
     */
    override suspend fun getGroupInfo(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        groupId: Long
    ): Result<FenlebexGroupInfoResponse> = withContext(Dispatchers.IO) {
        return@withContext getGroupInfoBlock(token, storeId, storeBranchId, groupId)().mapCatching { it!! }
    }

    override suspend fun getOrderById(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        groupId: Long
    ): Result<FenlebexOrderByIdResponse> = withContext(Dispatchers.IO) {
        return@withContext getOrderByIdBlock(token, storeId, storeBranchId, groupId).mapCatching { it!! }
    }

    override suspend fun getGroupsAllGroups(
        token: String,
        storeId: Long,
        storeBranchId: Long
    ): Result<ArrayList<Group>> = withContext(Dispatchers.IO) {
        return@withContext getGroupsAllGroupsBlock(token, storeId, storeBranchId)().mapCatching { it!! }
    }

    /**
     * The result is a list of IndicatorsByMonthResponse, and an empty list still counts as a
     * success; isMonth is a plain Boolean with no default.
     */
    override suspend fun getIndicatorsByMonth(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        from: String,
        orderType: String,
        isMonth: Boolean
    ): Result<ArrayList<IndicatorsByMonthResponse>> = withContext(Dispatchers.IO) {
        return@withContext getIndicatorsByMonthBlock(token, storeId, storeBranchId, from, orderType, isMonth).mapCatching { it!! }
    }

    override suspend fun deleteOrEditeCustomer(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        groupId: Long,
        request: FenlebexDeleteOrEditClientRequest
    ): Result<FenlebexGroupInfoResponse> = withContext(Dispatchers.IO) {
        return@withContext deleteOrEditeCustomerBlock(token, storeId, storeBranchId, groupId, request).invoke(this).mapCatching { it!! }
    }

    /**
     * getOrdersByStoreId and getOrdersByStoreBranchId differ only in whether storeBranchId is
     * present. Each has seven filter Strings in a row (orderType, from, to, orderStatus,
     * recurrence, others, search), so argument order is the only thing that separates them.
     */
    override suspend fun getOrdersByStoreId(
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
    ): Result<FenlebexOrdersResponse> = withContext(Dispatchers.IO) {
        return@withContext getOrdersByStoreIdBlock(token, storeId, orderType, page, size, from, to, orderStatus, recurrence, others, search).mapCatching { it!! }
    }

    override suspend fun getOrdersByStoreBranchId(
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
    ): Result<FenlebexOrdersResponse> = withContext(Dispatchers.IO) {
        return@withContext getOrdersByStoreBranchIdBlock(token, storeId, storeBranchId, orderType, page, size, from, to, orderStatus, recurrence, others, search).mapCatching { it!! }
    }

    /**
     * Paging here uses page and size like getLinks, and statusFilters arrives as one String rather
     * than a list.
     */
    override suspend fun getRecurrenceByOrderId(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        orderId: Long,
        page: Int,
        size: Int,
        statusFilters: String
    ): Result<FenlebexRecurrenceByOrderIdResponse> = withContext(Dispatchers.IO) {
        return@withContext getRecurrenceByOrderIdBlock(token, storeId, storeBranchId, orderId, page, size, statusFilters).mapCatching { it!! }
    }

    /**
     * orderId is a String here, while getRecurrenceByOrderId, updatePaymentLinks and the
     * customer-to-order methods take it as a Long.
     */
    override suspend fun resend(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        reference: String,
        orderId: String,
        status: String
    ): Result<String> = withContext(Dispatchers.IO) {
        return@withContext resendBlock(token, storeId, storeBranchId, reference, orderId, status)
    }

    /**
     * The reference String selects the record, and the result type matches what setComment
     * returns.
     */
    override suspend fun getReferenceDetail(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        reference: String
    ): Result<FenlebexReferenceDetailResponse> = withContext(Dispatchers.IO) {
        return@withContext getReferenceDetailBlock(token, storeId, storeBranchId, reference).mapCatching { it!! }
    }

    /**
     * The order is chosen by a String orderId, and the value comes from getOrderDetailBlock.
     */
    override suspend fun getOrderDetail(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        orderId: String
    ): Result<FenlebexOrderDetailResponse> = withContext(Dispatchers.IO) {
        return@withContext getOrderDetailBlock(token, storeId, storeBranchId, orderId).mapCatching { it!! }
    }

    /**
     * check is a required Boolean, and the answer is a FenlebexCheckReturnResponse produced on the
     * IO dispatcher.
     */
    override suspend fun checkReturn(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        reference: String,
        check: Boolean
    ): Result<FenlebexCheckReturnResponse> = withContext(Dispatchers.IO) {
        return@withContext checkReturnBlock(token, storeId, storeBranchId, reference, check).mapCatching { it!! }
    }

    /**
     * orderId, status and recurrence may be null, while reference and cancelOrder must always be
     * supplied.
     */
    override suspend fun cancelPaymentLinks(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        orderId: Long?,
        status: String?,
        recurrence: Boolean?,
        reference: String,
        cancelOrder: Boolean
    ): Result<String> = withContext(Dispatchers.IO) {
        return@withContext cancelPaymentLinksBlock(token, storeId, storeBranchId, orderId, status, recurrence, reference, cancelOrder)()
    }

    /**
     * The order is chosen by a Long orderId, the changes travel as an UpdateLinkRequest, and the
     * result is a FenlebexUpdatePaymentLinkResponse.
     */
    override suspend fun updatePaymentLinks(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        orderId: Long,
        request: UpdateLinkRequest
    ): Result<FenlebexUpdatePaymentLinkResponse> = withContext(Dispatchers.IO) {
        return@withContext updatePaymentLinksBlock(token, storeId, storeBranchId, orderId, request)().mapCatching { it!! }
    }

    /**
     * transactionId may be null, and the Result holds a TransactionResponse, as in
     * cancelLinkTransaction.
     */
    override suspend fun cancelPaymentLinksResuspend(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        transactionId: String?
    ): Result<TransactionResponse> = withContext(Dispatchers.IO) {
        return@withContext cancelPaymentLinksResuspendBlock(token, storeId, storeBranchId, transactionId)().mapCatching { it!! }
    }

    /**
     * Paging uses page and size.
     */
    override suspend fun getReferencesGroup(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        orderId: Long,
        page: Int,
        size: Int
    ): Result<FenlebexReferencesGroupResponse> = withContext(Dispatchers.IO) {
        return@withContext getReferencesGroupBlock(token, storeId, storeBranchId, orderId, page, size).mapCatching { it!! }
    }

    /**
     * addCustomerToOrder and modifyCustomerToOrder both return Result<Order>.
     */
    override suspend fun addCustomerToOrder(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        orderId: Long,
        request: FenlebexAddCustomerToOrderRequest
    ): Result<Order> = withContext(Dispatchers.IO) {
        return@withContext addCustomerToOrderBlock(token, storeId, storeBranchId, orderId, request)().mapCatching { it!! }
    }

    override suspend fun modifyCustomerToOrder(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        orderId: Long,
        request: FenlebexModifyCustomerToOrderRequest
    ): Result<Order> = withContext(Dispatchers.IO) {
        return@withContext modifyCustomerToOrderBlock(token, storeId, storeBranchId, orderId, request).mapCatching { it!! }
    }

    /**
     * orderId and sendDate may be null.
     */
    override suspend fun customerPaymentLinksBySendDate(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        orderId: Long?,
        sendDate: String?,
    ): Result<ArrayList<CustomerPaymentLinksResponse>> = withContext(Dispatchers.IO) {
        return@withContext customerPaymentLinksBySendDateBlock(token, storeId, storeBranchId, orderId, sendDate).invoke(this).mapCatching { it!! }
    }

    /**
     * getCategories takes only the token, with no store or branch id.
     */
    override suspend fun getCategories(token: String): Result<List<CategoryResponse>> = withContext(Dispatchers.IO) {
        return@withContext getCategoriesBlock(token)().mapCatching { it!! }
    }
}
