package com.belrofen.step.lib;

import android.content.BroadcastReceiver;
import android.os.Build;
import android.content.Context;

import java.lang.reflect.Method;

/**
 * The receiver of a click on the step notification. The app subclasses it and registers the
 * subclass in its manifest for {@link #ACTION_CLICK}; TodayStepService's notification sends that
 * action to the app's own package.
 */
public abstract class BaseClickBroadcast extends BroadcastReceiver {

    /** The action of a click on the step notification. */
    public static final String ACTION_CLICK = "com.belrofen.step.lib.action.NOTIFICATION_CLICK";

    /** Closes the notification shade (through the status bar service; failures are only logged). */
    public void collapseStatusBar(Context context) {
        try {
            Object statusBar = context.getSystemService("statusbar");
            Method collapse = statusBar.getClass().getMethod(Build.VERSION.SDK_INT <= 16 ? "collapse" : "collapsePanels");
            collapse.invoke(statusBar);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
