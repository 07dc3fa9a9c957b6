/*
 * Starts AuthenticationViewModel on the challenge passed in the arguments and binds the screen to
 * it. The view model is scoped to the activity, so the identity, PIN, biometric, fallback and
 * summary screens all read the same challenge. When the challenge names no identity, the identity
 * list opens once, as soon as the first view is made.
 */
package org.evvera.core.authentication

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.biometric.BiometricManager
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import org.evvera.core.R
import org.evvera.data.model.AuthenticationChallenge
import org.evvera.data.viewmodel.AuthenticationViewModel

/**
 * The service provider asking and the identity that answers; when several identities fit, the
 * choice opens first. OK goes on to biometrics when the identity uses them, else to the PIN.
 */
class AuthenticationConfirmFragment : Hilt_AuthenticationConfirmFragment() {
    @LayoutRes override val layout = R.layout.fragment_authentication_confirm

    private val viewModel: AuthenticationViewModel by activityViewModels()
    private var chooseIdentity = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a first creation, so a recreated fragment neither restarts the view model
        // nor reopens the identity list.
        if (savedInstanceState == null) {
            @Suppress("DEPRECATION")
            val challenge = requireArguments().getSerializable("challenge") as AuthenticationChallenge
            viewModel.start(challenge)
            chooseIdentity = challenge.identity == null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.name.setOnClickListener { findNavController().navigate(R.id.open_authentication_identity) }
        binding.buttonCancel.setOnClickListener { findNavController().popBackStack(R.id.start, false) }
        binding.buttonOk.setOnClickListener {
            // Without a chosen identity the button does nothing.
            val identity = viewModel.challenge.value?.identity ?: return@setOnClickListener
            // Biometrics are offered only when the identity uses them and the device can do strong
            // biometric authentication right now; if either is false, the user goes to the PIN.
            val biometric = BiometricManager.from(requireContext())
                .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
            findNavController().navigate(
                if (identity.biometricInUse && biometric) R.id.open_authentication_biometric else R.id.open_authentication_pin
            )
        }
        if (chooseIdentity) {
            // Cleared before navigating, so coming back from the list with a fresh view does not
            // open the list again.
            chooseIdentity = false
            findNavController().navigate(R.id.open_authentication_identity)
        }
    }
}
