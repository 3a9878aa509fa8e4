/*
 * Stand-in for the backend client library's customer contacts service (the real library is the
 * maker's own and not served): the contacts a card's vouchers were sent to, by card hash and kind.
 */
package com.fenlebex.repository.servicies.customer.contacts

import com.fenlebex.repository.io.ContactType
import com.fenlebex.repository.io.CustomerContact
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import retrofit2.Response

interface CustomerContactsService {

    interface GetCustomerContactsServiceListener {
        fun onSuccess(response: Response<Message<ArrayList<CustomerContact>>>)
        fun onError(error: ErrorResponse)
        fun onFailure(t: Throwable)
    }

    fun getCustomerContacts(
        token: String, storeId: Long, storeBranchId: Long, contactType: ContactType, cardHash: String,
        listener: GetCustomerContactsServiceListener
    )
}
