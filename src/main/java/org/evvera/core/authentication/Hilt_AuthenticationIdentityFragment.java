/*
 * Base class of AuthenticationIdentityFragment: it fixes the binding type for BaseFragment, and
 * its injectMembers passes the fragment to its entry point, which HiltFragment calls once on the
 * first attach.
 */
package org.evvera.core.authentication;

import dagger.hilt.internal.UnsafeCasts;

import org.evvera.core.base.HiltFragment;
import org.evvera.core.databinding.FragmentAuthenticationIdentityBinding;

public abstract class Hilt_AuthenticationIdentityFragment extends HiltFragment<FragmentAuthenticationIdentityBinding> {
  @Override
  protected void injectMembers() {
    ((AuthenticationIdentityFragment_GeneratedInjector) this.generatedComponent()).injectAuthenticationIdentityFragment(UnsafeCasts.<AuthenticationIdentityFragment>unsafeCast(this));
  }
}
