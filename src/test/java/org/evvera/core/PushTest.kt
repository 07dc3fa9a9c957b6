/*
 * Tests push messaging through the messaging service directly. One test covers a new token being
 * registered at a token server stub, with its address sent along at enrollment. The other covers a
 * message carrying a code that posts a notification, whose intent opens the authentication confirm
 * screen.
 */
package org.evvera.core

import android.app.NotificationManager
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import org.evvera.core.messaging.TiqrMessagingService
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PushTest : AppTest() {
    /**
     * Created by Robolectric, so `onNewToken` and `onMessageReceived` can be called without a
     * messaging backend.
     */
    private val service = Robolectric.setupService(TiqrMessagingService::class.java)

    @Test
    fun aNewTokenIsRegisteredAndItsAddressGoesWithEnrollment() = StubServer("TokenServer", 8471).use { tokens ->
        service.onNewToken("device-1")
        // The test passes only if the token posted after `onNewToken` reaches this stub.
        waitUntil { tokens.get("/devices").startsWith("device-1 NA-") }
        activity.enroll(server, "alice")
        // The address is the part of the stub's device line after the first space. Enrollment must
        // pass it on to the identity server.
        assertTrue(server.get("/identity?uid=alice").contains("notificationAddress=" + tokens.get("/devices").substringAfter(' ')))
    }

    @Test
    fun aMessageWithACodeShowsANotificationThatOpensTheAuthentication() {
        activity.enroll(server, "alice")
        val code = server.post("/authentication/new", "uid" to "alice", "sp" to "shop.example", "spName" to "Shop")
        service.onMessageReceived(RemoteMessage(bundleOf(MainActivity.EXTRA_CHALLENGE to code)))
        val notification = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // Starts a new activity from the intent the notification would fire, as tapping it would.
        val opened = Robolectric.buildActivity(MainActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        opened.waitFor(R.id.authentication_confirm)
        assertNotNull(opened.findText("Shop"))
    }
}
