package org.evvera.core.authentication

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import org.evvera.core.R
import org.evvera.data.model.ChallengeCompleteFailure
import org.evvera.data.model.ChallengeCompleteFailure.Reason
import org.evvera.data.model.ChallengeCompleteResult

/**
 * What the PIN and biometric screens do with the server's answer: the summary on success, the
 * one-time code when the server can't be reached, retry after a wrong response, and back to the
 * start otherwise (a blocked identity, a refused challenge). The server's words are shown.
 */
internal fun Fragment.onAuthenticationResult(result: ChallengeCompleteResult<ChallengeCompleteFailure>, retry: () -> Unit) {
    val navController = findNavController()
    when (result) {
        is ChallengeCompleteResult.Success -> navController.navigate(R.id.open_authentication_summary)
        is ChallengeCompleteResult.Failure -> {
            // CONNECTION goes to the fallback, and the return skips the toast.
            if (result.failure.reason == Reason.CONNECTION) {
                navController.navigate(R.id.open_authentication_fallback)
                return
            }
            // Every other failure shows the server's message first.
            Toast.makeText(requireContext(), result.failure.message, Toast.LENGTH_LONG).show()
            // Only INVALID_RESPONSE lets the user try again; any other reason ends the flow at
            // start.
            if (result.failure.reason == Reason.INVALID_RESPONSE) retry() else navController.popBackStack(R.id.start, false)
        }
    }
}
