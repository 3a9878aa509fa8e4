/*
 * Declares the suspend contract for payment-link work: creating, listing, cancelling and
 * commenting on links, managing customer groups and orders, and reading indicators, categories and
 * plugin settings. Almost every call takes the session token plus storeId and storeBranchId to
 * scope the request. Every call wraps its outcome in a Kotlin Result, so failures arrive as values
 * to check rather than as thrown exceptions. Several operations come in pairs, such as plain and
 * V1 or store-wide and branch-level, and the caller picks the variant by choosing the method.
 */
package com.fenlebex.android.repository.data.datasource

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

import retrofit2.Response

interface PaymentLinkDataSource {

    /**
     * Returns indicator totals for the from–to window, narrowed by orderType. getIndicatorsV1
     * below takes the same scope and range but no orderType, and returns a different response
     * type.
     */
    suspend fun getIndicators(token: String, storeId: Long, storeBranchId: Long, from: String, to: String, orderType: String): Result<IndicatorsResponse>
    /**
     * createNewLink and createNewLinkV1 have identical signatures and request types, so only the
     * method chosen decides which variant runs. Both yield a CreateLinkResponse.
     */
    suspend fun createNewLink(token: String, storeId: Long, storeBranchId: Long, request: CreateLinkRequest): Result<CreateLinkResponse>
    suspend fun createNewLinkV1(token: String, storeId: Long, storeBranchId: Long, request: CreateLinkRequest): Result<CreateLinkResponse>
    /**
     * Paged listing: page and size select the slice, sort orders it, from and to bound the dates,
     * and options carries any further key-value filters.
     */
    suspend fun getLinks(token: String, storeId: Long, storeBranchId: Long,page: Int, size: Int, sort: String, from: String, to: String, options: Map<String, String>): Result<GetLinksResponse>
    /**
     * cancelLink and deleteLink both identify the link by externalId and report success as a plain
     * String rather than a typed response.
     */
    suspend fun cancelLink(token: String, storeId: Long, storeBranchId: Long, externalId: String): Result<String>
    suspend fun deleteLink(token: String, storeId: Long, storeBranchId: Long, externalId: String): Result<String>
    suspend fun getCustomers(token: String, storeId: Long, storeBranchId: Long, externalId: String): Result<CustomersResponse>
    suspend fun subscribeFirebaseToken(token: String, storeId: Long, storeBranchId: Long, firebaseToken: String): Result<String>
    /**
     * setComment addresses a reference by referenceId with a CommentRequest body and returns the
     * updated reference detail. setCommentV1 below addresses it by externalId with a bare comment
     * string.
     */
    suspend fun setComment(token: String, storeId: Long, storeBranchId: Long, referenceId: String,request: CommentRequest): Result<FenlebexReferenceDetailResponse>
    /**
     * The success value is a raw Retrofit Response, so a successful Result can still hold a
     * non-2xx status. Callers check isSuccessful and the body themselves.
     */
    suspend fun setCommentV1(token: String, storeId: Long, storeBranchId: Long, externalId: String, comment: String): Result<Response<MessageEmpty>>
    /**
     * Unlike most methods here, storeId and storeBranchId are Int, matching
     * TransactionDataSource's transaction calls. A caller holding Long ids must narrow them, and
     * Long.toInt keeps only the low 32 bits.
     */
    suspend fun cancelLinkTransaction(token: String, storeId: Int, storeBranchId: Int, terminalId: String, externalId: String, financialTransaction: FinancialTransaction): Result<TransactionResponse>
    /**
     * The success value has the same type as the request, FenlebexCreateMassiveLinkRequest, rather
     * than a separate response type.
     */
    suspend fun createMassiveLink(token: String, storeId: Long, storeBranchId: Long, request: FenlebexCreateMassiveLinkRequest): Result<FenlebexCreateMassiveLinkRequest>

    // Groups
    suspend fun getGroups(token: String, storeId: Long, storeBranchId: Long): Result<FenlebexGroupResponse>
    /**
     * There are two createGroup overloads. Kotlin picks this one when the request is a
     * FenlebexCreateGroupRequest, returning Content. It picks the one below when the request is a
     * FenlebexCreateGroupRequestResponse, which that overload also returns.
     */
    suspend fun createGroup(token: String, storeId: Long, storeBranchId: Long, request: FenlebexCreateGroupRequest): Result<Content>
    suspend fun editContact(token: String, storeId: Long, storeBranchId: Long, groupId: Long, request: FenlebexEditClientRequest): Result<Content>
    // Links
    suspend fun getDates(token: String, storeId: Long, storeBranchId: Long, request: FenlebexGetDatesRequest): Result<FenlebexGetDatesResponse>
    suspend fun getPaymentLinkPreview(token: String, storeId: Long, storeBranchId: Long, request: FenlebexPaymentLinkPreviewRequest): Result<FenlebexPaymentLinkPreviewResponse>
    // order_groups
    suspend fun addCustomerToGroup(token: String, storeId: Long, storeBranchId: Long, groupId: Long, request: FenlebexAddCustomerToGroupRequestResponse): Result<FenlebexAddCustomerToGroupRequestResponse>
    suspend fun createGroup(token: String, storeId: Long, storeBranchId: Long, request: FenlebexCreateGroupRequestResponse): Result<FenlebexCreateGroupRequestResponse>
    /**
     * getGroupInfo and getOrderById both take an id parameter named groupId, yet getOrderById
     * returns a FenlebexOrderByIdResponse.
     */
    suspend fun getGroupInfo(token: String, storeId: Long, storeBranchId: Long, groupId: Long): Result<FenlebexGroupInfoResponse>
    suspend fun getOrderById(token: String, storeId: Long, storeBranchId: Long, groupId: Long): Result<FenlebexOrderByIdResponse>
    /**
     * Returns a bare ArrayList of Group, unlike getGroups, which wraps its data in a
     * FenlebexGroupResponse.
     */
    suspend fun getGroupsAllGroups(token: String, storeId: Long, storeBranchId: Long): Result<ArrayList<Group>>
    /**
     * Takes a start date but no end date, with isMonth as a flag, and returns a list of
     * IndicatorsByMonthResponse entries.
     */
    suspend fun getIndicatorsByMonth(token: String, storeId: Long, storeBranchId: Long, from: String, orderType: String, isMonth: Boolean): Result<ArrayList<IndicatorsByMonthResponse>>
    /**
     * One request type, FenlebexDeleteOrEditClientRequest, serves this call. It returns a
     * FenlebexGroupInfoResponse for the group given by groupId.
     */
    suspend fun deleteOrEditeCustomer(token: String, storeId: Long, storeBranchId: Long, groupId: Long, request: FenlebexDeleteOrEditClientRequest): Result<FenlebexGroupInfoResponse>
    /**
     * Store-wide variant with no storeBranchId. The filters orderStatus, recurrence, others and
     * search are plain strings, and page and size select the slice of FenlebexOrdersResponse.
     */
    suspend fun getOrdersByStoreId(token: String,
                                   storeId: Long,
                                   orderType: String,
                                   page: Int,
                                   size: Int,
                                   from: String,
                                   to: String,
                                   orderStatus: String,
                                   recurrence: String,
                                   others: String,
                                   search: String) : Result<FenlebexOrdersResponse>

    /**
     * Uses the same filters and paging as getOrdersByStoreId, with storeBranchId added between
     * storeId and orderType. With positional arguments, the two parameter lists differ from the
     * third position on.
     */
    suspend fun getOrdersByStoreBranchId(token: String,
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
                                         search: String) : Result<FenlebexOrdersResponse>

    /**
     * Pages through the recurrences of one order. statusFilters is a single String rather than a
     * list.
     */
    suspend fun getRecurrenceByOrderId(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        orderId: Long,
        page: Int,
        size: Int,
        statusFilters: String
    ) : Result<FenlebexRecurrenceByOrderIdResponse>

    /**
     * Here orderId is a String, as it also is in getOrderDetail. updatePaymentLinks,
     * getReferencesGroup and the customer-to-order calls take it as a Long.
     */
    suspend fun resend(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        reference: String,
        orderId: String,
        status: String
    ) : Result<String>

    suspend fun getReferenceDetail(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        reference: String
    ) : Result<FenlebexReferenceDetailResponse>

    suspend fun getOrderDetail(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        orderId: String
    ) : Result<FenlebexOrderDetailResponse>

    suspend fun checkReturn(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        reference: String,
        check: Boolean
    ) : Result<FenlebexCheckReturnResponse>

    /**
     * orderId, status and recurrence are nullable and accept null, while reference and cancelOrder
     * are always required.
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
    ) : Result<String>

    suspend fun updatePaymentLinks(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        orderId: Long,
        request: UpdateLinkRequest
    ) : Result<FenlebexUpdatePaymentLinkResponse>

    /**
     * transactionId is nullable. The result is a TransactionResponse, the type the
     * transaction-flow calls return, not the String that cancelPaymentLinks yields.
     */
    suspend fun cancelPaymentLinksResuspend(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        transactionId: String?
    ) : Result<TransactionResponse>

    suspend fun getReferencesGroup(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        orderId: Long,
        page: Int,
        size: Int
    ) : Result<FenlebexReferencesGroupResponse>

    /**
     * addCustomerToOrder and modifyCustomerToOrder both return the Order model and differ only in
     * request type.
     */
    suspend fun addCustomerToOrder(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        orderId: Long,
        request: FenlebexAddCustomerToOrderRequest
    ) : Result<Order>

    suspend fun modifyCustomerToOrder(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        orderId: Long,
        request: FenlebexModifyCustomerToOrderRequest
    ) : Result<Order>

    /**
     * orderId and sendDate are both nullable. The result is a list of
     * CustomerPaymentLinksResponse.
     */
    suspend fun customerPaymentLinksBySendDate(
        token: String,
        storeId: Long,
        storeBranchId: Long,
        orderId: Long?,
        sendDate: String?
    ) : Result<ArrayList<CustomerPaymentLinksResponse>>

    /**
     * Only the token is passed, so categories are not scoped to a store or branch.
     */
    suspend fun getCategories(token: String) : Result<List<CategoryResponse>>
    /**
     * Scoped by storeId and pluginId, with no storeBranchId.
     */
    suspend fun getPluginsStore(token: String, storeId: Long, pluginId: Long): Result<SettingsResponse>

    suspend fun getIndicatorsV1(token: String, storeId: Long, storeBranchId: Long, from: String, to: String): Result<IndicatorsResponseV1>
}
