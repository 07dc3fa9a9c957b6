package org.evvera.core.identity;

import dagger.hilt.internal.UnsafeCasts;

import org.evvera.core.base.HiltFragment;
import org.evvera.core.databinding.FragmentIdentityListBinding;

public abstract class Hilt_IdentityListFragment extends HiltFragment<FragmentIdentityListBinding> {
  @Override
  protected void injectMembers() {
    ((IdentityListFragment_GeneratedInjector) this.generatedComponent()).injectIdentityListFragment(UnsafeCasts.<IdentityListFragment>unsafeCast(this));
  }
}
