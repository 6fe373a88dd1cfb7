/*
 * Exposes the views of the activity_withdraw_task layout as typed public fields and provides
 * static methods to inflate that layout or bind an existing view tree to this type. All paths
 * delegate to the Data Binding library and cast the returned ViewDataBinding to this class.
 * Methods without a component argument use DataBindingUtil.getDefaultComponent() as it stands when
 * called. The constructor assigns each final field once, so later code can read the views without
 * lookups.
 */
package com.talletra.xylibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talletra.xylibrary.R;
import com.xy.xylibrary.view.AutoVerticalScrollTextView;

/**
 * Abstract; callers obtain instances through inflate or bind rather than constructing one.
 */
public abstract class WithdrawTaskBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout gameHistoryLin;

  @NonNull
  public final RecyclerView gameHistoryListRecycler;

  @NonNull
  public final TextView listBar;

  @NonNull
  public final TextView moreXw;

  /**
   * swipeRefresh and withdrawalKeyword are typed as SwipeRefreshLayout and the library's
   * AutoVerticalScrollTextView, so the layout's views for them must be of those classes.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView taskHyh;

  @NonNull
  public final TextView withdeawDayTask;

  @NonNull
  public final TextView withdeawDraw;

  @NonNull
  public final TextView withdeawDrawTv;

  @NonNull
  public final RecyclerView withdeawNewUserTaskRecycler;

  @NonNull
  public final ImageView withdeawTaskFinishHead;

  @NonNull
  public final AutoVerticalScrollTextView withdrawalKeyword;

  @NonNull
  public final RecyclerView xianwTaskRecycler;

  @NonNull
  public final TextView xianwWithdeawDayTask;

  /**
   * Forwards the component, root and count of observed local fields to ViewDataBinding, then
   * stores the views by position. Three RecyclerView and eight TextView parameters sit side by
   * side, so a swapped argument compiles yet wires a field to the wrong view.
   */
  protected WithdrawTaskBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LinearLayout gameHistoryLin, RecyclerView gameHistoryListRecycler, TextView listBar,
      TextView moreXw, SwipeRefreshLayout swipeRefresh, TextView taskHyh, TextView withdeawDayTask,
      TextView withdeawDraw, TextView withdeawDrawTv, RecyclerView withdeawNewUserTaskRecycler,
      ImageView withdeawTaskFinishHead, AutoVerticalScrollTextView withdrawalKeyword,
      RecyclerView xianwTaskRecycler, TextView xianwWithdeawDayTask) {
    super(bindingComponent, root, localFieldCount);
    this.gameHistoryLin = gameHistoryLin;
    this.gameHistoryListRecycler = gameHistoryListRecycler;
    this.listBar = listBar;
    this.moreXw = moreXw;
    this.swipeRefresh = swipeRefresh;
    this.taskHyh = taskHyh;
    this.withdeawDayTask = withdeawDayTask;
    this.withdeawDraw = withdeawDraw;
    this.withdeawDrawTv = withdeawDrawTv;
    this.withdeawNewUserTaskRecycler = withdeawNewUserTaskRecycler;
    this.withdeawTaskFinishHead = withdeawTaskFinishHead;
    this.withdrawalKeyword = withdrawalKeyword;
    this.xianwTaskRecycler = xianwTaskRecycler;
    this.xianwWithdeawDayTask = xianwWithdeawDayTask;
  }

  /**
   * Follows LayoutInflater: root provides layout parameters, and when attachToRoot is true the new
   * view is added to it.
   */
  @NonNull
  public static WithdrawTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only while activity_withdraw_task maps to this binding class; otherwise it
   * throws ClassCastException.
   */
  @NonNull
  public static WithdrawTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (WithdrawTaskBinding)DataBindingUtil.inflate(inflater, R.layout.activity_withdraw_task, root, attachToRoot, bindingComponent);
  }

  /**
   * Returns a tree with no parent, because the overload it calls passes a null root and false;
   * attaching it is left to the caller.
   */
  @NonNull
  public static WithdrawTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (WithdrawTaskBinding)DataBindingUtil.inflate(inflater, R.layout.activity_withdraw_task, null, false, bindingComponent);
  }

  /**
   * Binds views that already exist from activity_withdraw_task, using the default component.
   */
  public static WithdrawTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WithdrawTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Calls the static bind inherited from ViewDataBinding, picked by its component-first argument
    // order, not one of the overloads here.
    return (WithdrawTaskBinding)bind(bindingComponent, view, R.layout.activity_withdraw_task);
  }
}
