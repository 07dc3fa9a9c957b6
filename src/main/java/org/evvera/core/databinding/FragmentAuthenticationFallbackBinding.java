/*
 * Declares the view handles and the view model slot for the fallback authentication layout,
 * together with static entry points that inflate it or bind to an existing view. The final view
 * fields are set once by the constructor, from slots supplied by the implementing subclass.
 * mViewModel is written by the subclass's setViewModel and read back through getViewModel. Each
 * inflate or bind overload without a component forwards DataBindingUtil.getDefaultComponent() to
 * the overload that takes one, and those reach the library with the fallback layout id.
 */
package org.evvera.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.evvera.core.R;
import org.evvera.data.viewmodel.AuthenticationViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentAuthenticationFallbackBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonOk;

  @NonNull
  public final Guideline guidelineButton;

  @NonNull
  public final TextView id;

  @NonNull
  public final TextView labelId;

  @NonNull
  public final TextView labelOtp;

  @NonNull
  public final TextView otp;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Flow table;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unverified;

  @NonNull
  public final TextView unverifiedTitle;

  @Bindable
  public AuthenticationViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the fallback
   * implementation passes 2, for challenge and otp.
   */
  public FragmentAuthenticationFallbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonOk, Guideline guidelineButton, TextView id,
      TextView labelId, TextView labelOtp, TextView otp, CircularProgressIndicator progress,
      TextView subtitle, Flow table, TextView title, TextView unverified,
      TextView unverifiedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOk = buttonOk;
    this.guidelineButton = guidelineButton;
    this.id = id;
    this.labelId = labelId;
    this.labelOtp = labelOtp;
    this.otp = otp;
    this.progress = progress;
    this.subtitle = subtitle;
    this.table = table;
    this.title = title;
    this.unverified = unverified;
    this.unverifiedTitle = unverifiedTitle;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is allowed and
   * leaves the bound views empty.
   */
  public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);

  @Nullable
  public AuthenticationViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static FragmentAuthenticationFallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as with LayoutInflater: when attachToRoot is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationFallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fallback layout and returns its binding, cast to this type.
    return ViewDataBinding.<FragmentAuthenticationFallbackBinding>inflateInternal(inflater, R.layout.fragment_authentication_fallback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthenticationFallbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationFallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is not attached anywhere.
    return ViewDataBinding.<FragmentAuthenticationFallbackBinding>inflateInternal(inflater, R.layout.fragment_authentication_fallback, null, false, component);
  }

  public static FragmentAuthenticationFallbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthenticationFallbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from the fallback layout.
    return (FragmentAuthenticationFallbackBinding)bind(component, view, R.layout.fragment_authentication_fallback);
  }
}
