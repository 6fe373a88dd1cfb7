package com.zt.xuanyinad.Interface;

/**
 * What {@link com.zt.xuanyinad.view.VideoActivity} reports while it plays a video ad.
 */
public interface AdVideoListener {
    void onReady();

    void onError(String error);

    void onPlayStart();

    void onPlayStop();

    void onPlayEnd(String completeUrl);

    void onImpression();

    void onClick();

    void onClosed();
}
