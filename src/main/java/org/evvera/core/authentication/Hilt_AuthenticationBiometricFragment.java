/*
 * Base class of AuthenticationBiometricFragment: it fixes the binding type for BaseFragment, and
 * its injectMembers passes the fragment to its entry point, which HiltFragment calls once on the
 * first attach.
 */
package org.evvera.core.authentication;

import dagger.hilt.internal.UnsafeCasts;

import org.evvera.core.base.HiltFragment;
import org.evvera.core.databinding.FragmentAuthenticationBiometricBinding;

public abstract class Hilt_AuthenticationBiometricFragment extends HiltFragment<FragmentAuthenticationBiometricBinding> {
  @Override
  protected void injectMembers() {
    ((AuthenticationBiometricFragment_GeneratedInjector) this.generatedComponent()).injectAuthenticationBiometricFragment(UnsafeCasts.<AuthenticationBiometricFragment>unsafeCast(this));
  }
}
