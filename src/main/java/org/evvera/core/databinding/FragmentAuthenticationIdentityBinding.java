/*
 * Declares the view handles for the identity selection layout (app bar, toolbar and a RecyclerView
 * list) and static entry points to inflate it or bind to an existing view. Unlike the other
 * authentication bindings, it has no view model variable and no setter. The implementing subclass
 * supplies the three views through the constructor. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package org.evvera.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import org.evvera.core.R;

@SuppressWarnings("unchecked")
public abstract class FragmentAuthenticationIdentityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The fields are assigned once here from views the subclass pulled out of its bindings array;
   * the subclass passes 0 as the observed field count.
   */
  public FragmentAuthenticationIdentityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, RecyclerView list, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.list = list;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentAuthenticationIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the identity layout and returns its binding, cast to this type.
    return ViewDataBinding.<FragmentAuthenticationIdentityBinding>inflateInternal(inflater, R.layout.fragment_authentication_identity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthenticationIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view.
    return ViewDataBinding.<FragmentAuthenticationIdentityBinding>inflateInternal(inflater, R.layout.fragment_authentication_identity, null, false, component);
  }

  public static FragmentAuthenticationIdentityBinding bind(@NonNull View view) {
    // Binds to a view already inflated from the identity layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthenticationIdentityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from the identity layout.
    return (FragmentAuthenticationIdentityBinding)bind(component, view, R.layout.fragment_authentication_identity);
  }
}
