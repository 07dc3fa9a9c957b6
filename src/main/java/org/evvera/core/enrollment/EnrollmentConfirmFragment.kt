package org.evvera.core.enrollment

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import org.evvera.core.R
import org.evvera.data.model.EnrollmentChallenge
import org.evvera.data.viewmodel.EnrollmentViewModel

/**
 * The identity and host that an enrollment code names; OK goes on to the PIN, Cancel returns
 * without storing anything.
 */
class EnrollmentConfirmFragment : Hilt_EnrollmentConfirmFragment() {
    @LayoutRes override val layout = R.layout.fragment_enrollment_confirm

    private val viewModel: EnrollmentViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            @Suppress("DEPRECATION")
            viewModel.challenge.value = requireArguments().getSerializable("challenge") as EnrollmentChallenge
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.buttonOk.setOnClickListener { findNavController().navigate(R.id.open_enrollment_pin) }
        binding.buttonCancel.setOnClickListener { findNavController().popBackStack(R.id.start, false) }
    }
}
