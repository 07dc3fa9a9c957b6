/*
 * Shows the enrollment challenge from an EnrollmentViewModel in three TextViews: the enrollment
 * host in domain, and the identity's identifier and display name. Setting the view model, or a
 * change in its challenge LiveData, sets a dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and walks viewModel, challenge, its value and identity
 * with a null check at each step. It re-registers the LiveData observer and writes the texts, and
 * all three bits lead to that same full refresh.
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
import org.evvera.data.model.EnrollmentChallenge;
import org.evvera.data.model.Identity;
import org.evvera.data.viewmodel.EnrollmentViewModel;

public class FragmentEnrollmentConfirmBindingImpl extends FragmentEnrollmentConfirmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 4 to 14 hold views kept only by id. Slots 1 to 3 (name, id, domain) are absent here
    // and are the bound views, giving fifteen slots with the root at 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.subtitle, 5);
    sViewsWithIds.put(R.id.details, 6);
    sViewsWithIds.put(R.id.table, 7);
    sViewsWithIds.put(R.id.label_name, 8);
    sViewsWithIds.put(R.id.label_id, 9);
    sViewsWithIds.put(R.id.spacer, 10);
    sViewsWithIds.put(R.id.label_domain, 11);
    sViewsWithIds.put(R.id.button_cancel, 12);
    sViewsWithIds.put(R.id.button_ok, 13);
    sViewsWithIds.put(R.id.guideline_button, 14);
  }
  
  @NonNull
  private final ConstraintLayout rootLayout;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentEnrollmentConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentEnrollmentConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 counts the single observed field, the challenge LiveData at local field 0. Views go in
    // the base constructor's order, so details comes from slot 6 and domain from slot 3.
    super(bindingComponent, root, 1
            , (Button) bindings[12]
            , (Button) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (Guideline) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (Space) bindings[10]
            , (TextView) bindings[5]
            , (Flow) bindings[7]
            , (TextView) bindings[4]
    );
    this.domain.setTag(null);
    this.id.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 0x4, which executeBindings treats like any other dirty bit.
      mDirtyFlags = 0x4L;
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
    // Any other id returns false; a value that is not an EnrollmentViewModel makes the cast throw.
    if (BR.viewModel == variableId) {
      setViewModel((EnrollmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EnrollmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 marks a new view model; the old challenge LiveData stays observed until
      // executeBindings re-registers local field 0.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelChallenge((LiveData<EnrollmentChallenge>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelChallenge(LiveData<EnrollmentChallenge> ViewModelChallenge, int fieldId) {
    switch (fieldId) {
      // Setting 0x1 and returning true makes the base class request a rebind; other field ids are
      // ignored.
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
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags together under the lock keeps a change signalled during
      // binding for the next pass.
      mDirtyFlags = 0;
    }
    String viewModelChallengeEnrollmentHost = null;
    LiveData<EnrollmentChallenge> viewModelChallenge = null;
    EnrollmentViewModel viewModel = mViewModel;
    String viewModelChallengeIdentityDisplayName = null;
    String viewModelChallengeIdentityIdentifier = null;
    EnrollmentChallenge viewModelChallengeValue = null;
    Identity viewModelChallengeIdentity = null;

    // Example: invalidateAll alone gives 0x4, and 0x4 & 0x7 = 0x4, so the chain is read; the mask
    // covers all three bits, so only a zero flag word skips the reads.
    if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.challenge
                viewModelChallenge = viewModel.getChallenge();
            }
            // Passing a null LiveData when the view model or its challenge is missing drops the
            // observer of any earlier challenge.
            updateLiveDataRegistration(0, viewModelChallenge);


            if (viewModelChallenge != null) {
                // read viewModel.challenge.getValue()
                viewModelChallengeValue = viewModelChallenge.getValue();
            }


            // With no challenge value, all three strings stay null; with a value but no identity,
            // only domain gets text.
            if (viewModelChallengeValue != null) {
                // read viewModel.challenge.getValue().enrollmentHost
                viewModelChallengeEnrollmentHost = viewModelChallengeValue.getEnrollmentHost();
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

      // A null string shows as empty text, so the fields clear when the challenge is missing; text
      // that has not changed is not rewritten.
      TextViewBindingAdapter.setText(this.domain, viewModelChallengeEnrollmentHost);
      TextViewBindingAdapter.setText(this.id, viewModelChallengeIdentityIdentifier);
      TextViewBindingAdapter.setText(this.name, viewModelChallengeIdentityDisplayName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.challenge
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
