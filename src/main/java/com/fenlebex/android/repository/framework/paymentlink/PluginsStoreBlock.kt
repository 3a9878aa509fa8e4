/*
 * Turns the listener-based plugin settings lookup on PaymentLinksServiceImpl.INSTANCE into a
 * suspending call. The request starts inside suspendCancellableCoroutine, and the listener
 * callback that fires resumes the coroutine with a Result. Callers therefore get success or
 * failure as a value instead of an exception.
 */
package com.fenlebex.android.repository.framework.paymentlink

import com.fenlebex.repository.io.paymentlinks.plugins.SettingsResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * token, storeId and pluginId are passed through unchanged.
 */
suspend fun pluginsStoreBlock(
    token: String,
    storeId: Long,
    pluginId: Long,
): Result<SettingsResponse?> = suspendCancellableCoroutine { continuation ->
    PaymentLinksServiceImpl.INSTANCE.getPlugingsStore(
        token,
        storeId,
        pluginId,
        GetPluginsStoreCallback(continuation))
}
