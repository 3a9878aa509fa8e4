/*
 * Stand-in for the backend client library's indicators of one period: a month (yyyy-MM) or a day
 * (yyyy-MM-dd).
 */
package com.fenlebex.repository.io.paymentlinks.indicators

data class IndicatorsByMonthResponse(
    val period: String,
    val totalLinks: Int,
    val totalAmount: Double
)
