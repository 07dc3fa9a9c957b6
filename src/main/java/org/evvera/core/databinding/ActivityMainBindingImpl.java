/*
 * Concrete binding for activity_main. It maps the inflated views into three slots: the root, the
 * included bottom bar binding and the nav host. A two-bit dirty mask, guarded by the instance
 * lock, records whether anything needs rebinding. The layout binds no variables of its own, so a
 * rebind only runs the included bottom bar binding. Invalidation, pending checks and the lifecycle
 * owner are all passed down to the bottom bar as well.
 */
package org.evvera.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import org.evvera.core.BR;
import org.evvera.core.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes view_bottombar into slot 1, and the nav host fills slot 2;
        // that makes three slots, the count handed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"view_bottombar"},
            new int[] {1},
            new int[] {R.layout.view_bottombar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_fragment, 2);
    }
    @NonNull
    private final ConstraintLayout boundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the bottom bar binding is watched as local field 0,
        // which onFieldChange switches on.
        super(bindingComponent, root, 1
            , (ViewBottombarBinding) bindings[1]
            , (FragmentContainerView) bindings[2]
            );
        // Registers the bottom bar as a contained binding of this one, so it is rebound with it
        // and its changes come back through onFieldChange.
        setContainedBinding(this.bottombar);
        this.boundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root view.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of the mask with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks everything dirty; bit 0, a bottom bar change, is cleared here
                // because the bottom bar is invalidated directly below.
                mDirtyFlags = 0x2L;
        }
        bottombar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the bottom bar counts as pending for this binding too.
        if (bottombar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottombar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottombar((ViewBottombarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottombar(ViewBottombarBinding Bottombar, int fieldId) {
        // Only BR._all, id 0, sets bit 0; for example, a mask of 0x2 becomes 0x3. Any other field
        // id returns false and leaves the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask under the lock means that a change flagged from another
            // thread during the rebind lands in the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottombar);
    }
    /**
     * Starts with every bit set, so anything before the constructor's invalidateAll counts as
     * dirty.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottombar
        flag 1 (0x2L): null
    flag mapping end*/
}
