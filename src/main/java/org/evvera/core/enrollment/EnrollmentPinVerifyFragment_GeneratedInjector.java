/*
 * Declares the Hilt entry point, installed in FragmentComponent, that lets the fragment-scoped
 * component inject an EnrollmentPinVerifyFragment's dependencies.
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
    topLevelClass = EnrollmentPinVerifyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EnrollmentPinVerifyFragment_GeneratedInjector {
  /**
   * The fragment component implements this, so a cast of that component to this interface can
   * inject the fragment.
   */
  void injectEnrollmentPinVerifyFragment(EnrollmentPinVerifyFragment enrollmentPinVerifyFragment);
}
