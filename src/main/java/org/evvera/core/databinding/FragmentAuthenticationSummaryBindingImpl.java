/*
 * Fills four TextViews from the view model's challenge LiveData: the identity's identifier and
 * display name, and the service provider's identifier and display name. Setting the view model, or
 * a change notice from the LiveData, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock, re-reads the whole
 * chain, re-registers the LiveData observer and writes the texts. Any of the three bits leads to
 * the same full refresh, and a null at any step leaves the texts that depend on it empty.
 */
package org.evvera.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import org.evvera.core.BR;
import org.evvera.core.R;
import org.evvera.data.model.AuthenticationChallenge;
import org.evvera.data.model.Identity;
import org.evvera.data.viewmodel.AuthenticationViewModel;

public class FragmentAuthenticationSummaryBindingImpl extends FragmentAuthenticationSummaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 5 to 12 hold views needed only by id. Slots 1 to 4 have no entry here; they hold the
    // four views whose text is bound, which gives thirteen slots counting the root at 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.table, 6);
    sViewsWithIds.put(R.id.label_name, 7);
    sViewsWithIds.put(R.id.label_id, 8);
    sViewsWithIds.put(R.id.spacer, 9);
    sViewsWithIds.put(R.id.label_to, 10);
    sViewsWithIds.put(R.id.button_ok, 11);
    sViewsWithIds.put(R.id.guideline_button, 12);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x4; every
   * later read and write happens under synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public FragmentAuthenticationSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentAuthenticationSummaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed field, local field 0, which is the challenge LiveData registered in
    // executeBindings.
    super(bindingComponent, root, 1
        , (Button) bindings[11]
        , (Guideline) bindings[12]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (Space) bindings[9]
        , (Flow) bindings[6]
        , (TextView) bindings[5]
        );
    // Clears the tags the bound views carry in the inflated layout, now that mapBindings has used
    // them to place those views in slots 1 to 4.
    this.id.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.name.setTag(null);
    this.serviceProviderIdentifier.setTag(null);
    this.serviceProviderName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any earlier pending bits are replaced rather than kept; 0x4 alone is enough, because
      // executeBindings refreshes everything on any bit.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other id, so the caller can tell the value was not taken; a value of
    // another type makes the cast throw ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((AuthenticationViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AuthenticationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Only the view model's challenge LiveData is observed, not the object itself, so replacing
      // it here is the only place bit 0x2 is set.
      mDirtyFlags |= 0x2L;
    }
    // Tells listeners of the bindable viewModel property, then asks for executeBindings to run
    // instead of updating the views right away.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only one registered; any other id returns false and causes no
        // rebind.
        return onChangeViewModelChallenge((LiveData<AuthenticationChallenge>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelChallenge(LiveData<AuthenticationChallenge> ViewModelChallenge,
      int fieldId) {
    switch (fieldId) {
      // A LiveData change arrives as BR._all; setting 0x1 and returning true makes the base class
      // request a rebind, while other field ids return false.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags in one locked block means a change signalled while the texts
      // are written sets fresh bits and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelChallengeServiceProviderIdentifier = null;
    LiveData<AuthenticationChallenge> viewModelChallenge = null;
    Identity viewModelChallengeIdentity = null;
    String viewModelChallengeServiceProviderDisplayName = null;
    String viewModelChallengeIdentityDisplayName = null;
    String viewModelChallengeIdentityIdentifier = null;
    AuthenticationViewModel viewModel = mViewModel;
    AuthenticationChallenge viewModelChallengeValue = null;

    // Example: a view model set and then its challenge updated gives 0x2 | 0x1 = 0x3, and 0x3 &
    // 0x7 is non-zero, so the chain is read again; only a zero flag word skips the work.
    if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.challenge
                viewModelChallenge = viewModel.getChallenge();
            }
            // Runs even with a null challenge, so the observer moves to the current LiveData and
            // an earlier one is dropped; updates only arrive once a lifecycle owner is set on the
            // binding.
            updateLiveDataRegistration(0, viewModelChallenge);


            if (viewModelChallenge != null) {
                // read viewModel.challenge.getValue()
                viewModelChallengeValue = viewModelChallenge.getValue();
            }


            // A null challenge value leaves all four strings null; a value without an identity
            // leaves only the two identity strings null.
            if (viewModelChallengeValue != null) {
                // read viewModel.challenge.getValue().serviceProviderIdentifier
                viewModelChallengeServiceProviderIdentifier = viewModelChallengeValue.getServiceProviderIdentifier();
                // read viewModel.challenge.getValue().serviceProviderDisplayName
                viewModelChallengeServiceProviderDisplayName = viewModelChallengeValue.getServiceProviderDisplayName();
                // read viewModel.challenge.getValue().identity
                viewModelChallengeIdentity = viewModelChallengeValue.getIdentity();
            }


            if (viewModelChallengeIdentity != null) {
                // read viewModel.challenge.getValue().identity.displayName
                viewModelChallengeIdentityDisplayName = viewModelChallengeIdentity.getDisplayName();
                // read viewModel.challenge.getValue().identity.identifier
                viewModelChallengeIdentityIdentifier = viewModelChallengeIdentity.getIdentifier();
            }
        }
    if ((dirtyFlags & 0x7L) != 0) {

      // TextViewBindingAdapter.setText skips the write when the text is unchanged, and a null
      // string shows as empty text.
      TextViewBindingAdapter.setText(this.id, viewModelChallengeIdentityIdentifier);
      TextViewBindingAdapter.setText(this.name, viewModelChallengeIdentityDisplayName);
      TextViewBindingAdapter.setText(this.serviceProviderIdentifier, viewModelChallengeServiceProviderIdentifier);
      TextViewBindingAdapter.setText(this.serviceProviderName, viewModelChallengeServiceProviderDisplayName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.challenge
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
