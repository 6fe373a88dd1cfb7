/*
 * Sets up the app's start-up ad flow from one shared instance: it starts SDKs and the database,
 * loads server switches into RomUtils static fields, and shows a splash ad in a container supplied
 * by the caller. Ad asks the native ad controller for an ad config, using the APPID and tailid
 * that an earlier getAppSwitchData response saved, or the RomUtils defaults. It then routes on the
 * first entry's sdk_code to fetchSplashAD, to PangolinAd, or to a self-drawn image.
 * RomUtils.StartAdClick, set in Ad, decides in both SDK paths whether the SDK's own skip countdown
 * is used.
 */
package com.teldavia.bsl.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.MainThread;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.tencent.smtt.sdk.QbSdk;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.zt.xuanyinad.Interface.AdProtogenesisListener;
import com.zt.xuanyinad.controller.Ad;
import com.zt.xuanyinad.controller.NativeAd;
import com.zt.xuanyinad.entity.model.Native;
import com.teldavia.adsdk.BasicApplication;
import com.teldavia.bsl.api.RequestSyntony;
import com.teldavia.bsl.entity.user.AppSwitch;
import com.teldavia.bsl.presenter.request.app.StepfainRequest;
import com.teldavia.bsl.utils.ConstUtils;
import com.teldavia.bsl.utils.ToastUtils;

import org.litepal.LitePal;

/**
 * Callers reach the shared instance through getStartSwitchAd; the click coordinates and splashAD
 * below live on that instance.
 */
public class StartSwitchAd {
    private final String TAG = "SplashActivity";


    /**
     * The single shared instance, created on the first getStartSwitchAd call and kept for the life
     * of the process.
     */
    private static StartSwitchAd StartSwitchAd;

    /**
     * The first check avoids locking once the instance exists; the second, inside the lock, stops
     * two threads that both saw null from each creating one.
     */
    public static StartSwitchAd getStartSwitchAd() {
        if (StartSwitchAd == null) {
            synchronized (StartSwitchAd.class) {
                if (StartSwitchAd == null) {
                    StartSwitchAd = new StartSwitchAd();
                }
            }
        }
        return StartSwitchAd;
    }

    //常用配置
    public void Application(Activity activity) {
        // Nothing runs while the application instance is null. All init steps share one try, so an
        // exception in any step skips the steps after it and is only printed.
        if (BasicApplication.getInstance() != null) {
            try {
                AppContext.initCmGameSdk(BasicApplication.getInstance());
                // The callback only logs whether the X5 view finished initialising; nothing waits
                // on it.
                QbSdk.initX5Environment(activity, new QbSdk.PreInitCallback() {
                    @Override
                    public void onCoreInitFinished() {

                    }

                    @Override
                    public void onViewInitFinished(boolean arg0) {
                        Log.d("app", " onViewInitFinished is " + arg0);

                    }
                });
                //数据库
                LitePal.initialize(BasicApplication.getInstance());
                // Android 9 及以上，进程名与包名不同时为 WebView 设置独立的数据目录
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // Android 9 and later reject one WebView data directory shared by several
                    // processes of an app, so a process whose name differs from the fixed package
                    // name gets its own suffix.
                    String processName = BasicApplication.getInstance().getCurrentProcessName(BasicApplication.getInstance());
                    String packageName = "com.ztbbz.bbz";
                    if (!packageName.equals(processName) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        WebView.setDataDirectorySuffix(processName);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }


    //广点通+穿山甲
    public void Ad(
            Activity context,
            RelativeLayout container,//广告容器
            View tvSkip,
            ImageView ivSplash,
            TextView GDT_skip,
            SplashADListener Adlisetner,
            PangolinListener pangolinListener,
            TTSplashAd.AdInteractionListener adInteractionListener) {
        // The keyword is set before the request so it goes out with the NativeAD call below.
        Ad.setKeyword(ConstUtils.app_market_code);
        // A saved value wins over the RomUtils default. TextUtils.isEmpty treats both null and ""
        // as missing, so a first run with nothing saved uses RomUtils.APPID and RomUtils.tailid.
        Ad.getAd().NativeAD(context, TextUtils.isEmpty(SaveShare.getValue(context, "APPID")) ? RomUtils.APPID : SaveShare.getValue(context, "APPID"), TextUtils.isEmpty(SaveShare.getValue(context, "tailid")) ? RomUtils.tailid : SaveShare.getValue(context, "tailid"),
                RomUtils.APPKEY, new AdProtogenesisListener() {
                    @SuppressLint("ClickableViewAccessibility")
                    @Override
                    public void onADReady(Native aNative, NativeAd nativelogic) {
                        // The controller goes into the public static nativelogicDd, and each ready
                        // callback overwrites it.
                        nativelogicDd = nativelogic;

                        // Only the first nativeObject entry decides the source. With an empty
                        // sdk_code nothing is shown and pangolinListener gets 4006 "NO_AD".
                        if (!TextUtils.isEmpty(nativelogic.nativeObject.get(0).sdk_code)) {
                            // Skipping is allowed by default. Only the exact string "false" turns
                            // it off: "False", "0" or an empty is_allow_skip all leave
                            // StartAdClick true.
                            RomUtils.StartAdClick = true;
                            if (!TextUtils.isEmpty(nativelogic.nativeObject.get(0).is_allow_skip) && nativelogic.nativeObject.get(0).is_allow_skip.equals("false")) {
                                RomUtils.StartAdClick = false;
                            }
                            //当为广点通广告
                            if (nativelogic.nativeObject.get(0).sdk_code.equals("GDT_SDK")) {
                                // The fetch delay is 0, and GDT_skip becomes the skip view when
                                // skipping is not allowed.
                                fetchSplashAD(context, container, GDT_skip, nativelogic.nativeObject.get(0).appid, nativelogic.nativeObject.get(0).posid, Adlisetner, 0);
                                //当为穿山甲广告
                            } else if (nativelogic.nativeObject.get(0).sdk_code.equals("TOUTIAO_SDK")) {
                                // nativelogic is passed along so the result of the request is
                                // reported back to it through OnRequest.
                                PangolinAd(context, nativelogic.nativeObject.get(0).posid, container, adInteractionListener, nativelogic, pangolinListener);
                            } else {
                                //客户
                                //加载原生
                                Glide.with(context).load(aNative.src).into(ivSplash);
                                // The self-drawn path shows the tvSkip view itself, because
                                // neither SDK supplies a skip control here.
                                nativelogic.AdShow(container);
                                tvSkip.setVisibility(View.VISIBLE);
                                // A touch counts as a click only if the finger moved less than 20
                                // px on both axes between down and up. For example, down at (100,
                                // 200) and up at (115, 190) clicks, while up at (125, 200) does
                                // not. Returning true consumes every event, so ivSplash gets no
                                // other click handling.
                                ivSplash.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View view, MotionEvent motionEvent) {
                                        switch (motionEvent.getAction()) {
                                            case MotionEvent.ACTION_DOWN:
                                                ClickX = motionEvent.getRawX();
                                                ClickY = motionEvent.getRawY();
                                                break;
                                            case MotionEvent.ACTION_UP:
                                                if (Math.abs(motionEvent.getRawX() - ClickX) < 20 && Math.abs(motionEvent.getRawY() - ClickY) < 20) {
                                                    //点击跳转
                                                    nativelogic.OnClick(container);
                                                    // The click goes to the same SplashADListener that
                                                    // the SDK path uses, so callers handle both kinds of
                                                    // click in one place.
                                                    Adlisetner.onADClicked();
                                                }
                                                break;
                                        }
                                        return true;
                                    }
                                });

                            }
                        } else {
                            pangolinListener.onError(4006, "NO_AD");
                        }
                    }

                    // A load failure is reported to pangolinListener as 4006.
                    @Override
                    public void onAdFailedToLoad(String s) {
                        pangolinListener.onError(4006, s);
                    }
                });

    }

    /**
     * Raw screen coordinates of the last ACTION_DOWN on the splash image, shared with the touch
     * listener. Because they are instance fields on the single instance, a second Ad call's
     * listener shares them.
     */
    private float ClickX;
    private float ClickY;

    /**
     * The splash from the latest fetch; each fetchSplashAD call replaces it.
     */
    private SplashAD splashAD;

    /**
     * 拉取开屏广告并展示在container中。
     * 允许跳过时使用SDK自带的跳过按钮，否则使用skipContainer作为跳过按钮。
     */
    private void fetchSplashAD(
            Activity activity,
            ViewGroup container,
            View skipContainer,
            String appId,
            String posId,
            SplashADListener SplashADListener, int fetchDelay) {
        // This reads the StartAdClick value that Ad set just before the call. A direct call uses
        // whatever value the previous ad left.
        if (RomUtils.StartAdClick) {
            splashAD = new SplashAD(activity, (View) null, posId, SplashADListener, fetchDelay);
        } else {
            splashAD = new SplashAD(activity, skipContainer, posId, SplashADListener, fetchDelay);
        }
        // fetchAndShowIn both loads and displays the ad; load, show, click and error results go to
        // the listener passed to the constructor.
        splashAD.fetchAndShowIn(container);
    }

    /**
     * Static, so it outlives the instance's fields and is visible without the singleton.
     */
    public static NativeAd nativelogicDd;


    //穿山甲
    public void PangolinAd(
            Activity activity,
            String PangolinID,
            RelativeLayout mSplashContainer,
            TTSplashAd.AdInteractionListener adInteractionListener,
            NativeAd nativelogic,
            PangolinListener pangolinListeners) {
        // Only exceptions thrown while creating the native object and starting the load reach this
        // catch, and they are reported as 4004. Results that arrive later come through the
        // callbacks.
        try {
            //step2:创建TTAdNative对象,用于调用广告请求接口
            TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
            //当没有填写广告ID时读取默认广告ID以保证广告能够显示
            if (TextUtils.isEmpty(PangolinID)) {
                PangolinID = "YOUR_PANGLE_CODE_ID";

            }
            // The request asks for deep-link support and a 1080x1920 image. The trailing 4000 is
            // the load timeout in milliseconds; onTimeout fires when it passes.
            mTTAdNative.loadSplashAd(new AdSlot.Builder()
                    .setCodeId(PangolinID)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .build(), new TTAdNative.SplashAdListener() {
                @MainThread
                @Override
                public void onError(int code, String message) {
                    Log.d(TAG, message);
                    // The caller always hears the SDK's own code. nativelogic may be null when
                    // PangolinAd is called without a controller, which the null checks guard.
                    pangolinListeners.onError(code, message);
                    if (nativelogic != null)
                        nativelogic.OnRequest("" + code, message);
                }

                // A timeout follows the same path as a null ad, with code 4006 "NO_AD".
                @MainThread
                @Override
                public void onTimeout() {
                    pangolinListeners.onError(4006, "NO_AD");
                    if (nativelogic != null)
                        nativelogic.OnRequest("4006", "NO_AD");
                }

                @MainThread
                @Override
                public void onSplashAdLoad(TTSplashAd ad) {
                    // A null ad takes the same path as a timeout: 4006 "NO_AD" to both listeners
                    // and nothing added to the container.
                    if (ad == null) {
                        pangolinListeners.onError(4006, "NO_AD");
                        if (nativelogic != null)
                            nativelogic.OnRequest("4006", "NO_AD");
                        return;
                    }
                    // On success the caller is told first, then nativelogic is sent code "0", and
                    // only after that is the view built and attached.
                    pangolinListeners.onSplashAdLoad();
                    if (nativelogic != null)
                        nativelogic.OnRequest("0", "msg");
                    // When skipping is not allowed, the SDK countdown is turned off, which mirrors
                    // the custom skip view used in fetchSplashAD.
                    if (!RomUtils.StartAdClick) {
                        ad.setNotAllowSdkCountdown();
                    }
                    // The interaction listener is set before the view is taken and attached, so it
                    // is in place before any interaction can happen.
                    ad.setSplashInteractionListener(adInteractionListener);
                    View view = ad.getSplashView();
                    // Clearing the container first leaves only the splash view, even if an earlier
                    // ad put views into the same container.
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);
                    //设置下载监听，用于判断状态
                    if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                        ad.setDownloadListener(new TTAppDownloadListener() {
                            // hasShow is per listener, so the downloading toast appears once per
                            // ad. Pause, fail, finish and install toasts appear every time their
                            // callback fires.
                            boolean hasShow = false;

                            @Override
                            public void onIdle() {
                            }

                            @Override
                            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                                if (!hasShow) {
                                    ToastUtils.showLong("下载中...");
                                    hasShow = true;
                                }
                            }

                            @Override
                            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                                ToastUtils.showLong("下载暂停...");
                            }

                            @Override
                            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                                ToastUtils.showLong("下载失败...");
                            }

                            @Override
                            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                                ToastUtils.showLong("下载完成...");
                            }

                            @Override
                            public void onInstalled(String fileName, String appName) {
                                ToastUtils.showLong("安装完成...");
                            }
                        });
                    }
                }
            }, 4000);
        } catch (Exception e) {
            pangolinListeners.onError(4004, "null");
            Log.d(TAG, "onAdTimeOver" + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Fetches the app switch config asynchronously and copies it into RomUtils static fields. Only
     * tailid and APPID are also saved to SaveShare, which Ad reads on later starts; every other
     * value lasts only for this process.
     */
    public void getAppSwitchData(Context context) {
        StepfainRequest.getWeatherRequest().getAppSwitchData(context, new RequestSyntony<AppSwitch>() {
            @Override
            public void onNext(AppSwitch data) {
                try {
                    if (data.getData() != null && data.getData().size() > 0) {
                        for (int i = 0; i < data.getData().size(); i++) {
                            String module_name = data.getData().get(i).getModule_name();
                            // Module names that match no case are ignored. A null module_name
                            // makes the string switch throw; the outer catch swallows that, so the
                            // remaining entries and all ssp_data are skipped.
                            switch (module_name) {
                                case "百青藤":
                                    RomUtils.BQT = data.getData().get(i).isOn_off();
                                    break;
                                case "赚钱":
                                    RomUtils.ZQ = data.getData().get(i).isOn_off();
                                    break;
                                case "超级赚":
                                    RomUtils.CJZ = data.getData().get(i).isOn_off();
                                    break;
                                case "悬赏":
                                    RomUtils.XS = data.getData().get(i).isOn_off();
                                    break;
                                case "视频开关":
                                    // This runs before ssp_data is read, so it copies the
                                    // ScVideoid already in effect. If ssp_data then holds slot
                                    // "2", ScVideoid changes afterwards, and slots "12" to "18"
                                    // overwrite Videoid1 to Videoid7.
                                    if (data.getData().get(i).isOn_off()) {
                                        RomUtils.Videoid1 = RomUtils.ScVideoid;
                                        RomUtils.Videoid2 = RomUtils.ScVideoid;
                                        RomUtils.Videoid3 = RomUtils.ScVideoid;
                                        RomUtils.Videoid4 = RomUtils.ScVideoid;
                                        RomUtils.Videoid5 = RomUtils.ScVideoid;
                                        RomUtils.Videoid6 = RomUtils.ScVideoid;
                                        RomUtils.Videoid7 = RomUtils.ScVideoid;
                                    }
                                    break;
                                case "游戏":
                                    RomUtils.home_game = data.getData().get(i).isOn_off();
                                    break;
                            }
                        }
                        // ssp_data is nested inside the data check, so it is read only when data
                        // is non-null and non-empty.
                        if (data.getSsp_data() != null && data.getSsp_data().size() > 0) {
                            for (int i = 0; i < data.getSsp_data().size(); i++) {
                                // Slot ids "1" to "19" are mapped, except "11". Unknown ids are
                                // ignored, and when an id repeats, the later entry overwrites the
                                // earlier one.
                                switch (data.getSsp_data().get(i).getAd_slot_id()) {
                                    case "1":
                                        RomUtils.TailidAdSwitch = data.getSsp_data().get(i).isSwitch_state();
                                        RomUtils.tailid = data.getSsp_data().get(i).getSsp_ad_slot_id();
                                        // Saved so that the next Ad call can use this tailid, even
                                        // before a fresh response arrives.
                                        SaveShare.saveValue(context, "tailid", RomUtils.tailid);
                                        break;
                                    case "2":
                                        RomUtils.ScVideoidAdSwitch = data.getSsp_data().get(i).isSwitch_state();
                                        RomUtils.ScVideoid = data.getSsp_data().get(i).getSsp_ad_slot_id();
                                        break;
                                    case "3":
                                        RomUtils.infoid1AdSwitch = data.getSsp_data().get(i).isSwitch_state();
                                        RomUtils.infoid1 = data.getSsp_data().get(i).getSsp_ad_slot_id();
                                        break;
                                    case "4":
                                        RomUtils.infoid2AdSwitch = data.getSsp_data().get(i).isSwitch_state();
                                        RomUtils.infoid2 = data.getSsp_data().get(i).getSsp_ad_slot_id();
                                        break;
                                    case "5":
                                        RomUtils.infoid3AdSwitch = data.getSsp_data().get(i).isSwitch_state();
                                        RomUtils.infoid3 = data.getSsp_data().get(i).getSsp_ad_slot_id();
                                        break;
                                    case "6":
                                        RomUtils.infoid4AdSwitch = data.getSsp_data().get(i).isSwitch_state();
                                        RomUtils.infoid4 = data.getSsp_data().get(i).getSsp_ad_slot_id();
                                        break;
                                    case "7":
                                        RomUtils.infoid5AdSwitch = data.getSsp_data().get(i).isSwitch_state();
                                        RomUtils.GDTinfoid = data.getSsp_data().get(i).getSsp_ad_slot_id();
                                        break;
                                    case "8":
                                        RomUtils.infoid6AdSwitch = data.getSsp_data().get(i).isSwitch_state();
                                        RomUtils.GDTinfotyid = data.getSsp_data().get(i).getSsp_ad_slot_id();
                                        break;
                                    case "9":
                                        RomUtils.infoid7AdSwitch = data.getSsp_data().get(i).isSwitch_state();
                                        RomUtils.CSJinfoid = data.getSsp_data().get(i).getSsp_ad_slot_id();
                                        break;
                                    case "10":
                                        RomUtils.DialogTailidSwitch = data.getSsp_data().get(i).isSwitch_state();
                                        RomUtils.tailidDialog = data.getSsp_data().get(i).getSsp_ad_slot_id();
                                        break;
                                    case "12":
                                        RomUtils.Videoid1AdSwitch = data.getSsp_data().get(i).isSwitch_state();
                                        RomUtils.Videoid1 = data.getSsp_data().get(i).getSsp_ad_slot_id();
                                        break;
                                    case "13":
                                        RomUtils.Videoid2AdSwitch = data.getSsp_data().get(i).isSwitch_state();
                                        RomUtils.Videoid2 = data.getSsp_data().get(i).getSsp_ad_slot_id();
                                        break;
                                    case "14":
                                        RomUtils.Videoid3AdSwitch = data.getSsp_data().get(i).isSwitch_state();
                                        RomUtils.Videoid3 = data.getSsp_data().get(i).getSsp_ad_slot_id();
                                        break;
                                    case "15":
                                        RomUtils.Videoid4AdSwitch = data.getSsp_data().get(i).isSwitch_state();
                                        RomUtils.Videoid4 = data.getSsp_data().get(i).getSsp_ad_slot_id();
                                        break;
                                    case "16":
                                        RomUtils.Videoid5AdSwitch = data.getSsp_data().get(i).isSwitch_state();
                                        RomUtils.Videoid5 = data.getSsp_data().get(i).getSsp_ad_slot_id();
                                        break;
                                    case "17":
                                        RomUtils.Videoid6AdSwitch = data.getSsp_data().get(i).isSwitch_state();
                                        RomUtils.Videoid6 = data.getSsp_data().get(i).getSsp_ad_slot_id();
                                        break;
                                    case "18":
                                        RomUtils.Videoid7AdSwitch = data.getSsp_data().get(i).isSwitch_state();
                                        RomUtils.Videoid7 = data.getSsp_data().get(i).getSsp_ad_slot_id();
                                        break;
                                    case "19":
                                        // Slot "19" carries the app id rather than a slot; it is
                                        // saved for Ad in the same way as tailid.
                                        RomUtils.APPID = data.getSsp_data().get(i).getSsp_ad_slot_id();
                                        SaveShare.saveValue(context, "APPID", RomUtils.APPID);
                                        break;
                                }
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            // Errors and completion are ignored, so on failure RomUtils keeps its defaults or the
            // values from an earlier response.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * onError receives SDK codes, plus 4006 when no ad is available and 4004 for an exception thrown in
     * PangolinAd.
     */
    public interface PangolinListener {
        /**
         * Called only from PangolinAd, after a non-null ad loads and before its view is added to
         * the container.
         */
        void onSplashAdLoad();

        void onError(int code, String msg);
    }

}
