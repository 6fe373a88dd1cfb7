/*
 * Runs one rewarded or full-screen video ad request across several ad SDKs as a waterfall, driven
 * from one shared instance. ShowVideoAd fetches an entry list (NativeAd.nativeObject) through
 * Ad.getAd().NativeAD. onADReady maps entry 0 to an sdk_code, and ThirdPartyAd hands the request
 * to the matching loader, or, for a self-served entry, DOWNLOAD caches the video and start() plays
 * it in VideoActivity. Each loader forwards SDK events to the caller's
 * MyRewardAdInteractionListener, reports request, exposure and click results to nativelogicDd
 * tagged with the current index size, and on failure calls Poll to try the next entry. All
 * callbacks read the shared fields context, listener, size and nativelogicDd when they fire, so a
 * newer request changes what an older request's late callbacks report against.
 */
package com.zt.xuanyinad.controller;

import android.app.Activity;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.baidu.mobads.rewardvideo.RewardVideoAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.zt.xuanyinad.Interface.AdProtogenesisListener;
import com.zt.xuanyinad.Interface.AdVideoListener;
import com.zt.xuanyinad.Interface.MyRewardAdInteractionListener;
import com.zt.xuanyinad.entity.model.Native;
import com.zt.xuanyinad.utils.LogUtils;
import com.zt.xuanyinad.utils.Utils;
import com.zt.xuanyinad.view.VideoActivity;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Locale;

/**
 * Used as a process-wide singleton through getLoadVideoAd, so every field below is shared by
 * whichever request ran last and by every SDK callback still pending.
 */
public class LoadVideoAd {
    public static final String TAG = "LoadVideoAd";
    /**
     * Lazily created by getLoadVideoAd and never replaced afterwards.
     */
    private static LoadVideoAd loadVideoAd;
    /**
     * Optional hook told about download progress of ads loaded by loadVideoAd and
     * FullScreenVideoAd; when null those callbacks skip it and only send tracking reports.
     */
    public AppDownloadListener appDownloadListener;
    /**
     * Holds the RewardVideoAD built by GDTVideoAd; onVideoCached reads it to check the shown state
     * and expiry before calling showAD.
     */
    private RewardVideoAD RewardVideoAd;
    /**
     * Filled by requestRewardAd and shown later by showRewardVideoAd; it stays null until a load
     * returns at least one ad, and requestRewardAd clears it before each new load.
     */
    private KsRewardVideoAd mRewardVideoAd;
    /**
     * Holds the RewardVideoAd built by BDVideoAd so onVideoDownloadSuccess can check isReady and
     * show it.
     */
    private RewardVideoAd mBDRewardVideoAd;
    private String codeId;
    private String userid;
    /**
     * Captured once in ShowVideoAd and sent with every tracking report request; it stays null if a
     * loader runs before ShowVideoAd has ever run.
     */
    private String userAgent;
    /**
     * Kept from onRewardVideoAdLoad until the ad closes, when onAdClose sets it back to null.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    private TTFullScreenVideoAd mttFullVideoAd;
    /**
     * Caller's event sink. Each public entry point overwrites it, and ThirdPartyAd passes this
     * stored value to fallback loaders.
     */
    private MyRewardAdInteractionListener listener;
    /**
     * Passed into the AdSlot. ShowVideoAd does not set it, so waterfall loads use whatever
     * loadVideoAd or FullScreenVideoAd stored last, or 0 before either has run.
     */
    private int orientation;
    /**
     * Activity used for loading, showing and Toasts, and passed to Poll from callbacks; each
     * loader entry point overwrites it.
     */
    private Activity context;
    /**
     * Set to true by the GDT onADLoad and the KS onRewardVerify callbacks, and required by GDT
     * onVideoCached before it shows the ad. Once set, it stays true for later requests.
     */
    private boolean adLoaded = false;
    private String appid;
    private String id;
    private String appkey;
    /**
     * Entry list and reporting hooks from the last onADReady. It is null until the first config
     * arrives, which is why every callback checks it before reporting.
     */
    private NativeAd nativelogicDd;

    /**
     * Platform branch used by ThirdPartyAd. It keeps its value between requests on the shared
     * instance; onADReady sets it from entry 0 and ThirdPartyAd from each fallback entry.
     */
    private String sdk_code = "TOUTIAO_SDK";

    /**
     * Local path of the cached self-served video. Empty means nothing is cached; DOWNLOAD sets it,
     * and start() and the handler act only when it is non-empty.
     */
    private String Uri = "";

    /**
     * Index into nativelogicDd.nativeObject of the entry being tried. onADReady sets it to 0, and
     * Poll only moves it to 1 or 2. Every report sends it as the entry index.
     */
    private int size = 0;


    /**
     * Loads the entry at index size through the branch chosen by sdk_code. A fallback entry (size
     * above 0) goes through its own platform's branch.
     */
    private void ThirdPartyAd(Activity context, NativeAd nativelogicDd) {
        // For a fallback entry the code is mapped again, in the same way as onADReady but without
        // the video-URL case. For example TOUTIAO_SDK with show_type_id 18 becomes TOUTIAO_SDK_Q,
        // while any other code such as BD_SDK is used as it stands.
        if (size > 0) {
            // Poll only sets size to an index that exists: 1 when there are two entries, 1 or 2
            // when there are more. So this get stays in range when reached through Poll.
            Native entry = nativelogicDd.nativeObject.get(size);
            sdk_code = entry.sdk_code.equals("TOUTIAO_SDK") && entry.show_type_id == 18 ? "TOUTIAO_SDK_Q" : entry.sdk_code;
        }

        // A code with no branch below, such as XY_SDK or an unknown code, loads nothing here. For
        // XY_SDK, playback comes from the download started in onADReady.
        if (sdk_code.equals("GDT_SDK")) {//广点通
            GDTVideoAd(context, nativelogicDd.nativeObject.get(size).appid, nativelogicDd.nativeObject.get(size).posid, listener);
        } else if (sdk_code.equals("TOUTIAO_SDK")) {//头条
            // Fallback loads reuse the orientation and userid fields stored by an earlier call,
            // because the entry supplies only posid.
            loadVideoAd(context, nativelogicDd.nativeObject.get(size).posid, orientation, userid, listener);
        } else if (sdk_code.equals("TOUTIAO_SDK_Q")) {//头条全屏
            FullScreenVideoAd(context, nativelogicDd.nativeObject.get(size).posid, orientation, userid, listener);
        } else if (sdk_code.equals("KC_SDK")) {
            // The KC_SDK branch only checks posid, and no load follows whether it is empty or not.
            if (TextUtils.isEmpty(nativelogicDd.nativeObject.get(size).posid)) {
                return;
            }
        } else if (sdk_code.equals("KS_SDK")) {
            // KS entries do not load here. They show the ad that requestRewardAd must already have
            // filled, and without one showRewardVideoAd reports an error and shows a Toast.
            showRewardVideoAd(listener);
        } else if (sdk_code.equals("BD_SDK")) {
            BDVideoAd(context, nativelogicDd.nativeObject.get(size).posid);
        }

    }

    /**
     * Advances the waterfall to the next entry and loads it. With a single entry nothing happens.
     * With two entries it goes to index 1 only from index 0. With three or more it stops after index 2, so
     * later entries are never tried. Callers check size < 2 before calling.
     */
    private void Poll(Activity context) {
        // Two entries: the only move is from index 0 to index 1, so a second failure at index 1
        // ends the waterfall.
        if (nativelogicDd.nativeObject.size() == 2 && size < 1) {
            size = 1;
            ThirdPartyAd(context, nativelogicDd);
        }

        // More than two entries: each call advances one step, 0 to 1 or 1 to 2, and a call at
        // index 2 does nothing.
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

    public static LoadVideoAd getLoadVideoAd() {
        // The second null check inside the lock keeps two threads that both saw null from each
        // creating an instance.
        if (loadVideoAd == null) {
            synchronized (LoadVideoAd.class) {
                if (loadVideoAd == null) {
                    loadVideoAd = new LoadVideoAd();
                }
            }
        }
        return loadVideoAd;
    }

    //自主平台广告
    public void ShowVideoAd(Activity context, String appid, String id, String appkey, MyRewardAdInteractionListener listener) {

        // Stores the caller's arguments on the shared instance before the async config request, so
        // its callbacks and later fallbacks use this listener and context.
        try {
            this.context = context;
            this.listener = listener;
            this.appid = appid;
            this.id = id;
            this.appkey = appkey;
            // Read once here and reused by every tracking report the download callbacks send.
            userAgent = Utils.getDefaultUserAgentString(context);//获取ua
            // Asynchronous: exactly one of onADReady or onAdFailedToLoad is expected to drive the
            // rest of the flow.
            Ad.getAd().NativeAD(context, appid, id, appkey, new AdProtogenesisListener() {
                @Override
                public void onADReady(Native aDs, NativeAd mDs) {
                    try {
                        // A new entry list replaces the old one, and the index goes back to 0 so
                        // reporting and fallback start again from the first entry.
                        nativelogicDd = mDs;
                        size = 0;
                        // Maps entry 0 to a branch name. For example TOUTIAO_SDK with show_type_id
                        // 18 selects the full-screen loader, and the same code with any other
                        // show_type_id selects the rewarded loader.
                        if (mDs.nativeObject.get(size).sdk_code.equals("GDT_SDK")) {//广点通
                            sdk_code = "GDT_SDK";
                        } else if (mDs.nativeObject.get(size).sdk_code.equals("TOUTIAO_SDK")) {//头条
                            if (mDs.nativeObject.get(size).show_type_id == 18) {
                                sdk_code = "TOUTIAO_SDK_Q";
                            } else {
                                sdk_code = "TOUTIAO_SDK";
                            }
                        } else if (mDs.nativeObject.get(size).sdk_code.equals("KC_SDK")) {
                            sdk_code = "KC_SDK";
                        } else if (mDs.nativeObject.get(size).sdk_code.equals("KS_SDK")) {
                            sdk_code = "KS_SDK";
                        } else {
                            // Codes not matched above select XY_SDK only when the entry has a
                            // video URL, and that also starts caching the file. ThirdPartyAd has
                            // no XY_SDK branch, so playback comes from DOWNLOAD's handler message.
                            if (!TextUtils.isEmpty(mDs.nativeObject.get(size).video_url)) {
                                sdk_code = "XY_SDK";
                                DOWNLOAD(mDs.nativeObject.get(size).video_url);
                            }
                        }
                        // Dispatches entry 0; at this point size is still 0, so ThirdPartyAd keeps
                        // the sdk_code chosen above.
                        ThirdPartyAd(context, mDs);
                    } catch (Exception e) {
                        // Exceptions here, such as from an empty entry list, are only printed, and
                        // the listener is not told.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdFailedToLoad(String Error) {
                    // With no entry list there is nothing to fall back to, so the caller just gets
                    // onVideoError.
                    if (listener != null) {
                        listener.onVideoError();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    public void requestRewardAd(String adPostionId) {
        // Clearing first means a failed or empty load leaves nothing for showRewardVideoAd to
        // show.
        mRewardVideoAd = null;
        // An empty or null id uses the built-in position id. A non-numeric id makes Long.parseLong
        // throw NumberFormatException, which this method does not catch.
        final String KS_POST_ID = TextUtils.isEmpty(adPostionId)
                ? "5099000002"//默认id
                : adPostionId;

        KsScene scene = new KsScene.Builder(Long.parseLong(KS_POST_ID))
                .build();
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        loadManager.loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.i(TAG, "onADClick  " + code + msg);
                // A load error is reported against the current index and moves the waterfall on;
                // the listener gets no call here.
                if (nativelogicDd != null) {

                    nativelogicDd.OnRequest(code + "", msg + "", size);

                    if (size < 2) {
                        Poll(context);
                    }
                }
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                // Only the first ad of the list is kept. A null or empty list leaves
                // mRewardVideoAd null, and a later show then takes the error path.
                if (list != null && list.size() > 0) {
                    mRewardVideoAd = list.get(0);
                }

            }
        });

    }


    private void showRewardVideoAd(MyRewardAdInteractionListener listener) {


        // Shows only an ad that is both present and still enabled. Otherwise the else branch below
        // reports an error without moving to another entry.
        if (mRewardVideoAd != null && mRewardVideoAd.isAdEnable()) {
            mRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    try {
                        Log.i(TAG, "onADClick");
                        if (listener != null) {
                            listener.onAdVideoBarClick();
                        }
                        if (nativelogicDd != null) {

                            // Click reports carry no view, only the entry index.
                            nativelogicDd.OnClick(null, size);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageDismiss() {
                    Log.i(TAG, "onADClose");
                    if (listener != null) {

                        // Closing only informs the listener and leaves mRewardVideoAd set.
                        listener.onAdClose();
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    if (listener != null) {
                        listener.onVideoError();
                    }
                    if (nativelogicDd != null) {
                        // A play error is reported with the SDK's code and extra value as strings,
                        // and then the next entry is tried.
                        nativelogicDd.OnRequest(code + "", extra + "", size);

                        if (size < 2) {
                            Poll(context);
                        }
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    Log.i(TAG, "onVideoComplete");
                    if (listener != null) {
                        listener.onVideoComplete();
                    }

                }

                @Override
                public void onVideoPlayStart() {
                    if (listener != null) {

                        listener.onAdShow();
                    }
                    if (nativelogicDd != null) {

                        nativelogicDd.AdShow(null, size);
                    }
                }

                @Override
                public void onRewardVerify() {
                    try {

                        // Success "0" for a KS entry is reported here at reward verification, not
                        // when the ad loaded.
                        adLoaded = true;
                        if (nativelogicDd != null) {
                            nativelogicDd.OnRequest("0", "msg", size);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Passes null for the video play settings, leaving them to the SDK.
            mRewardVideoAd.showRewardVideoAd(context, null);
        } else {
            // Reached when nothing was preloaded or the ad is no longer enabled. The caller gets
            // onVideoError and a Toast, but Poll is not called.
            if (listener != null) {
                listener.onVideoError();
            }
            Toast.makeText(context, "暂无可用激励视频广告，请等待缓存加载或者重新刷新 ", Toast.LENGTH_LONG).show();
        }
    }


    //广点通视频广告
    public void GDTVideoAd(Activity context, String appId, String posId, MyRewardAdInteractionListener listener) {
        // Stores context and listener on the shared instance because Poll and these callbacks read
        // them later.
        this.context = context;
        this.listener = listener;
        // The ad object gets only context, posId and this listener; the result arrives through
        // onADLoad and onVideoCached.
        RewardVideoAd = new RewardVideoAD(context, posId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                try {

                    // Marks the load so onVideoCached can show the ad once the video is on the
                    // device, and reports success for the current entry.
                    adLoaded = true;
                    if (nativelogicDd != null) {
                        nativelogicDd.OnRequest("0", "msg", size);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onVideoCached() {
                // Shows only when the ad exists, has loaded, has not been shown, and has more than
                // 1000 ms left before it expires. Every other case gives onVideoError, a Toast,
                // and a step down the waterfall while size is below 2.
                if (RewardVideoAd != null) {
                    if (adLoaded) {
                        if (!RewardVideoAd.hasShown()) {
                            // 展示激励视频广告
                            if (SystemClock.elapsedRealtime() < RewardVideoAd.getExpireTimestamp() - 1000) {
                                RewardVideoAd.showAD();
                            } else {
                                if (size < 2) {
                                    Poll(context);
                                }
                                listener.onVideoError();
                                Toast toast = Toast.makeText(context, "突然出小差啦！需要再试一下哦", Toast.LENGTH_LONG);
                                toast.show();
                            }
                        } else {
                            listener.onVideoError();
                            if (size < 2) {
                                Poll(context);
                            }
                            Toast toast = Toast.makeText(context, "突然出小差啦！需要再试一下哦", Toast.LENGTH_LONG);
                            toast.show();
                        }
                    } else {
                        listener.onVideoError();
                        if (size < 2) {
                            Poll(context);
                        }
                        Toast toast = Toast.makeText(context, "突然出小差啦！需要再试一下哦", Toast.LENGTH_LONG);
                        toast.show();
                    }
                } else {
                    listener.onVideoError();
                    if (size < 2) {
                        Poll(context);
                    }
                    // This is the only path here that checks context before making the Toast.
                    if (context != null) {
                        Toast toast = Toast.makeText(context, "突然出小差啦！需要再试一下哦", Toast.LENGTH_LONG);
                        toast.show();
                    }
                }

            }

            @Override
            public void onADShow() {

            }

            @Override
            public void onADExpose() {
                // Exposure is what reaches both the caller's onAdShow and the entry's AdShow
                // report.
                try {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                    if (nativelogicDd != null) {
                        nativelogicDd.AdShow(null, size);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReward() {

            }

            @Override
            public void onADClick() {
                try {
                    if (listener != null) {
                        listener.onAdVideoBarClick();
                    }
                    if (nativelogicDd != null) {

                        nativelogicDd.OnClick(null, size);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onVideoComplete() {
                if (listener != null) {
                    listener.onVideoComplete();

                }
            }

            @Override
            public void onADClose() {
                if (listener != null) {
                    listener.onAdClose();
                }
            }

            @Override
            public void onError(AdError error) {
                try {
                    // Locale.getDefault() only formats the numeric error code in the log line.
                    Log.e(TAG, "onError: " + String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                            error.getErrorCode(), error.getErrorMsg()));
                    if (listener != null) {
                        listener.onVideoError();
                    }
                    if (nativelogicDd != null) {
                        // Reports the SDK's own code and message for the current entry, then tries
                        // the next entry while size is below 2.
                        nativelogicDd.OnRequest(error.getErrorCode() + "", error.getErrorMsg(), size);
                        if (size < 2) {
                            Poll(context);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Starts the async load. Callbacks arrive later and read the shared fields as they are at
        // that time.
        RewardVideoAd.loadAD();
    }


    public void setAppDownloadListener(AppDownloadListener appDownloadListener) {
        this.appDownloadListener = appDownloadListener;
    }

    //加载视频广告
    public void loadVideoAd(Activity context, String codeId, int orientation, String userid, MyRewardAdInteractionListener listener) {
        // Stores these values on the instance so ThirdPartyAd can reuse orientation and userid
        // when a later waterfall entry goes through this loader.
        try {
            this.context = context;
            this.codeId = codeId;
            this.orientation = orientation;
            this.userid = userid;
            this.listener = listener;
            TTAdManager ttAdManager = TTAdSdk.getAdManager();
            TTAdNative mTTAdNative = ttAdManager.createAdNative(context);
            // The reward name and amount of 100 are fixed here for every request, along with a
            // 1080x1920 accepted image size.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setRewardName("看视频翻倍") //奖励的名称
                    .setRewardAmount(100)   //奖励的数量
                    .setUserID(userid)
                    .setOrientation(orientation)//设置横竖屏
                    .build();
            mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

                @Override
                public void onError(int code, String message) {
                    // Reports the SDK code and message, tries the next entry while size is below
                    // 2, then tells the caller.
                    Log.e("VideoAd", "onError: ");
                    if (nativelogicDd != null) {
                        nativelogicDd.OnRequest(code + "", message, size);
                        if (size < 2) {
                            Poll(context);
                        }
                    }
                    listener.onVideoError();
                }

                @Override
                // 视频广告加载后，视频资源缓存到本地的回调
                public void onRewardVideoCached() {
                    // Nothing happens on caching, because the ad is shown as soon as
                    // onRewardVideoAdLoad delivers it.
                    Log.e("VideoAd", "onRewardVideoCached: ");
                }

                @Override
                // 视频广告的素材加载完毕后的回调，加载后直接展示
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    Log.e("VideoAd", "onRewardVideoAdLoad: ");
                    // Success "0" is reported for the current entry only when both the ad and the
                    // entry list exist. With no ad, "4004" is reported and the next entry is tried.
                    if (ad != null) {
                        if (nativelogicDd != null) {
                            nativelogicDd.OnRequest("0", "msg", size);
                        }
                    } else {
                        listener.onVideoError();
                        if (nativelogicDd != null) {
                            nativelogicDd.OnRequest("4004", "广告无填充", size);
                            if (size < 2) {
                                Poll(context);
                            }
                        }
                        return;
                    }
                    // The interaction and download listeners are attached before showRewardVideoAd
                    // below, so the first events are not lost.
                    mttRewardVideoAd = ad;
                    mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                        @Override
                        public void onAdShow() {
                            Log.e("VideoAd", "onAdShow: ");
                            listener.onAdShow();
                            if (nativelogicDd != null) {
                                nativelogicDd.AdShow(null, size);
                            }
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            Log.e("VideoAd", "onAdVideoBarClick: ");
                            listener.onAdVideoBarClick();
                            if (nativelogicDd != null) {
                                nativelogicDd.OnClick(null, size);
                            }
                        }

                        @Override
                        public void onAdClose() {
                            Log.e("VideoAd", "onAdClose: ");
                            // Dropping the reference on close keeps a used ad from being held by
                            // the shared instance.
                            mttRewardVideoAd = null;
                            listener.onAdClose();
                        }


                        //视频播放完成回调
                        @Override
                        public void onVideoComplete() {
                            Log.e("VideoAd", "onVideoComplete: ");
                            listener.onVideoComplete();
                        }

                        @Override
                        public void onVideoError() {
                            // A playback error is reported as no-fill "4004" for the current entry
                            // before falling back.
                            if (nativelogicDd != null) {
                                nativelogicDd.OnRequest("4004", "广告无填充", size);
                                if (size < 2) {
                                    Poll(context);
                                }
                            }
                            listener.onVideoError();
                        }

                        //奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                            // Passes only validity, amount and name; the errorCode and errorMsg
                            // from the SDK go no further.
                            listener.onRewardVerify(rewardVerify, rewardAmount, rewardName);


                        }

                        @Override
                        public void onSkippedVideo() {
                            Log.e("VideoAd", "onSkippedVideo: ");
                            listener.onSkippedVideo();
                        }

                    });
                    mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                        // Per-ad flag: onDownloadActive fires again with each progress update, and
                        // the flag keeps the download_start URLs from being sent more than once.
                        private boolean downloadStartReported = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            try {

                                if (appDownloadListener != null) {
                                    // The type string is "Type" followed by the ad's interaction
                                    // type number, for example "Type4" when getInteractionType
                                    // returns 4.
                                    appDownloadListener.Installed(fileName, "Type" + ad.getInteractionType());
                                }
                                if (nativelogicDd != null) {
                                    // Tracking URLs come from the entry at size when the callback
                                    // fires, which may differ from the entry that loaded this ad
                                    // if the waterfall has moved since.
                                    if (nativelogicDd.nativeObject != null && nativelogicDd.nativeObject.size() > 0) {
                                        if (!downloadStartReported && nativelogicDd.nativeObject.get(size).extend_tracking.download_start != null && nativelogicDd.nativeObject.get(size).extend_tracking.download_start.size() > 0) {
                                            downloadStartReported = true;
                                            for (String download_startUrl : nativelogicDd.nativeObject.get(size).extend_tracking.download_start) {
                                                LogUtils.sendReportHttpRequest(context, download_startUrl, userAgent);//上报下载任务开始
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            try {

                                if (nativelogicDd != null) {
                                    if (nativelogicDd.nativeObject != null && nativelogicDd.nativeObject.size() > 0) {
                                        // Unlike download_start, these URLs are sent on every
                                        // onDownloadFinished call, with no once-only flag.
                                        if (nativelogicDd.nativeObject.get(size).extend_tracking.download_complete != null && nativelogicDd.nativeObject.get(size).extend_tracking.download_complete.size() > 0) {
                                            for (String download_completeUrl : nativelogicDd.nativeObject.get(size).extend_tracking.download_complete) {
                                                LogUtils.sendReportHttpRequest(context, download_completeUrl, userAgent);//上报下载任务完成
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            try {

                                if (nativelogicDd != null) {
                                    if (nativelogicDd.nativeObject != null && nativelogicDd.nativeObject.size() > 0) {
                                        // Sends each installation_complete URL of the current
                                        // entry with the stored user agent.
                                        if (nativelogicDd.nativeObject.get(size).extend_tracking.installation_complete != null && nativelogicDd.nativeObject.get(size).extend_tracking.installation_complete.size() > 0) {
                                            for (String installed_complete : nativelogicDd.nativeObject.get(size).extend_tracking.installation_complete) {
                                                LogUtils.sendReportHttpRequest(context, installed_complete, userAgent);//上报安装完成
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    if (mttRewardVideoAd != null) {
                        // Shows right after load instead of waiting for onRewardVideoCached.
                        mttRewardVideoAd.showRewardVideoAd(context);
                    } else {
                        Toast toast = Toast.makeText(context, "突然出小差啦！需要再试一下哦", Toast.LENGTH_LONG);
                        toast.show();
                        if (size < 2) {
                            Poll(context);
                        }
                    }
                }

            });
        } catch (Exception e) {
            // Exceptions while building the slot or starting the load are only printed, and the
            // listener is not told.
            e.printStackTrace();
        }


    }


    /**
     * Full-screen counterpart of loadVideoAd, used for TOUTIAO_SDK entries with show_type_id 18.
     * Its slot carries no reward name, amount or user id, and reporting and fallback follow the
     * same pattern.
     */
    private void FullScreenVideoAd(Activity context, String codeId, int orientation, String userid, MyRewardAdInteractionListener listener) {
        this.context = context;
        this.codeId = codeId;
        this.orientation = orientation;
        this.userid = userid;
        this.listener = listener;
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        TTAdNative mTTAdNative = ttAdManager.createAdNative(context);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(orientation)//设置横竖屏
                .build();
        // Async load; this listener reports success or no-fill, then wires up and shows the ad.
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                if (nativelogicDd != null) {
                    nativelogicDd.OnRequest(code + "", message, size);
                    if (size < 2) {
                        Poll(context);
                    }
                }
                listener.onVideoError();
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (ad != null && nativelogicDd != null) {
                    // Success uses the two-argument OnRequest, which sends no entry index. A null
                    // ad reports "4004" against the current entry and moves on.
                    nativelogicDd.OnRequest("0", "msg");
                } else {
                    listener.onVideoError();
                    if (nativelogicDd != null) {
                        nativelogicDd.OnRequest("4004", "广告无填充", size);
                        if (size < 2) {
                            Poll(context);
                        }
                    }
                }
                // A null ad stops here after the failure above has been reported.
                if (ad == null) {
                    return;
                }
                mttFullVideoAd = ad;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        listener.onAdShow();
                        if (nativelogicDd != null) {
                            nativelogicDd.AdShow(null, size);
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        listener.onAdVideoBarClick();
                        if (nativelogicDd != null) {
                            nativelogicDd.OnClick(null, size);
                        }
                    }

                    @Override
                    public void onAdClose() {
                        // Cleared on close so the finished ad is not kept on the shared instance.
                        mttFullVideoAd = null;
                        listener.onAdClose();
                    }

                    @Override
                    public void onVideoComplete() {
                        listener.onVideoComplete();
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                mttFullVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    private boolean downloadStartReported = false;

                    @Override
                    public void onIdle() {

                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        try {

                            if (appDownloadListener != null) {
                                // This path passes the app name as the second argument, where the
                                // rewarded path passes a "Type"-prefixed interaction type.
                                appDownloadListener.Installed(fileName, appName);
                            }
                            if (nativelogicDd != null) {
                                if (nativelogicDd.nativeObject != null && nativelogicDd.nativeObject.size() > 0) {
                                    // Same once-per-ad guard as the rewarded path; later progress
                                    // updates skip the download_start reports.
                                    if (!downloadStartReported && nativelogicDd.nativeObject.get(size).extend_tracking.download_start != null && nativelogicDd.nativeObject.get(size).extend_tracking.download_start.size() > 0) {
                                        downloadStartReported = true;
                                        for (String download_startUrl : nativelogicDd.nativeObject.get(size).extend_tracking.download_start) {
                                            LogUtils.sendReportHttpRequest(context, download_startUrl, userAgent);//上报下载任务开始
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        try {

                            if (nativelogicDd != null) {
                                if (nativelogicDd.nativeObject != null && nativelogicDd.nativeObject.size() > 0) {
                                    if (nativelogicDd.nativeObject.get(size).extend_tracking.download_complete != null && nativelogicDd.nativeObject.get(size).extend_tracking.download_complete.size() > 0) {
                                        for (String download_completeUrl : nativelogicDd.nativeObject.get(size).extend_tracking.download_complete) {
                                            LogUtils.sendReportHttpRequest(context, download_completeUrl, userAgent);//上报下载任务完成
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        try {

                            if (nativelogicDd != null) {
                                if (nativelogicDd.nativeObject != null && nativelogicDd.nativeObject.size() > 0) {
                                    if (nativelogicDd.nativeObject.get(size).extend_tracking.installation_complete != null && nativelogicDd.nativeObject.get(size).extend_tracking.installation_complete.size() > 0) {
                                        for (String installed_complete : nativelogicDd.nativeObject.get(size).extend_tracking.installation_complete) {
                                            LogUtils.sendReportHttpRequest(context, installed_complete, userAgent);//上报安装完成
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                // Shown as soon as the listeners are attached, without waiting for
                // onFullScreenVideoCached.
                mttFullVideoAd.showFullScreenVideoAd(context);
            }
        });
    }


    /**
     * Plays the cached self-served video: it points the current entry at the local file and opens
     * VideoActivity with the whole entry list. It does nothing while Uri is empty.
     */
    public void start() {

        try {
            //存在缓存
            if (!TextUtils.isEmpty(Uri)) {

                // Overwrites the entry's remote URL with the local path, so VideoActivity plays
                // from storage.
                nativelogicDd.nativeObject.get(size).video_url = Uri;

                // The listener is set statically before the activity starts, and a later start()
                // replaces it.
                VideoActivity.setVideoListener(new AdVideoListener() {
                    @Override
                    public void onReady() {

                    }

                    @Override
                    public void onError(String error) {
                        Toast.makeText(context, error, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onPlayStart() {

                    }

                    @Override
                    public void onPlayStop() {

                    }

                    @Override
                    public void onPlayEnd(String completeUrl) {
                        // completeUrl is ignored; only the completion event reaches the caller.
                        listener.onVideoComplete();
                    }

                    @Override
                    public void onImpression() {
                        listener.onAdShow();
                    }

                    @Override
                    public void onClick() {
                        listener.onAdVideoBarClick();
                    }

                    @Override
                    public void onClosed() {
                        listener.onAdClose();
                    }

                });
                // Receives the full nativeObject list, not just the entry at size.
                VideoActivity.startActivity(context, nativelogicDd.nativeObject);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Caches a self-served video under the external storage "video" folder, named after the last
     * path segment of the URL. An existing file is reused without any network access.
     */
    private void DOWNLOAD(String path) {
        try {

            String externalStorageDirectory = Environment.getExternalStorageDirectory() + "/video";
            final File file = new File(externalStorageDirectory);
            if (!file.exists()) {//判断文件目录是否存在
                file.mkdir();
            }
            // lastIndexOf keeps the leading slash: a URL ending in "/clips/ad.mp4" gives
            // "/ad.mp4", and new File(dir, "/ad.mp4") resolves inside dir. A path with no slash
            // makes substring throw, and the outer catch only prints it.
            String fileName = path.substring(path.lastIndexOf("/"), path.length());
            final File targetFile = new File(externalStorageDirectory, fileName);
            targetFile.setWritable(true);
            targetFile.setReadable(true);
            // A file from an earlier download counts as cached: Uri is set and message 0 makes the
            // handler call start() on the main thread.
            if (targetFile.exists()) {
                Uri = targetFile.getPath();
                handler.sendEmptyMessage(0);
            } else {
                // The empty file is created before the download, so a concurrent call would
                // already treat it as cached.
                targetFile.createNewFile();

                targetFile.mkdirs();
                // Network reads run on a separate thread, because Android does not allow network
                // access on the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //建立连接
                        URLConnection connection = null;
                        InputStream is = null;
                        OutputStream fos = null;
                        try {
                            URL url = new URL(path);
                            connection = url.openConnection();
                            is = connection.getInputStream();

                            // Copies in 1024-byte chunks until read returns -1 at end of stream.
                            byte[] buffer = new byte[1024];
                            int len;
                            fos = new FileOutputStream(targetFile.getPath());
                            while ((len = is.read(buffer)) != -1) {
                                fos.write(buffer, 0, len);
                            }
                            fos.close();
                            is.close();
                            // Uri is set only after the whole body is written, and the handler
                            // message moves playback back to the main thread.
                            Uri = targetFile.getPath();
                            handler.sendEmptyMessage(0);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Deletes the partial file so a later call downloads again instead of
                            // treating it as cached; Uri keeps its earlier value.
                            targetFile.delete();
                        } finally {
                            // Runs after success too, where the streams are already closed; this
                            // cleanup matters for the error path.
                            closeQuietly(fos);
                            closeQuietly(is);
                            // Only HTTP connections have disconnect; other URLConnection types are
                            // just left to the streams' close.
                            if (connection instanceof HttpURLConnection) {
                                ((HttpURLConnection) connection).disconnect();
                            }
                        }
                    }
                }).start();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Close failures are printed rather than thrown, so the remaining cleanup in a finally block
     * still runs.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Bound to the main looper, so start() and the Toast run on the UI thread even when the
     * download thread posts the message.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            try {
                if (msg.what == 0) {
                    // Message 0 plays the cached file, or shows a failure Toast when no path was
                    // recorded.
                    if (!TextUtils.isEmpty(Uri)) {
                        start();
                    } else {
                        Toast.makeText(context, "请求广告失败", Toast.LENGTH_LONG).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    //百度视频广告
    private void BDVideoAd(Activity context, String posid) {
        // The ad is shown from onVideoDownloadSuccess once isReady holds. Failures report to the
        // entry and move the waterfall on without telling the caller.
        mBDRewardVideoAd = new RewardVideoAd(context, posid, new RewardVideoAd.RewardVideoAdListener() {

            @Override
            public void onVideoDownloadFailed() {
                // A failed video download is reported as no-fill "4004", then the next entry is
                // tried while size is below 2.
                if (nativelogicDd != null) {
                    nativelogicDd.OnRequest("4004", "广告无填充", size);
                    if (size < 2) {
                        Poll(context);
                    }
                }
            }

            @Override
            public void playCompletion() {
                listener.onVideoComplete();
            }

            @Override
            public void onAdShow() {
                listener.onAdShow();
                if (nativelogicDd != null) {
                    nativelogicDd.AdShow(null, size);
                }
            }

            @Override
            public void onAdClick() {
                listener.onAdVideoBarClick();
                if (nativelogicDd != null) {
                    nativelogicDd.OnClick(null, size);
                }
            }

            @Override
            public void onAdClose(float playScale) {
                listener.onAdClose();
            }

            // Reports "4006" with the SDK's reason for the current entry, then tries the next
            // entry.
            public void onAdFailed(String reason) {
                if (nativelogicDd != null) {
                    nativelogicDd.OnRequest("4006", reason, size);
                    if (size < 2) {
                        Poll(context);
                    }
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                // When the ad is not ready, nothing more happens: no report, no error and no
                // fallback.
                if (mBDRewardVideoAd.isReady()) {
                    if (nativelogicDd != null) {
                        nativelogicDd.OnRequest("0", "msg");
                    }
                    mBDRewardVideoAd.show();
                }
            }

        }, true);

        // Starts the async load; the listener above drives reporting and showing.
        mBDRewardVideoAd.load();
    }


    /**
     * Callback for TT ad download activity. The rewarded path passes a "Type"-prefixed interaction
     * type as type, and the full-screen path passes the app name there.
     */
    public interface AppDownloadListener {
        void Installed(String name, String type);
    }

}
