/*
 * Tests the scanner. Enrollment and authentication codes open their confirm screens. Unknown text
 * and codes the server refuses keep the scanner open with a message. A denied camera permission is
 * asked for only once.
 */
package org.evvera.core

import android.content.pm.PackageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ScanTest : AppTest() {
    @Test
    fun enrollmentAndAuthenticationCodesOpenTheirFlows() {
        activity.scan(server.post("/enrollment/new", "uid" to "alice", "name" to "Alice"))
        activity.waitFor(R.id.enrollment_confirm)
        assertNotNull(activity.findText("Alice"))
        assertNotNull(activity.findText("alice"))
        // The confirm screen must also show the host of the server that made the code.
        assertNotNull(activity.findText("127.0.0.1"))

        activity.navController.popBackStack(R.id.start, false)
        activity.enroll(server, "bob")
        activity.scan(server.post("/authentication/new", "uid" to "bob", "sp" to "shop.example", "spName" to "Shop"))
        activity.waitFor(R.id.authentication_confirm)
        assertNotNull(activity.findText("Shop"))
    }

    @Test
    fun otherTextAndRefusedCodesShowTheMessageAndScanningGoesOn() {
        activity.scan("hello")
        waitUntil { activity.findText(activity.getString(R.string.error_unknown_code)) != null }
        // The scheme is valid but the key is unknown to the server, so the server's refusal text
        // is expected.
        activity.scan("evveraenroll://http://127.0.0.1:${server.port}/enrollment/metadata?key=unknown")
        waitUntil { activity.findText("Unknown enrollment code") != null }
        // After both failures the app must still be on the scanner.
        assertEquals(R.id.scan, activity.navController.currentDestination?.id)
    }

    @Test
    fun aRefusedCameraIsAskedForOnceAndSaysSo() {
        activity.click(R.id.scan_button)
        activity.waitFor(R.id.scan)
        val asked = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // Pausing and resuming makes the scanner check the camera permission again after the
        // denial.
        controller.pause().resume()
        waitUntil { activity.findText(activity.getString(R.string.scan_no_camera)) != null }
        // The same request object means no second permission request was made.
        assertSame(asked, shadowOf(activity).lastRequestedPermission)
    }
}
