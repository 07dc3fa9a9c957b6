/*
 * Builds the app's navigation actions and packs each one's arguments into a Bundle. The companion
 * functions are the entry points. Each returns either an action with no arguments or one of the
 * data classes below. Those classes pair a fixed action id with a Bundle that is rebuilt on every
 * getArguments call. The two challenge actions decide at runtime whether to store the declared
 * model type as Parcelable or Serializable, and both use the key "challenge".
 */
package org.evvera.core

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import org.evvera.data.model.AuthenticationChallenge
import org.evvera.data.model.EnrollmentChallenge

class MainNavDirections private constructor() {

    companion object {
        fun openBrowser(url: String): NavDirections = OpenBrowser(url)
        /**
         * The about screen takes no arguments, so a plain action with an empty argument set is
         * enough.
         */
        fun openAbout(): NavDirections = ActionOnlyNavDirections(R.id.open_about)
        fun actionEnroll(challenge: EnrollmentChallenge): NavDirections = ActionEnroll(challenge)
        fun actionAuthenticate(challenge: AuthenticationChallenge): NavDirections =
            ActionAuthenticate(challenge)
    }

    data class OpenBrowser(val url: String) : NavDirections {
        override fun getActionId(): Int = R.id.open_browser

        /**
         * The url is stored under the key "url", and the destination must read the same key.
         */
        override fun getArguments(): Bundle {
            val bundle = Bundle()
            bundle.putString("url", url)
            return bundle
        }
    }

    data class ActionEnroll(val challenge: EnrollmentChallenge) : NavDirections {
        override fun getActionId(): Int = R.id.action_enroll

        override fun getArguments(): Bundle {
            val bundle = Bundle()
            // The check is made on the declared class, not on the instance, so every call takes
            // the same branch; if a type is both Parcelable and Serializable, the Parcelable
            // branch wins.
            if (Parcelable::class.java.isAssignableFrom(EnrollmentChallenge::class.java)) {
                bundle.putParcelable("challenge", challenge as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EnrollmentChallenge::class.java)) {
                bundle.putSerializable("challenge", challenge as Serializable)
            } else {
                // This is reached only when the model type implements neither interface; in that
                // case every navigation through this action throws.
                throw UnsupportedOperationException(EnrollmentChallenge::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }
    }

    data class ActionAuthenticate(val challenge: AuthenticationChallenge) : NavDirections {
        override fun getActionId(): Int = R.id.action_authenticate

        override fun getArguments(): Bundle {
            val bundle = Bundle()
            // This uses the same storage choice as ActionEnroll, applied to
            // AuthenticationChallenge.
            if (Parcelable::class.java.isAssignableFrom(AuthenticationChallenge::class.java)) {
                bundle.putParcelable("challenge", challenge as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AuthenticationChallenge::class.java)) {
                bundle.putSerializable("challenge", challenge as Serializable)
            } else {
                throw UnsupportedOperationException(AuthenticationChallenge::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }
    }
}
