/*
 * Binds the start fragment's layout. The content text view shows whatever a StartViewModel's
 * contentType LiveData holds, and the same view gets web links turned on once. Setters and
 * LiveData changes only set bits in dirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits and pushes values to the views. The
 * constructor must map every view before it calls invalidateAll, because the first pass uses every
 * view field.
 */
package org.evvera.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.evvera.core.BR;
import org.evvera.core.R;

public class FragmentStartBindingImpl extends FragmentStartBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Views found by resource id rather than by binding tag, keyed to their slot in the
        // bindings array: scan_button goes to slot 2 and guideline to slot 3.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scan_button, 2);
        viewsWithIds.put(R.id.guideline, 3);
    }
    @NonNull
    private final TextView contentText;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 means contentType changed, 0x2 means viewModel replaced, 0x4 means everything.
     * Starting at -1 sets every bit until the constructor's invalidateAll narrows the value to
     * 0x4.
     */
    private long dirtyFlags = -1L;

    public FragmentStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a four-slot array. Slots 0 and 1 are the root
        // layout and the content text, found by tag; slots 2 and 3 come from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private FragmentStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Slot 0 is the contentType LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags drops the markers used while mapping; setRootTag then ties this
        // binding to the root view.
        this.rootLayout.setTag(null);
        this.contentText = (TextView) bindings[1];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "all" flag; every block in executeBindings tests it.
                dirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((org.evvera.data.viewmodel.StartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.evvera.data.viewmodel.StartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the viewModel bit is marked here; the views change on the next executeBindings,
            // not in this call.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentType((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentType(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelContentType, int fieldId) {
        // Only a whole-value change (BR._all) from the LiveData marks bit 0x1. Returning true lets
        // the base class schedule a rebind; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock. A change that arrives while the views update
        // then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer viewModelContentTypeValue = null;
        org.evvera.data.viewmodel.StartViewModel viewModel = mViewModel;
        int contentType = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelContentType = null;

        // 0x7 covers all three bits, so any change rereads contentType. Example: after
        // setViewModel only 0x2 is set; 0x2 & 0x7 is nonzero, so htmlText runs, while 0x2 & 0x4 is
        // zero, so linkifyWeb is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentType
                    viewModelContentType = viewModel.getContentType();
                }
                // This is called even with null, so a previous viewModel's LiveData stops being
                // observed in slot 0 and the new one, if any, starts.
                updateLiveDataRegistration(0, viewModelContentType);


                if (viewModelContentType != null) {
                    // read viewModel.contentType.getValue()
                    viewModelContentTypeValue = viewModelContentType.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentType.getValue())
                contentType = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentTypeValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            org.evvera.core.util.databinding.BindingAdaptersKt.htmlText(this.contentText, contentType);
        }
        // linkifyWeb runs only when the 0x4 bit is set, which happens on the first bind or on an
        // explicit invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            org.evvera.core.util.databinding.BindingAdaptersKt.linkifyWeb(this.contentText, true);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.contentType
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
