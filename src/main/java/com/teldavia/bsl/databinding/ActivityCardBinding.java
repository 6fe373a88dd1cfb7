/*
 * Binding type for the activity_card layout with no named view fields, so callers reach its
 * content only through the root view. It can be created by inflating the layout or by wrapping an
 * existing root with bind. Both routes cast the library's binding for this layout id to this type.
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

import com.teldavia.adsdk.R;

public abstract class ActivityCardBinding extends ViewDataBinding {

  /**
   * Only forwards to the base class, since this layout exposes no views as fields.
   */
  protected ActivityCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout parameters, and the new view is added to it only when attachToRoot is
    // true.
    return (ActivityCardBinding)DataBindingUtil.inflate(inflater, R.layout.activity_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false leave the inflated view detached and without container layout
    // parameters.
    return (ActivityCardBinding)DataBindingUtil.inflate(inflater, R.layout.activity_card, null, false, component);
  }

  public static ActivityCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Assumes view was inflated from activity_card, so the library returns a binding of this type
    // for that layout id.
    return (ActivityCardBinding)bind(component, view, R.layout.activity_card);
  }
}
