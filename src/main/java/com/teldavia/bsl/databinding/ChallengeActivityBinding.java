/*
 * Gives typed access to the three id-bearing views of the activity_challenge layout, and offers
 * the static ways to inflate or bind that layout. Each inflate or bind call goes through
 * DataBindingUtil or ViewDataBinding, which builds a concrete subclass and hands the views it
 * found to the protected constructor. The casts in these methods therefore assume that the
 * subclass extends this type.
 */
package com.teldavia.bsl.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldavia.adsdk.R;

public abstract class ChallengeActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView fileHeadTitle;

  @NonNull
  public final ImageView finishFileHead;

  @NonNull
  public final TextView listBar;

  /**
   * Called only from a subclass once the views are located. The views arrive in field-name order,
   * not layout order. _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected ChallengeActivityBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView fileHeadTitle, ImageView finishFileHead, TextView listBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileHeadTitle = fileHeadTitle;
    this.finishFileHead = finishFileHead;
    this.listBar = listBar;
  }

  @NonNull
  public static ChallengeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component, which stays null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ChallengeActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_challenge, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChallengeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and no
    // parent-derived layout params are applied.
    return (ChallengeActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_challenge, null, false, bindingComponent);
  }

  public static ChallengeActivityBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ChallengeActivityBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ChallengeActivityBinding)bind(bindingComponent, view, R.layout.activity_challenge);
  }
}
