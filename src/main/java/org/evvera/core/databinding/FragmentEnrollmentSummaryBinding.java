/*
 * Exposes the OK button, description, button guideline and title of the
 * fragment_enrollment_summary layout as public final fields. It offers static factories that
 * inflate that layout or bind a view already inflated from it. Each overload without a component
 * passes DataBindingUtil's default component to its deprecated counterpart. That counterpart hands
 * R.layout.fragment_enrollment_summary to ViewDataBinding, which creates the concrete subclass.
 */
package org.evvera.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.evvera.core.R;

public abstract class FragmentEnrollmentSummaryBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guidelineButton;

  @NonNull
  public final TextView title;

  /**
   * Views arrive in the order buttonOk, description, guidelineButton, title and are stored once in
   * final fields; _localFieldCount is 0 in the subclass.
   */
  public FragmentEnrollmentSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonOk, TextView description, Guideline guidelineButton,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOk = buttonOk;
    this.description = description;
    this.guidelineButton = guidelineButton;
    this.title = title;
  }

  @NonNull
  public static FragmentEnrollmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; in either case root
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnrollmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding class the framework creates.
    return ViewDataBinding.<FragmentEnrollmentSummaryBinding>inflateInternal(inflater, R.layout.fragment_enrollment_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnrollmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnrollmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<FragmentEnrollmentSummaryBinding>inflateInternal(inflater, R.layout.fragment_enrollment_summary, null, false, component);
  }

  public static FragmentEnrollmentSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnrollmentSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_enrollment_summary.
    return (FragmentEnrollmentSummaryBinding)bind(component, view, R.layout.fragment_enrollment_summary);
  }
}
