/*
 * Stand-in for the backend client library's payment-link category.
 */
package com.fenlebex.repository.io.paymentlinks.create

data class CategoryResponse(
    val id: Long,
    val name: String
)
