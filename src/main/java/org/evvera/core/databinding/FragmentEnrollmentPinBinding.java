/*
 * Holds typed references to the four views of the enrollment PIN layout (title, description,
 * notice and the PinView), with no bindable variables. It offers static ways to inflate the layout
 * or attach a binding to it. Every inflate and bind overload ends in the library's inflateInternal
 * or bind with the enrollment-PIN layout id. The overloads without a component pass the default
 * one from DataBindingUtil.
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

public abstract class FragmentEnrollmentPinBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView notice;

  @NonNull
  public final PinView pin;

  @NonNull
  public final TextView title;

  /**
   * The four views are stored as given; a subclass supplies them from its mapped views, along with
   * its observed-field count.
   */
  public FragmentEnrollmentPinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, TextView notice, PinView pin, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.notice = notice;
    this.pin = pin;
    this.title = title;
  }

  /**
   * With attachToRoot true the tree is added to root; otherwise root, if not null, supplies only
   * layout parameters.
   */
  @NonNull
  public static FragmentEnrollmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnrollmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnrollmentPinBinding>inflateInternal(inflater, R.layout.fragment_enrollment_pin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnrollmentPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnrollmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEnrollmentPinBinding>inflateInternal(inflater, R.layout.fragment_enrollment_pin, null, false, component);
  }

  /**
   * view must be the root of an already inflated enrollment-PIN layout.
   */
  public static FragmentEnrollmentPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnrollmentPinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEnrollmentPinBinding)bind(component, view, R.layout.fragment_enrollment_pin);
  }
}
