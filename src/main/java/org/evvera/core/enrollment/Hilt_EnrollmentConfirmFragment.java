package org.evvera.core.enrollment;

import dagger.hilt.internal.UnsafeCasts;

import org.evvera.core.base.HiltFragment;
import org.evvera.core.databinding.FragmentEnrollmentConfirmBinding;

public abstract class Hilt_EnrollmentConfirmFragment extends HiltFragment<FragmentEnrollmentConfirmBinding> {
  @Override
  protected void injectMembers() {
    ((EnrollmentConfirmFragment_GeneratedInjector) this.generatedComponent()).injectEnrollmentConfirmFragment(UnsafeCasts.<EnrollmentConfirmFragment>unsafeCast(this));
  }
}
