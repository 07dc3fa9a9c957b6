/*
 * Registers the device's push token with the token server and keeps the notification address the
 * server sends back. `registerDeviceToken` does the network call on the IO dispatcher and stores
 * the address. `getNotificationAddress` only reads it back, so it gives null until a registration
 * has succeeded.
 */
package org.evvera.data.repository

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.evvera.core.R
import org.evvera.data.api.Http
import org.evvera.data.repository.base.TokenRegistrarRepository
import timber.log.Timber

@Singleton
class TokenRepository @Inject constructor(
    @ApplicationContext private val context: Context
) : TokenRegistrarRepository {
    private val preferences = context.getSharedPreferences("token", Context.MODE_PRIVATE)

    /**
     * The stored address is replaced only when the server accepts the token. A refusal or an
     * IOException is logged and swallowed, so the caller never sees it and any earlier address
     * stays.
     */
    override suspend fun registerDeviceToken(deviceToken: String) = withContext(Dispatchers.IO) {
        try {
            val response = Http.postForm(context.getString(R.string.token_server_url), mapOf("deviceToken" to deviceToken))
            if (response.ok) {
                // `commit` writes synchronously, which is fine here because the call already runs
                // on the IO dispatcher.
                preferences.edit().putString(KEY_ADDRESS, response.body).commit()
            } else {
                Timber.w("Token server refused the token: ${response.body}")
            }
        } catch (e: IOException) {
            Timber.w(e, "Token server can't be reached")
        }
        // Makes Unit the block's value so that `withContext` returns Unit, as the interface's
        // signature requires. Without it the try/catch would yield the Boolean from `commit`.
        Unit
    }

    override fun getNotificationAddress(): String? = preferences.getString(KEY_ADDRESS, null)

    private companion object {
        const val KEY_ADDRESS = "notification_address"
    }
}
