package org.evvera.core.enrollment

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import org.evvera.core.R
import org.evvera.core.base.BaseFragment
import org.evvera.core.databinding.FragmentEnrollmentPinBinding

class EnrollmentPinFragment : BaseFragment<FragmentEnrollmentPinBinding>() {
    @LayoutRes override val layout = R.layout.fragment_enrollment_pin

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pin.onPin = { pin ->
            binding.pin.clear()
            findNavController().navigate(R.id.open_enrollment_pin_verify, bundleOf("pin" to pin))
        }
    }
}
