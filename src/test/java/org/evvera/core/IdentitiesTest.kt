package org.evvera.core

import android.database.sqlite.SQLiteDatabase
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class IdentitiesTest {
    private val server = StubServer("IdentityServer")
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    init {
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
    }

    @After
    fun stop() = server.close()

    private val switch get() = activity.findViewById<CompoundButton>(R.id.biometric)!!

    private fun openDetail(uid: String) {
        activity.click(R.id.right_icon_view)
        activity.clickRow(uid)
        activity.waitFor(R.id.identity_detail)
        activity.click(R.id.biometric)
    }

    private fun biometricRows() = activity.rows("identity", "biometricInUse = 1") + activity.rows("secret", "type = 'biometric'")

    @Test
    fun theListShowsEachIdentityAndTheDetailTurnsBiometricsOnAndOff() {
        activity.enroll(server, "alice", "Alice")
        activity.enroll(server, "bob", "Bob")
        SQLiteDatabase.openDatabase(activity.getDatabasePath("identities.db").path, null, 0)
            .use { it.execSQL("UPDATE identity SET blocked = 1 WHERE identifier = ?", arrayOf("bob")) }
        activity.click(R.id.right_icon_view)
        val rows = listOf("Alice", "Bob").map { name ->
            waitUntil { activity.findText(name) != null }
            activity.findText(name)!!.parent as View
        }
        waitUntil { rows.all { it.find(ImageView::class.java)!!.drawable != null } }
        assertTrue(rows[0].findText("alice") != null && rows[1].findText("bob") != null)
        assertEquals(listOf(false, true), rows.map { it.findViewById<View>(R.id.blocked)!!.isShown })

        openDetail("alice")
        ShadowDialog.getLatestDialog().window!!.enterPin("1234")
        waitUntil { biometricRows() == 2L }
        assertTrue(switch.isChecked)
        activity.click(R.id.biometric)
        waitUntil { biometricRows() == 0L }
    }

    @Test
    fun aWrongPinLeavesBiometricsOff() {
        activity.enroll(server, "alice")
        openDetail("alice")
        ShadowDialog.getLatestDialog().window!!.enterPin("0000")
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.identity_biometric_wrong_pin) }
        assertFalse(switch.isChecked)
        assertEquals(0L, biometricRows())
    }

    @Test
    fun deleteRemovesTheIdentityAndThenItsUnusedProvider() {
        activity.enroll(server, "alice")
        activity.enroll(server, "bob")
        for ((uid, left) in listOf("alice" to 1L, "bob" to 0L)) {
            activity.click(R.id.right_icon_view)
            activity.clickRow(uid)
            activity.click(R.id.button_delete)
            activity.waitFor(R.id.identity_list)
            waitUntil { activity.findText(uid) == null }
            assertEquals(listOf(left, left, left), listOf("identity", "identityprovider", "secret").map { activity.rows(it) })
        }
        assertNull(activity.findText("bob"))
        waitUntil { activity.findText(activity.getString(R.string.identity_list_empty)) != null }
    }
}
