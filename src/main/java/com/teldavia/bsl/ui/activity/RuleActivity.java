/*
 * Shows one of two web pages inside an X5 WebView, with a back icon that closes the screen. The
 * base class hands over the layout binding through getDataBinding. loadViewLayout then reads the
 * "name" intent extra: a non-empty value selects the level description page, whose URL carries the
 * saved "LoginRewards" value, and an absent or empty one selects the earning rules page, which
 * shows the current WeChat step count. Both branches log a page visit and start the page timer
 * before the WebView is configured and loaded. A loading dialog covers the screen until a page
 * finishes loading.
 */
package com.teldavia.bsl.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.xy.xylibrary.base.BaseActivity;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.Utils;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.databinding.ActivityRuleBinding;
import com.teldavia.bsl.presenter.AppContext;
import com.teldavia.bsl.presenter.request.log.LogRequest;
import com.teldavia.bsl.utils.TimerUtils;
import com.teldavia.bsl.utils.ViewUtil;

import java.util.List;

public class RuleActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set by getDataBinding and dereferenced throughout loadViewLayout, so the binding must arrive
     * before that method runs.
     */
    private ActivityRuleBinding ruleBinding;
    /**
     * Both branches of loadViewLayout overwrite this before loadUrl, so this starting value is
     * only what the field holds until then.
     */
    private String url = "http://rules.example/rules.html";
    private String name; //等级说明页面

    @Override
    public void getDataBinding(ViewDataBinding binding) {
        ruleBinding = (ActivityRuleBinding) binding;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void loadViewLayout() {
        try {
            // Only emptiness is tested: any non-empty extra selects the level page, and its text
            // is not used otherwise.
            name = getIntent().getStringExtra("name");
            // Dismissed from onPageFinished in the WebViewClient below.
            showLoadingDialog("");
            setIsUserLightMode(true);
            // Sizes the footer spacer to the status bar height, so a 24px status bar gives a
            // 24px-high view.
            ViewGroup.LayoutParams layoutParams = ruleBinding.footerText.getLayoutParams();
            layoutParams.height = Utils.getStatusBarHeight(this);
            ruleBinding.footerText.setLayoutParams(layoutParams);
            ruleBinding.iconImage.setVisibility(View.VISIBLE);
            ViewUtil.setOnClick(ruleBinding.iconImage, this);
            if (!TextUtils.isEmpty(name)) {//等级说明页面
                ruleBinding.contentText.setText("等级说明");
                LogRequest.getLogRequest().getAppActionPage(this, "等级说明页面", "等级说明页面", 1);
                TimerUtils.getTimerUtils().start(this, "等级说明页面", "等级说明页面");
                ruleBinding.titleText.setVisibility(View.GONE);
                // The level is read from the "LoginRewards" preference each time the screen opens
                // and is appended as-is to the query string.
                url = "http://rules.example/huoqu?lv=" + SaveShare.getValue(this, "LoginRewards");
            } else {//赚钱规则页面
                ruleBinding.contentText.setText("活动规则");
                LogRequest.getLogRequest().getAppActionPage(this, "赚钱规则页面", "赚钱规则页面", 1);
                TimerUtils.getTimerUtils().start(this, "赚钱规则页面", "赚钱规则页面");
                // The step count is read from AppContext.steps when the screen opens and is not
                // refreshed while it stays open.
                ruleBinding.titleText.setText("微信运动步数：" + AppContext.steps + "步");
                url = "http://rules.example/rules.html";
            }
            ruleBinding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    handler.cancel(); // 证书无效时不继续加载
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Runs for each finished page, including links followed inside the WebView, so
                    // later navigations call it again after the dialog is already gone.
                    dismissLoadingDialog();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    // Returning false lets the WebView open every link itself, so navigation stays
                    // on this screen.
                    return false;
                }

            });
            ruleBinding.webView.setWebChromeClient(new WebChromeClient() {
                View myNormalView;
                View myVideoView;
                IX5WebChromeClient.CustomViewCallback callback;

                @Override
                public void onProgressChanged(WebView webView, int i) {
                    super.onProgressChanged(webView, i);
                }

                @Override
                public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                    return super.onJsConfirm(view, url, message, result);
                }

                @Override
                public void onHideCustomView() {
                    try {
                        // The callback is notified once and then cleared, so a second hide does
                        // nothing here.
                        if (callback != null) {
                            callback.onCustomViewHidden();
                            callback = null;
                        }
                        // 移除视频视图，放回原来的视图
                        if (myVideoView != null) {
                            // The swap runs only when a video view was recorded; any failure while
                            // detaching it is caught and printed below.
                            ViewGroup parent = (ViewGroup) myVideoView.getParent();
                            parent.removeView(myVideoView);
                            parent.addView(myNormalView);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Each download asks for confirmation first. Yes hands the URL to whichever app
            // handles a browsable VIEW intent rather than downloading inside the WebView, and no
            // or cancel close the dialog without any action.
            ruleBinding.webView.setDownloadListener((downloadUrl, userAgent, contentDisposition, mimetype, contentLength) -> {
                new AlertDialog.Builder(RuleActivity.this).setTitle("是否进行下载？")
                        .setPositiveButton("是", (dialog, which) -> {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setData(Uri.parse(downloadUrl));
                            RuleActivity.this.startActivity(intent);
                        })
                        .setNegativeButton("否", (dialog, which) -> {
                        })
                        .setOnCancelListener(dialog -> {
                        }).show();
            });
            // Where a setting is set twice below, the later call wins: wide viewport ends up true,
            // and plugin state ends up ON_DEMAND.
            WebSettings webSettings = ruleBinding.webView.getSettings();
            webSettings.setAllowFileAccess(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webSettings.setSupportZoom(false);
            webSettings.setBuiltInZoomControls(false);
            webSettings.setUseWideViewPort(false);
            webSettings.setSupportMultipleWindows(false);
            webSettings.setAppCacheEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setGeolocationEnabled(true);
            webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
            webSettings.setPluginState(WebSettings.PluginState.ON);
            webSettings.setAllowFileAccess(true);
            webSettings.setLoadWithOverviewMode(true);
            // Cached copies are bypassed, so each open fetches the page from the network even
            // though the app cache is enabled above.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            if (Build.VERSION.SDK_INT >= 21) {
                // 0：始终允许混合内容
                webSettings.setMixedContentMode(0);
            }
            ruleBinding.webView.getSettings().setUseWideViewPort(true);
            // getDir with mode 0 creates or reuses app-private directories, one each for app
            // cache, databases and geolocation data.
            String cacheDirPath = getDir("appcache", 0).getPath();
            webSettings.setAppCachePath(cacheDirPath);
            webSettings.setDatabasePath(getDir("databases", 0).getPath());
            webSettings.setGeolocationDatabasePath(getDir("geolocation", 0).getPath());
            webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
            // Reached only if every step above succeeded; an exception is printed by the catch,
            // and the page is then not loaded.
            ruleBinding.webView.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void bindViews() {

    }

    @Override
    public void onClick(View v) {
        // Only the icon registers this listener, so tapping it closes the screen.
        finish();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_rule;
    }

    @Override
    protected Activity getContext() {
        return RuleActivity.this;
    }


    @Override
    protected void processLogic(Bundle bundle) {

    }


    @Override
    public void granted() {

    }

    @Override
    public void denied(List<String> strings) {

    }
}
