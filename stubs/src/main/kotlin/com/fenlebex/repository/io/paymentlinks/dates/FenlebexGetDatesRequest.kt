/*
 * Stand-in for the backend client library's request for the send dates of a recurring link:
 * the first date (yyyy-MM-dd), the frequency (DAILY, WEEKLY or MONTHLY) and how many sends.
 */
package com.fenlebex.repository.io.paymentlinks.dates

data class FenlebexGetDatesRequest(
    val startDate: String,
    val frequency: String,
    val occurrences: Int
)
