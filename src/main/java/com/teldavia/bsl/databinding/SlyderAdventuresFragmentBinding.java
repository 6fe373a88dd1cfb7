/*
 * Gives typed access to the slyder_adventures_fragment layout: nine views plus the binding of an
 * included ad layout. The views include a wheel view, a progress bar with a companion
 * RecyclerView, a switch and several text and image views. An instance comes either from inflating
 * the layout or from wrapping an existing root with bind. Both routes cast the library's binding
 * for that layout id to this type. The constructor stores each view once and links the included ad
 * binding to this one, so that included binding's rebinds are driven through this binding.
 */
package com.teldavia.bsl.databinding;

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
import android.widget.Switch;
import android.widget.TextView;

import com.xy.xylibrary.view.CustomHorizontalProgresNoNum;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.view.WheelSurfView;

public abstract class SlyderAdventuresFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AdItemBinding layoutAdItem;

  @NonNull
  public final TextView fileHeadTitle;

  @NonNull
  public final ImageView finishFileHead;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView listBar;

  @NonNull
  public final TextView lotteryNumber;

  @NonNull
  public final CustomHorizontalProgresNoNum slyderAdventuresProgress;

  @NonNull
  public final RecyclerView slyderAdventuresProgressRecycler;

  @NonNull
  public final Switch swNightMode;

  @NonNull
  public final WheelSurfView wheelSurfView;

  /**
   * Receives the views and the included binding already resolved by a subclass and stores them in
   * the final fields. _localFieldCount goes to the base class as the number of observed fields.
   */
  protected SlyderAdventuresFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AdItemBinding layoutAdItem, TextView fileHeadTitle, ImageView finishFileHead, ImageView image,
      TextView listBar, TextView lotteryNumber,
      CustomHorizontalProgresNoNum slyderAdventuresProgress,
      RecyclerView slyderAdventuresProgressRecycler, Switch swNightMode,
      WheelSurfView wheelSurfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAdItem = layoutAdItem;
    // Makes this binding the container of layoutAdItem, so rebind requests from the included
    // layout are handled through this binding instead of being scheduled on their own.
    setContainedBinding(this.layoutAdItem);
    this.fileHeadTitle = fileHeadTitle;
    this.finishFileHead = finishFileHead;
    this.image = image;
    this.listBar = listBar;
    this.lotteryNumber = lotteryNumber;
    this.slyderAdventuresProgress = slyderAdventuresProgress;
    this.slyderAdventuresProgressRecycler = slyderAdventuresProgressRecycler;
    this.swNightMode = swNightMode;
    this.wheelSurfView = wheelSurfView;
  }

  @NonNull
  public static SlyderAdventuresFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SlyderAdventuresFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root gives layout parameters, and the new view joins root only when attachToRoot is true.
    return (SlyderAdventuresFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.slyder_adventures_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SlyderAdventuresFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SlyderAdventuresFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false keep the inflated view detached and without container layout
    // parameters.
    return (SlyderAdventuresFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.slyder_adventures_fragment, null, false, component);
  }

  public static SlyderAdventuresFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SlyderAdventuresFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects a view inflated from slyder_adventures_fragment, for which the library returns a
    // binding of this type.
    return (SlyderAdventuresFragmentBinding)bind(component, view, R.layout.slyder_adventures_fragment);
  }
}
