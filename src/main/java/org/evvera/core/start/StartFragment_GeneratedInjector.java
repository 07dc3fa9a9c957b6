/*
 * Declares the Hilt entry point, installed in FragmentComponent, that lets the fragment-scoped
 * component inject a StartFragment.
 */
package org.evvera.core.start;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This class should only be referenced by generated code!
 */
@OriginatingElement(
    topLevelClass = StartFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StartFragment_GeneratedInjector {
  /**
   * Implemented by the fragment component and invoked to fill the fragment's fields.
   */
  void injectStartFragment(StartFragment startFragment);
}
