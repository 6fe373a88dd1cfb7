/*
 * Stand-in for the Baidu ad SDK (百青藤: com.baidu.mobad.feeds, com.baidu.mobads splash, feed and reward
 * video), which no registry serves: the members the app calls, no network. It serves one plain
 * placeholder ad at once for an id it was given (adstandin.AdStandIn.given) and reports a failure
 * for any other.
 */
package com.baidu.mobads.rewardvideo;

import android.content.Context;

import adstandin.AdStandIn;

/** Loaded (onVideoDownloadSuccess), then played at once when shown: onAdShow, playCompletion, onAdClose. */
public class RewardVideoAd {
    private final String posId;
    private final RewardVideoAdListener listener;
    private boolean ready;

    public RewardVideoAd(Context context, String posId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.posId = posId;
        this.listener = listener;
    }

    public interface RewardVideoAdListener {
        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onAdFailed(String reason);

        void onAdShow();

        void onAdClick();

        void playCompletion();

        void onAdClose(float playScale);
    }

    public void load() {
        AdStandIn.post(() -> {
            if (!AdStandIn.given(posId)) {
                listener.onAdFailed("no ad for position " + posId);
                return;
            }
            ready = true;
            listener.onVideoDownloadSuccess();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        ready = false;
        AdStandIn.post(() -> {
            listener.onAdShow();
            listener.playCompletion();
            listener.onAdClose(1f);
        });
    }
}
