/*
 * Stand-in for the backend client library's payment-links service (the real library is the maker's
 * own and not served): the listener-based calls this project makes, each answering through exactly
 * one of its listener's methods. PaymentLinksServiceImpl works them on Backend's in-memory state.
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
import com.fenlebex.repository.io.paymentlinks.customers.CustomersResponse
import com.fenlebex.repository.io.paymentlinks.dates.FenlebexGetDatesRequest
import com.fenlebex.repository.io.paymentlinks.dates.FenlebexGetDatesResponse
import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexReferenceDetailResponse
import com.fenlebex.repository.io.paymentlinks.get_links.GetLinksResponse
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
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Group
import com.fenlebex.repository.io.paymentlinks.payment_orders.FenlebexOrdersResponse
import com.fenlebex.repository.io.paymentlinks.payment_orders.Order
import com.fenlebex.repository.io.paymentlinks.payment_orders.order_by_id.FenlebexOrderByIdResponse
import com.fenlebex.repository.io.paymentlinks.payment_orders.recurrenceByOrderId.FenlebexRecurrenceByOrderIdResponse
import com.fenlebex.repository.io.paymentlinks.referencesGroup.FenlebexReferencesGroupResponse
import com.fenlebex.repository.io.paymentlinks.sendDate.CustomerPaymentLinksResponse
import com.fenlebex.repository.io.paymentlinks.update_payment_links.FenlebexUpdatePaymentLinkResponse
import com.fenlebex.repository.io.paymentlinks.update_payment_links.UpdateLinkRequest
import com.fenlebex.repository.io.transaction.FinancialTransaction
import com.fenlebex.repository.io.transaction.TransactionResponse
import retrofit2.Response

interface PaymentLinksService {

    /** What every listener hears when the call is refused (onError) or cannot be made (onFailure). */
    interface Listener {
        fun onError(error: ErrorResponse)
        fun onFailure(t: Throwable)
    }

    // ---- links, comments, customers, indicators and settings ----

    interface CreateLinksRequestListener : Listener { fun onSuccess(response: Response<Message<CreateLinkResponse>>) }
    interface CreateLinksRequestListenerV1 : Listener { fun onSuccess(response: Response<Message<CreateLinkResponse>>) }
    interface CreateMassiveLinkListener : Listener { fun onSuccess(response: Response<Message<FenlebexCreateMassiveLinkRequest>>) }
    interface GetLinksListener : Listener { fun onSuccess(response: Response<Message<GetLinksResponse>>) }
    interface CancelLinkListener : Listener { fun onSuccess(response: Response<MessageEmpty>) }
    interface DeleteLinkListener : Listener { fun onSuccess(response: Response<MessageEmpty>) }
    interface CustomersListener : Listener { fun onSuccess(response: Response<Message<CustomersResponse>>) }
    interface SubscribeListener : Listener { fun onSuccess(response: Response<MessageEmpty>) }
    interface CommentListener : Listener { fun onSuccess(response: Response<Message<FenlebexReferenceDetailResponse>>) }
    interface CommentListenerV1 : Listener { fun onSuccess(response: Response<MessageEmpty>) }
    interface GetIndicatorsListener : Listener { fun onSuccess(response: Response<Message<IndicatorsResponse>>) }
    interface GetIndicatorsListenerV1 : Listener { fun onSuccess(response: Response<Message<IndicatorsResponseV1>>) }
    interface GetIndicatorsByMonthListener : Listener { fun onSuccess(response: Response<Message<ArrayList<IndicatorsByMonthResponse>>>) }
    interface GetPlugingsStoreListener : Listener { fun onSuccess(response: Response<Message<SettingsResponse>>) }
    interface CategoriesListener : Listener { fun onSuccess(response: Response<Message<List<CategoryResponse>>>) }
    interface PaymentLinkPreviewListener : Listener { fun onSuccess(response: Response<Message<FenlebexPaymentLinkPreviewResponse>>) }
    interface GetDatesListener : Listener { fun onSuccess(response: Response<Message<FenlebexGetDatesResponse>>) }

    fun createNewLink(token: String, storeId: Long, storeBranchId: Long, request: CreateLinkRequest, listener: CreateLinksRequestListener)
    fun createNewLinkV1(token: String, storeId: Long, storeBranchId: Long, request: CreateLinkRequest, listener: CreateLinksRequestListenerV1)
    fun createMassiveLink(token: String, storeId: Long, storeBranchId: Long, request: FenlebexCreateMassiveLinkRequest, listener: CreateMassiveLinkListener)
    fun getLinks(token: String, storeId: Long, storeBranchId: Long, page: Int, size: Int, sort: String, from: String, to: String, options: Map<*, *>, listener: GetLinksListener)
    fun cancelLink(token: String, storeId: Long, storeBranchId: Long, externalId: String, listener: CancelLinkListener)
    fun deleteLink(token: String, storeId: Long, storeBranchId: Long, externalId: String, listener: DeleteLinkListener)
    fun getCutomers(token: String, storeId: Long, storeBranchId: Long, externalId: String, listener: CustomersListener)
    fun subscribeFirebaseToken(token: String, storeId: Long, storeBranchId: Long, firebaseToken: String, listener: SubscribeListener)
    fun setComment(token: String, storeId: Long, storeBranchId: Long, referenceId: String, request: CommentRequest?, listener: CommentListener)
    fun setCommentV1(token: String, storeId: Long, storeBranchId: Long, externalId: String, comment: String, listener: CommentListenerV1)
    fun getIndicators(token: String, storeId: Long, storeBranchId: Long, from: String, to: String, orderType: String, listener: GetIndicatorsListener)
    fun getIndicatorsV1(token: String, storeId: Long, storeBranchId: Long, from: String, to: String, listener: GetIndicatorsListenerV1)
    fun getIndicatorsByMonth(token: String, storeId: Long, storeBranchId: Long, from: String, orderType: String, isMonth: Boolean, listener: GetIndicatorsByMonthListener)
    fun getPlugingsStore(token: String, storeId: Long, pluginId: Long, listener: GetPlugingsStoreListener)
    fun getCategories(token: String, listener: CategoriesListener)
    fun getPaymentLinkPreview(token: String, storeId: Long, storeBranchId: Long, request: FenlebexPaymentLinkPreviewRequest, listener: PaymentLinkPreviewListener)
    fun getDates(token: String, storeId: Long, storeBranchId: Long, request: FenlebexGetDatesRequest, listener: GetDatesListener)

    // ---- groups and orders ----

    interface GetGroupsListener : Listener { fun onSuccess(response: Response<Message<FenlebexGroupResponse>>) }
    interface GroupContentListener : Listener { fun onSuccess(response: Response<Message<Content>>) }
    interface CreateGroupListener : Listener { fun onSuccess(response: Response<Message<FenlebexCreateGroupRequestResponse>>) }
    interface AddCustomerToGroupListener : Listener { fun onSuccess(response: Response<Message<FenlebexAddCustomerToGroupRequestResponse>>) }
    interface GroupInfoListener : Listener { fun onSuccess(response: Response<Message<FenlebexGroupInfoResponse>>) }
    interface AllGroupsListener : Listener { fun onSuccess(response: Response<Message<ArrayList<Group>>>) }
    interface OrdersListener : Listener { fun onSuccess(response: Response<Message<FenlebexOrdersResponse>>) }
    interface OrderByIdListener : Listener { fun onSuccess(response: Response<Message<FenlebexOrderByIdResponse>>) }
    interface OrderDetailListener : Listener { fun onSuccess(response: Response<Message<FenlebexOrderDetailResponse>>) }
    interface RecurrenceListener : Listener { fun onSuccess(response: Response<Message<FenlebexRecurrenceByOrderIdResponse>>) }
    interface ReferenceDetailListener : Listener { fun onSuccess(response: Response<Message<FenlebexReferenceDetailResponse>>) }
    interface ReferencesGroupListener : Listener { fun onSuccess(response: Response<Message<FenlebexReferencesGroupResponse>>) }
    interface CheckReturnListener : Listener { fun onSuccess(response: Response<Message<FenlebexCheckReturnResponse>>) }
    interface OrderMessageListener : Listener { fun onSuccess(response: Response<MessageEmpty>) }
    interface UpdatePaymentLinkListener : Listener { fun onSuccess(response: Response<Message<FenlebexUpdatePaymentLinkResponse>>) }
    interface LinkTransactionListener : Listener { fun onSuccess(response: Response<Message<TransactionResponse>>) }
    interface OrderListener : Listener { fun onSuccess(response: Response<Message<Order>>) }
    interface CustomerPaymentLinksListener : Listener { fun onSuccess(response: Response<Message<ArrayList<CustomerPaymentLinksResponse>>>) }

    fun getGroups(token: String, storeId: Long, storeBranchId: Long, listener: GetGroupsListener)
    fun createGroup(token: String, storeId: Long, storeBranchId: Long, request: FenlebexCreateGroupRequest, listener: GroupContentListener)
    fun createGroup(token: String, storeId: Long, storeBranchId: Long, request: FenlebexCreateGroupRequestResponse, listener: CreateGroupListener)
    fun editContact(token: String, storeId: Long, storeBranchId: Long, groupId: Long, request: FenlebexEditClientRequest, listener: GroupContentListener)
    fun addCustomerToGroup(token: String, storeId: Long, storeBranchId: Long, groupId: Long, request: FenlebexAddCustomerToGroupRequestResponse, listener: AddCustomerToGroupListener)
    fun getGroupInfo(token: String, storeId: Long, storeBranchId: Long, groupId: Long, listener: GroupInfoListener)
    fun deleteOrEditeCustomer(token: String, storeId: Long, storeBranchId: Long, groupId: Long, request: FenlebexDeleteOrEditClientRequest, listener: GroupInfoListener)
    fun getGroupsAllGroups(token: String, storeId: Long, storeBranchId: Long, listener: AllGroupsListener)
    fun getOrdersByStoreId(token: String, storeId: Long, orderType: String, page: Int, size: Int, from: String, to: String, orderStatus: String, recurrence: String, others: String, search: String, listener: OrdersListener)
    fun getOrdersByStoreBranchId(token: String, storeId: Long, storeBranchId: Long, orderType: String, page: Int, size: Int, from: String, to: String, orderStatus: String, recurrence: String, others: String, search: String, listener: OrdersListener)
    fun getOrderById(token: String, storeId: Long, storeBranchId: Long, orderId: Long, listener: OrderByIdListener)
    fun getOrderDetail(token: String, storeId: Long, storeBranchId: Long, orderId: String, listener: OrderDetailListener)
    fun getRecurrenceByOrderId(token: String, storeId: Long, storeBranchId: Long, orderId: Long, page: Int, size: Int, statusFilters: String, listener: RecurrenceListener)
    fun getReferenceDetail(token: String, storeId: Long, storeBranchId: Long, reference: String, listener: ReferenceDetailListener)
    fun getReferencesGroup(token: String, storeId: Long, storeBranchId: Long, orderId: Long, page: Int, size: Int, listener: ReferencesGroupListener)
    fun checkReturn(token: String, storeId: Long, storeBranchId: Long, reference: String, check: Boolean, listener: CheckReturnListener)
    fun resend(token: String, storeId: Long, storeBranchId: Long, reference: String, orderId: String, status: String, listener: OrderMessageListener)
    fun cancelPaymentLinks(token: String, storeId: Long, storeBranchId: Long, orderId: Long?, status: String?, recurrence: Boolean?, reference: String, cancelOrder: Boolean, listener: OrderMessageListener)
    fun updatePaymentLinks(token: String, storeId: Long, storeBranchId: Long, orderId: Long, request: UpdateLinkRequest, listener: UpdatePaymentLinkListener)
    fun cancelLinkTransaction(token: String, storeId: Int, storeBranchId: Int, terminalId: String, externalId: String, financialTransaction: FinancialTransaction, listener: LinkTransactionListener)
    fun cancelPaymentLinksResuspend(token: String, storeId: Long, storeBranchId: Long, transactionId: String?, listener: LinkTransactionListener)
    fun addCustomerToOrder(token: String, storeId: Long, storeBranchId: Long, orderId: Long, request: FenlebexAddCustomerToOrderRequest, listener: OrderListener)
    fun modifyCustomerToOrder(token: String, storeId: Long, storeBranchId: Long, orderId: Long, request: FenlebexModifyCustomerToOrderRequest, listener: OrderListener)
    fun customerPaymentLinksBySendDate(token: String, storeId: Long, storeBranchId: Long, orderId: Long?, sendDate: String?, listener: CustomerPaymentLinksListener)

}
