/*
 * Typed holder for the activity_motion layout. A subclass supplies ten views, including a
 * CircularProgressView, through the protected constructor, and callers read them from public final
 * fields. The static inflate overloads create a new tree through DataBindingUtil, while the bind
 * overloads wrap an existing one through ViewDataBinding. Overloads without a DataBindingComponent
 * use DataBindingUtil's default. No included layouts are registered, so the binding holds only
 * plain views.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenbevia.circleprogress.CircularProgressView;
import com.teldavia.adsdk.R;

public abstract class MotionBinding extends ViewDataBinding {
  @NonNull
  public final TextView Speedofprogress;

  @NonNull
  public final TextView cal;

  @NonNull
  public final RelativeLayout fanhui;

  @NonNull
  public final ImageView gvError;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView mileage;

  @NonNull
  public final CircularProgressView stepCir;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  /**
   * Six of the ten views are TextViews, so a subclass that swaps two of them still compiles;
   * arguments must follow this exact order.
   */
  protected MotionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView Speedofprogress,
      TextView cal, RelativeLayout fanhui, ImageView gvError, LinearLayout line, TextView mileage,
      CircularProgressView stepCir, TextView stepText, TextView text, TextView time) {
    super(bindingComponent, root, localFieldCount);
    this.Speedofprogress = Speedofprogress;
    this.cal = cal;
    this.fanhui = fanhui;
    this.gvError = gvError;
    this.line = line;
    this.mileage = mileage;
    this.stepCir = stepCir;
    this.stepText = stepText;
    this.text = text;
    this.time = time;
  }

  @NonNull
  public static MotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root and attachToRoot pass straight through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (MotionBinding)DataBindingUtil.inflate(inflater, R.layout.activity_motion, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Parentless inflate: the caller must attach the returned root view.
    return (MotionBinding)DataBindingUtil.inflate(inflater, R.layout.activity_motion, null, false, bindingComponent);
  }

  public static MotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MotionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds a view tree already inflated from activity_motion, keyed by that layout id.
    return (MotionBinding)bind(bindingComponent, view, R.layout.activity_motion);
  }
}
