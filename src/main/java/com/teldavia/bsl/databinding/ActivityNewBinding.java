/*
 * Typed access point for the activity_new layout. Every static inflate and bind overload ends in a
 * DataBindingUtil or ViewDataBinding call keyed on R.layout.activity_new, and the resulting
 * binding exposes the layout's RelativeLayout through a final field. Overloads without a component
 * argument substitute DataBindingUtil's default component, so callers only choose between
 * inflating a new view tree and binding an existing one.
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
import android.widget.RelativeLayout;

import com.teldavia.adsdk.R;

public abstract class ActivityNewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass located, so it stays the same object
   * for the binding's whole life.
   */
  @NonNull
  public final RelativeLayout newsFragment;

  protected ActivityNewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      RelativeLayout newsFragment) {
    super(bindingComponent, root, localFieldCount);
    this.newsFragment = newsFragment;
  }

  @NonNull
  public static ActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityNewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (ActivityNewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new, null, false, bindingComponent);
  }

  public static ActivityNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Resolves through ViewDataBinding's static bind with the activity_new layout id, so the view
    // must be the root of a tree inflated from that layout.
    return (ActivityNewBinding)bind(bindingComponent, view, R.layout.activity_new);
  }
}
