/*
 * Shows a full-screen native ad as a dialog that appears only after the ad has loaded. The
 * constructor builds the view only when RomUtils.TCKG is true. initView inflates the layout, sizes
 * the window and starts the ad request. The request's NativeBannerlistener fills either the GDT
 * views or the csj views, depending on the status flag, and then calls show(). A failed load or a
 * tap on the close button both go through dismiss(), which reports doConfirm(false) to the
 * FinishTaskDialog callback once when confirmOnDismiss is set. The empty overrides only satisfy
 * the two ad listener interfaces and do nothing.
 */
package com.teldavia.bsl.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.xy.xylibrary.utils.RomUtils;
import com.zt.xuanyinad.Interface.MyRewardAdInteractionListener;
import com.zt.xuanyinad.Interface.NativeBannerlistener;
import com.zt.xuanyinad.Interface.Nativelistener;
import com.zt.xuanyinad.controller.AggregationCustomInfoAd;
import com.zt.xuanyinad.entity.NativeView;
import com.teldavia.adsdk.R;

public class InterstitialAdDialog extends Dialog implements View.OnClickListener, MyRewardAdInteractionListener, Nativelistener {

    private Activity activity;

    private FinishTaskDialog.ConfirmCallback listener;

    private ImageView adImage, closeButton, iconImage, gdtIconImage, csjLogoImage;
    private TextView descText, titleText;
    private TextView csjDescText, csjTitleText;
    private LinearLayout gdtDownloadLayout, csjAdLayout;

    private boolean confirmOnDismiss;
    private RelativeLayout adContainerLayout;
    private NativeAdContainer adContainer;

    /**
     * The window is closed before the callback runs. When confirmOnDismiss is true, the listener
     * must be non-null. doConfirm(false) runs only on the first call, so dismissing twice reports
     * once.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (confirmOnDismiss) {
            confirmOnDismiss = false;
            listener.doConfirm(false);
        }
    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdVideoBarClick() {

    }

    @Override
    public void onAdClose() {


    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoError() {

    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {

    }

    @Override
    public void onSkippedVideo() {

    }

    @Override
    public void onAdLoad() {

    }

    @Override
    public void onAdFailed() {

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onError(int i, String s) {


    }

    @Override
    public void onClick() {

    }

    @Override

    public void onClick(View view) {
        // Only the close button is registered with this listener in initView, so no other id
        // reaches here. Closing runs dismiss() and with it the one-time confirm callback.
        switch (view.getId()) {
            case R.id.interstitial_ad_guanbi:
                dismiss();
                break;

        }
    }

    public interface AdDialogListener {

        void onResult(boolean isNext);

        void onShowAd();

    }

    public InterstitialAdDialog(Activity activity, boolean confirmOnDismiss, FinishTaskDialog.ConfirmCallback listener) {
        super(activity, R.style.LoadingDialogTheme);
        this.activity = activity;
        this.confirmOnDismiss = confirmOnDismiss;
        this.listener = listener;
        // When RomUtils.TCKG is false, no view is inflated and no ad is requested, and the class
        // itself never calls show(); dismiss() stays the only path to the callback.
        if (RomUtils.TCKG) {
            initView();
        }
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initView() {
        try {
            // Any exception during inflation or setup is caught below and only printed. Fields
            // that would have been assigned after the failing step stay null, and no ad is
            // requested.
            View view = LayoutInflater.from(activity).inflate(R.layout.interstitial_ad_dialog, null);
            setContentView(view);
            closeButton = view.findViewById(R.id.interstitial_ad_guanbi);
            adImage = view.findViewById(R.id.img_ad);
            gdtDownloadLayout = view.findViewById(R.id.GDT_lin);
            titleText = view.findViewById(R.id.text_title);
            descText = view.findViewById(R.id.text_dec);
            adContainer = view.findViewById(R.id.GDT_ad_Container);


            csjLogoImage = view.findViewById(R.id.csj_img_logo);
            csjTitleText = view.findViewById(R.id.csj_text_title);
            csjDescText = view.findViewById(R.id.csj_text_dec);

            csjAdLayout = view.findViewById(R.id.csj_lin_ad);
            adContainerLayout = view.findViewById(R.id.ad_Container);
            iconImage = view.findViewById(R.id.icon_ad);
            gdtIconImage = view.findViewById(R.id.GDT_icon_ad);
            closeButton.setOnClickListener(this);


            Window dialogWindow = getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics d = activity.getResources().getDisplayMetrics();
            // Width and height both come from the display metrics in pixels, so the dialog covers
            // the whole screen.
            lp.width = d.widthPixels;
            lp.height = d.heightPixels;
            dialogWindow.setAttributes(lp);
            dialogWindow.setWindowAnimations(R.style.animate_dialog);
            // Touches outside the window do not close it. The back key still can, since cancelable
            // keeps its default, and a cancel also passes through dismiss().
            setCanceledOnTouchOutside(false);

            // The container and download layout are handed to the object returned by
            // getAggregationInfoAd() before InformationAd is called on it, so they are already set
            // when the request starts.
            AggregationCustomInfoAd.getAggregationInfoAd().setmContainer(adContainer).setmDownloadButton(gdtDownloadLayout);
            AggregationCustomInfoAd.getAggregationInfoAd().InformationAd(activity, RomUtils.APPID, RomUtils.GDTinfoid, RomUtils.APPKEY, adContainerLayout, new NativeBannerlistener() {
                @Override
                public void onError(int i, String s) {
                    // A failed load dismisses a dialog that was never shown. With confirmOnDismiss
                    // set, this still reports doConfirm(false) to the listener.
                    dismiss();
                    Log.e("onError", "onError: "+s);
                    adContainerLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoad(NativeView nativeView, boolean status) {
                    // status picks which set of views is filled. true fills the GDT image, texts
                    // and icon inside adContainer; false fills the csj logo, texts and icon in
                    // csjAdLayout.
                    adContainerLayout.setVisibility(View.VISIBLE);
                    if (status) {
                        com.xy.xylibrary.utils.GlideUtil.getGlideUtil().setTopImagesTran(activity, nativeView.Imageurl, adImage, 8);


                        titleText.setText(nativeView.title);
                        descText.setText(nativeView.dec);
                        adContainer.setVisibility(View.VISIBLE);

                        // Without an icon URL, the icon view is hidden rather than left empty.
                        if (!TextUtils.isEmpty(nativeView.IconUrl)) {
                            com.xy.xylibrary.utils.GlideUtil.getGlideUtil().setImages(activity, nativeView.IconUrl, gdtIconImage, 20);

                        } else {
                            gdtIconImage.setVisibility(View.GONE);
                        }

                    } else {
                        // The last three characters of Imageurl pick the loader. "banner.gif" or
                        // "BANNER.GIF" go to setGifImages, while a mixed-case ending such as
                        // "Gif", or any other ending, uses setTopImagesTran.
                        if (nativeView.Imageurl.substring(nativeView.Imageurl.length() - 3, nativeView.Imageurl.length()).equals("GIF") ||
                                nativeView.Imageurl.substring(nativeView.Imageurl.length() - 3, nativeView.Imageurl.length()).equals("gif")) {

                            com.xy.xylibrary.utils.GlideUtil.getGlideUtil().setGifImages(activity, nativeView.Imageurl, csjLogoImage);


                        } else {
                            com.xy.xylibrary.utils.GlideUtil.getGlideUtil().setTopImagesTran(activity, nativeView.Imageurl, csjLogoImage, 8);
                        }
                        if (!TextUtils.isEmpty(nativeView.IconUrl)) {
                            com.xy.xylibrary.utils.GlideUtil.getGlideUtil().setImages(activity, nativeView.IconUrl, iconImage, 20);

                        } else {
                            iconImage.setVisibility(View.GONE);
                        }


                        csjDescText.setText(nativeView.dec);
                        csjTitleText.setText(nativeView.title);

                        csjAdLayout.setVisibility(View.VISIBLE);


                    }
                    // show() runs after either branch has filled its views, so the dialog first
                    // appears with its content already set.
                    show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
