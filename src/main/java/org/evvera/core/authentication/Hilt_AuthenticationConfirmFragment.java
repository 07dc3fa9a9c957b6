/*
 * Base class of AuthenticationConfirmFragment: it fixes the binding type for BaseFragment, and its
 * injectMembers passes the fragment to its entry point, which HiltFragment calls once on the first
 * attach.
 */
package org.evvera.core.authentication;

import dagger.hilt.internal.UnsafeCasts;

import org.evvera.core.base.HiltFragment;
import org.evvera.core.databinding.FragmentAuthenticationConfirmBinding;

public abstract class Hilt_AuthenticationConfirmFragment extends HiltFragment<FragmentAuthenticationConfirmBinding> {
  @Override
  protected void injectMembers() {
    ((AuthenticationConfirmFragment_GeneratedInjector) this.generatedComponent()).injectAuthenticationConfirmFragment(UnsafeCasts.<AuthenticationConfirmFragment>unsafeCast(this));
  }
}
