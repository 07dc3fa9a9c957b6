/*
 * Base class of AuthenticationSummaryFragment: it fixes the binding type for BaseFragment, and its
 * injectMembers passes the fragment to its entry point, which HiltFragment calls once on the first
 * attach.
 */
package org.evvera.core.authentication;

import dagger.hilt.internal.UnsafeCasts;

import org.evvera.core.base.HiltFragment;
import org.evvera.core.databinding.FragmentAuthenticationSummaryBinding;

public abstract class Hilt_AuthenticationSummaryFragment extends HiltFragment<FragmentAuthenticationSummaryBinding> {
  @Override
  protected void injectMembers() {
    ((AuthenticationSummaryFragment_GeneratedInjector) this.generatedComponent()).injectAuthenticationSummaryFragment(UnsafeCasts.<AuthenticationSummaryFragment>unsafeCast(this));
  }
}
