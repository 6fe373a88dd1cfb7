/*
 * Declares typed references to eight views of activity_inspect_result, plus the static methods
 * that create the binding from that layout. Most of the views are custom progress and chart
 * widgets; the rest are a RelativeLayout and a SurfaceView. Inflate overloads fill in a default
 * component or a null parent and end in DataBindingUtil.inflate, while bind overloads end in
 * ViewDataBinding.bind. Each result is cast to this type.
 */
package com.teldavia.bsl.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fenbevia.circleprogress.CardiographView;
import com.fenbevia.circleprogress.CircleProgress;
import com.fenbevia.circleprogress.CircleProgress1;
import com.teldavia.adsdk.R;

public abstract class InspectResultActivityBinding extends ViewDataBinding {
  @NonNull
  public final CardiographView cardiographView;

  @NonNull
  public final CircleProgress heartProgress;

  @NonNull
  public final CircleProgress respiratoryProgress;

  @NonNull
  public final CircleProgress bloodProgress;

  /**
   * Unlike the four other progress fields, this one is a CircleProgress1, so the view in the
   * layout must be that class for the cast to succeed.
   */
  @NonNull
  public final CircleProgress1 saturationProgress;

  @NonNull
  public final CircleProgress scoreProgress;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final SurfaceView cameraPreview;

  /**
   * Fields and parameters here follow a grouping order rather than alphabetical order, so a
   * subclass must follow the parameter list rather than sort by name. Four same-typed
   * CircleProgress arguments can be swapped without a compile error.
   */
  protected InspectResultActivityBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardiographView cardiographView, CircleProgress heartProgress,
      CircleProgress respiratoryProgress, CircleProgress bloodProgress,
      CircleProgress1 saturationProgress, CircleProgress scoreProgress,
      RelativeLayout contentLayout, SurfaceView cameraPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardiographView = cardiographView;
    this.heartProgress = heartProgress;
    this.respiratoryProgress = respiratoryProgress;
    this.bloodProgress = bloodProgress;
    this.saturationProgress = saturationProgress;
    this.scoreProgress = scoreProgress;
    this.contentLayout = contentLayout;
    this.cameraPreview = cameraPreview;
  }

  @NonNull
  public static InspectResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InspectResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Both parent-related arguments pass straight through; the layout id is fixed to
    // activity_inspect_result.
    return (InspectResultActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_inspect_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static InspectResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InspectResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With no parent and no attach, the root comes back standalone.
    return (InspectResultActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_inspect_result, null, false, bindingComponent);
  }

  public static InspectResultActivityBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static InspectResultActivityBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Casts whatever binding ViewDataBinding.bind returns for activity_inspect_result to this
    // abstract type.
    return (InspectResultActivityBinding)bind(bindingComponent, view, R.layout.activity_inspect_result);
  }
}
