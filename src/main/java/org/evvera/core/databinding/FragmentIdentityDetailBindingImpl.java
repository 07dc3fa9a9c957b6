/*
 * Turns an IdentityWithProvider and two Boolean flags into the identity detail screen: provider
 * logo and name, identity name and identifier, a blocked notice and a biometric switch. Each
 * setter stores its value and sets its own dirty bit (model 0x1, hasBiometric 0x2,
 * hasBiometricSecret 0x4). It then notifies listeners and requests a rebind. invalidateAll sets
 * 0x8, and every mask in executeBindings includes that bit. executeBindings takes and clears the
 * flags under the lock, walks the model with a null check at each step, and updates only the views
 * whose inputs changed.
 */
package org.evvera.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.evvera.core.BR;
import org.evvera.core.R;
import org.evvera.core.util.databinding.BindingAdaptersKt;
import org.evvera.data.model.Identity;
import org.evvera.data.model.IdentityProvider;
import org.evvera.data.model.IdentityWithProvider;

public class FragmentIdentityDetailBindingImpl extends FragmentIdentityDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the delete button is found by id, in slot 7; the root and the other six children are
    // found through binding tags, which the constructor clears afterwards.
    sViewsWithIds.put(R.id.button_delete, 7);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8, and each
   * later setter ORs in its own bit.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentIdentityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: 0 root, 1 logo, 2 name, 3 id, 4 providerName, 5 blocked, 6 biometric, 7
    // buttonDelete.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentIdentityDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The super constructor takes biometric, blocked, buttonDelete, id, logo, name and
    // providerName in that order, so the slots arrive as 6, 5, 7, 3, 1, 2 and 4.
    super(bindingComponent, root, 0
        , (SwitchCompat) bindings[6]
        , (TextView) bindings[5]
        , (Button) bindings[7]
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    // The tags were needed only to find these views during mapBindings; the delete button was
    // found by id and has no tag to clear.
    this.biometric.setTag(null);
    this.blocked.setTag(null);
    this.id.setTag(null);
    this.logo.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.name.setTag(null);
    this.providerName.setTag(null);
    setRootTag(root);
    // Runs last so that the first rebind sees every view already assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 3 means a full refresh; it is part of the 0x9, 0xa and 0xc masks, so all seven bound
      // views are updated even though no variable has changed.
      mDirtyFlags = 0x8L;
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
    boolean variableSet = true;
    // Dispatches on BR ids; a value of the wrong type throws ClassCastException at the cast, and
    // an unknown id returns false without storing anything.
    if (BR.model == variableId) {
      setModel((IdentityWithProvider) variable);
    }
    else if (BR.hasBiometric == variableId) {
      setHasBiometric((java.lang.Boolean) variable);
    }
    else if (BR.hasBiometricSecret == variableId) {
      setHasBiometricSecret((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable IdentityWithProvider Model) {
    this.mModel = Model;
    synchronized(this) {
      // ORed rather than assigned, so bits from other setters made before the next executeBindings
      // are kept; for example, setModel followed by setHasBiometric leaves 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    // requestRebind schedules executeBindings instead of running it here, so setters called
    // together are applied in a single later pass.
    super.requestRebind();
  }

  @Override
  public void setHasBiometric(@Nullable java.lang.Boolean HasBiometric) {
    this.mHasBiometric = HasBiometric;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.hasBiometric);
    super.requestRebind();
  }

  @Override
  public void setHasBiometricSecret(@Nullable java.lang.Boolean HasBiometricSecret) {
    this.mHasBiometricSecret = HasBiometricSecret;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.hasBiometricSecret);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags under the lock; a setter that runs after this point sets a fresh
    // bit and gets another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String modelIdentityProviderDisplayName = null;
    Identity modelIdentity = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxHasBiometricSecret = false;
    // The inputs are read into locals once, so every branch below works from the same snapshot
    // even if a setter runs meanwhile.
    java.lang.Boolean hasBiometricSecret = mHasBiometricSecret;
    String modelIdentityIdentifier = null;
    boolean modelIdentityBlocked = false;
    String modelIdentityProviderLogo = null;
    java.lang.Boolean hasBiometric = mHasBiometric;
    IdentityWithProvider model = mModel;
    IdentityProvider modelIdentityProvider = null;
    String modelIdentityDisplayName = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxHasBiometric = false;

    // 0x9 is model or full refresh; only these cases need the model chain read.
    if ((dirtyFlags & 0x9L) != 0) {



            // A null model leaves the provider and identity null, so the texts and logo receive
            // null and blocked receives false.
            if (model != null) {
                modelIdentityProvider = model.getIdentityProvider();
                modelIdentity = model.getIdentity();
            }


            // Each step of the chain is checked separately; a provider without an identity still
            // fills in the logo and the provider name.
            if (modelIdentityProvider != null) {
                modelIdentityProviderLogo = modelIdentityProvider.getLogo();
                modelIdentityProviderDisplayName = modelIdentityProvider.getDisplayName();
            }


            if (modelIdentity != null) {
                modelIdentityDisplayName = modelIdentity.getDisplayName();
                modelIdentityIdentifier = modelIdentity.getIdentifier();
                modelIdentityBlocked = modelIdentity.getBlocked();
            }
    }
    if ((dirtyFlags & 0xaL) != 0) {

            // safeUnbox turns a null Boolean into false, so a missing flag reaches showIf as false
            // instead of throwing NullPointerException.
            androidxDatabindingViewDataBindingSafeUnboxHasBiometric = ViewDataBinding.safeUnbox(hasBiometric);
    }
    if ((dirtyFlags & 0xcL) != 0) {

            androidxDatabindingViewDataBindingSafeUnboxHasBiometricSecret = ViewDataBinding.safeUnbox(hasBiometricSecret);
    }
    // The checked state follows hasBiometricSecret alone; for example, flags of 0x4 update only
    // this state and leave visibility and texts alone.
    if ((dirtyFlags & 0xcL) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.biometric, androidxDatabindingViewDataBindingSafeUnboxHasBiometricSecret);
    }
    // Visibility comes from a different flag than the checked state, so either one can change
    // without rebinding the other.
    if ((dirtyFlags & 0xaL) != 0) {

      BindingAdaptersKt.showIf(this.biometric, androidxDatabindingViewDataBindingSafeUnboxHasBiometric);
    }
    // With 0x1 from setModel or 0x8 from invalidateAll, all five model-driven views are updated
    // together, including the blocked notice from modelIdentityBlocked.
    if ((dirtyFlags & 0x9L) != 0) {

      BindingAdaptersKt.showIf(this.blocked, modelIdentityBlocked);
      TextViewBindingAdapter.setText(this.id, modelIdentityIdentifier);
      BindingAdaptersKt.loadImage(this.logo, modelIdentityProviderLogo);
      TextViewBindingAdapter.setText(this.name, modelIdentityDisplayName);
      TextViewBindingAdapter.setText(this.providerName, modelIdentityProviderDisplayName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): hasBiometric
      flag 2 (0x4L): hasBiometricSecret
      flag 3 (0x8L): null
  flag mapping end*/
}
