/*
 * Resolves Android data binding requests for this module's layouts. A request passes through two
 * keys. First, layoutIds turns the global R.layout id into a local constant from 1 to 37. Then the
 * root view's tag must read "layout/<layout name>_0" before the matching binding class is built.
 * getLayoutId runs the other way, from such a tag string to the R.layout id, through
 * InnerLayoutIdLookup. convertBrIdToString names binding variable ids through InnerBrLookup. A
 * layout added here needs three matching entries: a put into layoutIds, a case in getDataBinder,
 * and a tag in InnerLayoutIdLookup.
 */
package com.teldavia.bsl;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.teldavia.adsdk.R;
import com.teldavia.bsl.databinding.ActivityAdviseMoreDetailBindingImpl;
import com.teldavia.bsl.databinding.ActivityBodyHealthBindingImpl;
import com.teldavia.bsl.databinding.ActivityCardBindingImpl;
import com.teldavia.bsl.databinding.ActivityNewBindingImpl;
import com.teldavia.bsl.databinding.ActivityNewsBindingImpl;
import com.teldavia.bsl.databinding.ActivityRuleBindingImpl;
import com.teldavia.bsl.databinding.ActivityRulesBindingImpl;
import com.teldavia.bsl.databinding.ActivitySlyderAdventuresBindingImpl;
import com.teldavia.bsl.databinding.ActivityStartBindingImpl;
import com.teldavia.bsl.databinding.ActivityTheGameMakeBindingImpl;
import com.teldavia.bsl.databinding.AdItemBindingImpl;
import com.teldavia.bsl.databinding.AdItemDialogBindingImpl;
import com.teldavia.bsl.databinding.ChallengeActivityBindingImpl;
import com.teldavia.bsl.databinding.CircleProgressBindingImpl;
import com.teldavia.bsl.databinding.CompatSwitchNightModeBindingImpl;
import com.teldavia.bsl.databinding.DialogSignBindingImpl;
import com.teldavia.bsl.databinding.FaceActivityBindingImpl;
import com.teldavia.bsl.databinding.FeedBackActivityBindingImpl;
import com.teldavia.bsl.databinding.FragmentSignBindingImpl;
import com.teldavia.bsl.databinding.FragmentTabChallengeBindingImpl;
import com.teldavia.bsl.databinding.FragmentTaskSignBindingImpl;
import com.teldavia.bsl.databinding.GuaCardLayoutBindingImpl;
import com.teldavia.bsl.databinding.HeadBindingImpl;
import com.teldavia.bsl.databinding.HealthDetectionActivityBindingImpl;
import com.teldavia.bsl.databinding.HealthReportActivityBindingImpl;
import com.teldavia.bsl.databinding.HomeContentBinding;
import com.teldavia.bsl.databinding.IntegralWithdrawBindingImpl;
import com.teldavia.bsl.databinding.MineFragmentBindingImpl;
import com.teldavia.bsl.databinding.MotionBindingImpl;
import com.teldavia.bsl.databinding.NewsChildBindingImpl;
import com.teldavia.bsl.databinding.NewsColumnBindingImpl;
import com.teldavia.bsl.databinding.NewsFragmentBindingImpl;
import com.teldavia.bsl.databinding.ServiceFragmentBindingImpl;
import com.teldavia.bsl.databinding.SlyderAdventuresFragmentBindingImpl;
import com.teldavia.bsl.databinding.StepChallengeBinding;
import com.teldavia.bsl.databinding.StepNumberProgressBindingImpl;
import com.teldavia.bsl.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the bsl module's layout resource ids to their binding classes, and maps binding tags back
 * to layout ids. Where a binding class carries another name than its layout (ToolbarBindingImpl for
 * activity_about, HomeContentBinding for fragment_home, ...), that class is the layout's binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as "not a layout of this module". A constant of 0 would make its layout
   * unreachable, and each value must stay unique or two layouts would share one switch case.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADVISEMOREDETAIL = 2;

  private static final int LAYOUT_ACTIVITYBODYHEALTH = 3;

  private static final int LAYOUT_ACTIVITYCARD = 4;

  private static final int LAYOUT_ACTIVITYCHALLENGE = 5;

  private static final int LAYOUT_ACTIVITYFACE = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYHEALTHDETECTION = 8;

  private static final int LAYOUT_ACTIVITYHEALTHREPORT = 9;

  private static final int LAYOUT_ACTIVITYINSPECTRESULT = 10;

  private static final int LAYOUT_ACTIVITYINTEGRALWITHDRAW = 11;

  private static final int LAYOUT_ACTIVITYMOTION = 12;

  private static final int LAYOUT_ACTIVITYNEW = 13;

  private static final int LAYOUT_ACTIVITYNEWS = 14;

  private static final int LAYOUT_ACTIVITYRULE = 15;

  private static final int LAYOUT_ACTIVITYRULES = 16;

  private static final int LAYOUT_ACTIVITYSLYDERADVENTURES = 17;

  private static final int LAYOUT_ACTIVITYSTART = 18;

  private static final int LAYOUT_ACTIVITYSTEPNUMBER = 19;

  private static final int LAYOUT_ACTIVITYTHEGAMEMAKE = 20;

  private static final int LAYOUT_COMPATSWITCHNIGHTMODE = 21;

  private static final int LAYOUT_DIALOGSIGN = 22;

  private static final int LAYOUT_FRAGMENTCHALLENGE = 23;

  private static final int LAYOUT_FRAGMENTHOME = 24;

  private static final int LAYOUT_FRAGMENTNATIVENEWS = 25;

  private static final int LAYOUT_FRAGMENTNEWS = 26;

  private static final int LAYOUT_FRAGMENTNEWSCHILD = 27;

  private static final int LAYOUT_FRAGMENTSERVICE = 28;

  private static final int LAYOUT_FRAGMENTSIGN = 29;

  private static final int LAYOUT_FRAGMENTTABCHALLENGE = 30;

  private static final int LAYOUT_FRAGMENTTASKSIGN = 31;

  private static final int LAYOUT_HEAD = 32;

  private static final int LAYOUT_LAYOUTADITEM = 33;

  private static final int LAYOUT_LAYOUTADITEMDIALOG = 34;

  private static final int LAYOUT_MINEFRAGMENT = 35;

  private static final int LAYOUT_SCRATCHCARDFRAGMENT = 36;

  /**
   * The highest local id, 37, equals the number of layouts listed. Both layoutIds and
   * InnerLayoutIdLookup.sKeys are sized for that count, though both still grow if more entries are
   * put.
   */
  private static final int LAYOUT_SLYDERADVENTURESFRAGMENT = 37;

  /**
   * Keyed by R.layout values, which are large resource ids, so a SparseIntArray avoids boxing
   * them. It is filled once by the static block below when the class is initialized, and the
   * methods here only read it.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(37);

  static {
    // Each put pairs a layout with its local constant, and the order of puts does not matter. A
    // layout left out here makes getDataBinder return null for it even though its case exists.
    layoutIds.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    layoutIds.put(R.layout.activity_advise_more_detail, LAYOUT_ACTIVITYADVISEMOREDETAIL);
    layoutIds.put(R.layout.activity_body_health, LAYOUT_ACTIVITYBODYHEALTH);
    layoutIds.put(R.layout.activity_card, LAYOUT_ACTIVITYCARD);
    layoutIds.put(R.layout.activity_challenge, LAYOUT_ACTIVITYCHALLENGE);
    layoutIds.put(R.layout.activity_face, LAYOUT_ACTIVITYFACE);
    layoutIds.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    layoutIds.put(R.layout.activity_health_detection, LAYOUT_ACTIVITYHEALTHDETECTION);
    layoutIds.put(R.layout.activity_health_report, LAYOUT_ACTIVITYHEALTHREPORT);
    layoutIds.put(R.layout.activity_inspect_result, LAYOUT_ACTIVITYINSPECTRESULT);
    layoutIds.put(R.layout.activity_integral_withdraw, LAYOUT_ACTIVITYINTEGRALWITHDRAW);
    layoutIds.put(R.layout.activity_motion, LAYOUT_ACTIVITYMOTION);
    layoutIds.put(R.layout.activity_new, LAYOUT_ACTIVITYNEW);
    layoutIds.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    layoutIds.put(R.layout.activity_rule, LAYOUT_ACTIVITYRULE);
    layoutIds.put(R.layout.activity_rules, LAYOUT_ACTIVITYRULES);
    layoutIds.put(R.layout.activity_slyder_adventures, LAYOUT_ACTIVITYSLYDERADVENTURES);
    layoutIds.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    layoutIds.put(R.layout.activity_step_number, LAYOUT_ACTIVITYSTEPNUMBER);
    layoutIds.put(R.layout.activity_the_game_make, LAYOUT_ACTIVITYTHEGAMEMAKE);
    layoutIds.put(R.layout.compat_switch_night_mode, LAYOUT_COMPATSWITCHNIGHTMODE);
    layoutIds.put(R.layout.dialog_sign, LAYOUT_DIALOGSIGN);
    layoutIds.put(R.layout.fragment_challenge, LAYOUT_FRAGMENTCHALLENGE);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_native_news, LAYOUT_FRAGMENTNATIVENEWS);
    layoutIds.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    layoutIds.put(R.layout.fragment_news_child, LAYOUT_FRAGMENTNEWSCHILD);
    layoutIds.put(R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    layoutIds.put(R.layout.fragment_sign, LAYOUT_FRAGMENTSIGN);
    layoutIds.put(R.layout.fragment_tab_challenge, LAYOUT_FRAGMENTTABCHALLENGE);
    layoutIds.put(R.layout.fragment_task_sign, LAYOUT_FRAGMENTTASKSIGN);
    layoutIds.put(R.layout.head, LAYOUT_HEAD);
    layoutIds.put(R.layout.layout_ad_item, LAYOUT_LAYOUTADITEM);
    layoutIds.put(R.layout.layout_ad_item_dialog, LAYOUT_LAYOUTADITEMDIALOG);
    layoutIds.put(R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
    layoutIds.put(R.layout.scratch_card_fragment, LAYOUT_SCRATCHCARDFRAGMENT);
    layoutIds.put(R.layout.slyder_adventures_fragment, LAYOUT_SLYDERADVENTURESFRAGMENT);
  }

  /**
   * Returns a new one-element list on each call. The data binding library also asks the listed
   * mapper, so a layout absent from layoutIds can still be bound by it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The xylibrary module's mapper joins in android.databinding.DataBinderMapperImpl.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. Example: R.layout.activity_card maps to 4, the case
   * for 4 checks that the tag is "layout/activity_card_0", and an ActivityCardBindingImpl over
   * that view is returned. A layout id from another module maps to 0 and yields null. A known
   * layout with a null tag throws RuntimeException, and one with any other tag throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id not in layoutIds, and the check below uses 0 as the
    // miss signal.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is checked; child views are not looked at here.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is an error rather than a miss, so no other
      // mapper gets a chance at it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default, but each of the 37 local ids has a case that either returns or
      // throws. Control therefore reaches the final return null only for ids outside layoutIds.
      switch(localizedLayoutId) {
        // The returned class does not always follow the layout name: activity_about yields
        // ToolbarBindingImpl, so code that casts the binding of activity_about must cast to that
        // type.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ToolbarBindingImpl(bindingComponent, view);
          }
          // Each case ends in a throw, so no case falls through into the next one.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVISEMOREDETAIL: {
          if ("layout/activity_advise_more_detail_0".equals(tag)) {
            return new ActivityAdviseMoreDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_advise_more_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBODYHEALTH: {
          if ("layout/activity_body_health_0".equals(tag)) {
            return new ActivityBodyHealthBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_body_health is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARD: {
          if ("layout/activity_card_0".equals(tag)) {
            return new ActivityCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_card is invalid. Received: " + tag);
        }
        // activity_challenge is bound by ChallengeActivityBindingImpl, with the words in the
        // reverse order of the layout name.
        case  LAYOUT_ACTIVITYCHALLENGE: {
          if ("layout/activity_challenge_0".equals(tag)) {
            return new ChallengeActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_challenge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACE: {
          if ("layout/activity_face_0".equals(tag)) {
            return new FaceActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_face is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new FeedBackActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHDETECTION: {
          if ("layout/activity_health_detection_0".equals(tag)) {
            return new HealthDetectionActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_detection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHREPORT: {
          if ("layout/activity_health_report_0".equals(tag)) {
            return new HealthReportActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_report is invalid. Received: " + tag);
        }
        // activity_inspect_result builds CircleProgressBindingImpl, a name unrelated to the
        // layout's.
        case  LAYOUT_ACTIVITYINSPECTRESULT: {
          if ("layout/activity_inspect_result_0".equals(tag)) {
            return new CircleProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspect_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALWITHDRAW: {
          if ("layout/activity_integral_withdraw_0".equals(tag)) {
            return new IntegralWithdrawBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOTION: {
          if ("layout/activity_motion_0".equals(tag)) {
            return new MotionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_motion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEW: {
          if ("layout/activity_new_0".equals(tag)) {
            return new ActivityNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWS: {
          if ("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRULE: {
          if ("layout/activity_rule_0".equals(tag)) {
            return new ActivityRuleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRULES: {
          if ("layout/activity_rules_0".equals(tag)) {
            return new ActivityRulesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLYDERADVENTURES: {
          if ("layout/activity_slyder_adventures_0".equals(tag)) {
            return new ActivitySlyderAdventuresBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_slyder_adventures is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        // activity_step_number builds StepNumberProgressBindingImpl rather than a class named
        // after the layout.
        case  LAYOUT_ACTIVITYSTEPNUMBER: {
          if ("layout/activity_step_number_0".equals(tag)) {
            return new StepNumberProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_step_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEGAMEMAKE: {
          if ("layout/activity_the_game_make_0".equals(tag)) {
            return new ActivityTheGameMakeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_the_game_make is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPATSWITCHNIGHTMODE: {
          if ("layout/compat_switch_night_mode_0".equals(tag)) {
            return new CompatSwitchNightModeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for compat_switch_night_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGN: {
          if ("layout/dialog_sign_0".equals(tag)) {
            return new DialogSignBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign is invalid. Received: " + tag);
        }
        // StepChallengeVariantBinding stands for the same layout; StepChallengeBinding is built.
        case  LAYOUT_FRAGMENTCHALLENGE: {
          if ("layout/fragment_challenge_0".equals(tag)) {
            return new StepChallengeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenge is invalid. Received: " + tag);
        }
        // HomeContentBinding is constructed directly here, unlike most cases, which build a class
        // whose name ends in Impl.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // fragment_native_news builds NewsColumnBindingImpl.
        case  LAYOUT_FRAGMENTNATIVENEWS: {
          if ("layout/fragment_native_news_0".equals(tag)) {
            return new NewsColumnBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_native_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new NewsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSCHILD: {
          if ("layout/fragment_news_child_0".equals(tag)) {
            return new NewsChildBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICE: {
          if ("layout/fragment_service_0".equals(tag)) {
            return new ServiceFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGN: {
          if ("layout/fragment_sign_0".equals(tag)) {
            return new FragmentSignBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABCHALLENGE: {
          if ("layout/fragment_tab_challenge_0".equals(tag)) {
            return new FragmentTabChallengeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_challenge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKSIGN: {
          if ("layout/fragment_task_sign_0".equals(tag)) {
            return new FragmentTaskSignBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_HEAD: {
          if ("layout/head_0".equals(tag)) {
            return new HeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for head is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADITEM: {
          if ("layout/layout_ad_item_0".equals(tag)) {
            return new AdItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_ad_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADITEMDIALOG: {
          if ("layout/layout_ad_item_dialog_0".equals(tag)) {
            return new AdItemDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_ad_item_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENT: {
          if ("layout/mine_fragment_0".equals(tag)) {
            return new MineFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
        }
        // scratch_card_fragment builds GuaCardLayoutBindingImpl.
        case  LAYOUT_SCRATCHCARDFRAGMENT: {
          if ("layout/scratch_card_fragment_0".equals(tag)) {
            return new GuaCardLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scratch_card_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SLYDERADVENTURESFRAGMENT: {
          if ("layout/slyder_adventures_fragment_0".equals(tag)) {
            return new SlyderAdventuresFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for slyder_adventures_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for the id. The null leaves the request to the
    // mappers listed by collectDependencies.
    return null;
  }

  /**
   * Array form of the lookup. It returns null in every case where it does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // No layout of this module has a merge root, so none binds a view array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a layout of this module only the first view's tag is checked, and a null tag still
    // throws RuntimeException even though no binding follows.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Whether the layout is known or not, a tagged first view ends here with null.
    return null;
  }

  /**
   * Reverses getDataBinder's lookup. A tag such as "layout/fragment_home_0" returns
   * R.layout.fragment_home, while null or any unknown tag returns 0, the same not-found value
   * layoutIds uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so it does not trigger that
    // class's initialization.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, since unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding variable id to its name. Only id 0 is known and gives "_all";
   * SparseArray.get returns null for every other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class. Java initializes it on the first read of sKeys, so the first convertBrIdToString
   * call fills the table and later calls only look up.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class, filled on the first getLayoutId call with a non-null tag. Its 37 tags must
   * match, character for character, the strings the switch in getDataBinder compares against, or a
   * layout would resolve one way but not the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Every key ends in "_0", the same suffix the switch checks; a tag with any other suffix
      // gives 0 from getLayoutId.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_advise_more_detail_0", R.layout.activity_advise_more_detail);
      sKeys.put("layout/activity_body_health_0", R.layout.activity_body_health);
      sKeys.put("layout/activity_card_0", R.layout.activity_card);
      sKeys.put("layout/activity_challenge_0", R.layout.activity_challenge);
      sKeys.put("layout/activity_face_0", R.layout.activity_face);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_health_detection_0", R.layout.activity_health_detection);
      sKeys.put("layout/activity_health_report_0", R.layout.activity_health_report);
      sKeys.put("layout/activity_inspect_result_0", R.layout.activity_inspect_result);
      sKeys.put("layout/activity_integral_withdraw_0", R.layout.activity_integral_withdraw);
      sKeys.put("layout/activity_motion_0", R.layout.activity_motion);
      sKeys.put("layout/activity_new_0", R.layout.activity_new);
      sKeys.put("layout/activity_news_0", R.layout.activity_news);
      sKeys.put("layout/activity_rule_0", R.layout.activity_rule);
      sKeys.put("layout/activity_rules_0", R.layout.activity_rules);
      sKeys.put("layout/activity_slyder_adventures_0", R.layout.activity_slyder_adventures);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/activity_step_number_0", R.layout.activity_step_number);
      sKeys.put("layout/activity_the_game_make_0", R.layout.activity_the_game_make);
      sKeys.put("layout/compat_switch_night_mode_0", R.layout.compat_switch_night_mode);
      sKeys.put("layout/dialog_sign_0", R.layout.dialog_sign);
      // fragment_challenge's tag resolves here to the layout that getDataBinder binds with
      // StepChallengeBinding.
      sKeys.put("layout/fragment_challenge_0", R.layout.fragment_challenge);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_native_news_0", R.layout.fragment_native_news);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_news_child_0", R.layout.fragment_news_child);
      sKeys.put("layout/fragment_service_0", R.layout.fragment_service);
      sKeys.put("layout/fragment_sign_0", R.layout.fragment_sign);
      sKeys.put("layout/fragment_tab_challenge_0", R.layout.fragment_tab_challenge);
      sKeys.put("layout/fragment_task_sign_0", R.layout.fragment_task_sign);
      sKeys.put("layout/head_0", R.layout.head);
      sKeys.put("layout/layout_ad_item_0", R.layout.layout_ad_item);
      sKeys.put("layout/layout_ad_item_dialog_0", R.layout.layout_ad_item_dialog);
      sKeys.put("layout/mine_fragment_0", R.layout.mine_fragment);
      sKeys.put("layout/scratch_card_fragment_0", R.layout.scratch_card_fragment);
      sKeys.put("layout/slyder_adventures_fragment_0", R.layout.slyder_adventures_fragment);
    }
  }
}
