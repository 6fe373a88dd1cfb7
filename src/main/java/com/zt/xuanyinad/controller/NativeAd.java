package com.zt.xuanyinad.controller;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.zt.xuanyinad.entity.model.Native;
import com.zt.xuanyinad.utils.DownLoadUtils;
import com.zt.xuanyinad.view.AdLinkActivity;

import java.util.List;

/**
 * A position's answer: its ads (nativeObject, tried in order) and the reports of what became of
 * each, by index: the SDK's load result (code "0" is a fill), the exposure and the click. A click
 * on the layer's own ad (no sdk_code) opens its page or downloads its app; an SDK handles clicks
 * on its own ads.
 */
public class NativeAd {
    private static final String TAG = "xuanyinad";

    public List<Native> nativeObject;
    private final Context context;
    private final String posId;

    NativeAd(Context context, String posId, List<Native> nativeObject) {
        this.context = context.getApplicationContext();
        this.posId = posId;
        this.nativeObject = nativeObject;
    }

    public void OnRequest(String code, String msg) {
        OnRequest(code, msg, 0);
    }

    public void OnRequest(String code, String msg, int index) {
        report(index, "0".equals(code) ? "filled" : "no fill " + code + " " + msg);
    }

    public void AdShow(View view) {
        AdShow(view, 0);
    }

    public void AdShow(View view, int index) {
        report(index, "shown");
    }

    public void OnClick(View view) {
        OnClick(view, 0);
    }

    public void OnClick(View view, int index) {
        report(index, "clicked");
        Native ad = entry(index);
        if (ad == null || !TextUtils.isEmpty(ad.sdk_code) || TextUtils.isEmpty(ad.click_url)) {
            return;
        }
        if (ad.click_action == Native.CLICK_DOWNLOAD) {
            DownLoadUtils.downLoadApk(context, ad);
        } else {
            AdLinkActivity.startActivity(view != null ? view.getContext() : context, ad.click_url);
        }
    }

    private Native entry(int index) {
        return nativeObject != null && index >= 0 && index < nativeObject.size() ? nativeObject.get(index) : null;
    }

    private void report(int index, String what) {
        Native ad = entry(index);
        Log.i(TAG, "position " + posId + " #" + index + " " + (ad == null || TextUtils.isEmpty(ad.sdk_code) ? "own ad" : ad.sdk_code)
                + ": " + what + (Ad.keyword == null ? "" : " (" + Ad.keyword + ")"));
    }
}
