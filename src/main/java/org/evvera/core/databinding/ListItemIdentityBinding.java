/*
 * Declares the view handles and the model slot for the identity list item layout. It also offers
 * static factories that inflate list_item_identity or attach to an existing view of it through the
 * library's inflation helpers. ListItemIdentityBindingImpl fills the view fields from the mapped
 * views and implements setModel, which stores mModel and schedules a rebind.
 */
package org.evvera.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.evvera.core.R;
import org.evvera.data.model.IdentityWithProvider;

public abstract class ListItemIdentityBinding extends ViewDataBinding {
  @NonNull
  public final TextView blocked;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView identityDisplayName;

  @NonNull
  public final TextView identityIdentifier;

  /**
   * Read this through getModel. Writes should go through setModel so that a rebind is scheduled;
   * assigning the field directly skips that.
   */
  @Bindable
  public IdentityWithProvider mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ListItemIdentityBindingImpl passes 0.
   */
  public ListItemIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blocked, Guideline guideline, TextView identityDisplayName,
      TextView identityIdentifier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blocked = blocked;
    this.guideline = guideline;
    this.identityDisplayName = identityDisplayName;
    this.identityIdentifier = identityIdentifier;
  }

  public abstract void setModel(@Nullable IdentityWithProvider model);

  @Nullable
  public IdentityWithProvider getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemIdentityBinding>inflateInternal(inflater, R.layout.list_item_identity, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated with a null root and attachToRoot false, so the
    // returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemIdentityBinding>inflateInternal(inflater, R.layout.list_item_identity, null, false, component);
  }

  public static ListItemIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemIdentityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view was inflated from
    // list_item_identity.
    return (ListItemIdentityBinding)bind(component, view, R.layout.list_item_identity);
  }
}
