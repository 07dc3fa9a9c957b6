package org.evvera.core.authentication;

import dagger.hilt.internal.UnsafeCasts;

import org.evvera.core.base.HiltFragment;
import org.evvera.core.databinding.FragmentAuthenticationPinBinding;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class.
 */
public abstract class Hilt_AuthenticationPinFragment extends HiltFragment<FragmentAuthenticationPinBinding> {
  @Override
  protected void injectMembers() {
    ((AuthenticationPinFragment_GeneratedInjector) this.generatedComponent()).injectAuthenticationPinFragment(UnsafeCasts.<AuthenticationPinFragment>unsafeCast(this));
  }
}
