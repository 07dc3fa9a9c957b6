/*
 * Implements the identity binding, which has no variables and no observed fields. The only binding
 * work is a single BindingAdaptersKt.dividers call on the list. That call is made in
 * executeBindings whenever flag 0x1 is set, which only invalidateAll does, first of all from the
 * constructor. The constructor maps a 4-slot array: root and list come from layout tags, while
 * appbar and toolbar are found by id.
 */
package org.evvera.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import org.evvera.core.R;
import org.evvera.core.util.databinding.BindingAdaptersKt;

@SuppressWarnings("unchecked")
public class FragmentAuthenticationIdentityBindingImpl extends FragmentAuthenticationIdentityBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // appbar and toolbar go to slots 2 and 3; slot 0 is the root and slot 1 is the list.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout boundView0;

  public FragmentAuthenticationIdentityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the highest slot, 3, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentAuthenticationIdentityBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 0 observed fields, so onFieldChange never has a field to handle.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[2]
        , (RecyclerView) bindings[1]
        , (MaterialToolbar) bindings[3]
        );
    this.list.setTag(null);
    this.boundView0 = (ConstraintLayout) bindings[0];
    this.boundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; executeBindings acts on nothing else.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables to store; the method reports true for every id and changes no flag,
    // so no rebind follows.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
    }
    // No local ids are registered, so every change is reported as unhandled.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so another invalidateAll during the pass sets the flag
      // again.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs only when invalidateAll has set 0x1 since the last pass.
    if ((dirtyFlags & 0x1L) != 0) {

      // The list is passed with the fixed arguments true and false; nothing in this binding varies
      // them.
      BindingAdaptersKt.dividers(this.list, true, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
