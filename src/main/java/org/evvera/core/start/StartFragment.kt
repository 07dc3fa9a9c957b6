/*
 * The start screen binds the start view model into its layout for the expressions there. Its scan
 * button goes to the scan screen through the navigation action open_scan.
 */
package org.evvera.core.start

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import org.evvera.core.R
import org.evvera.data.viewmodel.StartViewModel

class StartFragment : Hilt_StartFragment() {
    @LayoutRes override val layout = R.layout.fragment_start

    private val viewModel: StartViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.scanButton.setOnClickListener { findNavController().navigate(R.id.open_scan) }
    }
}
