/*
 * Wraps a BiometricPrompt tied to a fragment and runs its callbacks on the main thread. It maps
 * those callbacks onto three outcomes that are passed to onResult. Calling authenticate shows the
 * dialog, and this object receives the prompt's callbacks because it is its own
 * AuthenticationCallback.
 */
package org.evvera.core.authentication

import android.content.Context
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.concurrent.Executor
import org.evvera.core.R
import timber.log.Timber

/**
 * Used to show a biometrics prompt and handle the result
 */
class AuthenticationBiometricComponent(
    fragment: Fragment,
    context: Context,
    private val onResult: (BiometricResult) -> Unit
) : BiometricPrompt.AuthenticationCallback() {

    /**
     * A rejected biometric may be reported while the prompt stays open, so Fail can reach onResult
     * several times before a final Success or Cancel.
     */
    sealed class BiometricResult {
        object Success : BiometricResult()//User successfully authenticated with biometrics
        object Cancel : BiometricResult()//User canceled
        object Fail : BiometricResult()//Biometric was not recognized
    }

    private val executor: Executor = ContextCompat.getMainExecutor(context)

    private val prompt: BiometricPrompt = BiometricPrompt(fragment, executor, this)
    private val promptInfo: BiometricPrompt.PromptInfo = BiometricPrompt.PromptInfo.Builder()
        .setTitle(context.getString(R.string.auth_biometric_dialog_title))
        .setNegativeButtonText(context.getString(R.string.auth_biometric_dialog_cancel))
        .build()

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        // Only user cancellation and the negative button map to Cancel. Any other error is just
        // logged, so the caller gets no result at all.
        if (errorCode == BiometricPrompt.ERROR_USER_CANCELED ||
            errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON
        ) {
            onResult(BiometricResult.Cancel)
        } else {
            Timber.d("Error using biometrics #$errorCode: $errString")
        }
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        onResult(BiometricResult.Success)
    }

    override fun onAuthenticationFailed() {
        onResult(BiometricResult.Fail)
    }

    fun authenticate() = prompt.authenticate(promptInfo)
}
