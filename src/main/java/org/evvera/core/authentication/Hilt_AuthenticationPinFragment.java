/*
 * Base class of AuthenticationPinFragment: it fixes the binding type for BaseFragment, and its
 * injectMembers passes the fragment to its entry point, which HiltFragment calls once on first
 * attach.
 */
package org.evvera.core.authentication;

import dagger.hilt.internal.UnsafeCasts;

import org.evvera.core.base.HiltFragment;
import org.evvera.core.databinding.FragmentAuthenticationPinBinding;

public abstract class Hilt_AuthenticationPinFragment extends HiltFragment<FragmentAuthenticationPinBinding> {
  @Override
  protected void injectMembers() {
    ((AuthenticationPinFragment_GeneratedInjector) this.generatedComponent()).injectAuthenticationPinFragment(UnsafeCasts.<AuthenticationPinFragment>unsafeCast(this));
  }
}
