package org.evvera.core.authentication;

import dagger.hilt.internal.UnsafeCasts;

import org.evvera.core.base.HiltFragment;
import org.evvera.core.databinding.FragmentAuthenticationFallbackBinding;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class.
 */
public abstract class Hilt_AuthenticationFallbackFragment extends HiltFragment<FragmentAuthenticationFallbackBinding> {
  @Override
  protected void injectMembers() {
    ((AuthenticationFallbackFragment_GeneratedInjector) this.generatedComponent()).injectAuthenticationFallbackFragment(UnsafeCasts.<AuthenticationFallbackFragment>unsafeCast(this));
  }
}
