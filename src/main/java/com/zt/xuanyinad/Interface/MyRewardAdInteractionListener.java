package com.zt.xuanyinad.Interface;

/**
 * What a reward (or full-screen) video ad reports to its screen, whichever SDK served it.
 */
public interface MyRewardAdInteractionListener {
    void onAdShow();

    void onAdVideoBarClick();

    void onAdClose();

    void onVideoComplete();

    void onVideoError();

    void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

    void onSkippedVideo();
}
