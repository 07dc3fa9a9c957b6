package org.evvera.core.enrollment;

import dagger.hilt.internal.UnsafeCasts;

import org.evvera.core.base.HiltFragment;
import org.evvera.core.databinding.FragmentEnrollmentSummaryBinding;

public abstract class Hilt_EnrollmentSummaryFragment extends HiltFragment<FragmentEnrollmentSummaryBinding> {
  @Override
  protected void injectMembers() {
    ((EnrollmentSummaryFragment_GeneratedInjector) this.generatedComponent()).injectEnrollmentSummaryFragment(UnsafeCasts.<EnrollmentSummaryFragment>unsafeCast(this));
  }
}
