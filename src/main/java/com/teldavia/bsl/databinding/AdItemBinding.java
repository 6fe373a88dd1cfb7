/*
 * Typed view holder for the layout_ad_item layout, keeping eleven final references to its banner,
 * image, video and text views so callers reach them without findViewById. The static inflate
 * overloads create the view tree through DataBindingUtil, and the bind overloads wrap a tree that
 * was already inflated. Both cast the result to this type. Overloads that take no
 * DataBindingComponent use DataBindingUtil's default component.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldavia.adsdk.R;

public abstract class AdItemBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout GDTAd;

  @NonNull
  public final ImageView adImageBanner;

  @NonNull
  public final ImageView adImageBannerClear;

  @NonNull
  public final RelativeLayout adRel;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout infoVideo;

  @NonNull
  public final ImageView ivInfoImage;

  @NonNull
  public final RelativeLayout ivInfoRel;

  @NonNull
  public final TextView tvAdFlag;

  @NonNull
  public final TextView tvAdInfo;

  @NonNull
  public final TextView tvInfoTitle;

  /**
   * Subclasses pass in views already looked up from the inflated tree. _localFieldCount is the
   * number of observed fields, and AdItemBindingImpl passes zero.
   */
  protected AdItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout GDTAd, ImageView adImageBanner, ImageView adImageBannerClear,
      RelativeLayout adRel, FrameLayout bannerContainer, FrameLayout infoVideo,
      ImageView ivInfoImage, RelativeLayout ivInfoRel, TextView tvAdFlag, TextView tvAdInfo,
      TextView tvInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.GDTAd = GDTAd;
    this.adImageBanner = adImageBanner;
    this.adImageBannerClear = adImageBannerClear;
    this.adRel = adRel;
    this.bannerContainer = bannerContainer;
    this.infoVideo = infoVideo;
    this.ivInfoImage = ivInfoImage;
    this.ivInfoRel = ivInfoRel;
    this.tvAdFlag = tvAdFlag;
    this.tvAdInfo = tvAdInfo;
    this.tvInfoTitle = tvInfoTitle;
  }

  @NonNull
  public static AdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only while R.layout.layout_ad_item maps to an AdItemBinding subclass. With
    // attachToRoot true, the inflated tree is also added to root.
    return (AdItemBinding)DataBindingUtil.inflate(inflater, R.layout.layout_ad_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with false creates the tree detached, so the caller must add the returned root
    // view itself.
    return (AdItemBinding)DataBindingUtil.inflate(inflater, R.layout.layout_ad_item, null, false, bindingComponent);
  }

  public static AdItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view tree already inflated from layout_ad_item, passing that layout id so the
    // matching binding class is chosen.
    return (AdItemBinding)bind(bindingComponent, view, R.layout.layout_ad_item);
  }
}
