/*
 * Holds the five id-bearing views of activity_feed_back, among them an EditText, as public final
 * fields, and provides the static ways to create this binding from that layout. Inflate overloads
 * that take no component or no parent delegate to their fuller forms, and all of them reach
 * DataBindingUtil.inflate. The bind overloads reach ViewDataBinding.bind and cast the result to
 * this type.
 */
package com.teldavia.bsl.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldavia.adsdk.R;

public abstract class FeedBackActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText feedEdit;

  @NonNull
  public final ImageView finishMyWalletHead;

  @NonNull
  public final TextView listBar;

  @NonNull
  public final TextView myWallet;

  @NonNull
  public final TextView opinion;

  /**
   * Each field is assigned once here and never reassigned. The subclass must pass views that match
   * the layout, because a mix-up between same-typed views such as myWallet and opinion would not
   * be caught by the compiler.
   */
  protected FeedBackActivityBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText feedEdit, ImageView finishMyWalletHead, TextView listBar,
      TextView myWallet, TextView opinion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedEdit = feedEdit;
    this.finishMyWalletHead = finishMyWalletHead;
    this.listBar = listBar;
    this.myWallet = myWallet;
    this.opinion = opinion;
  }

  @NonNull
  public static FeedBackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedBackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // R.layout.activity_feed_back selects the layout; the returned object is the concrete binding
    // for it, cast to this abstract type.
    return (FeedBackActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_feed_back, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FeedBackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedBackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Returns the root unattached, so a caller that later adds it to a parent must supply layout
    // params itself.
    return (FeedBackActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_feed_back, null, false, bindingComponent);
  }

  public static FeedBackActivityBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FeedBackActivityBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (FeedBackActivityBinding)bind(bindingComponent, view, R.layout.activity_feed_back);
  }
}
