/*
 * Stand-in for the backend client library's BIN lookup answer for a card read: the BIN taken from
 * the request's TLV data and what the stand-in's BIN directory holds for it.
 */
package com.fenlebex.repository.io.transaction.tlv

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class BinCardResponse(
    val bin: String? = null,
    val issuingBank: String? = null,
    val product: String? = null,
    val productType: String? = null,
    val brand: String? = null
)
