/*
 * Typed access to the activity_base_choice layout: seven of its views are held in final fields,
 * and static factories create or attach the binding. The inflate overloads call
 * DataBindingUtil.inflate with this layout id, and the bind overloads call ViewDataBinding.bind.
 * Both reach DataBinderMapperImpl, whose getDataBinder builds ActivityBaseChoiceBindingImpl for
 * this layout. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.talletra.xylibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talletra.xylibrary.R;
import com.xy.xylibrary.view.GradientTabStrip;
import com.xy.xylibrary.view.ViewPagerSlide;

public abstract class ActivityBaseChoiceBinding extends ViewDataBinding {
  /**
   * Each view field is marked non-null and is assigned once in the constructor from the array the
   * subclass builds.
   */
  @NonNull
  public final LinearLayout djsLin;
  @NonNull
  public final TextView djsTv;
  @NonNull
  public final ImageView fab;
  @NonNull
  public final GradientTabStrip gtsTabs;
  @NonNull
  public final ImageView indicateImage;
  @NonNull
  public final TextView serviceBar;
  @NonNull
  public final ViewPagerSlide tabViewPager;
  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observable fields to track,
   * and each view argument is stored unchanged in the field of the same name.
   */
  protected ActivityBaseChoiceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout djsLin, TextView djsTv, ImageView fab,
      GradientTabStrip gtsTabs, ImageView indicateImage, TextView serviceBar,
      ViewPagerSlide tabViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.djsLin = djsLin;
    this.djsTv = djsTv;
    this.fab = fab;
    this.gtsTabs = gtsTabs;
    this.indicateImage = indicateImage;
    this.serviceBar = serviceBar;
    this.tabViewPager = tabViewPager;
  }
  /**
   * attachToRoot decides whether the inflated root is added to root, as with
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityBaseChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The cast holds because the mapper returns ActivityBaseChoiceBindingImpl for this layout,
   * provided the inflated root carries the layout/activity_base_choice_0 tag.
   */
  @NonNull
  public static ActivityBaseChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityBaseChoiceBinding)DataBindingUtil.inflate(inflater, R.layout.activity_base_choice, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityBaseChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  public static ActivityBaseChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityBaseChoiceBinding)DataBindingUtil.inflate(inflater, R.layout.activity_base_choice, null, false, bindingComponent);
  }
  public static ActivityBaseChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The layout id passed here selects the activity_base_choice case in the mapper, so a view whose
   * tag differs from layout/activity_base_choice_0 fails that tag check.
   */
  public static ActivityBaseChoiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityBaseChoiceBinding)bind(bindingComponent, view, R.layout.activity_base_choice);
  }
}
