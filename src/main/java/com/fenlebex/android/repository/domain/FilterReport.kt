/*
 * An immutable set of string filters, a from/to pair and an onlyCount flag; as a data class,
 * equality compares every field.
 */
package com.fenlebex.android.repository.domain

data class FilterReport(
    val from: String,
    val to: String,
    val searchString: String,
    val cardProductType: String,
    val transStatus: String,
    val transType: String,
    val paymentMethodId: String,
    val onlyCount: Boolean
)
