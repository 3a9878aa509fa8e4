/*
 * Stand-in for the backend client library's settings of one plugin in one store.
 */
package com.fenlebex.repository.io.paymentlinks.plugins

data class SettingsResponse(
    val storeId: Long,
    val pluginId: Long,
    val settings: Map<String, String>
)
