/*
 * Tests the identity list and detail. It covers the rows and their blocked marker, switching
 * biometrics on and off, and a wrong PIN. Deleting must remove each identity with its secrets, and
 * remove the provider once no identity is left on it. Row counts are read straight from the app's
 * database.
 */
package org.evvera.core

import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class IdentitiesTest : AppTest() {
    /**
     * Runs after the superclass has built the activity, so `activity` is already set.
     */
    init {
        activity.allowBiometrics()
    }

    /**
     * Looked up on each access, so it reads the switch of the detail screen shown at that moment.
     */
    private val switch get() = activity.findViewById<CompoundButton>(R.id.biometric)!!

    /**
     * 2 means both the flag and the biometric secret exist. 0 means neither exists. A mismatch
     * gives 1.
     */
    private fun biometricRows() = activity.rows("identity", "biometricInUse = 1") + activity.rows("secret", "type = 'biometric'")

    @Test
    fun theListShowsEachIdentityAndTheDetailTurnsBiometricsOnAndOff() {
        activity.enroll(server, "alice", "Alice")
        activity.enroll(server, "bob", "Bob")
        // Blocks bob by writing to the database directly, because the list only has to reflect the
        // column.
        SQLiteDatabase.openDatabase(activity.getDatabasePath("identities.db").path, null, 0)
            .use { it.execSQL("UPDATE identity SET blocked = 1 WHERE identifier = ?", arrayOf("bob")) }
        activity.click(R.id.right_icon_view)
        val rows = listOf("Alice", "Bob").map { name ->
            waitUntil { activity.findText(name) != null }
            activity.findText(name)!!.parent as View
        }
        // Waits until every row's icon has loaded before its views are checked.
        waitUntil { rows.all { it.find(ImageView::class.java)!!.drawable != null } }
        assertTrue(rows[0].findText("alice") != null && rows[1].findText("bob") != null)
        assertEquals(listOf(false, true), rows.map { it.findViewById<View>(R.id.blocked)!!.isShown })

        activity.turnBiometricsOn("alice", "1234")
        waitUntil { biometricRows() == 2L }
        assertTrue(switch.isChecked)
        activity.click(R.id.biometric)
        waitUntil { biometricRows() == 0L }
    }

    @Test
    fun aWrongPinLeavesBiometricsOff() {
        activity.enroll(server, "alice")
        // alice was enrolled with 1234, so 0000 is the wrong PIN.
        activity.turnBiometricsOn("alice", "0000")
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.identity_biometric_wrong_pin) }
        assertFalse(switch.isChecked)
        assertEquals(0L, biometricRows())
    }

    @Test
    fun deleteRemovesTheIdentityAndThenItsUnusedProvider() {
        activity.enroll(server, "alice")
        activity.enroll(server, "bob")
        // Both identities come from one server and share one provider. After alice goes, one row
        // of each table remains. After bob goes, the provider must go too.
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
