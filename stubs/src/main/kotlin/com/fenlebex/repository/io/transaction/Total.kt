/*
 * Stand-in for the backend client library's amounts of a financial transaction: the sale amount,
 * the tip and the cash back, which add up to the total the stand-in charges.
 */
package com.fenlebex.repository.io.transaction

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class Total(
    val amount: Double = 0.0,
    val tip: Double = 0.0,
    val cashBack: Double = 0.0
)
