/*
 * Shows an Identity's display name and identifier in the selection list item's two text views.
 * setModel marks bit 0x1 and invalidateAll marks bit 0x2 under the object lock and request a
 * rebind. executeBindings takes and clears the bits and rewrites both texts when either bit is
 * set. No observable fields are watched, so only a new setModel call refreshes the views.
 */
package org.evvera.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.evvera.core.BR;

public class ListItemIdentitySelectBindingImpl extends ListItemIdentitySelectBinding  {
    @Nullable
    private static ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static SparseIntArray viewsWithIds;
    static {
        // There are no includes and no views looked up by id, so every bound view is located by
        // its binding tag.
        includes = null;
        viewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The value -1 sets every bit until the constructor's invalidateAll replaces it with 0x2, the
     * full-invalidate bit.
     */
    private long dirtyFlags = -1L;

    public ListItemIdentitySelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the display name and 2 the identifier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ListItemIdentitySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.identityDisplayName.setTag(null);
        this.identityIdentifier.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after every view field is assigned, because the first pass writes to both text
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((org.evvera.data.model.Identity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable org.evvera.data.model.Identity Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks only the model bit. The texts change on the next executeBindings, so reading
            // the views right after this call still shows the old values.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change notification can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and then clearing under the lock keeps a concurrent setModel's bit for a
            // later pass.
            this.dirtyFlags = 0;
        }
        java.lang.String modelIdentifier = null;
        java.lang.String modelDisplayName = null;
        org.evvera.data.model.Identity model = mModel;

        // The mask 0x3 covers both bits; for example, after setModel only 0x1 is set, and 0x1 &
        // 0x3 is nonzero, so both texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, and both text views are then set with
                // null.
                if (model != null) {
                    // read model.identifier
                    modelIdentifier = model.getIdentifier();
                    // read model.displayName
                    modelDisplayName = model.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.identityDisplayName, modelDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.identityIdentifier, modelIdentifier);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
