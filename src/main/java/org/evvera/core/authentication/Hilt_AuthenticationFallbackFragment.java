/*
 * Base class of AuthenticationFallbackFragment: it fixes the binding type for BaseFragment, and
 * its injectMembers passes the fragment to its entry point, which HiltFragment calls once on the
 * first attach.
 */
package org.evvera.core.authentication;

import dagger.hilt.internal.UnsafeCasts;

import org.evvera.core.base.HiltFragment;
import org.evvera.core.databinding.FragmentAuthenticationFallbackBinding;

public abstract class Hilt_AuthenticationFallbackFragment extends HiltFragment<FragmentAuthenticationFallbackBinding> {
  @Override
  protected void injectMembers() {
    ((AuthenticationFallbackFragment_GeneratedInjector) this.generatedComponent()).injectAuthenticationFallbackFragment(UnsafeCasts.<AuthenticationFallbackFragment>unsafeCast(this));
  }
}
