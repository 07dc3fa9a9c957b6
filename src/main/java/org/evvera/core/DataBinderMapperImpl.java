/*
 * Turns a layout resource id plus its inflated root view into the data binding object for one of
 * nineteen layouts of this module, and answers the reverse lookups the binding library asks a
 * mapper for. A static SparseIntArray first folds each R.layout id into a small local code from 1
 * to 19. getDataBinder switches on that code, insists the root view's tag is exactly the expected
 * "layout/<name>_0" string, and then constructs the matching binding. getLayoutId maps those same
 * tag strings back to resource ids through InnerLayoutIdLookup, convertBrIdToString names binding
 * variable ids through InnerBrLookup, and collectDependencies lists the mappers of two other
 * modules.
 */
package org.evvera.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.evvera.core.databinding.ActivityMainBindingImpl;
import org.evvera.core.databinding.FragmentAboutBindingImpl;
import org.evvera.core.databinding.FragmentAuthenticationBiometricBindingImpl;
import org.evvera.core.databinding.FragmentAuthenticationConfirmBindingImpl;
import org.evvera.core.databinding.FragmentAuthenticationFallbackBindingImpl;
import org.evvera.core.databinding.FragmentAuthenticationIdentityBindingImpl;
import org.evvera.core.databinding.FragmentAuthenticationPinBindingImpl;
import org.evvera.core.databinding.FragmentAuthenticationSummaryBindingImpl;
import org.evvera.core.databinding.FragmentEnrollmentConfirmBindingImpl;
import org.evvera.core.databinding.FragmentEnrollmentPinBindingImpl;
import org.evvera.core.databinding.FragmentEnrollmentPinVerifyBindingImpl;
import org.evvera.core.databinding.FragmentEnrollmentSummaryBindingImpl;
import org.evvera.core.databinding.FragmentIdentityDetailBindingImpl;
import org.evvera.core.databinding.FragmentIdentityListBindingImpl;
import org.evvera.core.databinding.FragmentScanBindingImpl;
import org.evvera.core.databinding.FragmentStartBindingImpl;
import org.evvera.core.databinding.ListItemIdentityBindingImpl;
import org.evvera.core.databinding.ListItemIdentitySelectBindingImpl;
import org.evvera.core.databinding.ViewBottombarBindingImpl;

/**
 * Extends the AndroidX DataBinderMapper. Its tables are static and filled once when the class
 * loads, and no method here changes them afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not
   * a layout of this module". A new layout needs the next free code, an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP, a switch case, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTABOUT = 2;

  private static final int LAYOUT_FRAGMENTAUTHENTICATIONBIOMETRIC = 3;

  private static final int LAYOUT_FRAGMENTAUTHENTICATIONCONFIRM = 4;

  private static final int LAYOUT_FRAGMENTAUTHENTICATIONFALLBACK = 5;

  private static final int LAYOUT_FRAGMENTAUTHENTICATIONIDENTITY = 6;

  private static final int LAYOUT_FRAGMENTAUTHENTICATIONPIN = 7;

  private static final int LAYOUT_FRAGMENTAUTHENTICATIONSUMMARY = 8;

  private static final int LAYOUT_FRAGMENTENROLLMENTCONFIRM = 9;

  private static final int LAYOUT_FRAGMENTENROLLMENTPIN = 10;

  private static final int LAYOUT_FRAGMENTENROLLMENTPINVERIFY = 11;

  private static final int LAYOUT_FRAGMENTENROLLMENTSUMMARY = 12;

  private static final int LAYOUT_FRAGMENTIDENTITYDETAIL = 13;

  private static final int LAYOUT_FRAGMENTIDENTITYLIST = 14;

  private static final int LAYOUT_FRAGMENTSCAN = 15;

  private static final int LAYOUT_FRAGMENTSTART = 16;

  private static final int LAYOUT_LISTITEMIDENTITY = 17;

  private static final int LAYOUT_LISTITEMIDENTITYSELECT = 18;

  private static final int LAYOUT_VIEWBOTTOMBAR = 19;

  /**
   * Keyed by R.layout resource id and valued by the local codes above. The initial capacity of 19
   * equals the number of entries put in the static block, so the array never has to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each layout is registered exactly once, and the ids come from this package's R class, so the
    // layout id of another module finds no entry here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication_biometric, LAYOUT_FRAGMENTAUTHENTICATIONBIOMETRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication_confirm, LAYOUT_FRAGMENTAUTHENTICATIONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication_fallback, LAYOUT_FRAGMENTAUTHENTICATIONFALLBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication_identity, LAYOUT_FRAGMENTAUTHENTICATIONIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication_pin, LAYOUT_FRAGMENTAUTHENTICATIONPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication_summary, LAYOUT_FRAGMENTAUTHENTICATIONSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enrollment_confirm, LAYOUT_FRAGMENTENROLLMENTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enrollment_pin, LAYOUT_FRAGMENTENROLLMENTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enrollment_pin_verify, LAYOUT_FRAGMENTENROLLMENTPINVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enrollment_summary, LAYOUT_FRAGMENTENROLLMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_identity_detail, LAYOUT_FRAGMENTIDENTITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_identity_list, LAYOUT_FRAGMENTIDENTITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start, LAYOUT_FRAGMENTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_identity, LAYOUT_LISTITEMIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_identity_select, LAYOUT_LISTITEMIDENTITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottombar, LAYOUT_VIEWBOTTOMBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: layoutId = R.layout.fragment_scan gives code 15, so the view's tag must
    // equal "layout/fragment_scan_0", and a FragmentScanBindingImpl is returned. An id that is not
    // in the table gives 0, and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag is an error and throws, rather than
      // returning null as an unknown layout does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Only the exact string with the _0 suffix is accepted for each layout. Because equals
          // is called on the literal, a tag of any other value or type reaches the
          // IllegalArgumentException, which quotes what was received.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHENTICATIONBIOMETRIC: {
          if ("layout/fragment_authentication_biometric_0".equals(tag)) {
            return new FragmentAuthenticationBiometricBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authentication_biometric is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHENTICATIONCONFIRM: {
          if ("layout/fragment_authentication_confirm_0".equals(tag)) {
            return new FragmentAuthenticationConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authentication_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHENTICATIONFALLBACK: {
          if ("layout/fragment_authentication_fallback_0".equals(tag)) {
            return new FragmentAuthenticationFallbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authentication_fallback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHENTICATIONIDENTITY: {
          if ("layout/fragment_authentication_identity_0".equals(tag)) {
            return new FragmentAuthenticationIdentityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authentication_identity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHENTICATIONPIN: {
          if ("layout/fragment_authentication_pin_0".equals(tag)) {
            return new FragmentAuthenticationPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authentication_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHENTICATIONSUMMARY: {
          if ("layout/fragment_authentication_summary_0".equals(tag)) {
            return new FragmentAuthenticationSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authentication_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLMENTCONFIRM: {
          if ("layout/fragment_enrollment_confirm_0".equals(tag)) {
            return new FragmentEnrollmentConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enrollment_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLMENTPIN: {
          if ("layout/fragment_enrollment_pin_0".equals(tag)) {
            return new FragmentEnrollmentPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enrollment_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLMENTPINVERIFY: {
          if ("layout/fragment_enrollment_pin_verify_0".equals(tag)) {
            return new FragmentEnrollmentPinVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enrollment_pin_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLMENTSUMMARY: {
          if ("layout/fragment_enrollment_summary_0".equals(tag)) {
            return new FragmentEnrollmentSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enrollment_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDENTITYDETAIL: {
          if ("layout/fragment_identity_detail_0".equals(tag)) {
            return new FragmentIdentityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_identity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDENTITYLIST: {
          if ("layout/fragment_identity_list_0".equals(tag)) {
            return new FragmentIdentityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_identity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCAN: {
          if ("layout/fragment_scan_0".equals(tag)) {
            return new FragmentScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTART: {
          if ("layout/fragment_start_0".equals(tag)) {
            return new FragmentStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMIDENTITY: {
          if ("layout/list_item_identity_0".equals(tag)) {
            return new ListItemIdentityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_identity is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMIDENTITYSELECT: {
          if ("layout/list_item_identity_select_0".equals(tag)) {
            return new ListItemIdentitySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_identity_select is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOTTOMBAR: {
          if ("layout/view_bottombar_0".equals(tag)) {
            return new ViewBottombarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bottombar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every code from
    // 1 to 19 has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Variant for layouts whose root yields several views. A null or empty array returns null
    // before any lookup; otherwise only the first view's tag is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module has a case in this switch, so for a known id with a tagged first
      // view the method still returns null. A missing tag throws, as in the single-view variant.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so an unknown tag returns 0 instead of
    // throwing. For example, "layout/fragment_start_0" gives R.layout.fragment_start, and
    // "layout/other_0" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 4 give the names listed in InnerBrLookup. SparseArray.get returns null for any
    // other id, and that null goes straight to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added: the base adapters mapper of the AndroidX library
    // and the mapper of the org.evvera.data package. A new instance of each is made on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new org.evvera.data.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to the variable names used in this module's layouts. Id 0, "_all",
   * is the data binding library's name for every variable at once, and the capacity of 5 matches
   * the five entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "hasBiometric");
      sKeys.put(2, "hasBiometricSecret");
      sKeys.put(3, "model");
      sKeys.put(4, "viewModel");
    }

    /**
     * The private constructor keeps this holder of a static table from being instantiated outside
     * the class.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is exactly the tag string that method
   * compares against. Renaming a layout means changing the literal there and the key here
   * together, or getLayoutId returns 0 for it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Nineteen entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. The values are R.layout ids,
     * not the local codes.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_authentication_biometric_0", R.layout.fragment_authentication_biometric);
      sKeys.put("layout/fragment_authentication_confirm_0", R.layout.fragment_authentication_confirm);
      sKeys.put("layout/fragment_authentication_fallback_0", R.layout.fragment_authentication_fallback);
      sKeys.put("layout/fragment_authentication_identity_0", R.layout.fragment_authentication_identity);
      sKeys.put("layout/fragment_authentication_pin_0", R.layout.fragment_authentication_pin);
      sKeys.put("layout/fragment_authentication_summary_0", R.layout.fragment_authentication_summary);
      sKeys.put("layout/fragment_enrollment_confirm_0", R.layout.fragment_enrollment_confirm);
      sKeys.put("layout/fragment_enrollment_pin_0", R.layout.fragment_enrollment_pin);
      sKeys.put("layout/fragment_enrollment_pin_verify_0", R.layout.fragment_enrollment_pin_verify);
      sKeys.put("layout/fragment_enrollment_summary_0", R.layout.fragment_enrollment_summary);
      sKeys.put("layout/fragment_identity_detail_0", R.layout.fragment_identity_detail);
      sKeys.put("layout/fragment_identity_list_0", R.layout.fragment_identity_list);
      sKeys.put("layout/fragment_scan_0", R.layout.fragment_scan);
      sKeys.put("layout/fragment_start_0", R.layout.fragment_start);
      sKeys.put("layout/list_item_identity_0", R.layout.list_item_identity);
      sKeys.put("layout/list_item_identity_select_0", R.layout.list_item_identity_select);
      sKeys.put("layout/view_bottombar_0", R.layout.view_bottombar);
    }

    /**
     * Private constructor, as in InnerBrLookup, so only the static map is reachable.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
