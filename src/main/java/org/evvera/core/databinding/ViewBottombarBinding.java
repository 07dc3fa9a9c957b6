/*
 * Holds the two icon views of the bottom bar layout and provides static factories that inflate
 * view_bottombar or bind an existing view of it. No model variable is declared, so this binding
 * only gives typed access to leftIconView and rightIconView.
 */
package org.evvera.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.evvera.core.R;

public abstract class ViewBottombarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIconView;

  @NonNull
  public final ImageView rightIconView;

  /**
   * The subclass passes 0 for _localFieldCount and supplies the icons in left, right order.
   */
  public ViewBottombarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIconView, ImageView rightIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIconView = leftIconView;
    this.rightIconView = rightIconView;
  }

  @NonNull
  public static ViewBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, using DataBindingUtil's default component,
    // which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBottombarBinding>inflateInternal(inflater, R.layout.view_bottombar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBottombarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is not yet attached to
    // any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here means no layout parameters from a parent are applied while
    // inflating.
    return ViewDataBinding.<ViewBottombarBinding>inflateInternal(inflater, R.layout.view_bottombar, null, false, component);
  }

  public static ViewBottombarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottombarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from view_bottombar.
    return (ViewBottombarBinding)bind(component, view, R.layout.view_bottombar);
  }
}
