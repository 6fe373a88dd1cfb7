/*
 * Declares the typed view holder for the `dialog_sign` layout. It includes an
 * `AdItemDialogBinding` for an embedded layout as well as plain views. The static factories create
 * or adopt the view tree through `DataBindingUtil` with this layout id. The concrete subclass
 * passes the mapped views and the child binding into the constructor, which registers that child
 * as contained by this binding.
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

public abstract class DialogSignBinding extends ViewDataBinding {

  @NonNull
  public final TextView challengeTitle;
  @NonNull
  public final ImageView dialogIcon;
  @NonNull
  public final TextView dialogHint;
  /**
   * Holds the binding of the included layout, not a `View`. Its views are reached through this
   * object's own fields.
   */
  @NonNull
  public final AdItemDialogBinding layoutAdItemDialog;
  @NonNull
  public final TextView dayLabel;
  @NonNull
  public final TextView signStatus;
  @NonNull
  public final CustomHorizontalProgresNoNum signProgress;
  @NonNull
  public final RecyclerView signRecycler;
  @NonNull
  public final Switch nightModeSwitch;

  /**
   * A subclass must pass arguments in this order. The fourth must be the included layout's
   * binding.
   */
  protected DialogSignBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView challengeTitle, ImageView dialogIcon, TextView dialogHint,
      AdItemDialogBinding layoutAdItemDialog, TextView dayLabel, TextView signStatus,
      CustomHorizontalProgresNoNum signProgress, RecyclerView signRecycler,
      Switch nightModeSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeTitle = challengeTitle;
    this.dialogIcon = dialogIcon;
    this.dialogHint = dialogHint;
    this.layoutAdItemDialog = layoutAdItemDialog;
    // Marks this binding as the child's container, so the child's rebind requests are routed
    // through this binding.
    setContainedBinding(this.layoutAdItemDialog);
    this.dayLabel = dayLabel;
    this.signStatus = signStatus;
    this.signProgress = signProgress;
    this.signRecycler = signRecycler;
    this.nightModeSwitch = nightModeSwitch;
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates `dialog_sign`, attaching to `root` only when asked. The included layout's binding
    // is built in the same step.
    return ((DialogSignBinding) DataBindingUtil.<DialogSignBinding>inflate(inflater, R.layout.dialog_sign, root, attachToRoot, component));
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attach. The caller places the returned root.
    return ((DialogSignBinding) DataBindingUtil.<DialogSignBinding>inflate(inflater, R.layout.dialog_sign, null, false, component));
  }

  public static DialogSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSignBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated `dialog_sign` tree for the cast to hold.
    return (DialogSignBinding)bind(component, view, R.layout.dialog_sign);
  }
}
