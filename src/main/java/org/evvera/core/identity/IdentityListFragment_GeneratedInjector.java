/*
 * Declares the Hilt entry point, installed in FragmentComponent, that lets the fragment-scoped
 * component inject an IdentityListFragment.
 */
package org.evvera.core.identity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This class should only be referenced by generated code!
 */
@OriginatingElement(
    topLevelClass = IdentityListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IdentityListFragment_GeneratedInjector {
  /**
   * Implemented by the fragment component and invoked to fill the fragment's injected fields.
   */
  void injectIdentityListFragment(IdentityListFragment identityListFragment);
}
