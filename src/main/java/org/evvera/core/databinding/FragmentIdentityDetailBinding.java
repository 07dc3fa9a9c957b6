/*
 * Exposes the seven views of the fragment_identity_detail layout along with three bindable inputs:
 * an IdentityWithProvider model and two nullable Boolean flags. The views are a biometric switch,
 * a blocked notice, a delete button, id, name and provider name texts, and a logo. Each input has
 * a plain getter and an abstract setter, so the concrete subclass stores the value, marks the
 * affected views dirty and requests a rebind. Static inflate and bind overloads pass
 * R.layout.fragment_identity_detail to ViewDataBinding, with DataBindingUtil's default component
 * when none is given.
 */
package org.evvera.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.evvera.core.R;
import org.evvera.data.model.IdentityWithProvider;

public abstract class FragmentIdentityDetailBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat biometric;

  @NonNull
  public final TextView blocked;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final TextView id;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView providerName;

  /**
   * Written by the subclass's setModel; it is null until a model is set.
   */
  @Bindable
  protected IdentityWithProvider mModel;

  /**
   * A nullable Boolean: null is a valid value, and the subclass has to handle it when reading the
   * flag.
   */
  @Bindable
  protected Boolean mHasBiometric;

  /**
   * Set through setHasBiometricSecret; like the other flag, it may be null.
   */
  @Bindable
  protected Boolean mHasBiometricSecret;

  /**
   * The subclass passes the views in this parameter order, which is alphabetical by field name;
   * each one is stored once in a final field.
   */
  public FragmentIdentityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat biometric, TextView blocked, Button buttonDelete, TextView id, ImageView logo,
      TextView name, TextView providerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biometric = biometric;
    this.blocked = blocked;
    this.buttonDelete = buttonDelete;
    this.id = id;
    this.logo = logo;
    this.name = name;
    this.providerName = providerName;
  }

  /**
   * The subclass records the model and requests a rebind of the views that depend on it.
   */
  public abstract void setModel(@Nullable IdentityWithProvider model);

  @Nullable
  public IdentityWithProvider getModel() {
    return mModel;
  }

  /**
   * The subclass records the flag and requests a rebind of the views that depend on it.
   */
  public abstract void setHasBiometric(@Nullable Boolean hasBiometric);

  @Nullable
  public Boolean getHasBiometric() {
    return mHasBiometric;
  }

  /**
   * The subclass records the flag and requests a rebind of the views that depend on it.
   */
  public abstract void setHasBiometricSecret(@Nullable Boolean hasBiometricSecret);

  @Nullable
  public Boolean getHasBiometricSecret() {
    return mHasBiometricSecret;
  }

  @NonNull
  public static FragmentIdentityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIdentityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding class the framework creates.
    return ViewDataBinding.<FragmentIdentityDetailBinding>inflateInternal(inflater, R.layout.fragment_identity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIdentityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIdentityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout params.
    return ViewDataBinding.<FragmentIdentityDetailBinding>inflateInternal(inflater, R.layout.fragment_identity_detail, null, false, component);
  }

  public static FragmentIdentityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdentityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_identity_detail.
    return (FragmentIdentityDetailBinding)bind(component, view, R.layout.fragment_identity_detail);
  }
}
