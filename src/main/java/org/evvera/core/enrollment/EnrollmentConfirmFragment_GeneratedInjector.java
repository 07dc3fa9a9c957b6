/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which the fragment-scoped
 * component fills the injected fields of an EnrollmentConfirmFragment.
 */
package org.evvera.core.enrollment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This class should only be referenced by generated code!
 */
@OriginatingElement(
    topLevelClass = EnrollmentConfirmFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EnrollmentConfirmFragment_GeneratedInjector {
  /**
   * Implemented by the fragment component and called during fragment setup.
   */
  void injectEnrollmentConfirmFragment(EnrollmentConfirmFragment enrollmentConfirmFragment);
}
