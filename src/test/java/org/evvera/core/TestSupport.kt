package org.evvera.core

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the condition holds (work on other threads gets up to 10 s). */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) fail("condition not met in time")
        Thread.sleep(20)
    }
}

val Activity.navController: NavController get() = Navigation.findNavController(this, R.id.nav_host_fragment)

/** The shown TextView whose text contains the given text, or null. */
fun View.findText(text: String): TextView? {
    if (this is TextView && this.text.toString().contains(text) && isShown) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findText(text)?.let { return it }
    return null
}

fun Activity.findText(text: String): TextView? = window.decorView.findText(text)
