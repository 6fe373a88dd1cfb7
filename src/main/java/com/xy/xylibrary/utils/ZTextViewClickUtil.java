package com.xy.xylibrary.utils;

/** Guards a button against repeated taps. */
public class ZTextViewClickUtil {

    private static final long INTERVAL = 1000;
    private static long lastClickTime;

    /** True when called again within a second of the last call that was let through. */
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < INTERVAL) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
