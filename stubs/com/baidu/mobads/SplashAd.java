/*
 * Stand-in for the Baidu ad SDK (百青藤: com.baidu.mobad.feeds, com.baidu.mobads splash, feed and reward
 * video), which no registry serves: the members the app calls, no network. It serves one plain
 * placeholder ad at once for an id it was given (adstandin.AdStandIn.given) and reports a failure
 * for any other.
 */
package com.baidu.mobads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobad.feeds.RequestParameters;

import adstandin.AdStandIn;

/**
 * Loaded (onADLoaded), then shown in the container: onAdPresent, and onAdDismissed when its time is
 * up; a tap reports onAdClick.
 */
public class SplashAd {
    private final Context context;
    private final ViewGroup container;
    private final SplashLpCloseListener listener;
    private final String posId;

    public SplashAd(Context context, ViewGroup container, SplashLpCloseListener listener, String posId,
                    boolean fetchOnly, RequestParameters parameters) {
        this.context = context;
        this.container = container;
        this.listener = listener;
        this.posId = posId;
    }

    public void load() {
        AdStandIn.post(() -> {
            if (!AdStandIn.given(posId)) {
                listener.onAdFailed("no ad for position " + posId);
                return;
            }
            listener.onADLoaded();
        });
    }

    public void show() {
        View view = AdStandIn.view(context);
        view.setOnClickListener(v -> listener.onAdClick());
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        AdStandIn.post(listener::onAdPresent);
        AdStandIn.postDelayed(listener::onAdDismissed, AdStandIn.SPLASH_MILLIS);
    }
}
