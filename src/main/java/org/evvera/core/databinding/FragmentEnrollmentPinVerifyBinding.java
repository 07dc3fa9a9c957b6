/*
 * Exposes the description, PIN view and title of the fragment_enrollment_pin_verify layout as
 * public final fields. It offers static factories that inflate that layout or bind an existing
 * view of it. Each overload without a component passes DataBindingUtil's default component to its
 * deprecated counterpart. That counterpart hands R.layout.fragment_enrollment_pin_verify to
 * ViewDataBinding, which returns the concrete subclass.
 */
package org.evvera.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.evvera.core.R;
import org.evvera.core.widget.PinView;

public abstract class FragmentEnrollmentPinVerifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final PinView pin;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes the views in the order description, pin, title; _localFieldCount is 0
   * there because nothing is observed.
   */
  public FragmentEnrollmentPinVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, PinView pin, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.pin = pin;
    this.title = title;
  }

  @NonNull
  public static FragmentEnrollmentPinVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnrollmentPinVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding class the framework creates.
    return ViewDataBinding.<FragmentEnrollmentPinVerifyBinding>inflateInternal(inflater, R.layout.fragment_enrollment_pin_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnrollmentPinVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnrollmentPinVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has no parent layout params.
    return ViewDataBinding.<FragmentEnrollmentPinVerifyBinding>inflateInternal(inflater, R.layout.fragment_enrollment_pin_verify, null, false, component);
  }

  public static FragmentEnrollmentPinVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnrollmentPinVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_enrollment_pin_verify.
    return (FragmentEnrollmentPinVerifyBinding)bind(component, view, R.layout.fragment_enrollment_pin_verify);
  }
}
