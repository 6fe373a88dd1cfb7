package com.zt.xuanyinad.Interface;

import com.zt.xuanyinad.controller.NativeAd;
import com.zt.xuanyinad.entity.model.Native;

/**
 * Answer of {@link com.zt.xuanyinad.controller.Ad#NativeAD}: the position's first ad and the whole
 * answer, or why there is none.
 */
public interface AdProtogenesisListener {
    void onADReady(Native aNative, NativeAd nativeAd);

    void onAdFailedToLoad(String error);
}
