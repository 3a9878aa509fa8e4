/*
 * Stand-in for the backend client library's customer contacts service (the real library is the
 * maker's own and not served): answers from the contacts Backend keeps under each card hash,
 * keeping those of the asked kind; a card with none has an empty list.
 */
package com.fenlebex.repository.servicies.customer.contacts

import com.fenlebex.repository.io.ContactType
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.servicies.Backend
import retrofit2.Response

class CustomerContactsServiceImpl private constructor() : CustomerContactsService {

    companion object {
        @JvmField
        val INSTANCE = CustomerContactsServiceImpl()
    }

    override fun getCustomerContacts(
        token: String, storeId: Long, storeBranchId: Long, contactType: ContactType, cardHash: String,
        listener: CustomerContactsService.GetCustomerContactsServiceListener
    ) {
        Backend.storeRefusal(token, storeId, storeBranchId)?.let { return listener.onError(it) }
        if (cardHash.isBlank()) return listener.onError(Backend.error("cardHash is required"))
        val contacts = Backend.customerContacts[cardHash].orEmpty().filter { it.contactType == contactType }
        listener.onSuccess(Response.success(Message(ArrayList(contacts))))
    }
}
