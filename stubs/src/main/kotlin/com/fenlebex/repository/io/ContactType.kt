/*
 * Stand-in for the backend client library's kind of customer contact a voucher can be sent to.
 */
package com.fenlebex.repository.io

enum class ContactType {
    EMAIL,
    PHONE
}
