/*
 * Shows one feed ad in a caller's RelativeLayout: either the creative returned with a NativeAd or
 * one loaded from a third-party SDK chosen by the sdk_code of the current entry (GDT_SDK,
 * TOUTIAO_SDK, KS_SDK or BD_SDK). InformationAd fetches a NativeAd through Ad.getAd().NativeAD. In
 * onADReady, an empty sdk_code at index 0 fills the caller's image and text views; otherwise
 * ThirdPartyAd starts the SDK load for the entry at index size. Each third-party failure or empty
 * result is reported through OnRequest with the current index, then Poll raises size to try the
 * next entry, up to index 2. One request's state lives in the instance fields, and every SDK
 * callback reads them when it fires, so each event is reported against the index size holds at
 * that moment. Load, show and click events go to both the caller's Nativelistener and the
 * NativeAd's OnRequest, AdShow and OnClick.
 */
package com.zt.xuanyinad.controller;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobad.feeds.BaiduNativeManager;
import com.baidu.mobad.feeds.NativeErrorCode;
import com.baidu.mobad.feeds.NativeResponse;
import com.baidu.mobad.feeds.RequestParameters;
import com.baidu.mobad.feeds.XAdNativeResponse;
import com.baidu.mobads.component.FeedNativeView;
import com.baidu.mobads.component.StyleParams;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.zt.xuanyinad.Interface.AdProtogenesisListener;
import com.zt.xuanyinad.Interface.Nativelistener;
import com.zt.xuanyinad.entity.model.Native;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聚合信息流广告
 */
public class AggregationInfoAd implements NativeExpressAD.NativeExpressADListener {

    /**
     * Created from the Activity in each InformationAd call, so loadInfoAD and loadListAd can only
     * run after that call has set it.
     */
    private TTAdNative mTTAdNative;  //穿山甲信息流
    /**
     * Holds the first ad of the latest express load so render() can be called after its listeners
     * are bound; each load replaces it.
     */
    private TTNativeExpressAd ttNativeExpressAd;
    /**
     * Loader for GDT_SDK entries, built fresh in refreshAd with this class as its listener, so its
     * results arrive in onADLoaded, onNoAD and the render and exposure callbacks below.
     */
    private NativeExpressAD nativeExpressAD;   //广点通信息流
    /**
     * The NativeAd from the latest onADReady; its nativeObject list drives ThirdPartyAd and Poll,
     * and it receives every OnRequest, AdShow and OnClick report. Callbacks check it for null
     * because it stays null until the first onADReady.
     */
    private NativeAd nativelogicDd;
    /**
     * Index into nativeObject of the entry being tried: reset to 0 in onADReady and raised only by
     * Poll, to 1 and then 2. Callbacks read it when they fire, not when their request started.
     */
    private int size = 0;    //轮询
    /**
     * Caller's listener from InformationAd; it may be null, and every use checks for that.
     */
    private Nativelistener nativelistener;
    /**
     * Default request size, 640x320. setWHSize overrides it for the next load, and loadInfoAD
     * replaces negative values with 640x290.
     */
    private float wSize = 640; //图片宽高
    private float HSize = 320;
    /**
     * Container the ad views go into; set on each InformationAd call and cleared and refilled by
     * each platform's load path.
     */
    private RelativeLayout relatAd;
    /**
     * Activity from InformationAd; the GDT callbacks get no context of their own and pass this one
     * to Poll.
     */
    private Activity context;  //上下文
    /**
     * Last Baidu response handled in BDInfoAD; container clicks and BDhandleClick forward to it,
     * so when several responses arrive only the last is used.
     */
    private NativeResponse BDnativeResponse;  //百度广告

    /**
     * The instance that the next caller gets. Each InformationAd call clears it, so the next call
     * gets a fresh one, and context, listener, container and size stay those of the call whose
     * callbacks read them.
     */
    private static AggregationInfoAd aggregationInfoAd;

    /**
     * 获取信息流装配器单例对象
     */
    public static AggregationInfoAd getAggregationInfoAd() {
        // Double-checked creation: the outer check skips locking once an instance exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (aggregationInfoAd == null) {
            synchronized (AggregationInfoAd.class) {
                if (aggregationInfoAd == null) {
                    aggregationInfoAd = new AggregationInfoAd();
                }
            }
        }
        return aggregationInfoAd;
    }

    /**
     * 信息流广告
     * context  上下文
     * listener 广告监听
     */
    public void InformationAd(Activity context, String str, String adCont, String logoId, RelativeLayout relatAd, ImageView img, TextView desc, Nativelistener listener) {
        try {
            aggregationInfoAd = null;
            this.context = context;
            this.nativelistener = listener;
            this.relatAd = relatAd;
            // Built on every call from the given Activity, before any load path that needs it can
            // start.
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
            // The NativeAd and its creative arrive in onADReady. onAdFailedToLoad tells only the
            // caller, and nothing is polled because no entry list was received.
            Ad.getAd().NativeAD(context, str, adCont, logoId, new AdProtogenesisListener() {
                @Override
                public void onADReady(Native mNative, NativeAd nativelistener) {
                    try {
                        // Each new NativeAd starts from its first entry, and from here Poll only
                        // moves forward.
                        size = 0;
                        nativelogicDd = nativelistener;
                        // An empty sdk_code on the first entry means the creative in mNative is
                        // shown directly in the caller's own views, and no SDK is loaded.
                        if (TextUtils.isEmpty(nativelistener.nativeObject.get(size).sdk_code)) {
                            try {
                                if (listener != null) {
                                    listener.onShow();
                                }
                                // Records the impression on the NativeAd before the views are
                                // filled; onAdLoad reaches the caller only after the image, text
                                // and visibility are set.
                                nativelistener.AdShow(relatAd);
                                // Only the first infoIcon is used; an empty icon list throws here,
                                // and the catch below reports it to the caller as onAdFailed.
                                Glide.with((Activity) context).load(mNative.infoIcon.get(0)).into(img);
                                desc.setText(mNative.title + "\n" + mNative.desc);
                                relatAd.setVisibility(View.VISIBLE);
                                if (listener != null) {
                                    listener.onAdLoad();
                                }
                                // A click goes first to the caller and is then recorded on the
                                // NativeAd together with the container view.
                                relatAd.setOnClickListener(v -> {
                                    if (listener != null) {
                                        listener.onClick();
                                    }
                                    nativelistener.OnClick(relatAd);
                                });
                            } catch (Exception e) {
                                if (listener != null) {
                                    listener.onAdFailed();
                                }
                                e.printStackTrace();
                            }
                        } else {
                            // Third-party ads draw their own view into relatAd, so the caller's
                            // image and text views are hidden.
                            img.setVisibility(View.GONE);
                            desc.setVisibility(View.GONE);
                            // Passes the stored NativeAd so that ThirdPartyAd and any later Poll
                            // calls work on the same entry list.
                            ThirdPartyAd(context, nativelogicDd);
                        }
                    } catch (Exception e) {
                        if (listener != null) {
                            listener.onAdFailed();
                        }
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdFailedToLoad(String str) {
                    Log.e("sdk", "onAdFailedToLoad ");
                    if (listener != null) {
                        listener.onError(4004, "\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 第三方广告
     */
    private void ThirdPartyAd(Activity context, NativeAd nativelistener) {
        // Dispatches on the entry at index size. An sdk_code that matches none of the four
        // branches starts no load, so neither the caller nor the NativeAd receives any further
        // event for that request.
        if (nativelistener.nativeObject.get(size).sdk_code.equals("GDT_SDK")) { //判断广点通广告
            refreshAd(context, nativelistener);
        } else if (nativelistener.nativeObject.get(size).sdk_code.equals("TOUTIAO_SDK")) { //判断穿山甲
            loadInfoAD(context, nativelistener, relatAd);//穿山甲
        } else if (nativelistener.nativeObject.get(size).sdk_code.equals("KS_SDK")) { //判断广KS
            // An empty posid returns without loading; the entry is reported and the next one tried.
            if (TextUtils.isEmpty(nativelogicDd.nativeObject.get(size).posid)) {
                nativelogicDd.OnRequest("4006", "\u8fd4\u56de\u7a7a", size);
                // Poll may call ThirdPartyAd again on the same stack, so consecutive empty KS
                // posids are skipped one after another until Poll stops advancing.
                Poll(context);
                return;
            }
            // KSSDKd parses the posid as a long, so here it must be made of digits.
            KSSDKd(context, relatAd, nativelogicDd.nativeObject.get(size).posid);
        } else if (nativelistener.nativeObject.get(size).sdk_code.equals("BD_SDK")) { //判断百度
            BDInfoAD(context, relatAd, nativelogicDd.nativeObject.get(size).posid);
        }
    }

    /**
     * 轮询广告
     */
    private void Poll(Activity context) {
        // Only one of the two blocks below applies, chosen by list length. With exactly two
        // entries, a failure at 0 moves to 1 and a failure at 1 stops. A one-entry list never
        // retries.
        if (nativelogicDd.nativeObject.size() == 2) {  //判断集合内是大于小于2个
            if (size < 1) {
                size = 1;
                ThirdPartyAd(context, nativelogicDd);
            }
        }

        // With three or more entries, 0 moves to 1 and 1 moves to 2, and a failure at 2 ends
        // polling. Example: four entries that all fail are tried as 0, 1 and 2, and then Poll
        // returns without another call, so index 3 is never tried.
        if (nativelogicDd.nativeObject.size() > 2) { //判断集合轮询几条广告
            if (size < 1) {
                size = 1;
                ThirdPartyAd(context, nativelogicDd);
            } else if (size < 2) {
                size = 2;
                ThirdPartyAd(context, nativelogicDd);
            }
        }
    }

    /**
     * 设置广点通广告大小
     */
    private void refreshAd(Activity context, NativeAd nativelistener) {
        try {
            // The ad size is the float fields truncated to int, e.g. 640.7 x 320.2 becomes 640 x
            // 320. The negative-size reset exists only in loadInfoAD, but it writes the fields, so
            // a later GDT load also sees it.
            nativeExpressAD = new NativeExpressAD(context, new ADSize((int) wSize, (int) HSize), nativelistener.nativeObject.get(size).posid, this);
            Map<String, Object> loaderParam = new HashMap<>(); //可选参数
            // An optional tag map attached to the loader, holding fixed key and value strings.
            loaderParam.put("native_express_tag_1", "native_express_value_1");
            loaderParam.put("native_express_tag_2", "native_express_value_2");
            nativeExpressAD.setTag(loaderParam);
            // Requests a single ad; the result comes back through onADLoaded or onNoAD on this
            // instance.
            nativeExpressAD.loadAD(1);//加载数量
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置广告宽高
     */
    public void setWHSize(float wsize, float hsize) {
        // Read by the next GDT or express load; no check happens here, and negative values are
        // replaced only when loadInfoAD runs.
        this.wSize = wsize;
        this.HSize = hsize;
    }

    /**
     * 穿山甲信息流广告
     * 这里使用的是模板广告
     */
    private void loadInfoAD(Activity context, NativeAd nativelogic, RelativeLayout relatAd) {
        try {
            // Fixed fallback code id, used only when no NativeAd is passed.
            String posid = "936189004";
            if (nativelogic != null) posid = nativelogic.nativeObject.get(size).posid;
            // If either side is negative, both are reset, e.g. 640 x -1 becomes 640 x 290. The
            // reset is written to the fields, so it stays for every later load.
            if (wSize < 0 || HSize < 0) {
                wSize = 640;
                HSize = 290;
            }

            // The express view size takes the floats as given, while the image size truncates them
            // to int; one ad is requested.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(posid) //广告位id
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(wSize, HSize) //期望模板广告view的大小
                    .setImageAcceptedSize((int) wSize, (int) HSize)
                    .build();

            mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    // Clears whatever the container already shows before this entry is reported
                    // and the next one tried.
                    relatAd.removeAllViews();
                    if (nativelogicDd != null) {
                        nativelogicDd.OnRequest(code + "", message, size);
                        Poll(context);
                    }
                    // The caller gets onError after Poll may already have started the next entry,
                    // so this error does not mean the whole request has failed.
                    if (nativelistener != null) {
                        nativelistener.onError(code, message);
                    }
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    // An empty result is reported as code 4006 for the current entry and polling
                    // moves on, while the caller is not told.
                    if (ads == null || ads.size() == 0) {
                        if (nativelogicDd != null) {
                            nativelogicDd.OnRequest("4006", "\u8fd4\u56de\u7a7a", size);
                            Poll(context);
                        }
                        return;
                    }

                    if (nativelistener != null) {
                        nativelistener.onAdLoad();
                    }
                    // Only the first ad of the list is used.
                    ttNativeExpressAd = ads.get(0);
                    // Listeners must be bound before render(), because render leads to the render
                    // callbacks that place the view into relatAd.
                    bindAdListener(context, ttNativeExpressAd, relatAd, nativelogic);
                    ttNativeExpressAd.render();  //注册回调后开始渲染广告
                }
            });
        } catch (Exception e) {
            // Any exception while building or sending the request is treated like an empty result
            // for the current entry.
            if (nativelogicDd != null) {
                nativelogicDd.OnRequest("4006", "\u8fd4\u56de\u7a7a", size);
                Poll(context);
            }
            e.printStackTrace();
        }
    }

    /**
     * 绑定不喜欢回调
     */
    private void bindDislike(Activity context, TTNativeExpressAd ad, RelativeLayout frameLayout) {
        // The dislike dialog is tied to the Activity. Only choosing a reason removes and hides the
        // ad; cancel and refuse leave it showing.
        ad.setDislikeCallback(context, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                //用户选择不喜欢原因后，移除广告展示
                frameLayout.removeAllViews();
                frameLayout.setVisibility(View.GONE);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onRefuse() {

            }
        });
    }

    /**
     * 在render()方法前调用bindAdListener()方法给广告注册生命周期回调方法
     */
    private void bindAdListener(Activity context, TTNativeExpressAd ad, RelativeLayout relatAd, NativeAd nativelogic) {

        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.e("GDT", "onAdClicked: \u5e7f\u544a\u88ab\u70b9\u51fb");
                if (nativelistener != null) {
                    nativelistener.onClick();
                }
                if (ad != null && nativelogic != null) {
                    // The NativeAd gets a null view here, so the event is recorded by index only.
                    nativelogic.OnClick(null, size);
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.e("GDT", "onAdClicked: \u5e7f\u544a\u5c55\u793a");
                if (nativelistener != null) {
                    nativelistener.onShow();
                }
                if (ad != null && nativelogic != null) {
                    nativelogic.AdShow(null, size);
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                if (nativelogicDd != null) {
                    // A render failure counts as a failed entry: the SDK's code and message are
                    // reported and the next entry is tried, and the caller is not told.
                    nativelogicDd.OnRequest(code + "", msg, size);
                    Poll(context);
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                if (nativelogic != null) {
                    // For this path, success code 0 is reported only after rendering succeeds, not
                    // when the load returned.
                    nativelogic.OnRequest("0", "msg", size);
                }
                // Replacing the container's contents, rather than adding, leaves only this ad in
                // it.
                relatAd.removeAllViews();
                relatAd.addView(view);
            }
        });

        // Bound after the interaction listener and before render, which loadInfoAD calls only
        // after this method returns.
        bindDislike(context, ad, relatAd);

        //仅下载类广告需要下载监听
        if (ad.getInteractionType() != 4)
            return;
        // Every download callback is empty, so download progress reaches neither listener.
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

            }

            @Override
            public void onInstalled(String fileName, String appName) {

            }
        });
    }

    /**
     * Self-rendered feed load that fills the caller's image, text and express container. It reads
     * the posid at the current index, so mNativeAd must hold an entry there.
     */
    private void loadListAd(Activity context, NativeAd mNativeAd, RelativeLayout relatAd, ImageView img, FrameLayout expressAdContainer, TextView desc) {
        try {
            // Unlike loadInfoAD, this path fixes the image size at 640x320 and ignores setWHSize.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(mNativeAd.nativeObject.get(size).posid)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(640, 320)
                    .setAdCount(1)
                    .build();

            mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
                @Override
                public void onError(int code, String message) {
                    if (nativelogicDd != null) {
                        nativelogicDd.OnRequest(code + "", message, size);
                        Poll(context);
                    }
                    if (nativelistener != null) {
                        nativelistener.onError(code, message);
                    }
                }

                @Override
                public void onFeedAdLoad(List<TTFeedAd> ads) {
                    try {
                        // Empty results are reported as code 4006 and polling moves on, as in the
                        // express path, and the caller is not told.
                        if (ads == null || ads.isEmpty()) {
                            if (nativelogicDd != null) {
                                nativelogicDd.OnRequest("4006", "\u8fd4\u56de\u7a7a", size);
                                Poll(context);
                            }
                            return;
                        }

                        if (nativelistener != null) {
                            nativelistener.onAdLoad();
                        }
                        // On this path, success code 0 is reported as soon as the data arrives,
                        // before any view is bound.
                        if (mNativeAd != null) {
                            mNativeAd.OnRequest("0", "msg", size);
                        }
                        // One ad is requested, so the loop normally runs once; if more ads arrive,
                        // each overwrites the image and text set by the one before it.
                        for (TTFeedAd ad : ads) {
                            relatAd.setVisibility(View.VISIBLE);
                            bindData(relatAd, ad, mNativeAd);

                            // Only the first image is considered, and an invalid one leaves img
                            // unchanged.
                            if (ad.getImageList() != null && !ad.getImageList().isEmpty()) {
                                TTImage image = ad.getImageList().get(0);
                                if (image != null && image.isValid()) {
                                    Glide.with((context)).load(image.getImageUrl()).into(img);
                                }
                            }
                            View bannerView = ad.getAdView();
                            if (bannerView != null) {
                                // A view that already has a parent is skipped, since Android will
                                // not add one view to two parents. When the view is used, it
                                // replaces the container's contents and the image is hidden.
                                if (bannerView.getParent() == null) {
                                    expressAdContainer.removeAllViews();
                                    expressAdContainer.addView(bannerView);
                                    expressAdContainer.setVisibility(View.VISIBLE);
                                    img.setVisibility(View.GONE);
                                }
                            }
                            // Title and description are joined with a newline, as in the
                            // own-creative path of InformationAd.
                            desc.setText(ad.getTitle() + "\n" + ad.getDescription());
                        }
                    } catch (Exception e) {
                        // An exception while binding is reported as an empty result for this
                        // entry, and polling moves on.
                        if (nativelogicDd != null) {
                            nativelogicDd.OnRequest("4006", "\u8fd4\u56de\u7a7a", size);
                            Poll(context);
                        }
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告对象数据绑定
     */
    private void bindData(final RelativeLayout container, TTFeedAd ad, NativeAd nativelogic) {
        try {
            // The whole container is the click area, and the creative-click list is passed empty.
            List<View> clickViews = new ArrayList<>();
            clickViews.add(container);
            ad.registerViewForInteraction(container, clickViews, new ArrayList<>(), new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    // This ad parameter shadows the method's ad, so the null check uses the one
                    // the SDK passes back.
                    if (ad != null && nativelogic != null) {
                        nativelogic.OnClick(null, size);
                    }
                    if (nativelistener != null) {
                        nativelistener.onClick();
                    }
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    if (ad != null && nativelogic != null) {
                        nativelogic.AdShow(null, size);
                    }
                    if (nativelistener != null) {
                        nativelistener.onShow();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求成功之后的回调
     */
    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        try {
            // An empty GDT result is reported as code 4006 for the current entry, and polling
            // moves on.
            if (list == null || list.isEmpty()) {
                if (nativelogicDd != null) {
                    nativelogicDd.OnRequest("4006", "\u8fd4\u56de\u4e3a\u7a7a", size);
                    Poll(context);
                }
                return;
            }
            // The caller hears onAdLoad here, before rendering; code 0 for the NativeAd waits for
            // onRenderSuccess.
            if (nativelistener != null) {
                nativelistener.onAdLoad();
            }
            // 释放之前的广告
            for (NativeExpressADView ad : list) {
                // The container is emptied before each add so it holds only the latest view.
                if (relatAd.getChildCount() > 0) {
                    relatAd.removeAllViews();
                }
                // If adding throws, the container is cleared, made visible and the same view added
                // once more; a second failure falls to the outer catch, which polls the next
                // entry.
                try {
                    relatAd.addView(ad);
                } catch (Exception e) {
                    if (relatAd.getChildCount() > 0) {
                        relatAd.removeAllViews();
                    }
                    relatAd.setVisibility(View.VISIBLE);
                    relatAd.addView(ad);
                    e.printStackTrace();
                }
                // render() runs after the view is attached, and its outcome comes back through
                // onRenderSuccess or onRenderFail.
                ad.render();
            }
        } catch (Exception e) {
            if (nativelogicDd != null) {
                nativelogicDd.OnRequest("4006", "\u8fd4\u56de\u4e3a\u7a7a", size);
                Poll(context);
            }
            e.printStackTrace();
        }
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        // A render failure both polls the next entry and tells the caller onAdFailed, so the
        // caller can hear a failure while a later entry is still loading.
        if (nativelogicDd != null) {
            nativelogicDd.OnRequest("4006", "\u8fd4\u56de\u7a7a", size);
            Poll(context);
        }

        if (nativelistener != null) {
            nativelistener.onAdFailed();
        }
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        // Render success is the point where a GDT entry is reported to the NativeAd with code 0.
        if (nativelogicDd != null) {
            nativelogicDd.OnRequest("0", "msg", size);
        }
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        // Exposure is sent to the caller first, then recorded on the NativeAd by index.
        if (nativelistener != null) {
            nativelistener.onShow();
        }
        if (nativelogicDd != null) {
            nativelogicDd.AdShow(null, size);
        }
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        if (nativelistener != null) {
            nativelistener.onClick();
        }
        if (nativelogicDd != null) {
            nativelogicDd.OnClick(null, size);
        }
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        Log.e("GDT", "onADClosed: ");
        // Closing the ad reaches the caller as onAdFailed, and the container is not cleared here.
        if (nativelistener != null) {
            nativelistener.onAdFailed();
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
        Log.e("GDT", "onADLeftApplication: ");
    }

    @Override
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
        Log.e("GDT", "onADOpenOverlay: ");
    }

    @Override
    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onNoAD(AdError error) {
        // The SDK's error code and message go to the caller first, then the same pair is recorded
        // on the current entry before polling.
        if (nativelistener != null) {
            nativelistener.onError(error.getErrorCode(), error.getErrorMsg());
        }
        if (nativelogicDd != null) {
            nativelogicDd.OnRequest(error.getErrorCode() + "", error.getErrorMsg(), size);
            Poll(context);
        }
    }

    /**
     * KS信息流
     */
    private void KSSDKd(Activity context, RelativeLayout relatAd, String posid) {
        // Long.parseLong throws NumberFormatException for a posid that is not a valid long, before
        // any request is sent.
        KsScene mKsScene1 = new KsScene.Builder(Long.parseLong(posid))
                .adNum(1)
                .build();
        // Requests one template feed ad; the ready view comes from getFeedView, and no separate
        // render step is needed.
        KsAdSDK.getLoadManager().loadConfigFeedAd(mKsScene1, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.d("LitePalBase", code + "onVideoStart: " + msg);
                if (nativelogicDd != null) {
                    nativelogicDd.OnRequest("" + code, "" + msg, size);
                    Poll(context);
                }
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> adList) {
                // An empty list reports the current entry, then moves to the next one.
                if (adList == null || adList.isEmpty()) {
                    if (nativelogicDd != null) {
                        nativelogicDd.OnRequest("4006", "\u8fd4\u56de\u7a7a", size);
                        Poll(context);
                    }
                    return;
                }

                // On this path, success code 0 is reported as soon as a non-empty list arrives,
                // before any view is added.
                if (nativelogicDd != null) {
                    nativelogicDd.OnRequest("0", "msg", size);
                }

                for (KsFeedAd ksFeedAd : adList) {
                    if (ksFeedAd == null) {
                        continue;
                    }
                    // Clicks and shows from each ad go to both listeners by the current index, and
                    // a dislike empties and hides the container.
                    ksFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            if (ksFeedAd != null && nativelogicDd != null) {
                                nativelogicDd.OnClick(null, size);
                            }

                            if (nativelistener != null) {
                                nativelistener.onClick();
                            }
                        }

                        @Override
                        public void onAdShow() {
                            if (nativelistener != null) {
                                nativelistener.onShow();
                            }
                            if (nativelogicDd != null) {
                                nativelogicDd.AdShow(null, size);
                            }
                        }

                        @Override
                        public void onDislikeClicked() {
                            //移除广告素材
                            relatAd.removeAllViews();
                            relatAd.setVisibility(View.GONE);
                        }
                    });
                    // The view is added only when it has no parent. It replaces the container's
                    // contents, so when several ads arrive the last usable one stays.
                    View view = ksFeedAd.getFeedView(context);
                    if (view != null && view.getParent() == null) {
                        relatAd.removeAllViews();
                        relatAd.addView(view);
                        relatAd.setVisibility(View.VISIBLE);//广告添加到自定义布局
                    }
                }

            }
        });
    }


    /**
     * 百度信息流
     */
    private void BDInfoAD(Activity context, RelativeLayout relatAd, String posid) {
        // A new manager is built for each request from the Activity and the posid.
        BaiduNativeManager mBaiduNativeManager = new BaiduNativeManager(context, posid);
        mBaiduNativeManager.loadFeedAd(new RequestParameters.Builder()
                .downloadAppConfirmPolicy(1)
                .addExtra("sex", "0")
                .build(), new BaiduNativeManager.NativeLoadListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> nrAdList) {
                // An empty list reports code 4006 and polls; a non-empty list goes straight to
                // display, and this path sends no success OnRequest.
                if (nrAdList == null || nrAdList.isEmpty()) {
                    if (nativelogicDd != null) {
                        nativelogicDd.OnRequest("4006", "\u8fd4\u56de\u7a7a", size);
                        Poll(context);
                    }
                } else {
                    relatAd.removeAllViews();
                    for (NativeResponse nrAd : nrAdList) {
                        // Each response overwrites the field, so after the loop it holds the last
                        // one, which the container click and BDhandleClick use.
                        BDnativeResponse = nrAd;
                        // relatAd is cleared once before the loop; every ad in the list is added to it.
                        FeedNativeView mFeedNativeView = new FeedNativeView(context);
                        if (mFeedNativeView.getParent() != null) {
                            ((ViewGroup) mFeedNativeView.getParent()).removeView(mFeedNativeView);
                        }
                        mFeedNativeView.setAdData((XAdNativeResponse) nrAd);
                        // Title and brand text use a bold italic monospace face, with the title at
                        // 16sp and the brand's left margin at 0dp.
                        StyleParams p = new StyleParams.Builder()
                                .setTitleFontSizeSp(16)
                                .setTitleFontTypeFace(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD_ITALIC))
                                .setBrandLeftDp(0)
                                .setBrandFontTypeFace(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD_ITALIC))
                                .build();
                        mFeedNativeView.changeViewLayoutParams(p);

                        // 添加到AdContainer
                        relatAd.addView(mFeedNativeView);
                        relatAd.setVisibility(View.VISIBLE);

                        // The whole container is registered with each response in turn; exposure
                        // and click are forwarded to both listeners by the current index.
                        nrAd.registerViewForInteraction(relatAd, new NativeResponse.AdInteractionListener() {
                            @Override
                            public void onADExposed() {
                                Log.d("LitePalBase", "\u5e7f\u544a\u66dd\u5149");

                                if (nativelistener != null) {
                                    nativelistener.onShow();
                                }
                                if (nativelogicDd != null) {
                                    nativelogicDd.AdShow(null, size);
                                }
                            }

                            public void onAdUnionClick() {
                                Log.i("LitePalBase", "onADUnionClick");
                            }

                            @Override
                            public void onADStatusChanged() {
                            }

                            @Override
                            public void onAdClick() {
                                if (nativelogicDd != null) {
                                    nativelogicDd.OnClick(null, size);
                                }
                                if (nativelistener != null) {
                                    nativelistener.onClick();
                                }
                            }
                        });

                        // 注册点击事件
                        relatAd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A tap on the container goes to the last stored response, not
                                // necessarily to the view that was tapped.
                                if (BDnativeResponse != null) {
                                    BDnativeResponse.handleClick(relatAd);
                                }
                            }
                        });

                        // Privacy callbacks only write to the log.
                        nrAd.setAdPrivacyListener(new NativeResponse.AdPrivacyListener() {

                            public void onADPermissionShow() {
                                Log.i("LitePalBase", "onADPermissionShow");
                            }

                            public void onADPermissionClose() {
                                Log.i("LitePalBase", "onADPermissionClose");
                            }

                            public void onADPrivacyClick() {
                                Log.i("LitePalBase", "onADPrivacyClick");
                            }
                        });
                    }
                }

            }

            @Override
            public void onNativeFail(NativeErrorCode reason) {
                if (nativelogicDd != null) {
                    // The reported code is reason.hashCode() as a string, not a numeric error
                    // field, and the message is the reason's toString.
                    nativelogicDd.OnRequest(reason.hashCode() + "", reason.toString(), size);
                    Poll(context);
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
            }

            @Override
            public void onVideoDownloadFailed() {
            }

            public void onLoadFail(String s, String s1) {
                Log.w("LitePalBase", "onLoadFail reason:" + s + "errorCode:" + s1);
                // The second argument is reported as the code and the first as the message, the
                // same way the log line above labels them.
                if (nativelogicDd != null) {
                    nativelogicDd.OnRequest(s1 + "", s + "", size);
                    Poll(context);
                }
            }

            @Override
            public void onLpClosed() {
                Log.i("LitePalBase", "onLpClosed.");
            }
        });

    }

    /**
     * Lets the caller send its own click handling to the last Baidu response; it does nothing
     * before a Baidu ad has loaded.
     */
    public void BDhandleClick(RelativeLayout relatAd) {
        if (BDnativeResponse != null) {
            BDnativeResponse.handleClick(relatAd);
        }
    }
}
