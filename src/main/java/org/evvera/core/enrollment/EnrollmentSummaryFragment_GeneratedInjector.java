/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which the fragment-scoped
 * component injects an EnrollmentSummaryFragment.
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
    topLevelClass = EnrollmentSummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EnrollmentSummaryFragment_GeneratedInjector {
  /**
   * Implemented by the fragment component and called once the fragment's component exists.
   */
  void injectEnrollmentSummaryFragment(EnrollmentSummaryFragment enrollmentSummaryFragment);
}
