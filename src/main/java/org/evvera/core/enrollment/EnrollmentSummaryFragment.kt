package org.evvera.core.enrollment

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.findNavController
import org.evvera.core.R

class EnrollmentSummaryFragment : Hilt_EnrollmentSummaryFragment() {
    @LayoutRes override val layout = R.layout.fragment_enrollment_summary

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonOk.setOnClickListener { findNavController().popBackStack(R.id.start, false) }
    }
}
