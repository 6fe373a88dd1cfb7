/*
 * Typed access to the activity_new_user_task layout, exposing six of its views as final fields:
 * text views, a RecyclerView, an ImageView and an AutoVerticalScrollTextView. The static inflate
 * and bind factories reach the concrete ActivityNewUserTaskBindingImpl through DataBindingUtil,
 * ViewDataBinding.bind and DataBinderMapperImpl, which also checks the
 * layout/activity_new_user_task_0 root tag. Factories without a DataBindingComponent argument fall
 * back to DataBindingUtil.getDefaultComponent().
 */
package com.talletra.xylibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talletra.xylibrary.R;
import com.xy.xylibrary.view.AutoVerticalScrollTextView;

public abstract class ActivityNewUserTaskBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once, from the slots of the subclass's bindings array, and never
   * reassigned.
   */
  @NonNull
  public final TextView dayTask;
  @NonNull
  public final TextView draw3000;
  @NonNull
  public final TextView listBar;
  @NonNull
  public final RecyclerView newUserTaskRecycler;
  @NonNull
  public final ImageView taskFinishHead;
  @NonNull
  public final AutoVerticalScrollTextView withdrawalKeyword;
  /**
   * Fields are set in the order of the parameters, so a new view in the layout needs a new
   * parameter and a matching argument in the subclass.
   */
  protected ActivityNewUserTaskBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView dayTask, TextView draw3000, TextView listBar,
      RecyclerView newUserTaskRecycler, ImageView taskFinishHead,
      AutoVerticalScrollTextView withdrawalKeyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayTask = dayTask;
    this.draw3000 = draw3000;
    this.listBar = listBar;
    this.newUserTaskRecycler = newUserTaskRecycler;
    this.taskFinishHead = taskFinishHead;
    this.withdrawalKeyword = withdrawalKeyword;
  }
  /**
   * When attachToRoot is true the inflated layout is added to root; root may be null only when
   * attachToRoot is false.
   */
  @NonNull
  public static ActivityNewUserTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The cast depends on the mapper's activity_new_user_task case returning
   * ActivityNewUserTaskBindingImpl.
   */
  @NonNull
  public static ActivityNewUserTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityNewUserTaskBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new_user_task, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityNewUserTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes a null parent and false, so the result is not attached anywhere.
   */
  @NonNull
  public static ActivityNewUserTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityNewUserTaskBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new_user_task, null, false, bindingComponent);
  }
  public static ActivityNewUserTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The layout id sent to the mapper is fixed here, so binding a view of another layout fails the
   * mapper's tag check.
   */
  public static ActivityNewUserTaskBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityNewUserTaskBinding)bind(bindingComponent, view, R.layout.activity_new_user_task);
  }
}
