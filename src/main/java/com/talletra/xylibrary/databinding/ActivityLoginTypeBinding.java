/*
 * Typed access to the activity_login_type layout, holding six of its views, including a
 * MagicButton, as final fields. The four inflate overloads delegate to DataBindingUtil.inflate
 * with this layout id, with or without a parent and a component. The two bind overloads attach to
 * a view already inflated from that layout. In both paths DataBinderMapperImpl checks the root's
 * layout/activity_login_type_0 tag and builds ActivityLoginTypeBindingImpl, which is why the casts
 * hold.
 */
package com.talletra.xylibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talletra.xylibrary.R;
import com.xy.xylibrary.view.MagicButton;

public abstract class ActivityLoginTypeBinding extends ViewDataBinding {
  /**
   * The constructor below receives privacyAgreement first, but the subclass fills it from slot 5
   * of its view array, so argument order and slot order differ.
   */
  @NonNull
  public final TextView privacyAgreement;
  @NonNull
  public final MagicButton magicButton;
  @NonNull
  public final LinearLayout phoneLogin;
  @NonNull
  public final TextView statusBarType;
  @NonNull
  public final TextView userAgreement;
  @NonNull
  public final LinearLayout wechatLogin;
  /**
   * The views arrive already found by the subclass; this constructor only forwards the count to
   * ViewDataBinding and stores each view.
   */
  protected ActivityLoginTypeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView privacyAgreement, MagicButton magicButton,
      LinearLayout phoneLogin, TextView statusBarType, TextView userAgreement,
      LinearLayout wechatLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyAgreement = privacyAgreement;
    this.magicButton = magicButton;
    this.phoneLogin = phoneLogin;
    this.statusBarType = statusBarType;
    this.userAgreement = userAgreement;
    this.wechatLogin = wechatLogin;
  }
  /**
   * Uses the default component, so this matches the four-argument overload with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityLoginTypeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login_type, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates detached from any parent; the caller places the root.
   */
  @NonNull
  public static ActivityLoginTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityLoginTypeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login_type, null, false, bindingComponent);
  }
  /**
   * Fails with a RuntimeException when the view has no tag, and with an IllegalArgumentException
   * when the tag does not match this layout.
   */
  public static ActivityLoginTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityLoginTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityLoginTypeBinding)bind(bindingComponent, view, R.layout.activity_login_type);
  }
}
