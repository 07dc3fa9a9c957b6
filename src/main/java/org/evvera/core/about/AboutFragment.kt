/*
 * A screen whose only behaviour is showing the about layout through BaseFragment.
 */
package org.evvera.core.about

import androidx.annotation.LayoutRes
import org.evvera.core.R
import org.evvera.core.base.BaseFragment
import org.evvera.core.databinding.FragmentAboutBinding

class AboutFragment : BaseFragment<FragmentAboutBinding>() {

    @LayoutRes override val layout = R.layout.fragment_about
}
