/*
 * Writes one string into the private "xuanyinad" preferences file; apply() saves it
 * asynchronously, so the call returns before the disk write.
 */
package com.zt.xuanyinad.utils;

import android.content.Context;

/**
 * The ad layer's own preferences.
 */
public class SaveShare {
    private static final String NAME = "xuanyinad";

    public static void saveValue(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
