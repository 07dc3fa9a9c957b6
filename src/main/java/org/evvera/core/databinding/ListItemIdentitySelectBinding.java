/*
 * Declares the two text views and the Identity model slot for the identity selection list item. It
 * also offers static factories that inflate list_item_identity_select or attach to an already
 * inflated view of it. ListItemIdentitySelectBindingImpl fills the text fields and implements
 * setModel, which stores mModel and schedules a rebind.
 */
package org.evvera.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.evvera.core.R;
import org.evvera.data.model.Identity;

public abstract class ListItemIdentitySelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView identityDisplayName;

  @NonNull
  public final TextView identityIdentifier;

  /**
   * Read this through getModel. Set it through setModel so that the views are refreshed; a direct
   * assignment does not mark the binding dirty.
   */
  @Bindable
  public Identity mModel;

  /**
   * ListItemIdentitySelectBindingImpl passes 0 for _localFieldCount because it watches no
   * observable fields.
   */
  public ListItemIdentitySelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView identityDisplayName, TextView identityIdentifier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.identityDisplayName = identityDisplayName;
    this.identityIdentifier = identityIdentifier;
  }

  public abstract void setModel(@Nullable Identity model);

  @Nullable
  public Identity getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemIdentitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemIdentitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemIdentitySelectBinding>inflateInternal(inflater, R.layout.list_item_identity_select, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemIdentitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemIdentitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemIdentitySelectBinding>inflateInternal(inflater, R.layout.list_item_identity_select, null, false, component);
  }

  public static ListItemIdentitySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemIdentitySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_identity_select.
    return (ListItemIdentitySelectBinding)bind(component, view, R.layout.list_item_identity_select);
  }
}
