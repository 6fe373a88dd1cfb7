/*
 * Typed holder for the activity_integral_withdraw layout. A subclass finds twenty views and two
 * included sub-bindings and passes them to the protected constructor, and callers reach them
 * through public final fields. The head and compat_switch_night_mode includes are exposed as their
 * own binding types and registered as contained bindings, so their rebinds run under this parent.
 * The static inflate and bind overloads resolve through DataBindingUtil or ViewDataBinding with
 * the activity_integral_withdraw layout id, using the default component when none is given.
 */
package com.teldavia.bsl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldavia.adsdk.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class IntegralWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout Policy;

  @NonNull
  public final LinearLayout SDKDirectory;

  @NonNull
  public final LinearLayout aboutUs;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView cacheText;

  @NonNull
  public final LinearLayout clearCache;

  /**
   * Binding of the included night mode switch layout, not a view; its views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final CompatSwitchNightModeBinding compatSwitchNightMode;

  /**
   * Binding of the included head layout, contained by this binding once the constructor registers
   * it.
   */
  @NonNull
  public final HeadBinding head;

  @NonNull
  public final CircleImageView integralWithdrawImage;

  @NonNull
  public final TextView integralWithdrawText;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LinearLayout permissionStatement;

  // Holds the included night mode switch layout
  @NonNull
  public final LinearLayout nightModeSwitchLayout;

  @NonNull
  public final TextView quitLogin;

  @NonNull
  public final LinearLayout quitLoginSlaySign;

  @NonNull
  public final NestedScrollView serviceScroll;

  @NonNull
  public final LinearLayout userAgreement;

  @NonNull
  public final LinearLayout versionsLaySign;

  @NonNull
  public final TextView versionsTv;

  @NonNull
  public final LinearLayout wentifankuiLin;

  /**
   * Twenty views plus two included bindings arrive in a fixed order that the subclass must match
   * argument for argument. Several neighbours share a type (LinearLayout, TextView), so a swap
   * would still compile.
   */
  protected IntegralWithdrawBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LinearLayout Policy, LinearLayout SDKDirectory, LinearLayout aboutUs, ImageView arrow,
      TextView cacheText, LinearLayout clearCache, CompatSwitchNightModeBinding compatSwitchNightMode,
      HeadBinding head, CircleImageView integralWithdrawImage, TextView integralWithdrawText,
      TextView nickname, LinearLayout permissionStatement, LinearLayout nightModeSwitchLayout,
      TextView quitLogin, LinearLayout quitLoginSlaySign, NestedScrollView serviceScroll,
      LinearLayout userAgreement, LinearLayout versionsLaySign, TextView versionsTv,
      LinearLayout wentifankuiLin) {
    super(bindingComponent, root, localFieldCount);
    this.Policy = Policy;
    this.SDKDirectory = SDKDirectory;
    this.aboutUs = aboutUs;
    this.arrow = arrow;
    this.cacheText = cacheText;
    this.clearCache = clearCache;
    this.compatSwitchNightMode = compatSwitchNightMode;
    // Registers the include as a child of this binding, so its rebind requests are routed through
    // this binding rather than scheduled on their own. It must follow the field assignment because
    // it reads the field.
    setContainedBinding(this.compatSwitchNightMode);
    this.head = head;
    // Same registration for the head include.
    setContainedBinding(this.head);
    this.integralWithdrawImage = integralWithdrawImage;
    this.integralWithdrawText = integralWithdrawText;
    this.nickname = nickname;
    this.permissionStatement = permissionStatement;
    this.nightModeSwitchLayout = nightModeSwitchLayout;
    this.quitLogin = quitLogin;
    this.quitLoginSlaySign = quitLoginSlaySign;
    this.serviceScroll = serviceScroll;
    this.userAgreement = userAgreement;
    this.versionsLaySign = versionsLaySign;
    this.versionsTv = versionsTv;
    this.wentifankuiLin = wentifankuiLin;
  }

  @NonNull
  public static IntegralWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntegralWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (IntegralWithdrawBinding)DataBindingUtil.inflate(inflater, R.layout.activity_integral_withdraw, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IntegralWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntegralWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach, so the caller adds the returned root view to a hierarchy.
    return (IntegralWithdrawBinding)DataBindingUtil.inflate(inflater, R.layout.activity_integral_withdraw, null, false, bindingComponent);
  }

  public static IntegralWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IntegralWithdrawBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated activity_integral_withdraw tree, passing the layout id so the
    // matching binding class is created.
    return (IntegralWithdrawBinding)bind(bindingComponent, view, R.layout.activity_integral_withdraw);
  }
}
