/*
 * Declares typed references to the fifteen id-bearing views of activity_health_detection, plus the
 * static factory methods that produce them from that layout. Twelve of the views form four groups,
 * each made of an ImageView, a state TextView and a text TextView, for heart, respiratory, blood
 * and saturation. The other three are photo, startHealth and the RelativeLayout fanhui. The
 * factories route through DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.activity_health_detection and cast the result to this type.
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

public abstract class HealthDetectionActivityBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order, which is also the order of the constructor
   * parameters.
   */
  @NonNull
  public final TextView bState;

  @NonNull
  public final ImageView blood;

  @NonNull
  public final RelativeLayout fanhui;

  @NonNull
  public final TextView hState;

  @NonNull
  public final ImageView heart;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView rState;

  @NonNull
  public final ImageView respiratory;

  @NonNull
  public final TextView sState;

  @NonNull
  public final ImageView saturation;

  @NonNull
  public final ImageView startHealth;

  @NonNull
  public final TextView textBlood;

  @NonNull
  public final TextView textHeart;

  @NonNull
  public final TextView textRespiratory;

  @NonNull
  public final TextView textSaturation;

  /**
   * Takes fifteen views in a fixed order, and every one except fanhui shares its type with another
   * parameter. A subclass that swaps two same-typed arguments compiles but wires the wrong view,
   * so each argument must match its parameter by name.
   */
  protected HealthDetectionActivityBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView bState, ImageView blood, RelativeLayout fanhui, TextView hState,
      ImageView heart, ImageView photo, TextView rState, ImageView respiratory, TextView sState,
      ImageView saturation, ImageView startHealth, TextView textBlood, TextView textHeart,
      TextView textRespiratory, TextView textSaturation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bState = bState;
    this.blood = blood;
    this.fanhui = fanhui;
    this.hState = hState;
    this.heart = heart;
    this.photo = photo;
    this.rState = rState;
    this.respiratory = respiratory;
    this.sState = sState;
    this.saturation = saturation;
    this.startHealth = startHealth;
    this.textBlood = textBlood;
    this.textHeart = textHeart;
    this.textRespiratory = textRespiratory;
    this.textSaturation = textSaturation;
  }

  @NonNull
  public static HealthDetectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HealthDetectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The parent and attachToRoot pass through unchanged; with attachToRoot true, the inflated
    // root is added to root before the binding is returned.
    return (HealthDetectionActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_health_detection, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HealthDetectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HealthDetectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Detached inflation: with no parent, the outer layout's own params are dropped until the
    // caller adds the root somewhere.
    return (HealthDetectionActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_health_detection, null, false, bindingComponent);
  }

  public static HealthDetectionActivityBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static HealthDetectionActivityBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (HealthDetectionActivityBinding)bind(bindingComponent, view, R.layout.activity_health_detection);
  }
}
