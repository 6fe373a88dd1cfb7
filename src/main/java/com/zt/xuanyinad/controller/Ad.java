package com.zt.xuanyinad.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.xy.xylibrary.utils.RomUtils;
import com.zt.xuanyinad.Interface.AdProtogenesisListener;
import com.zt.xuanyinad.entity.model.Native;

import java.util.ArrayList;
import java.util.List;

/**
 * The layer's entry: answers an ad position with the ads that serve it, which the controllers
 * (StartAd, LoadVideoAd, AggregationInfoAd, AggregationCustomInfoAd) then load from the SDK that
 * each ad's sdk_code names.
 * There is no ad server behind this layer here, so a position is answered from the layer itself:
 * one ad under the position's id, served by the SDK whose ad the position's screen lays out: GDT
 * (广点通) for RomUtils.GDTinfoid, the interstitial's (read when asked, so an id that the server's
 * switch brings counts), Pangle (穿山甲) for every other. The SDK decides whether it has an ad for
 * that id. Answers arrive on the main thread.
 */
public class Ad {
    private static final String SDK_CODE = "TOUTIAO_SDK";
    private static final String GDT_SDK_CODE = "GDT_SDK";

    private static Ad ad;
    /** The market (channel) code that the app runs under; the reports carry it. */
    static String keyword;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static Ad getAd() {
        if (ad == null) {
            synchronized (Ad.class) {
                if (ad == null) {
                    ad = new Ad();
                }
            }
        }
        return ad;
    }

    public static void setKeyword(String keyword) {
        Ad.keyword = keyword;
    }

    /**
     * Answers position posId of app appId; appKey signs the request where an ad server is asked.
     */
    public void NativeAD(final Context context, final String appId, final String posId, String appKey, final AdProtogenesisListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
                    listener.onAdFailedToLoad("id为空");
                    return;
                }
                Native entry = new Native();
                entry.sdk_code = posId.equals(RomUtils.GDTinfoid) ? GDT_SDK_CODE : SDK_CODE;
                entry.appid = appId;
                entry.posid = posId;
                entry.is_allow_skip = "true";
                List<Native> ads = new ArrayList<>();
                ads.add(entry);
                listener.onADReady(entry, new NativeAd(context, posId, ads));
            }
        });
    }
}
