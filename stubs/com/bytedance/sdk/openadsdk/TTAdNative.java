/*
 * Stand-in for Pangle (穿山甲), the ByteDance ad SDK com.bytedance.sdk.openadsdk, which no registry
 * serves: the members the app calls, no network. It serves one plain placeholder ad at once for an
 * id it was given (adstandin.AdStandIn.given) and reports an error for any other.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;

import adstandin.AdStandIn;

/**
 * Every load call answers its listener through AdStandIn.post. The splash timeout argument is
 * ignored and onTimeout is never called, unlike Pangle, which calls it when a splash ad does not
 * load in time.
 */
public class TTAdNative {
    /** Pangle's "no ad" code. */
    static final int NO_AD = 20001;
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(java.util.List<TTNativeExpressAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(java.util.List<TTFeedAd> ads);
    }

    public void loadSplashAd(final AdSlot slot, final SplashAdListener listener, int timeout) {
        AdStandIn.post(() -> {
            if (!AdStandIn.given(slot.getCodeId())) {
                listener.onError(NO_AD, noAd(slot));
                return;
            }
            listener.onSplashAdLoad(new TTSplashAd(context));
        });
    }

    public void loadRewardVideoAd(final AdSlot slot, final RewardVideoAdListener listener) {
        AdStandIn.post(() -> {
            if (!AdStandIn.given(slot.getCodeId())) {
                listener.onError(NO_AD, noAd(slot));
                return;
            }
            listener.onRewardVideoAdLoad(new TTRewardVideoAd(slot));
            // Cached is reported right after the load, with nothing downloaded, whereas Pangle
            // reports it only once the video file is stored.
            listener.onRewardVideoCached();
        });
    }

    public void loadFullScreenVideoAd(final AdSlot slot, final FullScreenVideoAdListener listener) {
        AdStandIn.post(() -> {
            if (!AdStandIn.given(slot.getCodeId())) {
                listener.onError(NO_AD, noAd(slot));
                return;
            }
            listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
            listener.onFullScreenVideoCached();
        });
    }

    public void loadNativeExpressAd(final AdSlot slot, final NativeExpressAdListener listener) {
        AdStandIn.post(() -> {
            if (!AdStandIn.given(slot.getCodeId())) {
                listener.onError(NO_AD, noAd(slot));
                return;
            }
            listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, slot)));
        });
    }

    public void loadFeedAd(final AdSlot slot, final FeedAdListener listener) {
        AdStandIn.post(() -> {
            if (!AdStandIn.given(slot.getCodeId())) {
                listener.onError(NO_AD, noAd(slot));
                return;
            }
            listener.onFeedAdLoad(Collections.<TTFeedAd>singletonList(new TTFeedAd()));
        });
    }

    private static String noAd(AdSlot slot) {
        return "no ad for code id " + slot.getCodeId();
    }
}
