/*
 * Exposes the five id-bearing views of the activity_face layout as public final fields, and offers
 * static inflate and bind entry points for that layout. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.activity_face, and both bind overloads end in
 * ViewDataBinding.bind. Each casts the resulting binding to this type, so the concrete subclass
 * for the layout must extend it.
 */
package com.teldavia.bsl.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldavia.adsdk.R;

public abstract class FaceActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView codeImage;

  @NonNull
  public final TextView faceBar;

  @NonNull
  public final ImageView faceHeadFinish;

  @NonNull
  public final TextView faceMyWallet;

  @NonNull
  public final RelativeLayout faceRel;

  /**
   * The parameters run in alphabetical order by field name, and a subclass must pass the views in
   * exactly this order. Two parameters are ImageViews and two are TextViews, so swapping a
   * same-typed pair would still compile but wire the wrong view.
   */
  protected FaceActivityBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView codeImage, TextView faceBar, ImageView faceHeadFinish,
      TextView faceMyWallet, RelativeLayout faceRel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeImage = codeImage;
    this.faceBar = faceBar;
    this.faceHeadFinish = faceHeadFinish;
    this.faceMyWallet = faceMyWallet;
    this.faceRel = faceRel;
  }

  @NonNull
  public static FaceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In the three-argument form, the parent supplies layout params and attachToRoot decides
    // whether the root is added to it; the default component is filled in.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (FaceActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_face, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FaceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (FaceActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_face, null, false, bindingComponent);
  }

  public static FaceActivityBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FaceActivityBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (FaceActivityBinding)bind(bindingComponent, view, R.layout.activity_face);
  }
}
