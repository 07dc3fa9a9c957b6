package org.evvera.core.identity;

import dagger.hilt.internal.UnsafeCasts;

import org.evvera.core.base.HiltFragment;
import org.evvera.core.databinding.FragmentIdentityDetailBinding;

public abstract class Hilt_IdentityDetailFragment extends HiltFragment<FragmentIdentityDetailBinding> {
  @Override
  protected void injectMembers() {
    ((IdentityDetailFragment_GeneratedInjector) this.generatedComponent()).injectIdentityDetailFragment(UnsafeCasts.<IdentityDetailFragment>unsafeCast(this));
  }
}
