/*
 * Splash screen that decides when to move on to MainActivity. On first launch it shows a privacy
 * dialog and holds back the splash ad, permissions and SDK initialisation until the user accepts;
 * later launches load the ad straight away from bindViews. A countdown, the ad callbacks,
 * permission results and a resume after an ad click all lead to skip, which goes ahead only once
 * ISPRIVACY is true, then cancels the running countdown and finishes. ISGDTSKIP2 decides whether
 * the countdown ending may call skip, and the "privacy", "location", "skip" and "finish"
 * preferences carry state across callbacks and launches.
 */
package com.teldavia.bsl.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.xy.xylibrary.base.BaseActivity;
import com.xy.xylibrary.ui.activity.BaseChoiceActivity;
import com.xy.xylibrary.utils.ApplyForPermissions;
import com.xy.xylibrary.utils.PrivacyDialog;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.Utils;
import com.zt.xuanyinad.Interface.ZTSplashADListener;
import com.zt.xuanyinad.controller.Ad;
import com.zt.xuanyinad.controller.StartAd;
import com.teldavia.adsdk.R;
import com.teldavia.adsdk.SdkInitializer;
import com.teldavia.bsl.databinding.ActivityStartBinding;
import com.teldavia.bsl.entity.login.UserMessage;
import com.teldavia.bsl.presenter.AppContext;
import com.teldavia.bsl.presenter.StartSwitchAd;
import com.teldavia.bsl.presenter.request.log.LogRequest;
import com.teldavia.bsl.ui.activity.landing.AdviseMoreDetailActivity;
import com.teldavia.bsl.ui.fragment.HomeFragment;
import com.teldavia.bsl.utils.RxCountDown;
import com.teldavia.bsl.utils.TimerUtils;

import java.util.List;

import rx.Subscription;
import rx.Subscriber;

/**
 * 启动页面
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class StartActivity extends BaseActivity implements ZTSplashADListener, StartSwitchAd.PangolinListener {
    private ActivityStartBinding activityStartBinding;
    /**
     * Holds whichever countdown is running. granted and denied replace it, and skip and onDestroy
     * cancel it, so a stale countdown cannot call skip later.
     */
    private Subscription subscription;
    /**
     * Latest value emitted by the first countdown, starting at 1; granted and denied treat 0 as
     * the countdown having run out and call skip at once.
     */
    private int size = 1;
    /**
     * Gates only the first countdown's completion: ad exposure or load sets it, while no-fill,
     * error or click clear it.
     */
    private boolean ISGDTSKIP2 = true;

    @Override
    public void getDataBinding(ViewDataBinding binding) {
        this.activityStartBinding = (ActivityStartBinding) binding;
    }

    @Override
    protected void setListener() {
    }

    private void loadAd() {
        try {
            // When HomeFragment.Notifications is on and isNotification is not already set,
            // Notification is raised; in every other case isNotification is cleared.
            if (!BaseChoiceActivity.isNotification && HomeFragment.Notifications) {
                BaseChoiceActivity.Notification = true;
            } else {
                BaseChoiceActivity.isNotification = false;
            }
            // APPID and tailid come from saved preferences when present, otherwise from the
            // RomUtils defaults. The ad draws into containerLayout, uses skipText as its skip view
            // and reports back through this activity's listener methods.
            StartAd.getStartAd().Ad(this, TextUtils.isEmpty(SaveShare.getValue(this, "APPID")) ? RomUtils.APPID : SaveShare.getValue(this, "APPID"), TextUtils.isEmpty(SaveShare.getValue(this, "tailid")) ? RomUtils.tailid : SaveShare.getValue(this, "tailid"), RomUtils.APPKEY, activityStartBinding.containerLayout, activityStartBinding.skipText, this);
            LogRequest.getLogRequest().getAppActionPage(this, "App启动界面", "App启动界面", 1);
            TimerUtils.getTimerUtils().start(this, "App启动界面", "App启动界面");
            // The callback only records the "WX" marker; the returned user message is not used.
            AppContext.getUserInfo(this, new AppContext.UserGold() {
                @Override
                public void gold(UserMessage wealdBean) {
                    SaveShare.saveValue(StartActivity.this, "WX", "WX");
                }
            });
            StartSwitchAd.getStartSwitchAd().Application(this);
            StartSwitchAd.getStartSwitchAd().getAppSwitchData(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("CheckResult")
    private void startCountDown() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // A saved "location" marker means the permission step finished on an earlier run,
                // so the countdown may skip; without it, leaving waits for granted or denied.
                // Granted storage permission overrides this and records the marker.
                if (!TextUtils.isEmpty(SaveShare.getValue(StartActivity.this, "location"))) {
                    ISGDTSKIP2 = true;
                    SaveShare.saveValue(StartActivity.this, "location", "location");
                } else {
                    ISGDTSKIP2 = false;
                }
                if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    ISGDTSKIP2 = true;
                    SaveShare.saveValue(StartActivity.this, "location", "location");
                }
            }
            // onNext shows the emitted value plus one, so an emitted 5 reads as 6. onCompleted
            // moves on only while ISGDTSKIP2 is still true.
            subscription = RxCountDown.countdown(6).doOnSubscribe(() -> {
            }).subscribe(new Subscriber<Integer>() {
                @Override
                public void onCompleted() {
                    if (ISGDTSKIP2) {
                        skip();
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Integer integer) {
                    size = integer;
                    activityStartBinding.adText.setText(integer + 1 + "");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 进行页面的跳转
     */
    private void skip() {
        try {
            // Until the privacy dialog is accepted, every caller is ignored, so neither the
            // countdown nor an ad callback can leave the splash screen early.
            if (!ISPRIVACY) {
                return;
            }
            intentActivity(MainActivity.class);
            // Cancelling before finish stops the running countdown from calling skip a second
            // time.
            if (subscription != null) {
                subscription.unsubscribe();
            }
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Stops the page timer started in loadAd whenever this screen closes, including when the
        // privacy dialog closes it.
        TimerUtils.getTimerUtils().finish();
    }

    @Override
    protected void loadViewLayout() {
        // The "privacy" preference is saved only when the dialog is accepted, so the dialog keeps
        // appearing on each launch until then.
        if (TextUtils.isEmpty(SaveShare.getValue(this, "privacy"))) {//用户第一次使用app，显示用户协议和隐私政策的弹窗
            ISPRIVACY = false;
            PrivacyDialog confirmDialog = new PrivacyDialog(this, "提示", "我已了解", "以后再说", getResources().getString(R.string.privacy));
            // Neither outside taps nor back can dismiss it, so the user has to choose one of the
            // listener actions.
            confirmDialog.setCanceledOnTouchOutside(false);
            confirmDialog.show();
            confirmDialog.setCancelable(false);
            confirmDialog.setClicklistener(new PrivacyDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {//退出
                    // Closes without saving "privacy", so the dialog returns on the next launch.
                    finish();
                }

                @Override
                public void doCancel() {
                    // ISPRIVACY is set first so later skip calls go through, and "privacy" is
                    // saved before initAll and loadAd so the ad callbacks that check it can move
                    // on.
                    SaveShare.saveValue(StartActivity.this, "push_notification", "push_notification");
                    StartActivity.ISPRIVACY = true;
                    confirmDialog.dismiss();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ApplyForPermissions.getInstence(StartActivity.this);
                        ApplyForPermissions.ApplyFor(StartActivity.this);
                    }
                    SaveShare.saveValue(StartActivity.this, "privacy", "privacy");
                    SdkInitializer.getInstance().initAll(StartActivity.this);
                    loadAd();
                }

                @Override
                public void contract() {
                    // Both agreement links open in AdviseMoreDetailActivity without dismissing the
                    // dialog.
                    AdviseMoreDetailActivity.startActivity(StartActivity.this, "用户协议", "http://agreement.example/user-agreement.html", "4");
                }

                @Override
                public void Policy() {
                    AdviseMoreDetailActivity.startActivity(StartActivity.this, "隐私协议", "http://agreement.example/privacy-policy.html", "4");
                }
            });
        }
    }

    @Override
    protected void bindViews() {
        try {
            initView();
            startCountDown();
            // On first launch, accepting the privacy dialog calls loadAd instead, so each launch
            // path requests the ad once.
            if (!TextUtils.isEmpty(SaveShare.getValue(this, "privacy"))) {
                loadAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_start;
    }

    @Override
    protected Activity getContext() {
        return StartActivity.this;
    }

    @Override
    protected void processLogic(Bundle bundle) {
        requestRequestPermission();
    }

    private void initView() {
        try {
            ViewGroup.LayoutParams layoutParams = activityStartBinding.titleText.getLayoutParams();
            // The title spacer takes the status bar height; onError runs this setup again.
            layoutParams.height = Utils.getStatusBarHeight(this);
            activityStartBinding.titleText.setLayoutParams(layoutParams);
            Ad.setKeyword(RomUtils.app_youm_code);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Cancels the countdown so its callbacks cannot update views or call skip after
        // destruction.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void granted() {
        try {
            // A permission result counts as the end of the privacy step and records the "location"
            // marker that the ad callbacks check.
            StartActivity.ISPRIVACY = true;
            SaveShare.saveValue(StartActivity.this, "location", "location");
            // If the first countdown has already emitted 0, the screen moves on at once. Otherwise
            // the old countdown is replaced by a two-step one whose completion calls skip whatever
            // ISGDTSKIP2 holds.
            if (size == 0) {//跳转到首页
                skip();
            } else {
                if (subscription != null) subscription.unsubscribe();
                subscription = RxCountDown.countdown(2).doOnSubscribe(() -> {
                }).subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        skip();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Integer integer) {

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void denied(List<String> strings) {
        // Same flow as granted: a denial still lets the splash screen continue.
        SaveShare.saveValue(StartActivity.this, "location", "location");
        StartActivity.ISPRIVACY = true;
        if (size == 0) {//跳转到首页
            skip();
        } else {
            if (subscription != null) subscription.unsubscribe();
            subscription = RxCountDown.countdown(2).doOnSubscribe(() -> {
            }).subscribe(new Subscriber<Integer>() {
                @Override
                public void onCompleted() {
                    skip();
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Integer integer) {

                }
            });
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            // onADClicked sets both markers. Clearing "skip" makes this run once when the user
            // returns from the clicked ad, while "finish" stays saved.
            if (!TextUtils.isEmpty(SaveShare.getValue(this, "skip")) && !TextUtils.isEmpty(SaveShare.getValue(this, "finish"))) {
                SaveShare.saveValue(this, "skip", "");
                skip();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onADLoaded(long expireTimestamp) {

    }

    @Override
    public void onNoAD(String code, String reason) {
        // With no ad, the countdown no longer skips by itself. The screen moves on here only when
        // both the privacy and location markers exist; otherwise it waits for a permission result.
        ISGDTSKIP2 = false;
        if (StartSwitchAd.nativelogicDd != null) {
            StartSwitchAd.nativelogicDd.OnRequest("4006", "填充为空");
        }
        if (!TextUtils.isEmpty(SaveShare.getValue(this, "privacy")) && !TextUtils.isEmpty(SaveShare.getValue(this, "location"))) {
            skip();
        }
    }

    @Override
    public void onADDismissed() {
        // Same gate as onNoAD: without both markers the dismissal is ignored, and granted or
        // denied move the screen on later.
        if (!TextUtils.isEmpty(SaveShare.getValue(this, "privacy")) && !TextUtils.isEmpty(SaveShare.getValue(this, "location"))) {
            skip();
        }
    }

    @Override
    public void onError(int i, String s) {
        // Unlike the other ad callbacks, an error also sets ISPRIVACY, so skip stops waiting for
        // the privacy dialog.
        initView();
        StartActivity.ISPRIVACY = true;
        ISGDTSKIP2 = false;
        if (!TextUtils.isEmpty(SaveShare.getValue(this, "privacy")) && !TextUtils.isEmpty(SaveShare.getValue(this, "location"))) {
            skip();
        }
    }

    @Override
    public void onADExposure() {
        if (StartSwitchAd.nativelogicDd != null) {
            StartSwitchAd.nativelogicDd.AdShow(null);
        }
        // Unless RomUtils.StartAdClick is set, the content layout is shown and the countdown may
        // skip again.
        if (!RomUtils.StartAdClick) {
            ISGDTSKIP2 = true;
            activityStartBinding.contentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onADClicked() {
        // A click blocks the countdown skip and saves two markers, so onResume moves on once the
        // user comes back from the ad.
        ISGDTSKIP2 = false;
        StartActivity.ISPRIVACY = true;
        if (StartSwitchAd.nativelogicDd != null) {
            StartSwitchAd.nativelogicDd.OnClick(null);
        }
        SaveShare.saveValue(this, "skip", "skip");
        SaveShare.saveValue(this, "finish", "finish");
    }

    @Override
    public void onADTick(long millisUntilFinished) {

    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onSplashAdLoad() {
        Log.d("SplashActivity", "onSplashAdLoad");
        activityStartBinding.titleText.setVisibility(View.VISIBLE);
        // Same reveal as onADExposure; the title spacer is also made visible above.
        if (!RomUtils.StartAdClick) {
            ISGDTSKIP2 = true;
            activityStartBinding.contentLayout.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onADPresent() {
        // Forwards a request report to nativelogicDd when that listener is set.
        if (StartSwitchAd.nativelogicDd != null) {
            StartSwitchAd.nativelogicDd.OnRequest("0", "msg");
        }
    }


    @SuppressLint("WrongConstant")
    private void requestRequestPermission() {
    }
}
