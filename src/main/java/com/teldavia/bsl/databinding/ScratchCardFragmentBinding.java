/*
 * Typed view holder for scratch_card_fragment, holding nineteen final references. These are image
 * and text views, two RecyclerViews, a ScrollView, several LinearLayouts, a GuaCardView and the
 * included layout_ad_item as a nested AdItemBinding. The constructor registers that nested binding
 * as contained, so its rebinds are routed through this parent. The inflate and bind overloads
 * delegate through DataBindingUtil with the scratch_card_fragment id and cast the result.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.teldavia.adsdk.R;
import com.teldavia.bsl.view.GuaCardView;

public abstract class ScratchCardFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final AdItemBinding adLayout;

  @NonNull
  public final TextView bgText;

  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final LinearLayout card_number_and_golden_bean;

  @NonNull
  public final RecyclerView cardWinInfo;

  @NonNull
  public final ImageView coinImage;

  @NonNull
  public final ScrollView coinScroll;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView g30m;

  @NonNull
  public final TextView g3h;

  @NonNull
  public final TextView g8h;

  @NonNull
  public final TextView gEveryday;

  @NonNull
  public final LinearLayout goldenBeanLayout;

  @NonNull
  public final LinearLayout halfHourLayout;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final GuaCardView mGuaCardView;

  @NonNull
  public final ImageView title8h;

  @NonNull
  public final LinearLayout todayGolden;

  /**
   * Parameters are not in name order (bgImage comes before adLayout), so a subclass must follow
   * this list exactly. Two views of the same type swapped here would still compile but land in the
   * wrong fields.
   */
  protected ScratchCardFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImage, AdItemBinding adLayout, TextView bgText, RecyclerView cardList,
      LinearLayout card_number_and_golden_bean, RecyclerView cardWinInfo, ImageView coinImage,
      ScrollView coinScroll, TextView g, TextView g30m, TextView g3h, TextView g8h,
      TextView gEveryday, LinearLayout goldenBeanLayout, LinearLayout halfHourLayout,
      ImageView imgBg, GuaCardView mGuaCardView, ImageView title8h, LinearLayout todayGolden) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.adLayout = adLayout;
    // This runs right after the field is set and makes this binding the container of adLayout, so
    // the child's rebind requests are scheduled through this parent.
    setContainedBinding(this.adLayout);
    this.bgText = bgText;
    this.cardList = cardList;
    this.card_number_and_golden_bean = card_number_and_golden_bean;
    this.cardWinInfo = cardWinInfo;
    this.coinImage = coinImage;
    this.coinScroll = coinScroll;
    this.g = g;
    this.g30m = g30m;
    this.g3h = g3h;
    this.g8h = g8h;
    this.gEveryday = gEveryday;
    this.goldenBeanLayout = goldenBeanLayout;
    this.halfHourLayout = halfHourLayout;
    this.imgBg = imgBg;
    this.mGuaCardView = mGuaCardView;
    this.title8h = title8h;
    this.todayGolden = todayGolden;
  }

  @NonNull
  public static ScratchCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScratchCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only while scratch_card_fragment maps to a ScratchCardFragmentBinding
    // subclass. With attachToRoot true, the new tree is added to root.
    return (ScratchCardFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.scratch_card_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ScratchCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScratchCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached inflate: a null parent with false leaves adding the returned root view to the
    // caller.
    return (ScratchCardFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.scratch_card_fragment, null, false, bindingComponent);
  }

  public static ScratchCardFragmentBinding bind(@NonNull View view) {
    // Falls back to the default component, then binds through the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ScratchCardFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view tree already inflated from scratch_card_fragment, using the layout id to select
    // the binding class.
    return (ScratchCardFragmentBinding)bind(bindingComponent, view, R.layout.scratch_card_fragment);
  }
}
