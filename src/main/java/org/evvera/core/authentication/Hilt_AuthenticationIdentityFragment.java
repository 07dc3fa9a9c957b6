package org.evvera.core.authentication;

import dagger.hilt.internal.UnsafeCasts;

import org.evvera.core.base.HiltFragment;
import org.evvera.core.databinding.FragmentAuthenticationIdentityBinding;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class.
 */
public abstract class Hilt_AuthenticationIdentityFragment extends HiltFragment<FragmentAuthenticationIdentityBinding> {
  @Override
  protected void injectMembers() {
    ((AuthenticationIdentityFragment_GeneratedInjector) this.generatedComponent()).injectAuthenticationIdentityFragment(UnsafeCasts.<AuthenticationIdentityFragment>unsafeCast(this));
  }
}
