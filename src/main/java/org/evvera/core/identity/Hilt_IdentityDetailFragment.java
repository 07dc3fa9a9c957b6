package org.evvera.core.identity;

import dagger.hilt.internal.UnsafeCasts;

import org.evvera.core.base.HiltFragment;
import org.evvera.core.databinding.FragmentIdentityDetailBinding;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class.
 */
public abstract class Hilt_IdentityDetailFragment extends HiltFragment<FragmentIdentityDetailBinding> {
  @Override
  protected void injectMembers() {
    ((IdentityDetailFragment_GeneratedInjector) this.generatedComponent()).injectIdentityDetailFragment(UnsafeCasts.<IdentityDetailFragment>unsafeCast(this));
  }
}
