/*
 * Maps this library's layouts to their generated binding classes for Android data binding.
 * getDataBinder turns a layout resource id into a local constant through layoutIds, checks that
 * the root view carries the tag the layout was built with, and constructs the matching
 * BindingImpl. getLayoutId does the reverse lookup from tag to layout id. The lookup tables are
 * static and filled when their classes are initialised.
 */
package com.talletra.xylibrary;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.talletra.xylibrary.databinding.ActivityBaseChoiceBindingImpl;
import com.talletra.xylibrary.databinding.ActivityLoginTypeBindingImpl;
import com.talletra.xylibrary.databinding.ActivityNewUserTaskBindingImpl;
import com.talletra.xylibrary.databinding.FragmentTaskBindingImpl;
import com.talletra.xylibrary.databinding.WithdrawDepositBindingImpl;
import com.talletra.xylibrary.databinding.WithdrawTaskBindingImpl;
import com.talletra.xylibrary.databinding.WithdrawalRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYBASECHOICE = 1;

  private static final int LAYOUT_ACTIVITYLOGINTYPE = 2;

  private static final int LAYOUT_ACTIVITYNEWUSERTASK = 3;

  private static final int LAYOUT_ACTIVITYWITHDRAWDEPOSIT = 4;

  private static final int LAYOUT_ACTIVITYWITHDRAWTASK = 5;

  private static final int LAYOUT_ACTIVITYWITHDRAWALRECORD = 6;

  private static final int LAYOUT_FRAGMENTTASK = 7;

  /**
   * Keyed by R.layout id and valued by the local constants above; its capacity of 7 fits the seven
   * layouts put below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    layoutIds.put(R.layout.activity_base_choice, LAYOUT_ACTIVITYBASECHOICE);
    layoutIds.put(R.layout.activity_login_type, LAYOUT_ACTIVITYLOGINTYPE);
    layoutIds.put(R.layout.activity_new_user_task, LAYOUT_ACTIVITYNEWUSERTASK);
    layoutIds.put(R.layout.activity_withdraw_deposit, LAYOUT_ACTIVITYWITHDRAWDEPOSIT);
    layoutIds.put(R.layout.activity_withdraw_task, LAYOUT_ACTIVITYWITHDRAWTASK);
    layoutIds.put(R.layout.activity_withdrawal_record, LAYOUT_ACTIVITYWITHDRAWALRECORD);
    layoutIds.put(R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds one mapper, from the data binding baseAdapters library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.fragment_task yields 7 and reaches the last case, while a layout absent
    // from layoutIds yields 0 and the method returns null without reading the tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a mapped layout, a root without a tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASECHOICE: {
          // The tag must equal the layout name plus the _0 suffix exactly; any other tag throws an
          // IllegalArgumentException that names the layout and the tag received.
          if ("layout/activity_base_choice_0".equals(tag)) {
            return new ActivityBaseChoiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINTYPE: {
          if ("layout/activity_login_type_0".equals(tag)) {
            return new ActivityLoginTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWUSERTASK: {
          if ("layout/activity_new_user_task_0".equals(tag)) {
            return new ActivityNewUserTaskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_user_task is invalid. Received: " + tag);
        }
        // activity_withdraw_deposit is served by WithdrawDepositBindingImpl. The next two cases
        // likewise use WithdrawTaskBindingImpl and WithdrawalRecordBindingImpl.
        case  LAYOUT_ACTIVITYWITHDRAWDEPOSIT: {
          if ("layout/activity_withdraw_deposit_0".equals(tag)) {
            return new WithdrawDepositBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWTASK: {
          if ("layout/activity_withdraw_task_0".equals(tag)) {
            return new WithdrawTaskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWALRECORD: {
          if ("layout/activity_withdrawal_record_0".equals(tag)) {
            return new WithdrawalRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASK: {
          if ("layout/fragment_task_0".equals(tag)) {
            return new FragmentTaskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. For a mapped layout only the first
    // view's tag is checked, and because the switch has no cases the result after that check is
    // null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null or unknown tag, otherwise the layout id registered for it; for example
    // "layout/fragment_task_0" gives R.layout.fragment_task.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all", so SparseArray.get gives null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * As a nested static class, its table is built the first time convertBrIdToString reads it, not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings getDataBinder compares against, so the two tables must
     * change together when a layout is added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_base_choice_0", com.talletra.xylibrary.R.layout.activity_base_choice);
      sKeys.put("layout/activity_login_type_0", com.talletra.xylibrary.R.layout.activity_login_type);
      sKeys.put("layout/activity_new_user_task_0", com.talletra.xylibrary.R.layout.activity_new_user_task);
      sKeys.put("layout/activity_withdraw_deposit_0", com.talletra.xylibrary.R.layout.activity_withdraw_deposit);
      sKeys.put("layout/activity_withdraw_task_0", com.talletra.xylibrary.R.layout.activity_withdraw_task);
      sKeys.put("layout/activity_withdrawal_record_0", com.talletra.xylibrary.R.layout.activity_withdrawal_record);
      sKeys.put("layout/fragment_task_0", com.talletra.xylibrary.R.layout.fragment_task);
    }
  }
}
