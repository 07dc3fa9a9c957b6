/*
 * Application class for Hilt; debug builds plant Timber's debug tree so that Timber calls reach
 * the Android log.
 */
package org.evvera.core

import android.app.Application
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber

@HiltAndroidApp(Application::class)
class App : Hilt_App() {
    override fun onCreate() {
        super.onCreate()
        if (BuildConfig.DEBUG) Timber.plant(Timber.DebugTree())
    }
}
