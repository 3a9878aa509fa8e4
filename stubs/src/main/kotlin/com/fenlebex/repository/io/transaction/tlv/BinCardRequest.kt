/*
 * Stand-in for the backend client library's BIN lookup request from a card read: the card's EMV
 * data as a hex TLV string, from which the stand-in takes the card number (tag 5A).
 */
package com.fenlebex.repository.io.transaction.tlv

data class BinCardRequest(
    val tlv: String
)
