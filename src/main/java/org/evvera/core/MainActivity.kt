/*
 * Sets up the activity's data-bound layout and sends the bottom bar's two icons to the about and
 * identity-list destinations. It also installs a browser navigator for activity destinations. A
 * challenge string in the launching intent or in a later intent is parsed by ScanViewModel and
 * passed to the nav controller's openChallenge. Any message that call returns is shown as a long
 * toast.
 */
package org.evvera.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.launch
import org.evvera.core.databinding.ActivityMainBinding
import org.evvera.core.scan.openChallenge
import org.evvera.data.viewmodel.ScanViewModel

/**
 * The app's one activity: the navigation host over the bottom bar. A code handed in with the
 * intent (from a push notification) goes the same way as a scanned one.
 */
class MainActivity : Hilt_MainActivity() {
    private lateinit var binding: ActivityMainBinding
    private val scanViewModel: ScanViewModel by viewModels()

    /**
     * Looked up on every use rather than cached, because the NavHostFragment exists only after
     * setContentView inflates the layout.
     */
    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // Registering under the name "activity" replaces the default ActivityNavigator, so every
        // activity destination in the graph goes through BrowserNavigator; this has to happen
        // before any navigation.
        navController.navigatorProvider.addNavigator("activity", BrowserNavigator(this))
        binding.bottombar.leftIconView.setOnClickListener { navController.navigate(MainNavDirections.openAbout()) }
        binding.bottombar.rightIconView.setOnClickListener { navController.navigate(R.id.open_identity_list) }
        // Skipped on recreation, such as after a rotation, so the intent's challenge is not
        // handled a second time.
        if (savedInstanceState == null) handleChallenge(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleChallenge(intent)
    }

    private fun handleChallenge(intent: Intent) {
        // Intents without the extra do nothing.
        val raw = intent.getStringExtra(EXTRA_CHALLENGE) ?: return
        lifecycleScope.launch {
            // Runs in the activity's lifecycle scope, which is cancelled when the activity is
            // destroyed; a non-null result from openChallenge becomes the toast text.
            navController.openChallenge(scanViewModel.parse(raw))?.let { Toast.makeText(this@MainActivity, it, Toast.LENGTH_LONG).show() }
        }
    }

    companion object {
        const val EXTRA_CHALLENGE = "challenge"
    }
}

/**
 * Opens the open_browser action's url as it is: ActivityNavigator's data pattern would encode the
 * whole url into one path segment.
 */
private class BrowserNavigator(private val context: Context) : ActivityNavigator(context) {
    override fun navigate(destination: Destination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?): NavDestination? {
        // Destinations without a url argument fall back to ActivityNavigator's normal handling.
        val url = args?.getString("url") ?: return super.navigate(destination, args, navOptions, navigatorExtras)
        context.startActivity(Intent(destination.action, Uri.parse(url)))
        // Returning null tells the nav controller to add no back stack entry for the browser.
        return null
    }
}
