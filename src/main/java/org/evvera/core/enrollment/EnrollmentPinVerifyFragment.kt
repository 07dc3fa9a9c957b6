package org.evvera.core.enrollment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import org.evvera.core.R
import org.evvera.data.model.ChallengeCompleteResult
import org.evvera.data.viewmodel.EnrollmentViewModel

/**
 * The PIN again: when both match, the identity is enrolled with its server; a second PIN that
 * differs goes back to the first.
 */
class EnrollmentPinVerifyFragment : Hilt_EnrollmentPinVerifyFragment() {
    @LayoutRes override val layout = R.layout.fragment_enrollment_pin_verify

    private val viewModel: EnrollmentViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pin.onPin = { pin ->
            if (pin != requireArguments().getString("pin")) {
                Toast.makeText(requireContext(), R.string.enroll_pin_mismatch, Toast.LENGTH_LONG).show()
                findNavController().popBackStack()
            } else {
                enroll(pin)
            }
        }
    }

    private fun enroll(pin: String) {
        binding.pin.okButton.isEnabled = false
        viewLifecycleOwner.lifecycleScope.launch {
            when (val result = viewModel.enroll(pin)) {
                is ChallengeCompleteResult.Success -> findNavController().navigate(R.id.open_enrollment_summary)
                is ChallengeCompleteResult.Failure -> {
                    Toast.makeText(requireContext(), result.failure.message, Toast.LENGTH_LONG).show()
                    findNavController().popBackStack(R.id.start, false)
                }
            }
        }
    }
}
