/*
 * Implements the fallback binding by observing two LiveData fields of AuthenticationViewModel:
 * challenge at local id 0 with flag 0x1, and otp at local id 1 with flag 0x2. Setting the model
 * uses flag 0x4 and invalidateAll uses 0x8. executeBindings splits its work with masks: 0xd reads
 * the challenge and drives buttonOk, the id text and the visibility of id and labelId, while 0xe
 * reads the otp and drives the otp text. A change to one LiveData therefore leaves the other's
 * views untouched. The constructor fills a 13-slot array and runs invalidateAll for the first full
 * pass.
 */
package org.evvera.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.evvera.core.BR;
import org.evvera.core.R;
import org.evvera.core.util.databinding.BindingAdaptersKt;
import org.evvera.data.model.AuthenticationChallenge;
import org.evvera.data.model.ChallengeCompleteFailure;
import org.evvera.data.model.ChallengeCompleteOtpResult;
import org.evvera.data.viewmodel.AuthenticationViewModel;

@SuppressWarnings("unchecked")
public class FragmentAuthenticationFallbackBindingImpl extends FragmentAuthenticationFallbackBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views found by id, at slots 5 to 12. Slots 0 to 4 (root, labelId, id, otp, buttonOk) are
    // filled from the layout's tags, and these are the views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.subtitle, 6);
    sViewsWithIds.put(R.id.table, 7);
    sViewsWithIds.put(R.id.label_otp, 8);
    sViewsWithIds.put(R.id.unverified_title, 9);
    sViewsWithIds.put(R.id.unverified, 10);
    sViewsWithIds.put(R.id.progress, 11);
    sViewsWithIds.put(R.id.guideline_button, 12);
  }

  // views
  @NonNull
  private final ConstraintLayout boundView0;

  public FragmentAuthenticationFallbackBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the highest slot used, 12, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentAuthenticationFallbackBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 2 observed fields: challenge as local id 0 and otp as local id 1, matching onFieldChange and
    // the updateLiveDataRegistration calls.
    super(bindingComponent, root, 2
        , (Button) bindings[4]
        , (Guideline) bindings[12]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        , (CircularProgressIndicator) bindings[11]
        , (TextView) bindings[6]
        , (Flow) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        );
    this.buttonOk.setTag(null);
    this.id.setTag(null);
    // labelId is a bound view here, since its visibility follows stepUpChallenge.
    this.labelId.setTag(null);
    this.boundView0 = (ConstraintLayout) bindings[0];
    this.boundView0.setTag(null);
    this.otp.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies inside both 0xd and 0xe, so the first pass runs the challenge half and the otp
        // half.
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
      // 0x4 also lies in both masks, because a new model can bring new challenge and otp LiveData.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Any local id other than 0 or 1 is not observed and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelChallenge((LiveData<AuthenticationChallenge>) object, fieldId);
      case 1 :
        return onChangeViewModelOtp((LiveData<ChallengeCompleteOtpResult<ChallengeCompleteFailure>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelChallenge(
      LiveData<AuthenticationChallenge> ViewModelChallenge, int fieldId) {
    // Only a whole-value LiveData update (BR._all) marks the challenge dirty and asks for a
    // rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelOtp(
      LiveData<ChallengeCompleteOtpResult<ChallengeCompleteFailure>> ViewModelOtp, int fieldId) {
    // Same rule for otp, using flag 1 (0x2).
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so updates posted during the pass are kept for the next
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelChallengeIdentityIdentifier = null;
    androidx.lifecycle.LiveData<org.evvera.data.model.AuthenticationChallenge> viewModelChallenge = null;
    java.lang.String viewModelOtpValueValue = null;
    boolean viewModelChallengeStepUpChallenge = false;
    boolean viewModelChallengeIdentityNotNull = false;
    org.evvera.data.viewmodel.AuthenticationViewModel viewModel = mViewModel;
    org.evvera.data.model.ChallengeCompleteOtpResult viewModelOtpValue = null;
    androidx.lifecycle.LiveData<org.evvera.data.model.ChallengeCompleteOtpResult<org.evvera.data.model.ChallengeCompleteFailure>> viewModelOtp = null;
    org.evvera.data.model.AuthenticationChallenge viewModelChallengeValue = null;
    org.evvera.data.model.Identity viewModelChallengeIdentity = null;

    // 0xf is any flag at all; with none set, nothing is read or written.
    if ((dirtyFlags & 0xfL) != 0) {


      // Example: an otp update alone sets 0x2; 0x2 & 0xd is 0, so this half is skipped, and 0x2 &
      // 0xe is 2, so only the otp half runs.
      if ((dirtyFlags & 0xdL) != 0) {


        if (viewModel != null) {
          // read viewModel.challenge
          viewModelChallenge = viewModel.getChallenge();
        }
        // Moves observer slot 0 to the current challenge LiveData, or drops it when none exists.
        updateLiveDataRegistration(0, viewModelChallenge);


        if (viewModelChallenge != null) {
          // read viewModel.challenge.getValue()
          viewModelChallengeValue = viewModelChallenge.getValue();
        }

        // Without a challenge value, stepUpChallenge stays false and identity stays null, so id
        // and labelId are not hidden and buttonOk is disabled.
        if (viewModelChallengeValue != null) {
          // read viewModel.challenge.getValue().stepUpChallenge
          viewModelChallengeStepUpChallenge = viewModelChallengeValue.isStepUpChallenge();
          // read viewModel.challenge.getValue().identity
          viewModelChallengeIdentity = viewModelChallengeValue.getIdentity();
        }

        if (viewModelChallengeIdentity != null) {
          // read viewModel.challenge.getValue().identity.identifier
          viewModelChallengeIdentityIdentifier = viewModelChallengeIdentity.getIdentifier();
        }


        // read viewModel.challenge.getValue().identity != null
        viewModelChallengeIdentityNotNull = (viewModelChallengeIdentity) != (null);
      }
      if ((dirtyFlags & 0xeL) != 0) {


        if (viewModel != null) {
          // read viewModel.otp
          viewModelOtp = viewModel.getOtp();
        }
        // Moves observer slot 1 to the current otp LiveData, independently of slot 0.
        updateLiveDataRegistration(1, viewModelOtp);


        if (viewModelOtp != null) {
          // read viewModel.otp.getValue()
          viewModelOtpValue = viewModelOtp.getValue();
        }

        // The otp result's getValue supplies the string shown; a null result leaves the otp text
        // null.
        if (viewModelOtpValue != null) {
          // read viewModel.otp.getValue().value
          viewModelOtpValueValue = viewModelOtpValue.getValue();
        }
      }
    }
    // Challenge-driven views are written only when a challenge-side flag was set.
    if ((dirtyFlags & 0xdL) != 0) {

      this.buttonOk.setEnabled(viewModelChallengeIdentityNotNull);
      TextViewBindingAdapter.setText(this.id, viewModelChallengeIdentityIdentifier);
      // The same stepUpChallenge value is passed for id and for its label, so both follow one
      // rule.
      BindingAdaptersKt.hideIf(this.id, viewModelChallengeStepUpChallenge);
      BindingAdaptersKt.hideIf(this.labelId, viewModelChallengeStepUpChallenge);
    }
    // The otp view is written only for flags 0x2, 0x4 or 0x8.
    if ((dirtyFlags & 0xeL) != 0) {

      TextViewBindingAdapter.setText(this.otp, viewModelOtpValueValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.challenge
      flag 1 (0x2L): viewModel.otp
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
