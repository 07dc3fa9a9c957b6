/*
 * Binds the fallback screen to the shared AuthenticationViewModel. onAuthenticationResult opens
 * this screen on a connection failure, and OK pops back to the start destination while keeping
 * start itself on the stack.
 */
package org.evvera.core.authentication

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import org.evvera.core.R
import org.evvera.data.viewmodel.AuthenticationViewModel

class AuthenticationFallbackFragment : Hilt_AuthenticationFallbackFragment() {
    @LayoutRes override val layout = R.layout.fragment_authentication_fallback

    private val viewModel: AuthenticationViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.buttonOk.setOnClickListener { findNavController().popBackStack(R.id.start, false) }
    }
}
