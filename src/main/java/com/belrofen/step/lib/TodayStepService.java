package com.belrofen.step.lib;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.teldavia.adsdk.R;

/**
 * Counts today's steps from the device's step sensor: TYPE_STEP_COUNTER (steps since boot, so
 * today's count grows by the counter's rise), or TYPE_STEP_DETECTOR (one event a step) where there
 * is no counter. The count, its day and the counter's last value are stored, so a restart of the
 * service keeps the day's count and a new day starts from zero. Started and bound: bound clients
 * read the count through {@link ISportStepInterface}. While it runs it shows the ongoing step
 * notification, whose click goes to the app's {@link BaseClickBroadcast}.
 */
public class TodayStepService extends Service implements SensorEventListener {

    /** The count the app last knew for today (its own store or the server's); it seeds the count on start. */
    public static int CURRENT_STEP;

    private static final int NOTIFY_ID = 1000;
    private static final String CHANNEL_ID = "today_step";
    private static final String KEY_DAY = "today_step_day";
    private static final String KEY_STEPS = "today_step_count";
    private static final String KEY_COUNTER = "today_step_counter";

    private String day;
    private int todaySteps;
    /** The counter's value at the last event, -1 before the first. */
    private int lastCounter = -1;
    private SensorManager sensorManager;
    private NotificationManager notificationManager;

    private final ISportStepInterface.Stub binder = new ISportStepInterface.Stub() {
        @Override
        public int getCurrentTimeSportStep() {
            synchronized (TodayStepService.this) {
                newDay();
                return todaySteps;
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        day = SaveShare.getValue(this, KEY_DAY);
        todaySteps = toInt(SaveShare.getValue(this, KEY_STEPS), 0);
        lastCounter = toInt(SaveShare.getValue(this, KEY_COUNTER), -1);
        newDay();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        startForeground(NOTIFY_ID, notification());
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor counter = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
            Sensor sensor = counter != null ? counter : sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
            if (sensor != null) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    @Override
    public synchronized int onStartCommand(Intent intent, int flags, int startId) {
        newDay();
        if (CURRENT_STEP > todaySteps) {
            todaySteps = CURRENT_STEP;
            changed();
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public synchronized void onSensorChanged(SensorEvent event) {
        newDay();
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            int counter = (int) event.values[0];
            // The first value, and a value below the last one (the device restarted), is a new base.
            if (lastCounter >= 0 && counter >= lastCounter) {
                todaySteps += counter - lastCounter;
            }
            lastCounter = counter;
        } else if (event.sensor.getType() == Sensor.TYPE_STEP_DETECTOR && event.values[0] > 0) {
            todaySteps++;
        }
        changed();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroy() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        stopForeground(true);
        super.onDestroy();
    }

    /** A new day starts from zero (and drops the count the app knew for the day before). */
    private void newDay() {
        String today = StepUtil.today();
        if (!today.equals(day)) {
            day = today;
            todaySteps = 0;
            CURRENT_STEP = 0;
            changed();
        }
    }

    private void changed() {
        SaveShare.saveValue(this, KEY_DAY, day);
        SaveShare.saveValue(this, KEY_STEPS, String.valueOf(todaySteps));
        SaveShare.saveValue(this, KEY_COUNTER, String.valueOf(lastCounter));
        if (notificationManager != null) {
            notificationManager.notify(NOTIFY_ID, notification());
        }
    }

    private Notification notification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.step_notification_channel), NotificationManager.IMPORTANCE_LOW));
        }
        Intent click = new Intent(BaseClickBroadcast.ACTION_CLICK).setPackage(getPackageName());
        PendingIntent pending = PendingIntent.getBroadcast(this, 0, click, PendingIntent.FLAG_UPDATE_CURRENT
                | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.step_notification_icon)
                .setContentTitle(getString(R.string.step_notification_title, todaySteps))
                .setContentText(getString(R.string.step_notification_text,
                        SportStepJsonUtils.getCalorieByStep(todaySteps), SportStepJsonUtils.getDistanceByStep(todaySteps)))
                .setContentIntent(pending)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build();
    }

    private static int toInt(String value, int empty) {
        try {
            return TextUtils.isEmpty(value) ? empty : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return empty;
        }
    }
}
