/*
 * Combines native in-feed ads from several ad networks behind one shared instance. InformationAd
 * fetches a configuration through Ad. The configuration then either shows its own ad or walks its
 * nativeObject list, requesting from the network named by each entry's sdk_code. The field size is
 * the index of the entry being tried: every failure is recorded through OnRequest with that index,
 * and Poll advances size so the next entry is requested, up to the third. Loaded ads become
 * NativeView objects passed to the NativeBannerlistener, while shows and clicks go to both the
 * configuration and the optional AdListener. The views set through the fluent setters are read
 * when a GDT ad loads, so they must be set before then.
 */
package com.zt.xuanyinad.controller;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.baidu.mobad.feeds.BaiduNativeManager;
import com.baidu.mobad.feeds.NativeErrorCode;
import com.baidu.mobad.feeds.NativeResponse;
import com.baidu.mobad.feeds.RequestParameters;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.zt.xuanyinad.Interface.AdListener;
import com.zt.xuanyinad.Interface.AdProtogenesisListener;
import com.zt.xuanyinad.Interface.NativeBannerlistener;
import com.zt.xuanyinad.entity.NativeView;
import com.zt.xuanyinad.entity.model.Native;

import java.util.ArrayList;
import java.util.List;

/**
 * The class is its own GDT unified-ad listener, so refreshAd passes this and GDT results arrive in
 * onNoAD and onADLoaded. NativeView.type tells the receiver which source filled it: 1 TOUTIAO, 2
 * GDT, 3 BD, 4 KS, 5 the configuration's own ad.
 */
public class AggregationCustomInfoAd implements NativeADUnifiedListener {
    /**
     * When 1, a TOUTIAO entry makes no feed request here; only a type 1 NativeView carrying
     * is_allow_skip is reported to nativelistener.
     */
    private int type;
    private ImageView logo;
    private RelativeLayout relatAd;
    private NativeUnifiedADData mAdData;
    private NativeUnifiedAD mAdManager;
    private NativeAdContainer mContainer;
    private MediaView mMediaView;
    private Activity context;
    /**
     * Holds the BD response from the latest BD load; when a load returns several items, each
     * overwrites the previous, so BDhandleClick and BDregisterViewForInteraction act on the last
     * one.
     */
    private NativeResponse BDnativeResponse;
    private NativeExpressAD nativeExpressAD;
    /**
     * The configuration from the latest onADReady; every network's callbacks read it together with
     * size to record results and to pick the next entry.
     */
    private NativeAd nativelogicDd;
    private View mDownloadButton;
    private NativeBannerlistener nativelistener;
    private AdListener adListener;
    /**
     * Created in InformationAd, before any configuration arrives, so loadListAd always finds it
     * set on the normal path.
     */
    private TTAdNative mTTAdNative;

    private static AggregationCustomInfoAd aggregationInfoAd;

    /**
     * Index into nativelogicDd.nativeObject of the entry now being requested; reset to 0 on each
     * onADReady, raised only by Poll, and never above 2.
     */
    private int size = 0;
    /**
     * Builds the single instance on first call, checking again inside the class lock so that two
     * threads racing on the first call build only one.
     */
    public static AggregationCustomInfoAd getAggregationInfoAd() {
        if (aggregationInfoAd == null) {
            synchronized (AggregationCustomInfoAd.class) {
                if (aggregationInfoAd == null) {
                    aggregationInfoAd = new AggregationCustomInfoAd();
                }
            }
        }
        return aggregationInfoAd;
    }

    /**
     * Dispatches on the sdk_code of the entry at index size; an unrecognised code starts no
     * request and no fallback. KS and BD read posid from nativelogicDd, but every caller passes
     * nativelogicDd as nativelogic, so both name the same entry.
     */
    private void ThirdPartyAd(Activity context, NativeAd nativelogic) {
        if (nativelogic.nativeObject.get(size).sdk_code.equals("GDT_SDK")) {
            refreshAd(context, nativelogic);
        } else if (nativelogic.nativeObject.get(size).sdk_code.equals("TOUTIAO_SDK")) {
            if (type == 1) {
                NativeView info = new NativeView();
                info.type = 1;
                info.ISOCLICK = nativelogic.nativeObject.get(size).is_allow_skip;
                if (nativelistener != null)
                    nativelistener.onAdLoad(info, false);
            } else {
                loadListAd(context, nativelogic, relatAd);
            }
        } else if (nativelogic.nativeObject.get(size).sdk_code.equals("KS_SDK")) {
            // An empty KS posid ends the chain here without recording a result or trying the next
            // entry.
            if (TextUtils.isEmpty(nativelogicDd.nativeObject.get(size).posid)) return;
            KSSDK(context, relatAd, nativelogicDd.nativeObject.get(size).posid);
        } else if (nativelogic.nativeObject.get(size).sdk_code.equals("BD_SDK")) {
            BDInfoNAd(context, nativelogicDd.nativeObject.get(size).posid);
        }
    }

    /**
     * Moves size to the next entry and requests it. With two entries, only index 1 follows index
     * 0; with three or more, indexes 1 and then 2, so at most three entries are tried. Example
     * with four entries: failures at 0 and 1 bring size to 2; a failure there finds size not below
     * 2 at the caller, and the chain stops. With one entry, neither branch runs.
     */
    private void Poll(Activity context) {
        // Only a two-entry list takes this branch; the branch below needs more than two, so one
        // call never advances twice.
        if(nativelogicDd.nativeObject.size()==2 && size < 1){
            size=1;
            ThirdPartyAd(context, nativelogicDd);
        }
        if (nativelogicDd.nativeObject.size() > 2) {
            if (size < 1) {
                size = 1;
                ThirdPartyAd(context, nativelogicDd);
            } else if (size < 2) {
                size = 2;
                ThirdPartyAd(context, nativelogicDd);
            }
        }
    }

    public AggregationCustomInfoAd setLogo(ImageView logo) {
        this.logo = logo;
        return this;
    }

    public AggregationCustomInfoAd setmMediaView(MediaView mMediaView) {
        this.mMediaView = mMediaView;
        return this;
    }

    public AggregationCustomInfoAd setmContainer(NativeAdContainer mContainer) {
        this.mContainer = mContainer;
        return this;
    }

    public AggregationCustomInfoAd setmDownloadButton(View mDownloadButton) {
        this.mDownloadButton = mDownloadButton;
        return this;
    }

    public AggregationCustomInfoAd setType(int type) {
        this.type = type;
        return this;
    }

    public AggregationCustomInfoAd adListener(AdListener adListener) {
        this.adListener = adListener;
        return this;
    }

    /**
     * Stores the listener, activity and layout for later callbacks, and prepares the TOUTIAO
     * client. It then asks Ad for the configuration matching appid, posId and tn; everything after
     * that happens in the callback.
     */
    public void InformationAd(final Activity context, String appid, String posId, String tn, final RelativeLayout relatAd, NativeBannerlistener nativelistener) {
        try {
            this.nativelistener = nativelistener;
            this.context = context;
            this.relatAd = relatAd;
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
            Ad.getAd().NativeAD(context, appid, posId, tn, new AdProtogenesisListener() {
                @Override
                public void onADReady(Native nativeInfo, NativeAd nativelogic) {
                    try {
                        // Resetting size makes each new configuration start from its first entry,
                        // even when an earlier chain ended at index 2.
                        nativelogicDd = nativelogic;
                        size = 0;
                        // A non-empty sdk_code on the first entry means a network ad; an empty one
                        // means the configuration carries its own ad in nativeInfo.
                        if (!TextUtils.isEmpty(nativelogic.nativeObject.get(size).sdk_code)) {
                            ThirdPartyAd(context, nativelogicDd);
                        } else {
                            try {
                                // The configuration's own ad needs at least one icon URL, and the
                                // first one becomes the NativeView image.
                                if (nativeInfo != null && nativeInfo.infoIcon != null && nativeInfo.infoIcon.size() > 0) {
                                    // The show is reported to the configuration as soon as the
                                    // layout is made visible, and later clicks on the layout are
                                    // forwarded to it.
                                    nativelogic.AdShow(relatAd);
                                    relatAd.setVisibility(View.VISIBLE);
                                    relatAd.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            nativelogic.OnClick(relatAd);
                                        }
                                    });
                                    NativeView info = new NativeView();
                                    info.title = nativeInfo.title;
                                    info.dec = nativeInfo.desc;
                                    info.Imageurl = nativeInfo.infoIcon.get(0);
                                    info.AppName = nativeInfo.title;
                                    info.InteractionType = nativeInfo.click_action;
                                    info.type = 5;
                                    if (nativelistener != null) nativelistener.onAdLoad(info, false);
                                } else {
                                    // Missing icons count as no fill: error 4004 is reported, and
                                    // no other entry is tried.
                                    nativelistener.onError(4004, "广告无填充");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdFailedToLoad(String msg) {
                    // Failure to fetch the configuration is reported as 4004 with the message from
                    // Ad; no network is tried.
                    if (nativelistener != null) {
                        nativelistener.onError(4004, msg);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a GDT request for one ad at the current entry's posid; the outcome comes back to this
     * object's onNoAD or onADLoaded.
     */
    private void refreshAd(Context context, NativeAd nativelogic) {
        try {
            mAdManager = new NativeUnifiedAD(context, nativelogic.nativeObject.get(size).posid, this);
            mAdManager.setVideoPlayPolicy(1);
            mAdManager.setVideoADContainerRender(1);
            mAdManager.loadData(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载feed广告数据
     */
    private void loadListAd(final Activity context, final NativeAd nativelogic, final RelativeLayout relatAd) {
        try {
            // Requests one TOUTIAO feed ad for the current entry, accepting 640 by 320 images and
            // deep links.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(nativelogic.nativeObject.get(size).posid)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(640, 320)
                    .setAdCount(1)
                    .build();
            mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
                @Override
                public void onError(int code, String message) {
                    // The error reaches nativelistener before the fallback starts, so a receiver
                    // may see an error and then later an ad from the next entry.
                    if (nativelistener != null)
                        nativelistener.onError(code, message);
                    if (nativelogicDd != null) {
                        nativelogicDd.OnRequest(code + "", message, size);
                        if (size < 2) Poll(context);
                    }
                }

                @Override
                public void onFeedAdLoad(List<TTFeedAd> ad) {
                    // A null or empty result counts as failure with code 4006 and moves on to the
                    // next entry.
                    if (ad == null || ad.isEmpty()) {
                        if (nativelogic != null) {
                            nativelogic.OnRequest("4006", "返回空", size);
                            if (size < 2) Poll(context);
                        }
                        return;
                    }
                    // Success is recorded as code 0 at the current index before the ads are bound.
                    if (nativelogic != null)
                        nativelogic.OnRequest("0", "msg", size);
                    // Each returned ad is bound to the same relatAd and produces its own onAdLoad
                    // call.
                    for (TTFeedAd tfeed : ad) {
                        relatAd.setVisibility(View.VISIBLE);
                        bindData(relatAd, tfeed, nativelogic);
                        if (tfeed.getImageList() != null && !tfeed.getImageList().isEmpty()) {
                            TTImage image = tfeed.getImageList().get(0);
                            if (image != null && image.isValid()) {
                            }
                        }
                        NativeView info = new NativeView();
                        info.IconUrl = tfeed.getIcon() == null ? null : tfeed.getIcon().getImageUrl();
                        info.title = tfeed.getTitle();
                        info.type = 1;
                        info.ISOCLICK = nativelogic.nativeObject.get(size).is_allow_skip;
                        info.dec = tfeed.getDescription();
                        // Falls back to an empty string when the image list is null or empty, or
                        // when its first element is null.
                        info.Imageurl = tfeed.getImageList() == null || tfeed.getImageList().isEmpty() || tfeed.getImageList().get(0) == null ? "" : tfeed.getImageList().get(0).getImageUrl();
                        info.AppName = tfeed.getTitle();
                        info.AppScore = tfeed.getAppScore();
                        info.InteractionType = tfeed.getInteractionType();
                        if (nativelistener != null) nativelistener.onAdLoad(info, false);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers mRoot as both the ad container and its only click view, with no creative views.
     * Shows and clicks are forwarded to the configuration and to adListener, and size is read when
     * the event fires, not when the ad loaded.
     */
    private void bindData(final RelativeLayout mRoot, final TTFeedAd mttFeedAd, final NativeAd nativelogic) {
        try {
            List<View> clickViews = new ArrayList<View>();
            clickViews.add(mRoot);
            mttFeedAd.registerViewForInteraction(mRoot, clickViews, new ArrayList<View>(), new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    // The configuration hears about the click only when the SDK passes a non-null
                    // ad; adListener is told in either case.
                    if (ad != null)
                        if (nativelogic != null) nativelogic.OnClick(null, size);
                    if (adListener != null) {
                        adListener.OnClick();
                    }
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {

                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    if (ad != null)
                        if (nativelogic != null) nativelogic.AdShow(null, size);
                    if (adListener != null) {
                        adListener.AdShow();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载失败回调
     */
    @Override
    public void onNoAD(AdError adError) {
        // A GDT failure follows the same path as the other networks: report to nativelistener,
        // record at index size, and try the next entry while size is below 2.
        if (nativelistener != null) nativelistener.onError(adError.getErrorCode(), adError.getErrorMsg());
        if (nativelogicDd != null) {
            nativelogicDd.OnRequest(adError.getErrorCode() + "", adError.getErrorMsg(), size);
            if (size < 2) Poll(context);
        }
    }

    /**
     * 加载成功的回调
     */
    @Override
    public void onADLoaded(List<NativeUnifiedADData> adList) {
        // Only the first GDT ad is used; a null or empty list produces no report and no fallback.
        if (adList != null && adList.size() > 0) {
            mAdData = adList.get(0);
            if (nativelogicDd != null)
                nativelogicDd.OnRequest("0", "msg", size);
            initAd(mAdData);
        }
    }

    /**
     * 渲染广告UI
     */
    private void renderAdUi(NativeUnifiedADData mAdData) {
        // Only pattern types 1 and 2 produce a NativeView. Other types are still bound in initAd,
        // but nativelistener hears nothing about them. Here onAdLoad gets true as its flag, while
        // every other source passes false.
        final int patternType = mAdData.getAdPatternType();
        if (patternType == 1 || patternType == 2) {
            if (logo != null)
                Glide.with(context).load(mAdData.getIconUrl()).into(logo);
            NativeView info = new NativeView();
            info.IconUrl = mAdData.getIconUrl();
            info.title = mAdData.getTitle();
            info.type = 2;
            info.ISOCLICK = nativelogicDd.nativeObject.get(size).is_allow_skip;
            info.dec = mAdData.getDesc();
            info.Imageurl = mAdData.getImgUrl();
            // For GDT, AppName carries the call-to-action text and InteractionType carries the
            // pattern type.
            info.AppName = mAdData.getCTAText();
            info.AppScore = mAdData.getAppScore();
            info.InteractionType = mAdData.getAdPatternType();
            if (nativelistener != null) nativelistener.onAdLoad(info, true);
        }
    }

    /**
     * 绑定广告对象到 View
     */
    private void initAd(final NativeUnifiedADData mAdData) {
        // The NativeView is delivered before binding, so the receiver gets the ad data before the
        // container and click views are registered with the SDK.
        renderAdUi(mAdData);
        final NativeUnifiedADData ad = mAdData;
        List<View> clickableViews = new ArrayList<View>();
        // A download button, when set, replaces relatAd as the single click view.
        if (mDownloadButton != null)
            clickableViews.add(mDownloadButton);
        else
            clickableViews.add(relatAd);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(10, 10);
        // mContainer comes from setmContainer and must be set before a GDT ad loads.
        mAdData.bindAdToView(context, mContainer, layoutParams, clickableViews);
        // Shows and clicks are reported with the value of size at event time, to both the
        // configuration and adListener.
        ad.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                Log.d("LitePalBase", "广告曝光");
                if (ad != null)
                    if (nativelogicDd != null) nativelogicDd.AdShow(null, size);
                if (adListener != null) {
                    adListener.AdShow();
                }
            }

            @Override
            public void onADClicked() {
                Log.d("LitePalBase", "广告被点击");
                if (ad != null)
                    if (nativelogicDd != null) nativelogicDd.OnClick(null, size);
                if (adListener != null) {
                    adListener.OnClick();
                }
            }

            @Override
            public void onADError(AdError error) {
                // A GDT error after binding is recorded with code 4006, and the next entry is
                // tried first; only then is the SDK's own code passed to nativelistener.
                if (nativelogicDd != null) {
                    nativelogicDd.OnRequest("4006", "返回空", size);
                    if (size < 2) Poll(context);
                }
                if (nativelistener != null)
                    nativelistener.onError(error.getErrorCode(), error.getErrorMsg());
            }

            @Override
            public void onADStatusChanged() {
                Log.d("LitePalBase", "广告状态变化");
            }
        });
        // 视频类广告
        if (mAdData.getAdPatternType() == 2) {
            if (mMediaView == null) {
                return;
            }
            mMediaView.setVisibility(View.VISIBLE);
            // Video plays muted; the callbacks below only log, so playback errors don't trigger a
            // fallback.
            ad.bindMediaView(mMediaView, new VideoOption.Builder()
                            .setAutoPlayMuted(true)
                            .setAutoPlayPolicy(0)
                            .build(),
                    new NativeADMediaListener() {

                        @Override
                        public void onVideoInit() {
                            Log.d("LitePalBase", "onVideoInit: ");
                        }

                        @Override
                        public void onVideoLoading() {
                            Log.d("LitePalBase", "onVideoLoading: ");
                        }


                        @Override
                        public void onVideoReady() {
                            Log.d("LitePalBase", "onVideoReady: ");
                        }

                        @Override
                        public void onVideoLoaded(int videoDuration) {
                            Log.d("LitePalBase", "onVideoLoaded: ");
                        }

                        @Override
                        public void onVideoStart() {
                            Log.d("LitePalBase", "onVideoStart: ");
                        }

                        @Override
                        public void onVideoPause() {
                            Log.d("LitePalBase", "onVideoPause: ");
                        }

                        @Override
                        public void onVideoResume() {
                            Log.d("LitePalBase", "onVideoResume: ");
                        }

                        @Override
                        public void onVideoCompleted() {
                            Log.d("LitePalBase", "onVideoCompleted: ");
                        }

                        @Override
                        public void onVideoError(AdError error) {

                        }

                        @Override
                        public void onVideoClicked() {

                        }

                        @Override
                        public void onVideoStop() {

                        }
                    });
        }
    }

    /**
     * 快手	广告标记Id number	true	位置标识id
     */
    private void KSSDK(final Activity context, final RelativeLayout relatAd, String posid) {
        // posid must be a decimal number that fits in a long; otherwise Long.parseLong throws
        // NumberFormatException before any request is made. One ad is requested.
        KsScene scene = new KsScene.Builder(Long.parseLong(posid))
                .adNum(1).build();
        KsAdSDK.getLoadManager().loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                // Besides the log, a KS error follows the shared path: report, record at index
                // size, then try the next entry while size is below 2.
                Log.d("LitePalBase", code + "onVideoStart: " + msg);
                if (nativelistener != null)
                    nativelistener.onError(code, msg);
                if (nativelogicDd != null) {
                    nativelogicDd.OnRequest(code + "", msg + "", size);
                    if (size < 2) Poll(context);
                }
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                // A null or empty list counts as failure with code 4006 and moves on to the next
                // entry.
                if (list == null || list.isEmpty()) {
                    if (nativelogicDd != null) {
                        nativelogicDd.OnRequest("4006", "返回空", size);
                        if (size < 2) Poll(context);
                    }
                    return;
                } else {
                    if (nativelogicDd != null)
                        nativelogicDd.OnRequest("0", "msg", size);
                }
                // Each KS ad is reported as a type 4 NativeView, which carries a video view built
                // with the activity, and is then registered on relatAd for shows and clicks.
                for (KsNativeAd ad : list) {
                    NativeView info = new NativeView();
                    info.IconUrl = ad.getAppIconUrl();
                    info.type = 4;
                    info.ISOCLICK = nativelogicDd.nativeObject.get(size).is_allow_skip;
                    info.AppDownloadCountDes = ad.getAppDownloadCountDes();
                    info.title = ad.getAppName();
                    info.dec = ad.getAdDescription();
                    // Empty string when the image list is null or empty, or when its first element
                    // is null.
                    info.Imageurl = ad.getImageList() == null || ad.getImageList().isEmpty() || ad.getImageList().get(0) == null ? "" : ad.getImageList().get(0).getImageUrl();
                    info.AppName = ad.getAppName();
                    info.AppScore = ad.getAppScore();
                    info.VideoView = ad.getVideoView(context, true);
                    info.MaterialType = ad.getMaterialType();
                    info.InteractionType = ad.getInteractionType();
                    if (nativelistener != null)
                        nativelistener.onAdLoad(info, false);
                    List<View> clickViews = new ArrayList<>();
                    clickViews.add(relatAd);
                    ad.registerViewForInteraction(relatAd, clickViews, new KsNativeAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, KsNativeAd ad) {
                            if (ad != null)
                                if (nativelogicDd != null) nativelogicDd.OnClick(null, size);
                            if (adListener != null) {
                                adListener.OnClick();
                            }
                        }

                        @Override
                        public void onAdShow(KsNativeAd ad) {
                            Log.d("LitePalBase", "广告曝光");
                            if (ad != null)
                                if (nativelogicDd != null) nativelogicDd.AdShow(null, size);
                            if (adListener != null) {
                                adListener.AdShow();
                            }
                        }
                    });
                }
            }
        });
    }


    private void BDInfoNAd(final Activity context, final String posId) {
        // A new BD manager is made on each request; its results arrive only through the listener
        // below.
        BaiduNativeManager mBaiduNativeManager = new BaiduNativeManager(context, posId);
        RequestParameters requestParameters = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(1)
                .addExtra("sex", "0")
                .build();
        BaiduNativeManager.NativeLoadListener mNativeLoadListener = new BaiduNativeManager.NativeLoadListener() {
            @Override
            public void onNativeFail(NativeErrorCode nativeErrorCode) {
                if (nativelogicDd != null) {
                    // The recorded code is the hashCode of nativeErrorCode and the message is its
                    // toString, then the next entry is tried.
                    nativelogicDd.OnRequest(nativeErrorCode.hashCode() + "", nativeErrorCode.toString(), size);
                    if (size < 2) Poll(context);
                }
            }


            // A failure given as a reason and a code string is logged, recorded at index size, and
            // followed by the next entry while size is below 2.
            public void onLoadFail(String reason, String errorCode) {
                Log.w("LitePalBase", "onLoadFail reason:" + reason + "errorCode:" + errorCode);
                if (nativelogicDd != null) {
                    nativelogicDd.OnRequest(errorCode + "", reason + "", size);
                    if (size < 2) Poll(context);
                }
            }


            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                // A null or empty list counts as failure with code 4006 and moves on to the next
                // entry.
                if (list == null || list.isEmpty()) {
                    if (nativelogicDd != null) {
                        nativelogicDd.OnRequest("4006", "返回空", size);
                        if (size < 2) Poll(context);
                    }
                    return;
                }
                // Every item overwrites BDnativeResponse and gets its own type 3 NativeView, which
                // also holds the raw response in nativeResponses.
                for (final NativeResponse adItem : list) {
                    BDnativeResponse = adItem;
                    NativeView info = new NativeView();
                    info.type = 3;
                    info.ISOCLICK = nativelogicDd.nativeObject.get(size).is_allow_skip;
                    info.IconUrl = adItem.getIconUrl();
                    info.title = adItem.getTitle();
                    info.dec = adItem.getDesc();
                    info.Imageurl = adItem.getImageUrl();
                    info.AppName = adItem.getAppPackage();
                    info.isDownloadApp = adItem.isDownloadApp();
                    info.nativeResponses = adItem;
                    if (nativelistener != null)
                        nativelistener.onAdLoad(info, false);
                    // The privacy and permission dialog callbacks only log.
                    adItem.setAdPrivacyListener(new NativeResponse.AdPrivacyListener() {
                        public void onADPermissionShow() {//权限弹框曝光
                            Log.i("LitePalBase", "onADPermissionShow");
                        }

                        public void onADPermissionClose() {//权限弹框关闭
                            Log.i("LitePalBase", "onADPermissionClose");
                        }

                        public void onADPrivacyClick() {//隐私弹框打开
                            Log.i("LitePalBase", "onADPrivacyClick");
                        }
                    });
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
            }

            @Override
            public void onVideoDownloadFailed() {
            }

            @Override
            public void onLpClosed() {
                Log.i("LitePalBase", "onLpClosed.");
            }
        };
        mBaiduNativeManager.loadFeedAd(requestParameters, mNativeLoadListener);
    }

    /**
     * Forwards a click on relatAd to the last BD response; it does nothing before a BD ad has
     * loaded.
     */
    public void BDhandleClick(RelativeLayout relatAd) {
        if (BDnativeResponse != null)
            BDnativeResponse.handleClick(relatAd);
    }


    /**
     * BD shows and clicks are reported only after this is called with the layout showing the ad.
     * The listener then reports to the configuration at the current index and to adListener, and
     * nothing happens if no BD ad has loaded.
     */
    public void BDregisterViewForInteraction(RelativeLayout relatAd) {
        if (BDnativeResponse != null)
            BDnativeResponse.registerViewForInteraction(relatAd, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {
                    Log.d("LitePalBase", "广告曝光");
                    if (nativelogicDd != null) nativelogicDd.AdShow(null, size);
                    if (adListener != null) {
                        adListener.AdShow();
                    }
                }

                @Override
                public void onADStatusChanged() {

                }

                @Override
                public void onAdClick() {
                    // A BD click is recorded at the index held in size when the click happens.
                    if (nativelogicDd != null) nativelogicDd.OnClick(null,
                            size);
                    if (adListener != null) {
                        adListener.OnClick();
                    }
                }

                public void onAdUnionClick() {
                    Log.i("LitePalBase", "onADUnionClick");
                }
            });
    }
}
