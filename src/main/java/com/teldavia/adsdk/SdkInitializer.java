package com.teldavia.adsdk;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.liulishuo.filedownloader.FileDownloader;
import com.teldavia.bsl.presenter.AppContext;

/**
 * Starts the outside SDKs that the app's calls need, once per process and only after the user has
 * agreed to the privacy terms: the splash calls it on the agreement, BasicApplication with the
 * first activity of a later start. WeChat is registered (login, WXEntryActivity and the mini
 * program use {@link AppContext#mWxApi}) and FileDownloader is set up (downloads of updates and ad
 * apps). The splash's own setup (StartSwitchAd.Application) starts X5, the game SDK and the store;
 * the ad SDKs, Umeng and the OAID SDK need no start of their own here.
 */
public class SdkInitializer {

    private static final String TAG = "SdkInitializer";
    private static SdkInitializer instance;

    private boolean initialized;

    public static synchronized SdkInitializer getInstance() {
        if (instance == null) {
            instance = new SdkInitializer();
        }
        return instance;
    }

    public synchronized void initAll(Activity activity) {
        if (initialized || activity == null) {
            return;
        }
        initialized = true;
        Application application = activity.getApplication();
        try {
            AppContext.registToWX(application);
        } catch (Exception e) {
            Log.w(TAG, "WeChat registration failed", e);
        }
        try {
            FileDownloader.setup(application);
        } catch (Exception e) {
            Log.w(TAG, "FileDownloader setup failed", e);
        }
    }
}
