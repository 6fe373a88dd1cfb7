/*
 * Stand-in for the mdad ad-wall SDK (积分墙, com.mdad.sdk.mduisdk), which no registry serves. The app
 * calls it under the minified names of its release build (b_2, c_2, a, b), so the stand-in carries
 * them. No network: starting the wall succeeds for an app id it was given
 * (adstandin.AdStandIn.given) and fails for any other.
 */
package com.mdad.sdk.mduisdk;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import adstandin.AdStandIn;

/** The wall's manager, one per process. */
public class b_2 {
    private static b_2 instance;
    private boolean enabled;

    private b_2() {
    }

    public static synchronized b_2 a(Context context) {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    /** Switches the wall on or off for this app. */
    public void a(boolean enabled) {
        this.enabled = enabled;
    }

    /** Releases the wall when its activity goes. */
    public void a() {
        synchronized (b_2.class) {
            instance = null;
        }
    }

    /** The device id that the wall knows this device by. */
    public String b(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** Starts the wall for app appId and user userId; the callback hears the result on the main thread. */
    public void a(Activity activity, final String appId, String userId, String appSecret, String deviceId, final c_2 callback) {
        AdStandIn.post(() -> {
            if (!enabled || !AdStandIn.given(appId)) {
                callback.onFailure("wall not available for app " + appId);
                return;
            }
            callback.onSuccess("ok");
        });
    }
}
