/*
 * Stand-in for the backend client library's customer contact: an address or number a card's
 * vouchers were sent to, and its kind.
 */
package com.fenlebex.repository.io

data class CustomerContact(
    val contact: String,
    val contactType: ContactType
)
