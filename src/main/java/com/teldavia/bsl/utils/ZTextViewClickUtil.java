/*
 * Debounces taps by comparing the current time with the last accepted one. A call returns true
 * while it falls inside the window, and only an accepted call moves the stamp.
 */
package com.teldavia.bsl.utils;

public class ZTextViewClickUtil {

    private static long lastClickTime;

    private static long lastClickTime2;

    public synchronized static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // With taps at 0, 1500 and 2100 ms, the second is rejected and the third is accepted
        // because 2100 is at least 2000.
        if (time - lastClickTime < 2000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public synchronized static boolean isPlaySound() {
        long time = System.currentTimeMillis();
        // This shares lastClickTime with isFastClick, so an accepted call to either one restarts
        // the window for both.
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public synchronized static boolean isFastClick2() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime2 < 3000) {
            return true;
        }
        lastClickTime2 = time;
        return false;
    }
}
