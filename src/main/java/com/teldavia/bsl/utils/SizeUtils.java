/*
 * Turns pixels into dp with the system display density, and reads the screen width in pixels from
 * the window manager, falling back to the context's resources.
 */
package com.teldavia.bsl.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen size and dp/px conversion.
 */
public class SizeUtils {

    public static int px2dp(float px) {
        // Adding 0.5 before the cast rounds half up. With density 2, 31 px gives 15.5 + 0.5 = 16
        // dp, and 30 px gives 15.5, cast to 15.
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Width of the screen in pixels.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return context.getResources().getDisplayMetrics().widthPixels;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
