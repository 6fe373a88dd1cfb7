package com.zt.xuanyinad.Interface;

/**
 * What a splash (开屏) ad reports to its screen, whichever SDK served it.
 */
public interface ZTSplashADListener {
    void onADLoaded(long expireTimestamp);

    void onNoAD(String code, String reason);

    void onADPresent();

    void onADExposure();

    void onADClicked();

    void onADTick(long millisUntilFinished);

    void onADDismissed();
}
