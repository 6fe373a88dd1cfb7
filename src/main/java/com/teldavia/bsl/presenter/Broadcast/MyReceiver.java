/*
 * Collapses the status bar shade each time a broadcast arrives and, when the application reports
 * it is not in the foreground, brings MainActivity up in a new or existing task. collapseStatusBar
 * reaches the hidden status bar service by reflection, so it depends on the platform's method
 * names.
 */
package com.teldavia.bsl.presenter.Broadcast;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.belrofen.step.lib.BaseClickBroadcast;
import com.teldavia.adsdk.BasicApplication;
import com.teldavia.bsl.ui.activity.MainActivity;

import java.lang.reflect.Method;

public class MyReceiver extends BaseClickBroadcast {

    private final static String TAG = "MyReceiver";

    public MyReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The cast requires the process's application object to be a BasicApplication, or a
        // ClassCastException is thrown.
        BasicApplication mApplication = (BasicApplication) context.getApplicationContext();
        // The shade is collapsed before any activity launch, whether or not the app is in the
        // foreground.
        collapseStatusBar(context);
        if (!mApplication.isAppForeground()) {
            Intent intent1 = new Intent(context, MainActivity.class);
            // NEW_TASK is needed because a receiver's context is not an Activity; CLEAR_TOP reuses
            // an existing MainActivity by removing the activities above it.
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent
                    .FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent1);
        }
    }

    /**
     * Collapses the status bar panel via reflection.
     *
     * @param context
     */
    public void collapseStatusBar(Context context) {

        try {
            Object statusBarService = context.getSystemService("statusbar");
            Method collapse;

            // API 16 and below name the method "collapse"; from API 17 it is "collapsePanels".
            if (Build.VERSION.SDK_INT <= 16) {
                collapse = statusBarService.getClass().getMethod("collapse");
            } else {
                collapse = statusBarService.getClass().getMethod("collapsePanels");
            }
            // A missing service or method ends here in the catch, which only prints the trace.
            collapse.invoke(statusBarService);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }


}
