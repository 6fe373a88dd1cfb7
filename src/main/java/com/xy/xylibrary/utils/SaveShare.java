package com.xy.xylibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's small key/value store over one SharedPreferences file. Every value is a String;
 * an unset key reads as "" so that callers may call equals/isEmpty on the result directly.
 */
public class SaveShare {

    private static final String FILE = "xylibrary_share";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void saveValue(Context context, String key, String value) {
        if (context == null || key == null) {
            return;
        }
        prefs(context).edit().putString(key, value == null ? "" : value).apply();
    }

    public static String getValue(Context context, String key) {
        if (context == null || key == null) {
            return "";
        }
        String value = prefs(context).getString(key, "");
        return value == null ? "" : value;
    }
}
