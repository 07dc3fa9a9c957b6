/*
 * Declares typed view fields for the enrollment confirmation layout: two buttons, labels, value
 * TextViews for name, identifier and domain, and layout helpers. It also holds a bindable slot for
 * an EnrollmentViewModel. Every static inflate and bind method ends in inflateInternal or bind
 * with the enrollment-confirm layout id, and the overloads without a component pass
 * DataBindingUtil's default one. A subclass implements setViewModel and the updates that move
 * view-model data into the views.
 */
package org.evvera.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.evvera.core.R;
import org.evvera.data.viewmodel.EnrollmentViewModel;

public abstract class FragmentEnrollmentConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView domain;

  @NonNull
  public final Guideline guidelineButton;

  @NonNull
  public final TextView id;

  @NonNull
  public final TextView labelDomain;

  @NonNull
  public final TextView labelId;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView name;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Flow table;

  @NonNull
  public final TextView title;

  /**
   * Holds the last view model given to setViewModel, or null; getViewModel reads it directly.
   */
  @Bindable
  public EnrollmentViewModel mViewModel;

  /**
   * Fields are assigned in the order received, so a subclass must pass views in this parameter
   * order; neighbouring TextView arguments share a type, and a swap would not be caught.
   */
  public FragmentEnrollmentConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonCancel, Button buttonOk, TextView details, TextView domain,
      Guideline guidelineButton, TextView id, TextView labelDomain, TextView labelId,
      TextView labelName, TextView name, Space spacer, TextView subtitle, Flow table,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.details = details;
    this.domain = domain;
    this.guidelineButton = guidelineButton;
    this.id = id;
    this.labelDomain = labelDomain;
    this.labelId = labelId;
    this.labelName = labelName;
    this.name = name;
    this.spacer = spacer;
    this.subtitle = subtitle;
    this.table = table;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable EnrollmentViewModel viewModel);

  @Nullable
  public EnrollmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentEnrollmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnrollmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnrollmentConfirmBinding>inflateInternal(inflater, R.layout.fragment_enrollment_confirm, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root view has no container layout parameters until it is added to one.
   */
  @NonNull
  public static FragmentEnrollmentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnrollmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEnrollmentConfirmBinding>inflateInternal(inflater, R.layout.fragment_enrollment_confirm, null, false, component);
  }

  /**
   * view must be the root of an already inflated enrollment-confirm layout.
   */
  public static FragmentEnrollmentConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnrollmentConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEnrollmentConfirmBinding)bind(component, view, R.layout.fragment_enrollment_confirm);
  }
}
