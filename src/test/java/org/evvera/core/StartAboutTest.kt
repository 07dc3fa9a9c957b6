/*
 * Tests the start screen and the about screen on an app with no identities and no server. The
 * start screen's intro, scan button and bottom bar are checked. On the about screen, a tapped
 * privacy link must open a browser intent.
 */
package org.evvera.core

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.text.Spanned
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAboutTest {
    /**
     * Built directly rather than from AppTest, so no server runs and the database starts empty.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun startShowsIntroScanButtonAndBottomBarOpensAboutAndIdentities() {
        waitUntil { activity.findText("You have no identities yet") != null }
        assertEquals(R.id.start, activity.navController.currentDestination?.id)
        assertTrue(activity.findViewById<View>(R.id.scan_button)!!.isShown)

        activity.findViewById<View>(R.id.right_icon_view)!!.performClick()
        waitUntil { activity.navController.currentDestination?.id == R.id.identity_list }
        activity.findViewById<View>(R.id.left_icon_view)!!.performClick()
        waitUntil { activity.navController.currentDestination?.id == R.id.about }
    }

    @Test
    fun aboutShowsNameAndATappedLinkOpensTheBrowser() {
        activity.navController.navigate(MainNavDirections.openAbout())
        waitUntil { activity.findText(activity.getString(R.string.app_name)) != null }
        val text = activity.findText("privacy statement")!!
        val spanned = text.text as Spanned
        // Picks the span whose URL ends in /privacy among all the link spans of the text.
        val link = spanned.getSpans(0, spanned.length, URLSpan::class.java).first { it.url.endsWith("/privacy") }

        // Tap the middle of the link, as a finger would.
        val offset = (spanned.getSpanStart(link) + spanned.getSpanEnd(link)) / 2
        // The tap point is the link's middle offset, converted to view coordinates. For a span
        // from 10 to 26, the offset is 18. x is that character's horizontal position plus the left
        // padding. y is the middle of its line plus the top padding.
        val layout = text.layout
        val line = layout.getLineForOffset(offset)
        val x = layout.getPrimaryHorizontal(offset) + text.totalPaddingLeft
        val y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + text.totalPaddingTop
        val now = SystemClock.uptimeMillis()
        text.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        // The up event comes 50 ms after the down event at the same point, which together make a
        // tap.
        text.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))

        // The tap must start an ACTION_VIEW intent for the privacy URL instead of navigating
        // inside the app.
        val started = shadowOf(activity).nextStartedActivity
        assertNotNull(started)
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://evvera.org/privacy"), started.data)
    }
}
