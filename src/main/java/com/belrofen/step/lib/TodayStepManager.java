package com.belrofen.step.lib;

import android.app.Application;
import android.content.Intent;
import android.os.Build;

/**
 * Starts the step service for the application.
 */
public class TodayStepManager {

    public static void startTodayStepService(Application application) {
        if (application == null) {
            return;
        }
        Intent intent = new Intent(application, TodayStepService.class);
        try {
            application.startService(intent);
        } catch (IllegalStateException e) {
            // Not allowed from the background on O and up: start it as a foreground service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                application.startForegroundService(intent);
            }
        }
    }
}
