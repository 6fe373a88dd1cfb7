/*
 * Shows a web page in a WebView built at runtime. When a signed-in user has a reading task id
 * stored under "TaskId30", it also runs a countdown that drives a circular and a linear progress
 * bar and settles the task when the countdown ends. startActivity passes url, title and type as
 * extras, and getContext copies them into fields. loadViewLayout() defers to the handler, which
 * calls loadViewLayout(1) to build the WebView and start Times. For type "42", the countdown also
 * depends on scroll movement and on link taps counted in Size, and completion can load the next
 * unfinished task in the same screen.
 */
package com.teldavia.bsl.ui.activity.landing;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.webkit.CookieSyncManager;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.message.PushAgent;
import com.xy.xylibrary.base.BaseActivity;
import com.xy.xylibrary.signin.AppTaskList;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.ToastUtils;
import com.zt.xuanyinad.view.AdLinkActivity;
import com.teldavia.adsdk.BasicApplication;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.databinding.ActivityAdviseMoreDetailBinding;
import com.teldavia.bsl.api.RequestSyntony;
import com.teldavia.bsl.dialog.InviteDialog;
import com.teldavia.bsl.presenter.FinishTaskDialogDispose;
import com.teldavia.bsl.ui.activity.MainActivity;
import com.teldavia.bsl.ui.activity.login.LoginRequest;
import com.teldavia.bsl.ui.fragment.task.TaskType;
import com.teldavia.bsl.utils.DeeplinkUtils;
import com.teldavia.bsl.utils.ZTextViewClickUtil;
import com.teldavia.bsl.view.X5WebView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class AdviseMoreDetailActivity extends BaseActivity {
    private ActivityAdviseMoreDetailBinding activityAdviseMoreDetailBinding;
    private String url = "";
    private String title = "";
    /**
     * Starts as "5" but getContext replaces it with the "type" extra, which can be null;
     * loadViewLayout(int) treats an empty or null type as a relaunch case.
     */
    private String type = "5";
    private com.teldavia.bsl.view.X5WebView mWebView;

    private final int mUrlStartNum = 0;
    /**
     * Number of the next local test page; MSG_OPEN_TEST_URL builds the file name from it and then
     * increments it.
     */
    private int mCurrentUrl = 0;
    /**
     * While this is false, every MSG_OPEN_TEST_URL posted by onPageFinished returns before loading
     * anything.
     */
    private boolean mNeedTestPage = false;
    private TaskType taskType;
    private String ReadTask;
    /**
     * The single live countdown; Times cancels any previous instance before replacing it, and
     * onDestroy cancels it.
     */
    private CountDownTimer timer2;
    /**
     * Milliseconds left as last stored by onTick; scroll restarts resume from it, and onFinish
     * only completes the task when it is 2000 or less.
     */
    private long time = 0;
    /**
     * Elapsed milliseconds, set only on type "42" ticks as finalTimes minus the time left; it
     * feeds the linear newProgress bar.
     */
    private long time2=0;
    /**
     * Total countdown length in milliseconds, 60000 or 10000 depending on type; the progress
     * formulas divide by finalTimes / 1000.
     */
    private int finalTimes;
    /**
     * Unfinished tasks collected after a type "42"/"45" task completes; doConfirm switches to the
     * first entry, if there is one.
     */
    private List<AppTaskList.DataBean> NewData = new ArrayList<>();
    //滑动距离
    private int lastScrollDy;
    /**
     * Updated by the scroll callback with the latest dy; every fifth second onTick compares it
     * with lastScrollDy, and an unchanged value stops the countdown. Both start at 1.
     */
    private int scrollDy=1;
    //判断是否继续累加时间
    boolean ISTime = true;
    //阅读次数
    private  int Size;



    //判断是否为假唤起
    private boolean ISDEEPLINK=true;
    /**
     * Message codes for mTestHandler: 0 loads the next local test page, 1 runs the real page
     * setup.
     */
    public static final int MSG_OPEN_TEST_URL = 0;
    public static final int MSG_INIT_UI = 1;

    /**
     * The handler is created with the no-argument constructor while the activity is being
     * constructed, so its messages run on that thread's looper. Any exception from a message,
     * including ones from loadViewLayout(1), is caught here and printed.
     */
    @SuppressLint("HandlerLeak")
    private Handler mTestHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case MSG_OPEN_TEST_URL:
                        if (!mNeedTestPage) {
                            return;
                        }

                        String testUrl = "file:///sdcard/" + "outputHtml/html/"
                                + Integer.toString(mCurrentUrl) + ".html";
                        if (mWebView != null) {
                            mWebView.loadUrl(testUrl);
                        }

                        mCurrentUrl++;
                        break;
                    case MSG_INIT_UI:
                        loadViewLayout(1);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Coming back to this screen stops the type "42" countdown; it only restarts through the
     * scroll callback, which needs ISTime to be true.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (timer2!=null&&type.equals("42")) {
            timer2.cancel();
        }
    }

    /**
     * Back first walks the WebView history. With no history, a type "42" page with fewer than 3
     * taps and the linear bar below 100 shows InviteDialog, where only doCancel leaves. Every
     * other case finishes at once. Each leaving path clears "TaskId30". Returning false after
     * finishing reports the key as not handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //判断是否点击了返回键,且WebView可以返回
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            } else {
                if (type.equals("42")) {
                    if (Size<3){
                        if (activityAdviseMoreDetailBinding.newProgress.getProgress()<100){
                            InviteDialog adDialog = new InviteDialog(AdviseMoreDetailActivity.this,0);
                            adDialog.setListener(new InviteDialog.InviteListener() {
                                @Override
                                public void Invite() {
                                    adDialog.dismiss();
                                }

                                @Override
                                public void doCancel() {
                                    adDialog.dismiss();
                                    finish();
                                    SaveShare.saveValue(AdviseMoreDetailActivity.this, "TaskId30", "");
                                }

                                @Override
                                public void faceInvite() {
                                    adDialog.dismiss();
                                }

                            });
                            adDialog.show();
                        }else{
                            finish();
                            SaveShare.saveValue(AdviseMoreDetailActivity.this, "TaskId30", "");
                        }

                    }else {
                        finish();
                        SaveShare.saveValue(AdviseMoreDetailActivity.this, "TaskId30", "");
                    }
                } else {
                    finish();
                    SaveShare.saveValue(AdviseMoreDetailActivity.this, "TaskId30", "");
                }
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The caller's second argument becomes the toolbar title. Extras are read back by getContext,
     * and the screen slides in from the right.
     */
    public static void startActivity(Activity activity, String WeatherRecord1, String url, String type) {
        Intent intent = new Intent(activity, AdviseMoreDetailActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", WeatherRecord1);
        intent.putExtra("type", type);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    @Override
    public void granted() {
    }

    @Override
    public void denied(List<String> deniedList) {
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_advise_more_detail;
    }


    /**
     * Clears the stored task id on every pause, so a later setup reads no task unless doConfirm
     * has written one again.
     */
    @Override
    protected void onPause() {
        SaveShare.saveValue(AdviseMoreDetailActivity.this, "TaskId30", "");
        super.onPause();
    }

    /**
     * Pending handler messages are dropped before the WebView is destroyed, so a queued
     * MSG_OPEN_TEST_URL or MSG_INIT_UI cannot reach it afterwards.
     */
    @Override
    public void onDestroy() {
        if (timer2 != null) {
            timer2.cancel();
        }
        if (mTestHandler != null)
            mTestHandler.removeCallbacksAndMessages(null);
        if (mWebView != null)
            mWebView.destroy();
        super.onDestroy();
    }

    /**
     * Runs no setup directly; it posts MSG_INIT_UI 10 ms later, and the handler then calls
     * loadViewLayout(1) on the looper thread.
     */
    @Override
    protected void loadViewLayout() {
        mTestHandler.sendEmptyMessageDelayed(MSG_INIT_UI, 10);
    }

    @Override
    public void getDataBinding(ViewDataBinding viewDataBinding) {
        activityAdviseMoreDetailBinding = (ActivityAdviseMoreDetailBinding) viewDataBinding;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {

    }
    /**
     * Reports the app start to the push library, then sets hardware acceleration on the window.
     * Build.VERSION.SDK is parsed from a string, and any failure there is swallowed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //开启推送并统计应用的打开情况
        PushAgent.getInstance(this).onAppStart();
        try {
            getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }

    }



    @Override
    protected void bindViews() {
    }

    /**
     * Besides returning the activity, this reads the url, title and type extras into fields, so
     * any later setup depends on it having been called first.
     */
    @Override
    protected Activity getContext() {
        this.url = getIntent().getStringExtra("url");
        this.title = getIntent().getStringExtra("title");
        this.type = getIntent().getStringExtra("type");
        return this;
    }

    /**
     * Builds the page and, when a task is active, the countdown. It runs on first entry through
     * the handler and again from doConfirm when switching tasks. Only NumberFormatException is
     * caught here. Other exceptions reach the handler's catch, or onFinish's catch when called
     * from doConfirm.
     */
    protected void loadViewLayout(int wordContext) {
        try {
            ZTextViewClickUtil.isFastClick2();
            // With no type, the URL is read from SaveShare under a key held in BasicApplication
            // when its conditions hold, and type becomes "5". Otherwise the activity finishes and
            // opens MainActivity.
            if (TextUtils.isEmpty(type)) {
                if (BasicApplication.d > 1 && !TextUtils.isEmpty(BasicApplication.b)) {
                    this.url = SaveShare.getValue(this, BasicApplication.b);
                    this.title = "资讯";
                    {
                        Log.e("BasicApplication", "msg: " + AdviseMoreDetailActivity.this.url);
                        BasicApplication.b = "";
                        BasicApplication.a = "";
                        type = "5";
                    }
                } else {
                    finish();
                    intentActivity(MainActivity.class);
                }
            }
            BasicApplication.b = "";
            activityAdviseMoreDetailBinding.detailToolbar.setTitle(title);
            //设置标题
            setSupportActionBar(activityAdviseMoreDetailBinding.detailToolbar);
            //显示返回按钮，默认是不显示的
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // A rebuild from doConfirm removes and destroys the old WebView first, so the
            // container never holds two of them.
            if (mWebView != null) {
                activityAdviseMoreDetailBinding.webViewUrl.removeView(mWebView);
                mWebView.destroy();
            }
            mWebView = new com.teldavia.bsl.view.X5WebView(this, null);
            mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            // Looks up the first stored TaskType row whose tasktype column is "1".
            taskType = LitePal.where("tasktype = ?", "1").findFirst(TaskType.class);
            ToastUtils.setView(null);
            //读取当前阅读任务ID
            ReadTask = SaveShare.getValue(AdviseMoreDetailActivity.this, "TaskId30");
            // Without a stored userId or a stored task id, only the page is shown; the circular
            // timer and the seconds label are hidden and no countdown starts.
            if (TextUtils.isEmpty(SaveShare.getValue(this, "userId")) || TextUtils.isEmpty(ReadTask)) {
                activityAdviseMoreDetailBinding.circlePgBarRel.setVisibility(View.GONE);
                activityAdviseMoreDetailBinding.circlePgBar.setVisibility(View.GONE);
                activityAdviseMoreDetailBinding.readNextChapter.setVisibility(View.GONE);
            } else {
                activityAdviseMoreDetailBinding.newProgressLin.setVisibility(View.GONE);
                activityAdviseMoreDetailBinding.circlePgBar.setVisibility(View.VISIBLE);
                activityAdviseMoreDetailBinding.circlePgBarRel.setVisibility(View.VISIBLE);
                activityAdviseMoreDetailBinding.bigGoldImage.setVisibility(View.VISIBLE);
                activityAdviseMoreDetailBinding.readNextChapter.setVisibility(View.VISIBLE);
                activityAdviseMoreDetailBinding.bigGoldImage.setImageDrawable(getResources().getDrawable(R.drawable.suspend_icon));
                // Any type other than "8" keeps 60000 ms; "8" gets 10000 ms. "9" sets the same
                // value as the default, so "42" also runs for 60 s.
                int times = 60000;
                switch (type) {
                    case "9":
                        times = 60000;
                        break;
                    case "8":
                        times = 10000;
                        break;
                    default:
                        break;
                }
                //阅读时间
                finalTimes = times;
                time = finalTimes;
                //获得初始滑动
                lastScrollDy = scrollDy;
                //调用计时器
                Times(time);
                // Each time the circular bar calls back, the gold image scales from 0 to 1 and
                // back to 0 on both axes over one second.
                activityAdviseMoreDetailBinding.circlePgBar.setCircleSyntony(() -> {
                    AnimatorSet animator = new AnimatorSet();
                    ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(activityAdviseMoreDetailBinding.bigGoldImage, "scaleX", 0.0f, 1.0f, 0.0f);
                    ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(activityAdviseMoreDetailBinding.bigGoldImage, "scaleY", 0.0f, 1.0f, 0.0f);
                    animator.setDuration(1000);
                    animator.setInterpolator(new DecelerateInterpolator());
                    animator.play(scaleXAnimator).with(scaleYAnimator);
                    animator.start();
                });
                // Only type "42" reacts to scrolling. The first scroll after a stop calls
                // onTick(time) directly to redraw the bars with the remaining time, then
                // Times(time) starts a fresh countdown from that value. ISTime blocks further
                // restarts until onTick stops the timer again.
                mWebView.setOnScrollChangedCallback((dx, dy) -> {
                    if (type.equals("42")) {
                        scrollDy=dy;
                        //滑动后重新开始计时
                        if(ISTime) {
                            ISTime=false;
                            //时间调用
                            timer2.onTick(time);
                            Times(time);
                        }
                    }
                });
            }
            //添加WebView
            activityAdviseMoreDetailBinding.webViewUrl.addView(mWebView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // Navigation policy for links inside the page; every path ends by returning false.
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    try {
                        mWebView.oldtsize = -1;
                        if (TextUtils.isEmpty(url)) {
                            return false;
                        } else {
                            // When DeeplinkUtils accepts the URL, http(s) links load in place and,
                            // on type "42", count as a tap unless isFastClick2 reports a fast
                            // click. The label caps the count, e.g. a fifth tap still shows "3/3".
                            // Other schemes are opened once through DeeplinkUtils, after which the
                            // task URL is reloaded. Rejected URLs are only launched as a VIEW
                            // intent when AdLinkActivity treats them as a deeplink and some app
                            // can handle them, and then this screen closes.
                            if (DeeplinkUtils.getDeeplinkUtils().CanOpenDeeplink(AdviseMoreDetailActivity.this, url)) {
                                if (url.startsWith("http://") || url.startsWith("https://")) {
                                    view.loadUrl(url);
                                    if (type.equals("42")) {
                                        if (!ZTextViewClickUtil.isFastClick2()) {
                                            Size++;
                                            activityAdviseMoreDetailBinding.newProgressSize.setText((Size <= 3 ? Size : 3) + "/3");
                                        }
                                    }
                                } else {
                                    if(ISDEEPLINK) {
                                        ISDEEPLINK = false;
                                        DeeplinkUtils.getDeeplinkUtils().OpenDeeplink(AdviseMoreDetailActivity.this, url);
                                        view.loadUrl(AdviseMoreDetailActivity.this.url);
                                    }
                                }
                            } else {
                                Intent linkIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                                if (AdLinkActivity.isDeepLink(url) && AdLinkActivity.deviceCanHandleIntent(getApplicationContext(), linkIntent)) {
                                    startActivity(linkIntent);
                                    finish();
                                }

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }

                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    // Any certificate error cancels the load, so such a page stays blank.
                    sslErrorHandler.cancel();
                }

                @Override
                public void onPageFinished(WebView view, String finishedUrl) {
                    super.onPageFinished(view, finishedUrl);
                    // Every finished page posts a test-page message 5 s later; it loads nothing
                    // while mNeedTestPage is false.
                    mTestHandler.sendEmptyMessageDelayed(MSG_OPEN_TEST_URL, 5000);
                    //网页加载完成时调用
                    if (Integer.parseInt(Build.VERSION.SDK) >= 16 && activityAdviseMoreDetailBinding.detailToolbar != null && !TextUtils.isEmpty(view.getTitle()) && !TextUtils.isEmpty(type) && type.equals("5")) {
                        activityAdviseMoreDetailBinding.detailToolbar.setTitle(view.getTitle());
                    }
                }

            });

            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    if (activityAdviseMoreDetailBinding.detailToolbar != null) {
                        activityAdviseMoreDetailBinding.detailProgress.setProgress(newProgress);
                        if (newProgress == 100) {
                            activityAdviseMoreDetailBinding.detailProgress.setVisibility(View.GONE);
                        } else {
                            activityAdviseMoreDetailBinding.detailProgress.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public boolean onJsConfirm(WebView view, String confirmUrl, String message, JsResult result) {
                    return super.onJsConfirm(view, confirmUrl, message, result);
                }

                View myVideoView;
                View myNormalView;
                IX5WebChromeClient.CustomViewCallback callback;

                // Puts the normal view back in place of the full-screen video view and tells the
                // engine it was hidden; failures are printed and ignored.
                @Override
                public void onHideCustomView() {
                    try {
                        if (callback != null) {
                            callback.onCustomViewHidden();
                            callback = null;
                        }
                        if (myVideoView != null) {
                            ViewGroup viewGroup = null;
                            viewGroup = (ViewGroup) myVideoView.getParent();
                            viewGroup.removeView(myVideoView);
                            viewGroup.addView(myNormalView);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            });
            // Downloads are not handled in the app; after confirmation the URL goes to a browsable
            // VIEW intent, so another app does the download.
            mWebView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
                new AlertDialog.Builder(AdviseMoreDetailActivity.this)
                        .setTitle("是否进行下载？")
                        .setPositiveButton("是", (dialog, which) -> {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.addCategory("android.intent.category.BROWSABLE");
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        })
                        .setNegativeButton("否", (dialog, which) -> {
                        }).setOnCancelListener(dialog -> {
                }).show();
            });
            // Later calls here override earlier ones: plugin state ends as ON_DEMAND. File access
            // is on, but file URLs cannot reach other files or origins. Pages always load without
            // the cache.
            WebSettings settings = mWebView.getSettings();

            settings.setAllowFileAccess(true);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(true);
            settings.setUseWideViewPort(true);
            settings.setSupportMultipleWindows(false);
            settings.setAppCacheEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setJavaScriptEnabled(true);
            settings.setGeolocationEnabled(true);
            settings.setAppCacheMaxSize(Long.MAX_VALUE);

            settings.setPluginState(WebSettings.PluginState.ON);

            settings.setUseWideViewPort(true);
            settings.setAllowFileAccess(true);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setSupportZoom(true);
            settings.setLoadWithOverviewMode(true);

            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

            // From Lollipop on, https pages may load http resources.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            mWebView.getSettings().setUseWideViewPort(true);
            //设置缓存、数据库和定位的数据库路径
            settings.setAppCachePath(AdviseMoreDetailActivity.this.getDir("appcache", android.content.Context.MODE_PRIVATE).getPath());
            settings.setDatabasePath(AdviseMoreDetailActivity.this.getDir("databases", android.content.Context.MODE_PRIVATE).getPath());
            settings.setGeolocationDatabasePath(AdviseMoreDetailActivity.this.getDir("geolocation", android.content.Context.MODE_PRIVATE).getPath());

            settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
            // Loads the task URL last, after the view is attached and all clients and settings are
            // in place.
            mWebView.loadUrl(url);
            CookieSyncManager.createInstance(this);//sync cookies
            CookieSyncManager.getInstance().sync();

        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 计算总时间
     *
     * @param times 阅读总时间
     */
    private void Times(long times) {
        if (timer2 != null) {
            timer2.cancel();
        }
        timer2 = new CountDownTimer(times, 1000) {
            // 构造方法中的第一个参数millisFuture是总的计时时长
            // 第二个参数countDownInterval是每隔多少毫秒为一次执行间隔
            // 每隔countDownInterval毫秒会调用一下onTick方法
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    Log.e("onTick", "onTick: "+millisUntilFinished );
                    // On type "42", a check runs each time the whole seconds left are a multiple
                    // of 5. If less than half is left and Size is under 3, the timer stops;
                    // otherwise it stops if no scroll changed scrollDy since the last check. For
                    // example, at 25 s of 60 s with 2 taps, it stops and onFinish sees time still
                    // at 26000, so nothing is awarded.
                    if (type.equals("42")) {
                        time2=finalTimes-millisUntilFinished;
                        if ((millisUntilFinished/1000)%5==0){
                            if ((millisUntilFinished<finalTimes/2)&&(Size<3)){
                                ISTime = true;
                                timer2.cancel();
                                timer2.onFinish();
                            }else{
                                if (scrollDy == lastScrollDy) {
                                    ISTime = true;
                                    timer2.cancel();
                                    timer2.onFinish();
                                } else {
                                    lastScrollDy = scrollDy;
                                    time = millisUntilFinished;
                                    activityAdviseMoreDetailBinding.readNextChapter.setText(time / 1000 + "");
                                    // The arc fills in proportion to elapsed seconds: with
                                    // finalTimes 10000, each second is 36 degrees, so 4 s left
                                    // gives 360 - 4 * 36 = 216.
                                    activityAdviseMoreDetailBinding.circlePgBar.setProgress((int) (360 - (millisUntilFinished / 1000.0f) * (360.0f / (finalTimes / 1000))));
                                    // The linear bar is elapsed percent: with finalTimes 60000 and
                                    // time2 30000, (100 / 60) * 30000 / 1000 gives 50.
                                    activityAdviseMoreDetailBinding.newProgress.setProgress((int) (((100.0f / (finalTimes / 1000)) * time2) / 1000.0f));
                                }
                            }
                        }else{
                            time = millisUntilFinished;
                            activityAdviseMoreDetailBinding.readNextChapter.setText(time / 1000 + "");
                            activityAdviseMoreDetailBinding.circlePgBar.setProgress((int) (360 - (millisUntilFinished / 1000.0f) * (360.0f / (finalTimes / 1000))));
                            activityAdviseMoreDetailBinding.newProgress.setProgress((int) (((100.0f / (finalTimes / 1000)) * time2) / 1000.0f));
                        }
                    } else {

                        time = millisUntilFinished;
                        activityAdviseMoreDetailBinding.readNextChapter.setText(time / 1000 + "");
                        activityAdviseMoreDetailBinding.circlePgBar.setProgress((int) (360 - (millisUntilFinished / 1000.0f) * (360.0f / (finalTimes / 1000))));
                        activityAdviseMoreDetailBinding.newProgress.setProgress((int) (((100.0f / (finalTimes / 1000)) * time2) / 1000.0f));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

            @Override
            public void onFinish() {
                try {
                    if (time > 2000) {
                        return;
                    }
                    activityAdviseMoreDetailBinding.circlePgBar.setProgress(360);
                    activityAdviseMoreDetailBinding.bigGoldImage.setImageDrawable(getResources().getDrawable(R.mipmap.suspend_icon_finish));
                    activityAdviseMoreDetailBinding.readNextChapter.setVisibility(View.GONE);
                    time = 0;
                    if (type.equals("42") || type.equals("45")) {
                        activityAdviseMoreDetailBinding.newProgress.setProgress(100);
                        NewData.clear();
                        // The task id is parsed as a long here; a non-numeric stored id throws and
                        // is printed by the catch below.
                        FinishTaskDialogDispose.getFinishTaskDialogDispose().NewFinishTask(AdviseMoreDetailActivity.this, Long.parseLong(ReadTask), new FinishTaskDialogDispose.NewTaskListener() {
                            @Override
                            public void onNext() {
                                //任务列表
                                LoginRequest.getWeatherRequest().getAppTaskListData(AdviseMoreDetailActivity.this, 8, 42, new RequestSyntony<AppTaskList>() {
                                    @Override
                                    public void onNext(AppTaskList appTaskList) {
                                        if (appTaskList.getData() != null && appTaskList.getData().size() != 0) {
                                            for (int k = 0; k < appTaskList.getData().size(); k++) {
                                                if (!appTaskList.getData().get(k).isU_IsComplete()) {
                                                    NewData.add(appTaskList.getData().get(k));
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }
                                });
                            }

                            @Override
                            public void doConfirm() {
                                Size = 0;
                                time = finalTimes;

                                if (NewData.size() > 0) {
                                    type = NewData.get(0).getMultitaskingType()+"";
                                    ReadTask = NewData.get(0).getId()+"";
                                    url = NewData.get(0).getLink();
                                    loadViewLayout(0);

                                    activityAdviseMoreDetailBinding.detailToolbar.setTitle(NewData.get(0).getName());
                                    SaveShare.saveValue(AdviseMoreDetailActivity.this, "TaskId30", NewData.get(0).getId()+"");
                                }
                                activityAdviseMoreDetailBinding.newProgressSize.setText(0 + "/3");
                                Times(time);
                            }

                            @Override
                            public void doCancel() {

                            }
                        });
                    } else {
                        // Other types settle the task only when an id is stored. The id is cleared
                        // first, so the same task cannot be settled twice, and the posted TaskType
                        // event informs any subscribers.
                        if (!TextUtils.isEmpty(ReadTask)) {

                            SaveShare.saveValue(AdviseMoreDetailActivity.this, "TaskId30", "");
                            //阅读完成
                            FinishTaskDialogDispose.getFinishTaskDialogDispose().FinishTask(AdviseMoreDetailActivity.this, Integer.parseInt(ReadTask), RomUtils.TaskDouble, null);
                            EventBus.getDefault().post(new TaskType());
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        timer2.start();
    }

    /**
     * The toolbar home arrow leaves like back does and clears the stored task id.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            SaveShare.saveValue(AdviseMoreDetailActivity.this, "TaskId30", "");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity; the extra finish call adds no further
        // step.
        super.onBackPressed();
        finish();
    }
}
