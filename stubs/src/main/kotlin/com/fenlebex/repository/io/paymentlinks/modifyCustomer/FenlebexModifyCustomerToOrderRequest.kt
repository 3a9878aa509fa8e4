/*
 * Stand-in for the backend client library's new contact data of the customer behind one reference
 * of an order.
 */
package com.fenlebex.repository.io.paymentlinks.modifyCustomer

data class FenlebexModifyCustomerToOrderRequest(
    val reference: String,
    val name: String,
    val email: String,
    val phone: String
)
