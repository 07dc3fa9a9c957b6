package org.evvera.data.repository.base

/**
 * Registers the device's push token with the token server, and keeps the notification address
 * that the server gives back for enrollment and authentication to send.
 */
interface TokenRegistrarRepository {
    /**
     * In TokenRepository this never throws for a network failure; it logs it instead.
     */
    suspend fun registerDeviceToken(deviceToken: String)

    /**
     * In TokenRepository, null until a registration has succeeded.
     */
    fun getNotificationAddress(): String?
}
