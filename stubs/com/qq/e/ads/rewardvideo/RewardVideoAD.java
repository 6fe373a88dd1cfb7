/*
 * Stand-in for GDT (广点通), Tencent's ad SDK com.qq.e, which no registry serves: the members the
 * app calls, no network. It serves one plain placeholder ad at once for an id it was given
 * (adstandin.AdStandIn.given) and reports an AdError for any other.
 */
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.SystemClock;

import com.qq.e.comm.util.AdError;

import adstandin.AdStandIn;

/**
 * Loaded (onADLoad, onVideoCached), then played at once when shown: onADShow, onADExpose,
 * onVideoComplete, onReward, onADClose.
 */
public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;
    private long expireTimestamp;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdStandIn.post(() -> {
            if (!AdStandIn.given(posId)) {
                listener.onError(new AdError(AdError.NO_AD, "no ad for position " + posId));
                return;
            }
            expireTimestamp = SystemClock.elapsedRealtime() + 30 * 60 * 1000L;
            shown = false;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean hasShown() {
        return shown;
    }

    public long getExpireTimestamp() {
        return expireTimestamp;
    }

    public void showAD() {
        shown = true;
        AdStandIn.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            listener.onReward();
            listener.onADClose();
        });
    }
}
