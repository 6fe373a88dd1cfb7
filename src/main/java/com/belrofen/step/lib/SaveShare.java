package com.belrofen.step.lib;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The step library's key/value store. It keeps its values in the app's one preferences file, the
 * one com.xy.xylibrary.utils.SaveShare writes, so a value the app saves (the widget id that
 * StepWidget stores) reads the same here.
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
