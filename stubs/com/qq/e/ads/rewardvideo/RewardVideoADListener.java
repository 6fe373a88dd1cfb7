/*
 * Stand-in for GDT (广点通), Tencent's ad SDK com.qq.e, which no registry serves: the members the
 * app calls, no network. It serves one plain placeholder ad at once for an id it was given
 * (adstandin.AdStandIn.given) and reports an AdError for any other.
 */
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

public interface RewardVideoADListener {
    void onADLoad();

    void onVideoCached();

    void onADShow();

    void onADExpose();

    void onReward();

    void onADClick();

    void onVideoComplete();

    void onADClose();

    void onError(AdError error);
}
