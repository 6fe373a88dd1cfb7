package com.zt.xuanyinad.Interface;

import com.zt.xuanyinad.entity.NativeView;

/**
 * What a custom native ad hands to the screen that lays it out: its content, or why there is none.
 * isComplete is true when the SDK has already bound the ad to the screen's container.
 */
public interface NativeBannerlistener {
    void onError(int code, String message);

    void onAdLoad(NativeView nativeView, boolean isComplete);
}
