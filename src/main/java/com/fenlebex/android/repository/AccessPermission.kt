/*
 * Pairs each access permission with its private text code, which is exposed only through each enum
 * constant's code property.
 */
package com.fenlebex.android.repository

private const val REPRINT_CODE = "ak_trtv"
private const val SELECT_TICKET_COPY_ON_PRINT_CODE = "ak_trtctv"

/**
 * AccessPermission:
 * enumeration to map the text codes of each access permission
 **/
enum class AccessPermission(val code: String) {
    REPRINT(code = REPRINT_CODE),
    SELECT_TICKET_COPY_ON_PRINT(code = SELECT_TICKET_COPY_ON_PRINT_CODE)
}
