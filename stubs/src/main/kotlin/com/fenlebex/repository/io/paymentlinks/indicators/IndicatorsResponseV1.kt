/*
 * Stand-in for the backend client library's payment-link indicators (version one): counts and
 * amounts keyed by status.
 */
package com.fenlebex.repository.io.paymentlinks.indicators

data class IndicatorsResponseV1(
    val countByStatus: Map<String, Int>,
    val amountByStatus: Map<String, Double>
)
