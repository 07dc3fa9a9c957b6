/*
 * Declares the Hilt entry point, installed in FragmentComponent, that lets the fragment-scoped
 * component inject a ScanFragment.
 */
package org.evvera.core.scan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This class should only be referenced by generated code!
 */
@OriginatingElement(
    topLevelClass = ScanFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScanFragment_GeneratedInjector {
  /**
   * Implemented by the fragment component and invoked to fill the fragment's fields.
   */
  void injectScanFragment(ScanFragment scanFragment);
}
