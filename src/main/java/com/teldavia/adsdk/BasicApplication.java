package com.teldavia.adsdk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.teldavia.bsl.ui.activity.MainActivity;
import com.teldavia.bsl.ui.activity.landing.AdviseMoreDetailActivity;
import com.xy.xylibrary.utils.SaveShare;

import org.litepal.LitePal;

/**
 * The application class that the manifest names. It opens the local store, counts the app's
 * activities (alive and started) for the screens that ask whether the app is in front, keeps the
 * values that pass between screens (a clicked push message's page opens over the main screen), and
 * once the privacy terms have been agreed on an earlier start, starts the outside SDKs with the
 * first activity ({@link SdkInitializer}).
 */
public class BasicApplication extends Application {

    private static BasicApplication instance;

    /** The push page waiting to be opened: {@code a} its url, {@code b} the key (the push id) it is saved under. */
    public static String a = "";
    public static String b = "";
    /** How many of the app's activities are alive. */
    public static int d;
    /** The last push message's id, url and type (MipushTestActivity). */
    public static String pushId;
    public static String pushUrl;
    public static String pushType;
    /** "1" asks the home page to reload its task list once. */
    public static String taskRefreshFlag;
    /** How many of the app's activities are started; 0 while the app is in the background (the game timer stops). */
    public static int gameTimerState;

    public static BasicApplication getInstance() {
        return instance;
    }

    public static Application a() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LitePal.initialize(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                d++;
                if (!TextUtils.isEmpty(SaveShare.getValue(activity, "privacy"))) {
                    SdkInitializer.getInstance().initAll(activity);
                }
                // a clicked push message (MipushTestActivity) opens its page over the main screen
                if (activity instanceof MainActivity && !TextUtils.isEmpty(pushId)) {
                    b = pushId;
                    a = pushUrl;
                    pushId = null;
                    activity.startActivity(new Intent(activity, AdviseMoreDetailActivity.class));
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                gameTimerState++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (gameTimerState > 0) {
                    gameTimerState--;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (d > 0) {
                    d--;
                }
            }
        });
    }

    /** Whether one of the app's activities is on screen. */
    public boolean isAppForeground() {
        return gameTimerState > 0;
    }

    /** The name of the process this code runs in. */
    public String getCurrentProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !TextUtils.isEmpty(Application.getProcessName())) {
            return Application.getProcessName();
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            int pid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }
}
