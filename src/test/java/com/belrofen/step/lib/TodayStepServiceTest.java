/*
 * Robolectric test of TodayStepService's daily step count, driven by fake step-counter readings.
 * setUp adds a step-counter sensor to the shadow SensorManager, walk sends one cumulative reading
 * to the registered listeners, and steps reads the count through the service's AIDL binder. The
 * test runs three service lifetimes in order, each built after the last one is destroyed, so
 * whatever passes between them is what the service stored.
 */
package com.belrofen.step.lib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The step service's day: the counter's rise kept over a restart, a new day from zero (the count itself: HomeStepsTest). */
@RunWith(RobolectricTestRunner.class)
public class TodayStepServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private SensorManager sensors;
    private Sensor counter;

    @Before
    public void setUp() {
        sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(counter);
    }

    /**
     * A step counter's value is a running total, not a step delta, so each call passes the total
     * so far.
     */
    private void walk(float counterValue) {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{counterValue}).build());
    }

    /**
     * onBind is called directly, and asInterface turns the returned binder into the callable
     * interface.
     */
    private int steps(ServiceController<TodayStepService> service) throws Exception {
        return ISportStepInterface.Stub.asInterface(service.get().onBind(new Intent())).getCurrentTimeSportStep();
    }

    @Test
    public void countsTheCounterRiseKeepsItOverARestartAndStartsANewDayFromZero() throws Exception {
        ServiceController<TodayStepService> service = Robolectric.buildService(TodayStepService.class).create();
        // The first reading sets the day's base: 5030 - 5000 = 30.
        walk(5000);
        walk(5030);
        assertEquals(30, steps(service));

        service.destroy();
        service = Robolectric.buildService(TodayStepService.class).create();
        // The stored base of 5000 survives the restart: 5042 - 5000 = 42.
        walk(5042);
        assertEquals(42, steps(service));

        service.destroy();
        // Setting the stored day to a past date makes the next service treat today as a new day.
        SaveShare.saveValue(app, "today_step_day", "2000-01-01");
        service = Robolectric.buildService(TodayStepService.class).create();
        assertEquals(0, steps(service));
        // The new day's base is the last reading, 5042, so 5050 gives 8.
        walk(5050);
        assertEquals(8, steps(service));
    }
}
