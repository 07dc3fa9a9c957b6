/*
 * Holds typed references to the fourteen views of the fragment_authentication_confirm layout,
 * along with a bindable AuthenticationViewModel. These views are buttons, labels, value text
 * views, a guideline, a spacer and a Flow helper. The view model can be read through getViewModel
 * but set only through the abstract setViewModel, which leaves storage, dirty tracking and
 * rebinding to the concrete subclass. Static inflate and bind overloads pass the layout id to the
 * ViewDataBinding base, which returns the concrete subclass. When no component is given, they use
 * DataBindingUtil's default component.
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

public abstract class FragmentAuthenticationConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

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
  public final TextView subtitle;

  @NonNull
  public final Flow table;

  @NonNull
  public final TextView title;

  /**
   * Protected so the concrete subclass can store it in setViewModel; it stays null until a view
   * model is set.
   */
  @Bindable
  protected AuthenticationViewModel mViewModel;

  /**
   * Each view argument is stored once in a final field, in alphabetical order by field name; the
   * subclass must pass its views in the same order, or a field receives the wrong view or a cast
   * fails.
   */
  public FragmentAuthenticationConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonCancel, Button buttonOk, Guideline guidelineButton,
      TextView id, TextView labelId, TextView labelName, TextView labelTo, TextView name,
      TextView serviceProviderIdentifier, TextView serviceProviderName, Space spacer,
      TextView subtitle, Flow table, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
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
    this.subtitle = subtitle;
    this.table = table;
    this.title = title;
  }

  /**
   * The concrete subclass decides how setting the view model marks bindings dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);

  @Nullable
  public AuthenticationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAuthenticationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the new view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthenticationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The framework picks the concrete binding class from
    // R.layout.fragment_authentication_confirm.
    return ViewDataBinding.<FragmentAuthenticationConfirmBinding>inflateInternal(inflater, R.layout.fragment_authentication_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthenticationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthenticationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<FragmentAuthenticationConfirmBinding>inflateInternal(inflater, R.layout.fragment_authentication_confirm, null, false, component);
  }

  public static FragmentAuthenticationConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthenticationConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the layout id matches.
    return (FragmentAuthenticationConfirmBinding)bind(component, view, R.layout.fragment_authentication_confirm);
  }
}
