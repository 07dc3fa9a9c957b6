/*
 * Gives code on the about screen access to the shared navigation actions. Each function passes
 * straight through to MainNavDirections, so the action ids and argument keys are defined there.
 * The private constructor leaves the companion as the only way in.
 */
package org.evvera.core.about

import androidx.navigation.NavDirections
import org.evvera.core.MainNavDirections
import org.evvera.data.model.AuthenticationChallenge
import org.evvera.data.model.EnrollmentChallenge

class AboutFragmentDirections private constructor() {

    companion object {
        fun openBrowser(url: String): NavDirections = MainNavDirections.openBrowser(url)
        fun openAbout(): NavDirections = MainNavDirections.openAbout()
        fun actionEnroll(challenge: EnrollmentChallenge): NavDirections =
            MainNavDirections.actionEnroll(challenge)

        fun actionAuthenticate(challenge: AuthenticationChallenge): NavDirections =
            MainNavDirections.actionAuthenticate(challenge)
    }
}
