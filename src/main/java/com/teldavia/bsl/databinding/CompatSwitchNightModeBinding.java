/*
 * Declares the binding type for `compat_switch_night_mode`, a layout whose only view field is a
 * `SwitchButton`. The static `inflate` and `bind` overloads route through `DataBindingUtil` with
 * this layout id. The library creates the concrete subclass, which passes the switch into the
 * protected constructor.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.teldavia.adsdk.R;

/**
 * `switchButton` is final and set once, so callers can hold on to it for the binding's lifetime.
 */
public abstract class CompatSwitchNightModeBinding extends ViewDataBinding {

  @NonNull
  public final SwitchButton switchButton;

  /**
   * Stores the switch after the base class has registered the root view and local field count.
   */
  protected CompatSwitchNightModeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SwitchButton switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButton = switchButton;
  }

  @NonNull
  public static CompatSwitchNightModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompatSwitchNightModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates `compat_switch_night_mode` under the optional parent, attaching only when
    // `attachToRoot` is true.
    return ((CompatSwitchNightModeBinding) DataBindingUtil.<CompatSwitchNightModeBinding>inflate(inflater, R.layout.compat_switch_night_mode, root, attachToRoot, component));
  }

  @NonNull
  public static CompatSwitchNightModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompatSwitchNightModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Without a parent, the caller is responsible for adding the returned root to a container.
    return ((CompatSwitchNightModeBinding) DataBindingUtil.<CompatSwitchNightModeBinding>inflate(inflater, R.layout.compat_switch_night_mode, null, false, component));
  }

  public static CompatSwitchNightModeBinding bind(@NonNull View view) {
    // Substitutes the default component so registered adapters still apply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CompatSwitchNightModeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The given view must already be the root of a `compat_switch_night_mode` tree, or the cast
    // cannot succeed.
    return (CompatSwitchNightModeBinding)bind(component, view, R.layout.compat_switch_night_mode);
  }
}
