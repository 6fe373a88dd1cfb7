package com.zt.xuanyinad.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import android.webkit.WebSettings;

/**
 * Device and app facts that the ad layer sends with its requests and reports.
 */
public class Utils {

    /** The browser user agent, sent with report requests. */
    public static String getDefaultUserAgentString(Context context) {
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            return System.getProperty("http.agent", "");
        }
    }

    /** size in the given TypedValue unit (1 is dp) as pixels. */
    public static float getRawSize(Context context, int unit, float size) {
        return TypedValue.applyDimension(unit, size, context.getResources().getDisplayMetrics());
    }

    /** The host app's id, which names its FileProvider. */
    public static String getHostAppId(Context context) {
        return context.getPackageName();
    }

    public static String getVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
