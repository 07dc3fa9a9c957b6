/*
 * Runs the biometric prompt as soon as the view exists and acts on its outcome. On success it asks
 * AuthenticationViewModel for a biometric answer in the view's lifecycle scope, so a destroyed
 * view cancels the request. A null answer sends the user to the PIN screen. Any other answer goes
 * to onAuthenticationResult, with the PIN screen as its retry.
 */
package org.evvera.core.authentication

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import org.evvera.core.R
import org.evvera.core.authentication.AuthenticationBiometricComponent.BiometricResult
import org.evvera.data.viewmodel.AuthenticationViewModel

/**
 * The biometric prompt: Success unlocks the identity's biometric secret, Cancel falls back to the
 * PIN, Fail leaves the prompt open for another try.
 */
class AuthenticationBiometricFragment : Hilt_AuthenticationBiometricFragment() {
    @LayoutRes override val layout = R.layout.fragment_authentication_biometric

    private val viewModel: AuthenticationViewModel by activityViewModels()
    lateinit var component: AuthenticationBiometricComponent
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new component is built each time the view is created, so the prompt starts again
        // whenever the view is recreated.
        component = AuthenticationBiometricComponent(this, requireContext()) { result ->
            when (result) {
                BiometricResult.Success -> viewLifecycleOwner.lifecycleScope.launch {
                    val answer = viewModel.authenticateBiometric()
                    if (answer == null) usePin() else onAuthenticationResult(answer) { usePin() }
                }
                BiometricResult.Cancel -> usePin()
                BiometricResult.Fail -> Unit
            }
        }
        component.authenticate()
    }

    /**
     * Used for Cancel, for a null answer, and as the retry after an invalid response.
     */
    private fun usePin() = findNavController().navigate(R.id.open_authentication_pin)
}
