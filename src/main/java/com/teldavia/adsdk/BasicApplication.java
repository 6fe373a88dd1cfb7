package com.teldavia.adsdk;

import android.app.Application;

/**
 * The application class that the manifest names.
 */
public class BasicApplication extends Application {

    private static BasicApplication instance;

    public static BasicApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
