/*
 * Injection base of the start fragment: injectMembers casts this to StartFragment and passes it to
 * the component's generated injector.
 */
package org.evvera.core.start;

import dagger.hilt.internal.UnsafeCasts;

import org.evvera.core.base.HiltFragment;
import org.evvera.core.databinding.FragmentStartBinding;

public abstract class Hilt_StartFragment extends HiltFragment<FragmentStartBinding> {
  @Override
  protected void injectMembers() {
    ((StartFragment_GeneratedInjector) this.generatedComponent()).injectStartFragment(UnsafeCasts.<StartFragment>unsafeCast(this));
  }
}
