/*
 * Declares typed references to the fifteen id-bearing views of activity_health_report, plus the
 * static methods that inflate or bind that layout. Twelve of the views form heart, respiratory,
 * blood and saturation groups, each of one ImageView and two TextViews. The others include a
 * ReporthView named card and the RelativeLayout fanhui. All factories pass
 * R.layout.activity_health_report to DataBindingUtil or ViewDataBinding and cast the result to
 * this type.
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

import com.fenbevia.circleprogress.ReporthView;
import com.teldavia.adsdk.R;

public abstract class HealthReportActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView CS;

  @NonNull
  public final TextView bState;

  @NonNull
  public final ImageView blood;

  /**
   * Typed as the custom ReporthView, so a subclass must supply a view of that class from the
   * layout.
   */
  @NonNull
  public final ReporthView card;

  @NonNull
  public final RelativeLayout fanhui;

  @NonNull
  public final TextView hState;

  @NonNull
  public final ImageView heart;

  @NonNull
  public final TextView rState;

  @NonNull
  public final ImageView respiratory;

  @NonNull
  public final TextView sState;

  @NonNull
  public final ImageView saturation;

  @NonNull
  public final TextView textBlood;

  @NonNull
  public final TextView textHeart;

  @NonNull
  public final TextView textRespiratory;

  @NonNull
  public final TextView textSaturation;

  /**
   * Parameters run in the same order as the fields above, and the subclass passes each view by
   * position. Swapping two same-typed parameters would compile yet bind the wrong view.
   */
  protected HealthReportActivityBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView CS, TextView bState, ImageView blood, ReporthView card,
      RelativeLayout fanhui, TextView hState, ImageView heart, TextView rState,
      ImageView respiratory, TextView sState, ImageView saturation, TextView textBlood,
      TextView textHeart, TextView textRespiratory, TextView textSaturation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CS = CS;
    this.bState = bState;
    this.blood = blood;
    this.card = card;
    this.fanhui = fanhui;
    this.hState = hState;
    this.heart = heart;
    this.rState = rState;
    this.respiratory = respiratory;
    this.sState = sState;
    this.saturation = saturation;
    this.textBlood = textBlood;
    this.textHeart = textHeart;
    this.textRespiratory = textRespiratory;
    this.textSaturation = textSaturation;
  }

  @NonNull
  public static HealthReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; callers that need a custom component pass it to the
    // four-argument form instead.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HealthReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (HealthReportActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_health_report, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HealthReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HealthReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflated without a parent and not attached, so the caller must add the returned root to a
    // view hierarchy itself.
    return (HealthReportActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_health_report, null, false, bindingComponent);
  }

  public static HealthReportActivityBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_health_report, using the default component.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static HealthReportActivityBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (HealthReportActivityBinding)bind(bindingComponent, view, R.layout.activity_health_report);
  }
}
