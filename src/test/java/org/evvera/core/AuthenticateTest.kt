/*
 * Drives the authentication flow end to end against the identity server stub. The tests scan a
 * server-made code, go through confirm, PIN or biometric, and check where the app lands. They also
 * check what the server recorded: logins, a blocked row, and a fallback code it accepts later. The
 * helpers chain scan, enroll and confirm, so each test starts at the PIN screen or earlier.
 */
package org.evvera.core

import android.view.View
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import org.evvera.core.authentication.AuthenticationBiometricFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

class AuthenticateTest : AppTest() {
    /** Scans an authentication code for the user (none: any identity fits) and returns the code. */
    private fun scanCode(vararg fields: Pair<String, String>): String {
        // Any extra fields are added to the server request, for example `uid` to fix the identity
        // or `stepup`.
        val code = server.post("/authentication/new", "sp" to "shop.example", "spName" to "Shop", *fields)
        activity.scan(code)
        return code
    }

    /**
     * Ends with the OK on the confirm screen, so the caller only has to wait for the PIN screen.
     */
    private fun enrollAndConfirm() {
        activity.enroll(server, "alice")
        scanCode("uid" to "alice")
        activity.waitFor(R.id.authentication_confirm)
        activity.click(R.id.button_ok)
    }

    private fun enterPinAndSee(pin: String, message: String) {
        activity.enterPin(pin)
        // Waits on the latest toast, because a wrong PIN is reported by toast, not by navigation.
        waitUntil { ShadowToast.getTextOfLatestToast() == message }
    }

    @Test
    fun thePickedIdentityAndItsPinGiveTheSummaryAndTheServerRecordsTheLogin() {
        activity.enroll(server, "alice", "Alice")
        activity.enroll(server, "bob", "Bob")
        // The code names no uid, so the app must show identity selection for the two enrolled
        // identities.
        scanCode()
        activity.waitFor(R.id.authentication_identity)
        activity.clickRow("Bob")
        activity.waitFor(R.id.authentication_confirm)
        waitUntil { activity.findText("bob") != null && activity.findText("Shop") != null }
        activity.click(R.id.button_ok)
        activity.waitFor(R.id.authentication_pin)
        activity.enterPin("1234")
        activity.waitFor(R.id.authentication_summary)
        assertTrue(server.get("/identity?uid=bob").contains("logins=1"))
    }

    @Test
    fun aWrongPinShowsTheAttemptsLeftAndTheServersLimitBlocksTheIdentity() {
        enrollAndConfirm()
        activity.waitFor(R.id.authentication_pin)
        enterPinAndSee("0000", "Wrong PIN. 2 attempts left.")
        // After the first wrong PIN the app must stay on the PIN screen for another try.
        assertEquals(R.id.authentication_pin, activity.navController.currentDestination?.id)
        enterPinAndSee("0000", "Wrong PIN. 1 attempt left.")
        enterPinAndSee("0000", activity.getString(R.string.error_blocked))
        activity.waitFor(R.id.start)
        // The third wrong PIN must return to start and mark the identity blocked in the app's own
        // database.
        assertEquals(1L, activity.rows("identity", "blocked = 1"))
    }

    @Test
    fun withTheServerStoppedTheFallbackCodeIsAcceptedByTheRestartedServer() {
        // The port is kept so that the restarted server listens where the app expects. It is
        // reused with the same state file, so the session survives the restart.
        val port = server.port
        activity.enroll(server, "alice")
        val code = scanCode("uid" to "alice", "stepup" to "1")
        activity.waitFor(R.id.authentication_confirm)
        // Stopped after the confirm screen has loaded but before OK, so the authentication itself
        // fails with a connection error. That routes the flow to the fallback screen.
        server.close()
        activity.click(R.id.button_ok)
        activity.waitFor(R.id.authentication_pin)
        activity.enterPin("1234")
        activity.waitFor(R.id.authentication_fallback)
        val otp = activity.findViewById<TextView>(R.id.otp)!!.text.toString()
        assertFalse(activity.findViewById<View>(R.id.id)!!.isShown)

        server = StubServer("IdentityServer", port, state.path)
        // Takes the session key from the text between `session=` and the next `&` in the scanned
        // code.
        val session = code.substringAfter("session=").substringBefore("&")
        assertEquals("OK", server.post("/otp", "sessionKey" to session, "userId" to "alice", "otp" to otp))
    }

    @Test
    fun aBiometricSuccessGivesTheSummaryWithoutAPin() {
        activity.allowBiometrics()
        activity.enroll(server, "alice")
        activity.turnBiometricsOn("alice", "1234")
        waitUntil { activity.rows("identity", "biometricInUse = 1") == 1L }
        // Returns to start from the identity detail that `turnBiometricsOn` left open.
        activity.navController.popBackStack(R.id.start, false)

        scanCode("uid" to "alice")
        activity.waitFor(R.id.authentication_confirm)
        activity.click(R.id.button_ok)
        activity.waitFor(R.id.authentication_biometric)
        // Builds a success result by reflection, with a null CryptoObject and the biometric result
        // type. The prompt's callback can then be invoked without a real sensor.
        val result = ReflectionHelpers.callConstructor(
            BiometricPrompt.AuthenticationResult::class.java,
            ClassParameter.from(BiometricPrompt.CryptoObject::class.java, null),
            ClassParameter.from(Int::class.javaPrimitiveType, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
        )
        // The fragment's component exists only once its view is created. Calling it earlier would
        // fail.
        waitUntil { (activity.fragment as? AuthenticationBiometricFragment)?.view != null }
        (activity.fragment as AuthenticationBiometricFragment).component.onAuthenticationSucceeded(result)
        activity.waitFor(R.id.authentication_summary)
        assertTrue(server.get("/identity?uid=alice").contains("logins=1"))
    }
}
