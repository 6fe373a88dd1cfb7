/*
 * Gives typed access to the views of the fragment_task layout, plus static entry points that
 * inflate that layout or bind it into an instance of this type. Every inflate and bind overload
 * ends in a Data Binding library call, and its ViewDataBinding result is cast to this class.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so they use
 * whatever default is set at the moment of the call. The constructor stores each view once into a
 * final field, so the set of views cannot change after construction.
 */
package com.talletra.xylibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talletra.xylibrary.R;
import com.xy.xylibrary.refresh.SuperEasyRefreshLayout;
import com.xy.xylibrary.signin.StepsView;
import com.xy.xylibrary.view.CustomHorizontalProgresNoNum;

/**
 * Abstract, so callers get instances through the static methods below, and they reach the layout's
 * views only through the public fields.
 */
public abstract class FragmentTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout taskListLayout;

  @NonNull
  public final RecyclerView taskRecycler;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView coinsText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final RelativeLayout progressLayout;

  /**
   * taskProgress, stepsView and refreshLayout are typed with classes from com.xy.xylibrary, so the
   * views handed to the constructor for them must be instances of those classes.
   */
  @NonNull
  public final CustomHorizontalProgresNoNum taskProgress;

  @NonNull
  public final ImageView signIcon;

  @NonNull
  public final LinearLayout signLayout;

  @NonNull
  public final Button signButton;

  @NonNull
  public final TextView signDaysText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final RecyclerView dayTaskRecycler;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final StepsView stepsView;

  @NonNull
  public final SuperEasyRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView footerText;

  /**
   * Passes the component, the root view and the count of observed local fields to ViewDataBinding,
   * then copies each view into its field by position. Many parameters share a type (fourteen are
   * TextView), so an argument swapped between two of them compiles and points a field at the wrong
   * view.
   */
  protected FragmentTaskBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView titleText, ImageView backIcon, LinearLayout headerLayout, TextView headerTitle,
      LinearLayout taskListLayout, RecyclerView taskRecycler, LinearLayout bottomLayout,
      TextView coinsText, TextView pointsText, TextView rankText, TextView timeText, TextView tipText,
      RelativeLayout progressLayout, CustomHorizontalProgresNoNum taskProgress, ImageView signIcon,
      LinearLayout signLayout, Button signButton, TextView signDaysText, TextView rewardText,
      NestedScrollView contentScroll, ImageView refreshIcon, RecyclerView dayTaskRecycler,
      TextView emptyText, TextView noticeText, LinearLayout noticeLayout, StepsView stepsView,
      SuperEasyRefreshLayout refreshLayout, LinearLayout footerLayout, TextView footerText) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.backIcon = backIcon;
    this.headerLayout = headerLayout;
    this.headerTitle = headerTitle;
    this.taskListLayout = taskListLayout;
    this.taskRecycler = taskRecycler;
    this.bottomLayout = bottomLayout;
    this.coinsText = coinsText;
    this.pointsText = pointsText;
    this.rankText = rankText;
    this.timeText = timeText;
    this.tipText = tipText;
    this.progressLayout = progressLayout;
    this.taskProgress = taskProgress;
    this.signIcon = signIcon;
    this.signLayout = signLayout;
    this.signButton = signButton;
    this.signDaysText = signDaysText;
    this.rewardText = rewardText;
    this.contentScroll = contentScroll;
    this.refreshIcon = refreshIcon;
    this.dayTaskRecycler = dayTaskRecycler;
    this.emptyText = emptyText;
    this.noticeText = noticeText;
    this.noticeLayout = noticeLayout;
    this.stepsView = stepsView;
    this.refreshLayout = refreshLayout;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
  }

  /**
   * Follows LayoutInflater's rules: root supplies layout parameters to the inflated view and, when
   * attachToRoot is true, becomes its parent.
   */
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * DataBindingUtil.inflate returns a ViewDataBinding, so the cast works only while fragment_task
   * maps to this class; any other mapping throws ClassCastException here.
   */
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentTaskBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_task, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates detached, because the next overload passes a null parent and attachToRoot false; the
   * caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentTaskBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_task, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree that is already inflated from fragment_task, using the default component,
   * instead of inflating a new one.
   */
  public static FragmentTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // This three-argument call resolves to the static bind inherited from ViewDataBinding and not
    // to the overloads here, because its first parameter is the component rather than the view.
    return (FragmentTaskBinding)bind(bindingComponent, view, R.layout.fragment_task);
  }
}
