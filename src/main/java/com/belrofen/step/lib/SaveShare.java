package com.belrofen.step.lib;

import android.content.Context;

/**
 * The step library's key/value store: the app's own one (com.xy.xylibrary.utils.SaveShare), so a
 * value the app saves (the widget id that StepWidget stores) reads the same here.
 */
public class SaveShare {

    public static void saveValue(Context context, String key, String value) {
        com.xy.xylibrary.utils.SaveShare.saveValue(context, key, value);
    }

    public static String getValue(Context context, String key) {
        return com.xy.xylibrary.utils.SaveShare.getValue(context, key);
    }
}
