/*
 * Exposes the title, description and circular progress indicator of the
 * fragment_authentication_biometric layout as public final fields, and provides static ways to get
 * a binding for that layout. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to their deprecated counterparts. Those counterparts hand
 * R.layout.fragment_authentication_biometric to the ViewDataBinding base, which builds the
 * concrete subclass.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.evvera.core.R;

public abstract class FragmentAuthenticationBiometricBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final TextView title;

  /**
   * The subclass calls this after locating the views; _localFieldCount is the number of observed
   * fields, and the implementation passes 0.
   */
  public FragmentAuthenticationBiometricBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, CircularProgressIndicator progress,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.progress = progress;
    this.title = title;
  }

  @NonNull
  public static FragmentAuthenticationBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthenticationBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; the binding still refers to
    // the layout's own root view.
    return ViewDataBinding.<FragmentAuthenticationBiometricBinding>inflateInternal(inflater, R.layout.fragment_authentication_biometric, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthenticationBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthenticationBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params come from a container.
    return ViewDataBinding.<FragmentAuthenticationBiometricBinding>inflateInternal(inflater, R.layout.fragment_authentication_biometric, null, false, component);
  }

  public static FragmentAuthenticationBiometricBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthenticationBiometricBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view that was already inflated from this layout; the cast assumes the layout id
    // matches.
    return (FragmentAuthenticationBiometricBinding)bind(component, view, R.layout.fragment_authentication_biometric);
  }
}
