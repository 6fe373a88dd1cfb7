package com.zt.xuanyinad.Interface;

/**
 * What a feed (信息流) ad placed into the screen's container reports.
 */
public interface Nativelistener {
    void onAdLoad();

    void onAdFailed();

    void onShow();

    void onClick();

    void onError(int code, String message);
}
