/*
 * Stand-in for the backend client library's payment order looked up by id, with the comments left on
 * it.
 */
package com.fenlebex.repository.io.paymentlinks.payment_orders.order_by_id

import com.fenlebex.repository.io.paymentlinks.payment_orders.Order

data class FenlebexOrderByIdResponse(
    val order: Order,
    val comments: List<String>
)
