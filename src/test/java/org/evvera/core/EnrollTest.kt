/*
 * Tests the enrollment flow through the app: scan, confirm, the PIN twice, and summary. It checks
 * both the app's database tables and what the identity server stub recorded. This covers success,
 * cancel, a short PIN, mismatched PINs, a reused code and an unreachable server.
 */
package org.evvera.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.evvera.core.widget.PinView
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class EnrollTest : AppTest() {
    /**
     * Each call makes a fresh enrollment code on the server for the uid.
     */
    private fun newCode(uid: String = "alice") = server.post("/enrollment/new", "uid" to uid, "name" to uid)

    private fun scanToPin(code: String) {
        activity.scan(code)
        activity.waitFor(R.id.enrollment_confirm)
        activity.click(R.id.button_ok)
        activity.waitFor(R.id.enrollment_pin)
    }

    private fun pinTwice(second: String = "1234") {
        activity.enterPin("1234")
        activity.waitFor(R.id.enrollment_pin_verify)
        activity.enterPin(second)
    }

    @Test
    fun pinTwiceStoresTheIdentityInTheAppAndAtTheServer() {
        activity.enroll(server, "alice", "Alice")
        // Enrolling the same uid again with another PIN must still leave exactly one row in each
        // table.
        activity.enroll(server, "alice", "Alice", "5678")
        waitUntil { activity.findText("to log in, or to add another identity") != null }
        assertEquals(listOf(1L, 1L, 1L), listOf("identity", "identityprovider", "secret").map { activity.rows(it) })
        assertTrue(server.get("/identity?uid=alice").startsWith("enrolled=true"))
    }

    @Test
    fun cancelAShortPinAndMismatchedPinsStoreNothing() {
        val code = newCode()
        activity.scan(code)
        activity.waitFor(R.id.enrollment_confirm)
        activity.click(R.id.button_cancel)
        activity.waitFor(R.id.start)

        scanToPin(code)
        activity.enterPin("123")
        // A three-digit PIN must be refused in place, with the too-short error naming 4.
        assertEquals(activity.getString(R.string.pin_too_short, 4), activity.findViewById<PinView>(R.id.pin)!!.input.error)
        assertEquals(R.id.enrollment_pin, activity.navController.currentDestination?.id)
        pinTwice("4321")
        activity.waitFor(R.id.enrollment_pin)
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.enroll_pin_mismatch) }
        // The sum is zero only if neither table has a row.
        assertEquals(0L, activity.rows("identity") + activity.rows("secret"))
        assertEquals("Unknown identity", server.get("/identity?uid=alice"))
    }

    @Test
    fun aUsedCodeIsRefusedAndAnUnreachableServerStoresNothing() {
        val code = newCode()
        scanToPin(code)
        pinTwice()
        activity.waitFor(R.id.enrollment_summary)
        activity.navController.popBackStack(R.id.start, false)
        // The code was already used for alice's enrollment, so the app must show the server's
        // refusal.
        activity.scan(code)
        waitUntil { activity.findText("This enrollment code was used already") != null }

        scanToPin(newCode("bob"))
        // Closed after the confirm screen has been reached, so only the final enroll call fails.
        // The app must return to start and keep only alice.
        server.close()
        pinTwice()
        activity.waitFor(R.id.start)
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.error_connection) }
        assertEquals(1L, activity.rows("identity"))
    }
}
