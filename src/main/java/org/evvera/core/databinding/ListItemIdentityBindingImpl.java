/*
 * Fills the identity list item from an IdentityWithProvider. The provider's logo goes to the image
 * view. The identity's display name and identifier go to two text views, and its blocked state
 * decides whether the blocked label is shown. setModel marks bit 0x1 and invalidateAll marks 0x2,
 * each under the object lock, and both ask for a rebind. executeBindings takes and clears the bits
 * and, if either was set, rereads the whole model and rewrites every bound view.
 */
package org.evvera.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.evvera.core.BR;
import org.evvera.core.R;

public class ListItemIdentityBindingImpl extends ListItemIdentityBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Only the guideline is found by id, into slot 5; slots 0 to 4 hold views found by their
        // binding tags.
        viewsWithIds.put(R.id.guideline, 5);
    }
    @NonNull
    private final ImageView logoView;

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidate. The value -1 keeps every bit set until
     * the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    public ListItemIdentityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ListItemIdentityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 root layout, 1 logo, 2 display name, 3 identifier, 4 blocked label, 5
        // guideline. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.blocked.setTag(null);
        this.identityDisplayName.setTag(null);
        this.identityIdentifier.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoView = (ImageView) bindings[1];
        this.logoView.setTag(null);
        setRootTag(root);
        // This runs last so the first pass finds every view field assigned.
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
            setModel((org.evvera.data.model.IdentityWithProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable org.evvera.data.model.IdentityWithProvider Model) {
        this.mModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no observable change can mark this binding dirty. A
        // changed model must be passed to setModel again for the views to update.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and then clearing under the lock means a setModel that races with this pass
            // leaves its bit for the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String identityIdentifierString = null;
        org.evvera.data.model.Identity modelIdentity = null;
        org.evvera.data.model.IdentityWithProvider model = mModel;
        java.lang.String identityDisplayNameString = null;
        java.lang.String modelIdentityProviderLogo = null;
        org.evvera.data.model.IdentityProvider modelIdentityProvider = null;
        boolean modelIdentityBlocked = false;

        // Both checks use 0x3, so either bit rebinds all four views together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: both texts and the logo become
                // null, and false is passed to showIf for the blocked label.
                if (model != null) {
                    // read model.identityProvider
                    modelIdentityProvider = model.getIdentityProvider();
                    // read model.identity
                    modelIdentity = model.getIdentity();
                }


                // A missing provider leaves only the logo null; the identity fields are still
                // read.
                if (modelIdentityProvider != null) {
                    // read model.identityProvider.logo
                    modelIdentityProviderLogo = modelIdentityProvider.getLogo();
                }


                // A missing identity leaves both texts null and blocked false, while the logo can
                // still be loaded from the provider.
                if (modelIdentity != null) {
                    // read model.identity.displayName
                    identityDisplayNameString = modelIdentity.getDisplayName();
                    // read model.identity.identifier
                    identityIdentifierString = modelIdentity.getIdentifier();
                    // read model.identity.blocked
                    modelIdentityBlocked = modelIdentity.getBlocked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            org.evvera.core.util.databinding.BindingAdaptersKt.showIf(this.blocked, modelIdentityBlocked);
            org.evvera.core.util.databinding.BindingAdaptersKt.loadImage(this.logoView, modelIdentityProviderLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.identityDisplayName, identityDisplayNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.identityIdentifier, identityIdentifierString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
