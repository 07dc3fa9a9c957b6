package org.evvera.core.identity

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import org.evvera.core.R
import org.evvera.core.widget.PinView
import org.evvera.data.viewmodel.IdentityViewModel

/**
 * An identity and its provider. The biometric switch asks for the PIN before it keeps a biometric
 * copy of the secret; delete removes the identity and returns to the list.
 */
class IdentityDetailFragment : Hilt_IdentityDetailFragment() {
    @LayoutRes override val layout = R.layout.fragment_identity_detail

    private val viewModel: IdentityViewModel by viewModels()
    private val identityId: Long get() = requireArguments().getLong("identityId")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.hasBiometric = BiometricManager.from(requireContext())
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
        viewModel.identity(identityId).observe(viewLifecycleOwner) { identity ->
            if (identity == null) return@observe
            binding.model = identity
            binding.hasBiometricSecret = identity.identity.biometricInUse
        }
        binding.biometric.setOnClickListener {
            if (binding.biometric.isChecked) {
                askPin()
            } else {
                viewLifecycleOwner.lifecycleScope.launch { viewModel.stopBiometric(identityId) }
            }
        }
        binding.buttonDelete.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.delete(identityId)
                findNavController().popBackStack()
            }
        }
    }

    private fun askPin() {
        val pinView = PinView(requireContext())
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.identity_biometric_pin)
            .setView(pinView)
            .setOnCancelListener { binding.biometric.isChecked = false }
            .show()
        pinView.onPin = { pin ->
            dialog.dismiss()
            viewLifecycleOwner.lifecycleScope.launch {
                if (!viewModel.useBiometric(identityId, pin)) {
                    binding.biometric.isChecked = false
                    Toast.makeText(requireContext(), R.string.identity_biometric_wrong_pin, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
