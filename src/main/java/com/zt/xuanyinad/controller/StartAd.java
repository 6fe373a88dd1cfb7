/*
 * Shows a launch-screen ad inside a caller-supplied RelativeLayout, using the GDT, Pangolin
 * (TOUTIAO_SDK) or Baidu SDK, or a self-served image, as chosen by the config that
 * Ad.getAd().NativeAD returns. Ad() stores the activity, container, skip view and listener in
 * fields. The config callback then resets size to 0 and calls ThirdPartyAd on entry 0 of
 * nativeObject. On failure, the SDK callbacks tell the caller only when no second entry exists or
 * size is already 1; while size is below 1 they call Poll, which retries with entry 1. Tracking
 * calls go to the shared static nativelogicDd. A non-skippable ad gets a 5-second countdown
 * overlay from SkipAd, which cancelSkipTimer stops when the ad is dismissed.
 */
package com.zt.xuanyinad.controller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.MainThread;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.purepoint.com.gdtxuanyinad.R;

import com.baidu.mobad.feeds.RequestParameters;
import com.baidu.mobads.SplashAd;
import com.baidu.mobads.SplashLpCloseListener;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.zt.xuanyinad.Interface.AdProtogenesisListener;
import com.zt.xuanyinad.Interface.ZTSplashADListener;
import com.zt.xuanyinad.entity.model.Native;
import com.zt.xuanyinad.utils.Utils;

public class StartAd {
    /**
     * Lazily created instance returned by getStartAd; the constructor is public, so other
     * instances can still exist.
     */
    private static StartAd startAd;
    private Activity context;
    private ZTSplashADListener adListener;
    /**
     * Kept in a field because the listener's onADLoaded calls show() on it once loading finishes.
     */
    private SplashAd BDSplashAd;
    private SplashAD splashAD;
    /**
     * Passed to the GDT SDK only when skipping is disabled; otherwise null is passed.
     */
    private View GDT_skip;
    private RelativeLayout container;
    /**
     * Static config from the latest onADReady, read by every SDK callback for tracking and for the
     * fallback decision, so a new Ad() call replaces it for any ad still running.
     */
    public static NativeAd nativelogicDd;
    private final String TAG = "SplashActivity";
    //开屏是否可跳过
    private boolean StartAdClick = true;
    /**
     * Index into nativeObject: 0 for the primary entry, 1 after Poll falls back; also passed to
     * the tracking calls so they know which entry they concern.
     */
    private int size = 0;
    //不可跳过开屏的倒计时
    private CountDownTimer skipTimer;

    public StartAd() {

    }

    /**
     * @return 单例模式的
     */
    public static StartAd getStartAd() {
        // The first check skips the lock once the instance exists; the second check, inside the
        // lock, stops two threads from each creating one.
        if (startAd == null) {
            synchronized (StartAd.class) {
                if (startAd == null) {
                    startAd = new StartAd();
                }
            }
        }
        return startAd;
    }
    /**
     * --------------START第三方加载方法--------------
     **/
    //选择第三方平台
    private void ThirdPartyAd(final Activity context, final NativeAd nativelogic) {
        // TextUtils.isEmpty is true for null or "", so an entry without sdk_code takes the
        // self-served image branch below.
        if (!TextUtils.isEmpty(nativelogic.nativeObject.get(size).sdk_code)) {
            //是否可跳过开屏
            StartAdClick = true;
            // Only the exact string "false" disables skipping; null, empty or any other value
            // keeps the ad skippable.
            if (!TextUtils.isEmpty(nativelogic.nativeObject.get(size).is_allow_skip)) {
                if (nativelogic.nativeObject.get(size).is_allow_skip.equals("false")) {
                    StartAdClick = false;
                }
            }
            //根据平台配置选择对应的平台请求
            if (nativelogic.nativeObject.get(size).sdk_code.equals("GDT_SDK")) {//广点通
                // GDT request with a fetch delay of 0. An sdk_code matching none of the three
                // names makes no request and sends no callback.
                fetchSplashAD(context, container, GDT_skip, nativelogic.nativeObject.get(size).appid, nativelogic.nativeObject.get(size).posid, adListener, 0);
            } else if (nativelogic.nativeObject.get(size).sdk_code.equals("TOUTIAO_SDK")) {  //穿山甲
                PangolinAd(context, nativelogic.nativeObject.get(size).posid, container, nativelogic, adListener);
            } else if (nativelogic.nativeObject.get(size).sdk_code.equals("BD_SDK")) {
                BDSplash(context, nativelogic.nativeObject.get(size).posid, container, adListener);
            }
        } else {
            try {
                // Reports loaded with the value 4000 before the image URL is checked, so a caller
                // can get onADLoaded followed by onNoAD.
                adListener.onADLoaded(4000);
                if (nativelogic.nativeObject.get(size).banner_imgsrc != null) {
                    // The one-argument AdShow records the exposure for this self-served entry,
                    // without passing an index.
                    nativelogic.AdShow(container);
                    adListener.onADExposure();
                    container.setVisibility(View.VISIBLE);
                    // Full-size image stretched with FIT_XY to fill the whole container.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setLayoutParams(params);
                    container.addView(imageView);
                    //加载图片
                    Glide.with(context).load(nativelogic.nativeObject.get(size).banner_imgsrc).into(imageView);
                    // A click is tracked through the config object first, then forwarded to the
                    // caller.
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            nativelogic.OnClick(container);
                            adListener.onADClicked();
                        }
                    });
                    // Inflated with the container only to supply layout params (attach false),
                    // then added explicitly after the image so it draws on top.
                    final View view = LayoutInflater.from(context).inflate(R.layout.splash_ad_skip, container, false);
                    // Fixed 84 by 32 box aligned to the top right with equal margins of 10, in
                    // units that Utils.getRawSize converts.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) Utils.getRawSize(context, 1, 84),
                            (int) Utils.getRawSize(context, 1, 32));
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.setMargins(
                            (int) Utils.getRawSize(context, 1, 10),
                            (int) Utils.getRawSize(context, 1, 10),
                            (int) Utils.getRawSize(context, 1, 10),
                            (int) Utils.getRawSize(context, 1, 10)
                    );
                    view.setLayoutParams(layoutParams);
                    container.addView(view);
                    // 5000 ms in total with 1000 ms ticks; ticks report whole seconds by integer
                    // division, e.g. 3999 ms gives 3, both to the caller and to the label.
                    final CountDownTimer time = new CountDownTimer(5000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            adListener.onADTick(millisUntilFinished / 1000);
                            TextView skipTv = view.findViewById(R.id.skip_tv);
                            String time = millisUntilFinished / 1000 + "";
                            skipTv.setText(time);
                        }

                        @Override
                        public void onFinish() {
                            // Timer expiry is the only automatic way this branch dismisses;
                            // nothing is removed from the container here.
                            adListener.onADDismissed();
                        }
                    };
                    time.start();
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // onFinish is invoked directly so the dismissal happens at once;
                            // cancel then stops further ticks and the timer's own onFinish.
                            time.onFinish();
                            time.cancel();
                        }

                    });
                } else {
                    // Reached when the entry has neither an sdk_code nor an image URL.
                    if (adListener != null) {
                        adListener.onNoAD("4006", "no_ad");
                    }
                }
            } catch (Exception e) {
                // Any exception in this branch is printed and swallowed, so the caller gets no
                // callback for it.
                e.printStackTrace();
            }
        }
    }

    //轮询广告
    private void Poll(final Activity context) {
        // Fallback runs only when there are exactly two entries. Callers invoke it only while size
        // is below 1, and it sets size to 1, so it runs at most once per Ad() call.
        if (nativelogicDd.nativeObject.size() == 2) {
            size = 1;
            ThirdPartyAd(context, nativelogicDd);
        }
    }

    /**
     * 穿山甲
     */

    public interface PangolinListener {
        void onError(int code, String msg);

        void onSplashAdLoad();
    }

    /**
     * Requests a Pangolin splash for the code id, accepting 1080x1920 images, with a load timeout
     * of 4000 passed as the last argument.
     */
    public void PangolinAd(final Activity context, String mSplashCodeId, final RelativeLayout mSplashContainer, final NativeAd nativelogic, final ZTSplashADListener adListener) {
        try {
            // An empty code id is only tracked through the two-argument OnRequest; the method
            // returns with no caller callback and no fallback.
            if (TextUtils.isEmpty(mSplashCodeId)) {
                if (nativelogic != null) {
                    nativelogic.OnRequest("4006", "id为空");
                }
                return;
            }
            TTAdSdk.getAdManager().createAdNative(context).loadSplashAd(new AdSlot.Builder()
                    .setCodeId(mSplashCodeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .build(), new TTAdNative.SplashAdListener() {
                @MainThread
                @Override
                public void onError(int code, String msg) {
                    Log.d("SplashActivity", msg);
                    // The caller hears of the failure only when this is the last chance: fewer
                    // than two entries, or already on entry 1. Otherwise Poll tries entry 1.
                    if (nativelogicDd.nativeObject.size() < 2 || size == 1) {
                        adListener.onNoAD(code + "", msg);
                    }
                    if (nativelogic != null) {
                        nativelogic.OnRequest(code + "", msg, size);
                        if (size < 1) {
                            // Uses the activity stored by Ad(), not this method's parameter.
                            Poll(StartAd.this.context);
                        }
                    }
                }

                @MainThread
                @Override
                public void onTimeout() {
                    // A load timeout is reported as a tick of 0, not as onNoAD, and does not
                    // trigger the fallback.
                    adListener.onADTick(0L);
                }

                @MainThread
                @Override public void onSplashAdLoad(TTSplashAd ad) {
                    // A null ad is handled like onError: a conditional onNoAD, tracking, then a
                    // possible fallback.
                    if (ad == null) {
                        if (nativelogicDd.nativeObject.size() < 2 || size == 1) {
                            adListener.onNoAD("4006","NO_AD");
                        }
                        if (nativelogic != null) {
                            nativelogic.OnRequest("4006", "NO_AD", size);
                            if (size < 1) {
                                Poll(StartAd.this.context);
                            }
                        }
                        return;
                    }

                    adListener.onADLoaded(0);
                    if (nativelogic != null) {
                        nativelogic.OnRequest("0", "msg", size);
                    }
                    // Hides the SDK's own countdown; SkipAd below adds the 5-second overlay in its
                    // place.
                    if (!StartAdClick) {//开屏是否可跳过
                        ad.setNotAllowSdkCountdown();
                    }
                    //设置SplashView的交互监听器
                    ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            adListener.onADClicked();
                            if (nativelogic != null) {
                                nativelogic.OnClick(null, size);
                            }
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            adListener.onADExposure();
                            if (nativelogic != null) {
                                nativelogic.AdShow(null, size);
                            }
                        }

                        @Override
                        public void onAdSkip() {
                            // Cancel first, so that the overlay timer's onFinish cannot send a
                            // second onADDismissed after this one.
                            cancelSkipTimer();
                            adListener.onADDismissed();
                        }

                        @Override
                        public void onAdTimeOver() {
                            adListener.onADTick(0L);
                        }
                    });
                    // The container is cleared and given the SDK view before SkipAd runs, so the
                    // overlay is added last and stays on top.
                    View view = ad.getSplashView();
                    mSplashContainer.removeAllViews();
                    mSplashContainer.addView(view);
                    adListener.onADPresent();
                    SkipAd(context, mSplashContainer, adListener);
                    // A download listener is attached only for ads whose interaction type is app
                    // download.
                    if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                        ad.setDownloadListener(new TTAppDownloadListener() {
                            boolean hasShow = false;

                            @Override
                            public void onIdle() {
                            }

                            @Override
                            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                                if (!hasShow) {
                                    hasShow = true;
                                }
                            }

                            @Override
                            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            }

                            @Override
                            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            }

                            @Override
                            public void onInstalled(String fileName, String appName) {
                            }

                            @Override
                            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            }
                        });
                    }
                }
            }, 4000);
        } catch (Exception e) {
            // An exception thrown while starting the request follows the same failure path,
            // without the tracking call.
            if (nativelogicDd.nativeObject.size() < 2 || size == 1) {
                adListener.onNoAD("4006", "NO_AD");
            }
            if (size < 1) {
                Poll(StartAd.this.context);
            }
            Log.d("SplashActivity", "onAdTimeOver" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * --------------START轩音开屏广告接口入口--------------
     **/
    public void Ad(Activity context, String business, String app_id, String position_id, RelativeLayout container, View skip, ZTSplashADListener adListener) {
        // Stored before the request because ThirdPartyAd and every SDK callback read these fields
        // instead of parameters.
        this.context = context;
        this.container = container;
        GDT_skip = skip;
        this.adListener = adListener;
        // Fetches the ad config asynchronously; the result arrives in exactly one of the two
        // callbacks below.
        Ad.getAd().NativeAD(context, business, app_id, position_id, new AdProtogenesisListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public void onADReady(Native baseAd, final NativeAd nativelogicDd) {
                // The parameter shadows the static field, so the class name is needed to assign
                // it.
                StartAd.nativelogicDd = nativelogicDd;
                // Each new config starts from the primary entry.
                size = 0;
                ThirdPartyAd(context, nativelogicDd);
            }

            @Override
            public void onAdFailedToLoad(String Error) {
                if (adListener != null) {
                    // Config failures always use code 4006 together with the message from the
                    // config loader.
                    adListener.onNoAD("4006", Error);
                }
            }

        });
    }

    /**
     * --------------END轩音开屏广告接口入口--------------
     **/

    /**
     * --------------START广点通--------------
     **/

    private void fetchSplashAD(final Activity activity, ViewGroup adContainer, View skipContainer,
                               String appId, String posId, final ZTSplashADListener ztadListener, int fetchDelay) {
        // Forwards each GDT event to the caller and records request, show and click results
        // against the current size index.
        SplashADListener splashADListener = new SplashADListener() {
            @Override
            public void onADClicked() {
                ztadListener.onADClicked();
                if (nativelogicDd != null) {
                    nativelogicDd.OnClick(null, size);
                }
            }

            @Override
            public void onADDismissed() {
                // Cancels the overlay timer so the dismissal is not reported twice.
                cancelSkipTimer();
                ztadListener.onADDismissed();
            }

            @Override
            public void onADExposure() {
                ztadListener.onADExposure();
                if (nativelogicDd != null) {
                    nativelogicDd.AdShow(null, size);
                }
                // The skip overlay is added only after the ad is actually exposed.
                SkipAd(activity, adContainer, ztadListener);
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                ztadListener.onADLoaded(expireTimestamp);
                if (nativelogicDd != null) {
                    nativelogicDd.OnRequest("0", "msg", size);
                }
            }

            @Override
            public void onADPresent() {
                ztadListener.onADPresent();
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                // Forwarded unchanged in milliseconds, unlike the self-served path, which reports
                // seconds.
                ztadListener.onADTick(millisUntilFinished);
            }

            @Override
            public void onNoAD(AdError adError) {
                try {
                    // Same last-chance rule as the Pangolin path; the try block also catches a
                    // failure when nativelogicDd is null.
                    if (nativelogicDd.nativeObject.size() < 2 || size == 1) {
                        ztadListener.onNoAD(adError.getErrorCode() + "", adError.getErrorMsg());
                    }
                    if (nativelogicDd != null) {
                        nativelogicDd.OnRequest(adError.getErrorCode() + "", adError.getErrorMsg(), size);
                        if (size < 1) {
                            Poll(context);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // When skipping is disabled, the caller's skip view is handed to the SDK.
        if (!StartAdClick) {
            splashAD = new SplashAD(activity, skipContainer, posId, splashADListener, fetchDelay);
        } else {
            splashAD = new SplashAD(activity, (View) null, posId, splashADListener, fetchDelay);
        }
        // Loads the ad and shows it in the container; the results arrive through splashADListener.
        splashAD.fetchAndShowIn(adContainer);
    }

    /**
     * --------------END广点通--------------
     **/

    /**
     * --------------START百度--------------
     **/

    private void BDSplash(final Activity activity, String codeId, final ViewGroup adContainer, final ZTSplashADListener adListener) {
        // The request uses default parameters.
        RequestParameters requestParameters = new RequestParameters.Builder().build();
        BDSplashAd = new SplashAd(activity, adContainer, new SplashLpCloseListener() {
            @Override
            public void onLpClosed() {
                // Closing the landing page also counts as a dismissal, so the overlay timer is
                // stopped first.
                cancelSkipTimer();
                adListener.onADDismissed();
                Log.i("RSplashManagerActivity", "lp页面关闭");
            }

            @Override
            public void onAdDismissed() {
                cancelSkipTimer();
                adListener.onADDismissed();
                Log.i("RSplashManagerActivity", "onAdDismissed");
            }

            @Override
            public void onAdPresent() {
                // The container is made visible only once Baidu actually presents the ad.
                adContainer.setVisibility(View.VISIBLE);
                adListener.onADExposure();
                if (nativelogicDd != null) {
                    // Uses the one-argument AdShow, so no size index is passed on this path.
                    nativelogicDd.AdShow(null);
                }
                Log.i("RSplashManagerActivity", "展示成功");
            }

            @Override
            public void onAdFailed(String reason) {
                if (nativelogicDd.nativeObject.size() < 2 || size == 1) {
                    adListener.onNoAD("4006", reason);
                }
                if (nativelogicDd != null) {
                    // Tracking records "NO_AD" rather than the SDK's reason, which only goes to
                    // the caller.
                    nativelogicDd.OnRequest("4006", "NO_AD", size);
                    if (size < 1) {
                        Poll(context);
                    }
                }
            }

            // No @Override: shows the ad as soon as loading succeeds and reports it to the caller
            // as onADPresent.
            public void onADLoaded() {
                adListener.onADPresent();
                Log.i("RSplashManagerActivity", "请求成功");
                BDSplashAd.show();
                if (nativelogicDd != null) {
                    nativelogicDd.OnRequest("0", "msg", size);
                }
            }

            @Override
            public void onAdClick() {
                adListener.onADClicked();
                Log.i("RSplashManagerActivity", "onAdClick");
                if (nativelogicDd != null) {
                    nativelogicDd.OnClick(null);
                }
            }
        }, codeId, true, requestParameters);
        // Loading starts only after construction, so BDSplashAd is already assigned when
        // onADLoaded runs.
        BDSplashAd.load();
    }

    /**
     * --------------END百度--------------
     **/

    /**
     * 不可跳过广告 5秒之后自动关闭
     */
    private void SkipAd(final Context context, final ViewGroup adContainer, final ZTSplashADListener ztadListener) {
        // Only for non-skippable ads: the overlay has no click handler and ends the ad after 5
        // seconds by calling onADDismissed.
        if (!StartAdClick) {//开屏是否可跳过
            final View view = LayoutInflater.from(context).inflate(R.layout.splash_ad_skip, adContainer, false);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) Utils.getRawSize(context, 1, 84),
                    (int) Utils.getRawSize(context, 1, 32));
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.setMargins(
                    (int) Utils.getRawSize(context, 1, 10),
                    (int) Utils.getRawSize(context, 1, 10),
                    (int) Utils.getRawSize(context, 1, 10),
                    (int) Utils.getRawSize(context, 1, 10)
            );
            view.setLayoutParams(layoutParams);
            adContainer.addView(view);
            // Shows whole seconds left, e.g. 2500 ms gives 2.
            CountDownTimer time = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    TextView skipTv = view.findViewById(R.id.skip_tv);
                    String time = millisUntilFinished / 1000 + "";
                    skipTv.setText(time);
                }

                @Override
                public void onFinish() {
                    // Cleared before dismissing so that a later cancelSkipTimer does not touch a
                    // timer that has already finished.
                    skipTimer = null;
                    ztadListener.onADDismissed();
                }

            };
            // Any earlier timer, e.g. from a repeated exposure or from the primary entry before a
            // fallback, is stopped, so only one countdown can dismiss.
            cancelSkipTimer();
            skipTimer = time;
            time.start();
        }
    }

    /**
     * Safe to call repeatedly; it does nothing when no timer is stored.
     */
    private void cancelSkipTimer() {
        if (skipTimer != null) {
            skipTimer.cancel();
            skipTimer = null;
        }
    }
}
