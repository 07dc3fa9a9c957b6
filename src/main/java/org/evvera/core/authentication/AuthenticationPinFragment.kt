/*
 * Sends the entered PIN to AuthenticationViewModel and hands the answer to onAuthenticationResult.
 * While a request runs, busy(true) updates the progress view and disables the OK button. Only the
 * retry path, after an invalid response, reverses both and clears the PIN view, because every
 * other result navigates away from this screen.
 */
package org.evvera.core.authentication

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.evvera.core.R
import org.evvera.core.util.databinding.showIf
import org.evvera.data.viewmodel.AuthenticationViewModel

class AuthenticationPinFragment : Hilt_AuthenticationPinFragment() {
    @LayoutRes override val layout = R.layout.fragment_authentication_pin

    private val viewModel: AuthenticationViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts in the not-busy state until a PIN is submitted.
        showIf(binding.progress, false)
        binding.pin.onPin = { pin ->
            busy(true)
            viewLifecycleOwner.lifecycleScope.launch {
                onAuthenticationResult(viewModel.authenticate(pin)) {
                    busy(false)
                    binding.pin.clear()
                }
            }
        }
    }

    private fun busy(busy: Boolean) {
        showIf(binding.progress, busy)
        binding.pin.okButton.isEnabled = !busy
    }
}
