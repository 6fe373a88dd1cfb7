/*
 * Stand-in for GDT (广点通), Tencent's ad SDK com.qq.e, which no registry serves: the members the
 * app calls, no network. It serves one plain placeholder ad at once for an id it was given
 * (adstandin.AdStandIn.given) and reports an AdError for any other.
 */
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import adstandin.AdStandIn;

/**
 * Fetched and shown in the container: onADLoaded, onADPresent, onADExposure, a tick a second, then
 * onADDismissed when its time is up or the skip view (if one was given) is tapped.
 */
public class SplashAD {
    private final Activity activity;
    private final View skip;
    private final String posId;
    private final SplashADListener listener;
    private final Runnable dismiss;
    private boolean dismissed;

    public SplashAD(Activity activity, View skipContainer, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.skip = skipContainer;
        this.posId = posId;
        this.listener = listener;
        this.dismiss = () -> {
            if (!dismissed) {
                dismissed = true;
                listener.onADDismissed();
            }
        };
    }

    public void fetchAndShowIn(final ViewGroup container) {
        AdStandIn.post(() -> {
            if (!AdStandIn.given(posId)) {
                listener.onNoAD(new AdError(AdError.NO_AD, "no ad for position " + posId));
                return;
            }
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
            View view = AdStandIn.view(activity);
            view.setOnClickListener(v -> listener.onADClicked());
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onADPresent();
            listener.onADExposure();
            if (skip != null) {
                skip.setOnClickListener(v -> {
                    AdStandIn.cancel(dismiss);
                    dismiss.run();
                });
            }
            for (long left = AdStandIn.SPLASH_MILLIS; left > 0; left -= 1000) {
                final long tick = left;
                AdStandIn.postDelayed(() -> {
                    if (!dismissed) {
                        listener.onADTick(tick);
                    }
                }, AdStandIn.SPLASH_MILLIS - left);
            }
            AdStandIn.postDelayed(dismiss, AdStandIn.SPLASH_MILLIS);
        });
    }
}
