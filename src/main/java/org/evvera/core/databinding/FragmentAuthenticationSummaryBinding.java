/*
 * Declares typed view fields and a view-model slot for the authentication summary layout, along
 * with the static entry points that produce a binding for it. The inflate overloads without a
 * component pass DataBindingUtil's default component to their deprecated counterparts. Those call
 * inflateInternal with the summary layout id, and bind does the same for a view that is already
 * inflated. A subclass supplies setViewModel and the code that moves view-model data into the
 * views.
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
import org.evvera.data.viewmodel.AuthenticationViewModel;

public abstract class FragmentAuthenticationSummaryBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonOk;

  @NonNull
  public final Guideline guidelineButton;

  @NonNull
  public final TextView id;

  @NonNull
  public final TextView labelId;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelTo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView serviceProviderIdentifier;

  @NonNull
  public final TextView serviceProviderName;

  @NonNull
  public final Space spacer;

  @NonNull
  public final Flow table;

  @NonNull
  public final TextView title;

  /**
   * Set by the subclass's setViewModel; getViewModel returns it unchanged, and it reads null until
   * a view model is given.
   */
  @Bindable
  public AuthenticationViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; each view argument is
   * stored unchanged in the matching final field, so a subclass that swaps two TextView arguments
   * gets no type error.
   */
  public FragmentAuthenticationSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonOk, Guideline guidelineButton, TextView id,
      TextView labelId, TextView labelName, TextView labelTo, TextView name,
      TextView serviceProviderIdentifier, TextView serviceProviderName, Space spacer, Flow table,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOk = buttonOk;
    this.guidelineButton = guidelineButton;
    this.id = id;
    this.labelId = labelId;
    this.labelName = labelName;
    this.labelTo = labelTo;
    this.name = name;
    this.serviceProviderIdentifier = serviceProviderIdentifier;
    this.serviceProviderName = serviceProviderName;
    this.spacer = spacer;
    this.table = table;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);

  @Nullable
  public AuthenticationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, and a null root supplies none.
   */
  @NonNull
  public static FragmentAuthenticationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthenticationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthenticationSummaryBinding>inflateInternal(inflater, R.layout.fragment_authentication_summary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no container layout parameters until it is added
   * to one.
   */
  @NonNull
  public static FragmentAuthenticationSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthenticationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthenticationSummaryBinding>inflateInternal(inflater, R.layout.fragment_authentication_summary, null, false, component);
  }

  /**
   * view must be the root of an already inflated summary layout.
   */
  public static FragmentAuthenticationSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthenticationSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAuthenticationSummaryBinding)bind(component, view, R.layout.fragment_authentication_summary);
  }
}
