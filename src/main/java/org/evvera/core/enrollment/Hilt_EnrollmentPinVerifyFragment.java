package org.evvera.core.enrollment;

import dagger.hilt.internal.UnsafeCasts;

import org.evvera.core.base.HiltFragment;
import org.evvera.core.databinding.FragmentEnrollmentPinVerifyBinding;

public abstract class Hilt_EnrollmentPinVerifyFragment extends HiltFragment<FragmentEnrollmentPinVerifyBinding> {
  @Override
  protected void injectMembers() {
    ((EnrollmentPinVerifyFragment_GeneratedInjector) this.generatedComponent()).injectEnrollmentPinVerifyFragment(UnsafeCasts.<EnrollmentPinVerifyFragment>unsafeCast(this));
  }
}
