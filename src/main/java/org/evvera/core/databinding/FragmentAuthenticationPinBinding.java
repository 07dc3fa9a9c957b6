/*
 * Declares the view handles for the PIN entry layout (a title and description text, a PinView and
 * a circular progress indicator) and static entry points to inflate it or bind to an existing
 * view. It has no view model variable, so all state is driven through the exposed views. The final
 * fields are set once by the constructor from views the implementing subclass supplies. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the overload that takes
 * one.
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
import org.evvera.core.widget.PinView;

@SuppressWarnings("unchecked")
public abstract class FragmentAuthenticationPinBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final PinView pin;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final TextView title;

  /**
   * Stores the four views in parameter order; _localFieldCount goes to the superclass as the
   * number of observed fields.
   */
  public FragmentAuthenticationPinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, PinView pin, CircularProgressIndicator progress,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.pin = pin;
    this.progress = progress;
    this.title = title;
  }

  @NonNull
  public static FragmentAuthenticationPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the PIN layout and returns its binding, cast to this type.
    return ViewDataBinding.<FragmentAuthenticationPinBinding>inflateInternal(inflater, R.layout.fragment_authentication_pin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthenticationPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a view attached to nothing.
    return ViewDataBinding.<FragmentAuthenticationPinBinding>inflateInternal(inflater, R.layout.fragment_authentication_pin, null, false, component);
  }

  public static FragmentAuthenticationPinBinding bind(@NonNull View view) {
    // Binds to a view already inflated from the PIN layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthenticationPinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from the PIN layout.
    return (FragmentAuthenticationPinBinding)bind(component, view, R.layout.fragment_authentication_pin);
  }
}
