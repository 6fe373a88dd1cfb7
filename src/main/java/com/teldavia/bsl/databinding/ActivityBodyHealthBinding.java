/*
 * Gives typed access to eighteen views of the activity_body_health layout: two RelativeLayouts,
 * six ImageViews and ten TextViews. The views pair an icon with a value for sex, age, height,
 * weight, target steps and BMI, alongside a prompt, an advice line and a confirm text. An instance
 * comes either from inflating the layout through an inflate overload or from wrapping an already
 * inflated root through bind. Each route casts the library's binding for this layout id to this
 * type. All view fields are final and are assigned once in the constructor.
 */
package com.teldavia.bsl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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

public abstract class ActivityBodyHealthBinding extends ViewDataBinding {
  @NonNull
  public final TextView adviceText;

  @NonNull
  public final RelativeLayout bodyRel;

  @NonNull
  public final RelativeLayout fanhuiLayout;

  @NonNull
  public final ImageView imgAge;

  @NonNull
  public final ImageView imgArgetSteps;

  @NonNull
  public final ImageView imgBmi;

  @NonNull
  public final ImageView imgHeight;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final ImageView imgWeight;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final TextView queding;

  @NonNull
  public final TextView textAge;

  @NonNull
  public final TextView textArgetSteps;

  @NonNull
  public final TextView textBmi;

  @NonNull
  public final TextView textHeight;

  @NonNull
  public final TextView textScope;

  @NonNull
  public final TextView textSex;

  @NonNull
  public final TextView textWeight;

  /**
   * The views arrive already resolved by a subclass, in alphabetical order of field name, and each
   * is stored in its field. _localFieldCount passes straight to the base class as the number of
   * observed fields.
   */
  protected ActivityBodyHealthBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView adviceText, RelativeLayout bodyRel, RelativeLayout fanhuiLayout, ImageView imgAge,
      ImageView imgArgetSteps, ImageView imgBmi, ImageView imgHeight, ImageView imgSex,
      ImageView imgWeight, TextView prompt, TextView queding, TextView textAge,
      TextView textArgetSteps, TextView textBmi, TextView textHeight, TextView textScope,
      TextView textSex, TextView textWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceText = adviceText;
    this.bodyRel = bodyRel;
    this.fanhuiLayout = fanhuiLayout;
    this.imgAge = imgAge;
    this.imgArgetSteps = imgArgetSteps;
    this.imgBmi = imgBmi;
    this.imgHeight = imgHeight;
    this.imgSex = imgSex;
    this.imgWeight = imgWeight;
    this.prompt = prompt;
    this.queding = queding;
    this.textAge = textAge;
    this.textArgetSteps = textArgetSteps;
    this.textBmi = textBmi;
    this.textHeight = textHeight;
    this.textScope = textScope;
    this.textSex = textSex;
    this.textWeight = textWeight;
  }

  @NonNull
  public static ActivityBodyHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBodyHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root is used for layout parameters. The inflated view is added to root only when
    // attachToRoot is true.
    return (ActivityBodyHealthBinding)DataBindingUtil.inflate(inflater, R.layout.activity_body_health, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBodyHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the next overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBodyHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and false, leaving the new root detached and without container
    // layout parameters.
    return (ActivityBodyHealthBinding)DataBindingUtil.inflate(inflater, R.layout.activity_body_health, null, false, component);
  }

  public static ActivityBodyHealthBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBodyHealthBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects a view inflated from activity_body_health. The cast relies on the library mapping
    // that layout id to this type.
    return (ActivityBodyHealthBinding)bind(component, view, R.layout.activity_body_health);
  }
}
