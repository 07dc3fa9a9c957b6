/*
 * Injection base of the scan fragment: injectMembers casts this to ScanFragment and passes it to
 * the component's generated injector.
 */
package org.evvera.core.scan;

import dagger.hilt.internal.UnsafeCasts;

import org.evvera.core.base.HiltFragment;
import org.evvera.core.databinding.FragmentScanBinding;

public abstract class Hilt_ScanFragment extends HiltFragment<FragmentScanBinding> {
  @Override
  protected void injectMembers() {
    ((ScanFragment_GeneratedInjector) this.generatedComponent()).injectScanFragment(UnsafeCasts.<ScanFragment>unsafeCast(this));
  }
}
