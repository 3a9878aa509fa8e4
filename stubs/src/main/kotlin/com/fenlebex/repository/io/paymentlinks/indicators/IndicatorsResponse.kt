/*
 * Stand-in for the backend client library's payment-link indicators of one order type: how many
 * links and how much money, in all and by status.
 */
package com.fenlebex.repository.io.paymentlinks.indicators

data class IndicatorsResponse(
    val totalLinks: Int,
    val totalAmount: Double,
    val pendingLinks: Int,
    val cancelledLinks: Int
)
