/*
 * Stand-in for the backend client library's BIN lookup answer: the issuing bank, product and brand
 * the stand-in's BIN directory holds for a card BIN.
 */
package com.fenlebex.repository.io.transaction.bines

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class BinesResponse(
    val bin: String? = null,
    val issuingBank: String? = null,
    val product: String? = null,
    val productType: String? = null,
    val brand: String? = null
)
