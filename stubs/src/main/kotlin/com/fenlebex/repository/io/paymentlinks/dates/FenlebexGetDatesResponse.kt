/*
 * Stand-in for the backend client library's send dates of a recurring link (yyyy-MM-dd).
 */
package com.fenlebex.repository.io.paymentlinks.dates

data class FenlebexGetDatesResponse(
    val dates: List<String>
)
