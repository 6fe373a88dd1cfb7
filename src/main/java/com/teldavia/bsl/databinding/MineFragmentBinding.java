/*
 * Typed view holder for mine_fragment, covering its scroll view, avatar, text, image and layout
 * views, with the included layout_ad_item block exposed as a nested AdItemBinding. The constructor
 * stores fifteen final references and registers the nested binding as contained, so the child's
 * rebind requests go through this parent. The inflate and bind overloads delegate through
 * DataBindingUtil with the mine_fragment id and cast the result.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldavia.adsdk.R;
import com.teldavia.bsl.view.RiseNumberTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView Loginimmediately;

  /**
   * An included layout is held as its own binding rather than as a view, so its views are reached
   * as adLayout.bannerContainer and so on.
   */
  @NonNull
  public final AdItemBinding adLayout;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView install;

  @NonNull
  public final TextView myEarnings;

  @NonNull
  public final LinearLayout promptlyWithdrawDeposit;

  @NonNull
  public final TextView promptlyWithdrawDepositImage;

  @NonNull
  public final LinearLayout promptlyWithdrawDepositImageLin;

  @NonNull
  public final TextView serviceBar;

  @NonNull
  public final RelativeLayout serviceBarRel;

  @NonNull
  public final NestedScrollView serviceScroll;

  @NonNull
  public final ImageView signImg;

  @NonNull
  public final RiseNumberTextView sportsCoinBalance;

  @NonNull
  public final LinearLayout tabServiceLin;

  @NonNull
  public final TextView tvName;

  /**
   * Subclasses pass the mapped views in this fixed order. _localFieldCount counts observed fields,
   * and MineFragmentBindingImpl passes 1 for adLayout.
   */
  protected MineFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView Loginimmediately, AdItemBinding adLayout, CircleImageView imgAvatar,
      ImageView install, TextView myEarnings, LinearLayout promptlyWithdrawDeposit,
      TextView promptlyWithdrawDepositImage, LinearLayout promptlyWithdrawDepositImageLin,
      TextView serviceBar, RelativeLayout serviceBarRel, NestedScrollView serviceScroll,
      ImageView signImg, RiseNumberTextView sportsCoinBalance, LinearLayout tabServiceLin,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Loginimmediately = Loginimmediately;
    this.adLayout = adLayout;
    // This makes this binding the container of adLayout, so rebinds requested by the child are
    // scheduled through this parent. It reads the field assigned on the line above, so the order
    // of these two lines matters.
    setContainedBinding(this.adLayout);
    this.imgAvatar = imgAvatar;
    this.install = install;
    this.myEarnings = myEarnings;
    this.promptlyWithdrawDeposit = promptlyWithdrawDeposit;
    this.promptlyWithdrawDepositImage = promptlyWithdrawDepositImage;
    this.promptlyWithdrawDepositImageLin = promptlyWithdrawDepositImageLin;
    this.serviceBar = serviceBar;
    this.serviceBarRel = serviceBarRel;
    this.serviceScroll = serviceScroll;
    this.signImg = signImg;
    this.sportsCoinBalance = sportsCoinBalance;
    this.tabServiceLin = tabServiceLin;
    this.tvName = tvName;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only while mine_fragment maps to a MineFragmentBinding subclass. With
    // attachToRoot true, the tree is added to root.
    return (MineFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.mine_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached inflate: with no parent, the caller must add the returned root view itself.
    return (MineFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.mine_fragment, null, false, bindingComponent);
  }

  public static MineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MineFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view tree already inflated from mine_fragment, using the layout id to choose the
    // binding class.
    return (MineFragmentBinding)bind(bindingComponent, view, R.layout.mine_fragment);
  }
}
