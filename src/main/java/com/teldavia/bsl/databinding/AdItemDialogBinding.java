/*
 * Typed view holder for layout_ad_item_dialog, holding twenty-one final view references. These
 * include a NativeAdContainer, a MediaView, poster and logo images, title, description and time
 * text, a download Button and a JiondongView, next to the banner and info views that AdItemBinding
 * also has. The inflate and bind overloads each delegate through DataBindingUtil with the dialog
 * layout id and cast the result to this type.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.xy.xylibrary.view.JiondongView;
import com.teldavia.adsdk.R;

public abstract class AdItemDialogBinding extends ViewDataBinding {

  /**
   * The field is typed as NativeAdContainer rather than a plain layout, so the cast in the
   * subclass fails at bind time if the XML uses another view class there.
   */
  @NonNull
  public final NativeAdContainer GDTAdContainer;

  @NonNull
  public final ImageView adImageBanner;

  @NonNull
  public final ImageView adImageBannerClear;

  @NonNull
  public final RelativeLayout adInfoContainer;

  @NonNull
  public final RelativeLayout adRelDialog;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final RelativeLayout customContainer;

  @NonNull
  public final MediaView gdtMediaView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final FrameLayout infoVideo;

  @NonNull
  public final ImageView ivInfoImage;

  @NonNull
  public final RelativeLayout ivInfoRel;

  @NonNull
  public final JiondongView jiondong;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvAdFlag;

  @NonNull
  public final TextView tvAdInfo;

  @NonNull
  public final TextView tvInfoTitle;

  /**
   * Parameters follow the field names in ASCII order (capital G first), not the order of views in
   * the layout. A subclass must pass views in exactly this sequence, because swapping two views of
   * the same type still compiles but wires the wrong view.
   */
  protected AdItemDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      NativeAdContainer GDTAdContainer, ImageView adImageBanner, ImageView adImageBannerClear,
      RelativeLayout adInfoContainer, RelativeLayout adRelDialog, FrameLayout bannerContainer,
      Button btnDownload, RelativeLayout customContainer, MediaView gdtMediaView,
      ImageView imgLogo, ImageView imgPoster, FrameLayout infoVideo, ImageView ivInfoImage,
      RelativeLayout ivInfoRel, JiondongView jiondong, TextView textDesc, TextView textTitle,
      TextView timeText, TextView tvAdFlag, TextView tvAdInfo, TextView tvInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.GDTAdContainer = GDTAdContainer;
    this.adImageBanner = adImageBanner;
    this.adImageBannerClear = adImageBannerClear;
    this.adInfoContainer = adInfoContainer;
    this.adRelDialog = adRelDialog;
    this.bannerContainer = bannerContainer;
    this.btnDownload = btnDownload;
    this.customContainer = customContainer;
    this.gdtMediaView = gdtMediaView;
    this.imgLogo = imgLogo;
    this.imgPoster = imgPoster;
    this.infoVideo = infoVideo;
    this.ivInfoImage = ivInfoImage;
    this.ivInfoRel = ivInfoRel;
    this.jiondong = jiondong;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
    this.timeText = timeText;
    this.tvAdFlag = tvAdFlag;
    this.tvAdInfo = tvAdInfo;
    this.tvInfoTitle = tvInfoTitle;
  }

  @NonNull
  public static AdItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the shortest overload. It supplies the default component and ends in the detached
    // four-argument path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on layout_ad_item_dialog mapping to an AdItemDialogBinding subclass. With
    // attachToRoot true, the new tree is added to root.
    return (AdItemDialogBinding)DataBindingUtil.inflate(inflater, R.layout.layout_ad_item_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing null and false creates the tree without a parent, so the caller must attach the
    // returned root view itself.
    return (AdItemDialogBinding)DataBindingUtil.inflate(inflater, R.layout.layout_ad_item_dialog, null, false, bindingComponent);
  }

  public static AdItemDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdItemDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view tree already inflated from layout_ad_item_dialog, passing that layout id so the
    // matching binding class is used.
    return (AdItemDialogBinding)bind(bindingComponent, view, R.layout.layout_ad_item_dialog);
  }
}
