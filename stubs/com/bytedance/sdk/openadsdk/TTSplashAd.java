/*
 * Stand-in for Pangle (穿山甲), the ByteDance ad SDK com.bytedance.sdk.openadsdk, which no registry
 * serves: the members the app calls, no network. It serves one plain placeholder ad at once for an
 * id it was given (adstandin.AdStandIn.given) and reports an error for any other.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import adstandin.AdStandIn;

/**
 * Shown once its view is asked for: onAdShow, then onAdTimeOver when its time is up (a click on
 * it reports onAdClicked).
 */
public class TTSplashAd {
    private final View view;
    private AdInteractionListener listener;

    TTSplashAd(Context context) {
        view = AdStandIn.view(context);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(v, getInteractionType());
            }
        });
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setNotAllowSdkCountdown() {
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE;
    }

    public View getSplashView() {
        AdStandIn.post(() -> {
            if (listener != null) {
                listener.onAdShow(view, getInteractionType());
            }
        });
        AdStandIn.postDelayed(() -> {
            if (listener != null) {
                listener.onAdTimeOver();
            }
        }, AdStandIn.SPLASH_MILLIS);
        return view;
    }
}
