/*
 * Binds the confirmation layout to an AuthenticationViewModel. Setting the view model, or a change
 * in its challenge LiveData, sets bits in mDirtyFlags and asks for a rebind. executeBindings then
 * reads the challenge chain, copies the identity and service provider strings into four text
 * views, and enables buttonOk only when the challenge carries an identity. The constructor maps
 * the inflated hierarchy into a 15-slot array, passes the slots to the superclass in its parameter
 * order, and calls invalidateAll so the first pass writes every view. Every read and write of
 * mDirtyFlags happens inside synchronized(this).
 */
package org.evvera.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.evvera.core.BR;
import org.evvera.core.R;

public class FragmentAuthenticationConfirmBindingImpl extends FragmentAuthenticationConfirmBinding  {

  /**
   * Null because the layout has no included sub-layouts, so mapBindings has none to map.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by resource id, each placed at the given slot of the bindings array. Slots 0 to
    // 5 (root, name, id, serviceProviderName, serviceProviderIdentifier, buttonOk) are filled from
    // the layout's own tags instead.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.subtitle, 7);
    sViewsWithIds.put(R.id.table, 8);
    sViewsWithIds.put(R.id.label_name, 9);
    sViewsWithIds.put(R.id.label_id, 10);
    sViewsWithIds.put(R.id.spacer, 11);
    sViewsWithIds.put(R.id.label_to, 12);
    sViewsWithIds.put(R.id.button_cancel, 13);
    sViewsWithIds.put(R.id.guideline_button, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

  public FragmentAuthenticationConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the array size: the highest slot used, 14, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentAuthenticationConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the number of observed fields: the challenge LiveData, registered as local id 0 in
    // executeBindings and handled in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[13]
        , (android.widget.Button) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[14]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.Space) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.helper.widget.Flow) bindings[8]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the tag each bound view was located by, once the view sits in its slot.
    this.buttonOk.setTag(null);
    this.id.setTag(null);
    this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.boundView0.setTag(null);
    this.name.setTag(null);
    this.serviceProviderIdentifier.setTag(null);
    this.serviceProviderName.setTag(null);
    // Links root to this binding so a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. That is enough because the 0x7 mask in executeBindings covers
        // every flag, so any non-zero value triggers the full pass.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a pass is still owed; with no included layouts there are no child
      // bindings to ask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // False tells the caller the id is not a variable of this layout; only BR.viewModel is
    // accepted.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((org.evvera.data.viewmodel.AuthenticationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable org.evvera.data.viewmodel.AuthenticationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 1 (0x2) marks the view model itself as changed.
      mDirtyFlags |= 0x2L;
    }
    // Announces the @Bindable viewModel property so anyone observing this binding sees the new
    // model before the rebind runs.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Local id 0 is the challenge LiveData; any other id is not observed, so it is reported as
    // unhandled.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelChallenge((androidx.lifecycle.LiveData<org.evvera.data.model.AuthenticationChallenge>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelChallenge(androidx.lifecycle.LiveData<org.evvera.data.model.AuthenticationChallenge> ViewModelChallenge, int fieldId) {
    // A LiveData update arrives with BR._all. Only that case sets flag 0 (0x1) and returns true so
    // a rebind is scheduled.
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
    // Takes and clears the flags in one locked step, so a change that arrives during this pass
    // sets fresh bits and earns another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelChallengeIdentityIdentifier = null;
    androidx.lifecycle.LiveData<org.evvera.data.model.AuthenticationChallenge> viewModelChallenge = null;
    java.lang.String viewModelChallengeIdentityDisplayName = null;
    java.lang.String viewModelChallengeServiceProviderIdentifier = null;
    boolean viewModelChallengeIdentityNotNull = false;
    org.evvera.data.viewmodel.AuthenticationViewModel viewModel = mViewModel;
    java.lang.String viewModelChallengeServiceProviderDisplayName = null;
    org.evvera.data.model.AuthenticationChallenge viewModelChallengeValue = null;
    org.evvera.data.model.Identity viewModelChallengeIdentity = null;

    // 0x7 covers all three flags (challenge 0x1, viewModel 0x2, invalidateAll 0x4), so any one of
    // them re-reads the whole chain.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.challenge
          viewModelChallenge = viewModel.getChallenge();
        }
        // Points observer slot 0 at the current challenge LiveData, or drops it when the model is
        // null, so a replaced model's LiveData stops driving this binding.
        updateLiveDataRegistration(0, viewModelChallenge);


        // Each link is null-checked. A break anywhere leaves the later strings null and the
        // identity flag false, and the views then show no text.
        if (viewModelChallenge != null) {
          // read viewModel.challenge.getValue()
          viewModelChallengeValue = viewModelChallenge.getValue();
        }

        // Example: a challenge whose identity is null still fills the two provider fields, but id
        // and name get null text and buttonOk is disabled.
        if (viewModelChallengeValue != null) {
          // read viewModel.challenge.getValue().serviceProviderIdentifier
          viewModelChallengeServiceProviderIdentifier = viewModelChallengeValue.getServiceProviderIdentifier();
          // read viewModel.challenge.getValue().serviceProviderDisplayName
          viewModelChallengeServiceProviderDisplayName = viewModelChallengeValue.getServiceProviderDisplayName();
          // read viewModel.challenge.getValue().identity
          viewModelChallengeIdentity = viewModelChallengeValue.getIdentity();
        }

        if (viewModelChallengeIdentity != null) {
          // read viewModel.challenge.getValue().identity.identifier
          viewModelChallengeIdentityIdentifier = viewModelChallengeIdentity.getIdentifier();
          // read viewModel.challenge.getValue().identity.displayName
          viewModelChallengeIdentityDisplayName = viewModelChallengeIdentity.getDisplayName();
        }


        // read viewModel.challenge.getValue().identity != null
        viewModelChallengeIdentityNotNull = (viewModelChallengeIdentity) != (null);
    }
    // All views are written after every read has finished, using the same mask as the read block.
    if ((dirtyFlags & 0x7L) != 0) {

      // The OK button can only be pressed while an identity is present.
      this.buttonOk.setEnabled(viewModelChallengeIdentityNotNull);
      // TextViewBindingAdapter.setText leaves the view alone when the new text equals what it
      // already shows.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.id, viewModelChallengeIdentityIdentifier);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelChallengeIdentityDisplayName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceProviderIdentifier, viewModelChallengeServiceProviderIdentifier);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceProviderName, viewModelChallengeServiceProviderDisplayName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.challenge
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
