/*
 * Runs the whole app under Robolectric with a step-counter sensor and the server StandinServer
 * starts, and checks two things: walked steps reach the home tab, the notification, the
 * home-screen widget and the server; and turning steps into gold pays exactly what the dialog
 * shows, and only once. setUp registers the sensor before any test starts the app. startAndWalk
 * binds the step service, waits until it listens, and then sends two counter readings. exchange
 * goes from the bubble, through the conversion dialog and the reward video, to the step dialog
 * that follows, which the test then reads and confirms.
 */
package com.teldavia.bsl.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belrofen.step.lib.TodayStepService;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.dialog.FinishTaskDialog;
import com.teldavia.bsl.dialog.StepConversionDialog;
import com.teldavia.bsl.presenter.Broadcast.StepWidget;
import com.teldavia.bsl.ui.activity.redbag.StepNumberActivity;
import com.teldavia.bsl.start.Host;
import com.teldavia.bsl.ui.activity.Reach;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandinServer;
import standin.server.State;
import standin.server.StepFamily;

/** From the app's start: the home tab counts the step sensor and turns the steps into gold. */
@RunWith(RobolectricTestRunner.class)
public class HomeStepsTest {
    /**
     * The one Robolectric application that the sensor, widget, notification, binding and package
     * lookups all go through.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private StandinServer server;
    private SensorManager sensors;
    private Sensor counter;

    @Before
    public void setUp() throws Exception {
        server = StandinServer.startForApp();
        // The step counter is added to the shadow SensorManager before the app starts, so that it
        // is there when the step service asks for a TYPE_STEP_COUNTER sensor.
        sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(counter);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Starts the app and walks: the step counter rises by steps once the step service listens. */
    private Activity startAndWalk(int steps) throws Exception {
        // Host.bindsServices hands every bind the manifest's last service; the step service by its intent
        Intent intent = new Intent(app, TodayStepService.class);
        // Binds this exact intent to the binder of a freshly created TodayStepService, so the
        // app's bind by this intent reaches a running step service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(),
                Robolectric.buildService(TodayStepService.class, intent).create().get().onBind(intent));
        Activity main = Host.startApp();
        // sendSensorEventToListeners delivers only to listeners already registered, so readings
        // sent before the service listens would be lost; this waits up to 10 s of looper time.
        assertTrue("the step service does not listen", Host.runUntil(() -> !shadowOf(sensors).getListeners().isEmpty(), 10000));
        // The counter is a running total: the first reading sets the base, and the second is that
        // base plus the walked steps. For startAndWalk(1000), it sends 5000 and then 6000, and
        // home must show 1000.
        walk(5000);
        walk(5000 + steps);
        TextView label = main.findViewById(R.id.stepTextView);
        assertTrue("home shows " + label.getText(), Host.runUntil(() -> label.getText().toString().equals(steps + ""), 10000));
        return main;
    }

    /**
     * Sends an absolute counter value, not an increment.
     */
    private void walk(int value) {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{value}).build());
    }

    private State.User user() {
        return server.state().users().get(0);
    }

    @Test
    public void sensorStepsReachTheHomeTabTheNotificationTheWidgetAndTheServer() throws Exception {
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        // The widget is created before the app starts, so it exists when the step updates arrive.
        int widget = shadowOf(widgets).createWidget(StepWidget.class, R.layout.widget_item);

        startAndWalk(1000);

        StepFamily steps = server.family(StepFamily.class);
        // The server's day count must match the steps walked.
        assertTrue(Host.runUntil(() -> steps.daySteps(user().id) == 1000, 5000));
        // The notification posted under id 1000 carries the day's count in its title.
        assertEquals("今日步数 1000 步", shadowOf(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(1000)).getContentTitle().toString());
        View shown = shadowOf(widgets).getViewFor(widget);
        assertEquals("1000", ((TextView) shown.findViewById(R.id.today_the_number)).getText().toString());
        // For the 1000 steps walked, the widget shows these calorie and distance figures as text.
        assertEquals("40.0", ((TextView) shown.findViewById(R.id.calorie)).getText().toString());
        assertEquals("0.70", ((TextView) shown.findViewById(R.id.walking_distance)).getText().toString());
    }

    /** The exchange bubble, its conversion dialog's confirm and the reward video: the step dialog that follows. */
    private Dialog exchange(Activity main) {
        Host.run(600); // the app takes no second tap within half a second
        main.findViewById(R.id.stepArrayButton2).performClick();
        // The first tap must open the conversion dialog; its confirm button starts the video.
        assertTrue(Host.shownDialog() instanceof StepConversionDialog);
        Host.shownDialog().findViewById(R.id.finish_task_draw_btn).performClick();
        // Waits up to 20 s for a dialog that has a step_gold view, which is the step dialog shown
        // after the video.
        assertTrue(Host.runUntil(() -> Host.shownDialog() != null && Host.shownDialog().findViewById(R.id.step_gold) != null, 20000));
        return Host.shownDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void theExchangePaysWhatItsDialogShowedAndTheStepsOnlyOnce() throws Exception {
        Activity main = startAndWalk(100);
        State.User user = user();
        StepFamily steps = server.family(StepFamily.class);
        TextView waiting = main.findViewById(R.id.stepArray_tv2);
        // The waiting bubble shows the 100 steps not yet exchanged.
        assertTrue(Host.runUntil(() -> waiting.getText().toString().equals("100"), 10000));
        // the start's cash red packet: its video pays once
        int start = user.gold;
        // The dialog open at start is the cash red packet; its video adds exactly 3000 gold.
        Host.shownDialog().findViewById(R.id.receive_award).performClick();
        assertTrue(Host.runUntil(() -> "奖励获取成功！".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(start + 3000, user.gold);
        // a gold bubble pays once, then shows its wait
        main.findViewById(R.id.stepArrayButton).performClick();
        // The gold bubble adds 20, making start + 3020, and then shows a FinishTaskDialog.
        assertTrue(Host.runUntil(() -> user.gold == start + 3020 && Host.shownDialog() instanceof FinishTaskDialog, 10000));
        Host.shownDialog().findViewById(R.id.finish_task_see_btn).performClick();
        TextView wait = main.findViewById(R.id.stepArray_tv1_name);
        // After paying, the bubble shows a countdown that starts at four minutes fifty-something.
        // A second tap only shows a toast with that wait, and after a second the gold is
        // unchanged.
        assertTrue("bubble shows " + wait.getText(), Host.runUntil(() -> wait.getText().toString().startsWith("04:5"), 5000));
        main.findViewById(R.id.stepArrayButton).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("幸运红包还有04:5"));
        Host.run(1000);
        assertEquals(start + 3020, user.gold);

        // The balance is taken after the bubbles, so the exchange is measured on its own.
        int before = user.gold;
        Dialog dialog = exchange(main);
        // For the 100 waiting steps, the dialog shows 10 gold and says 100 steps were used; the
        // server must then pay exactly that 10.
        assertEquals("10", text(dialog, R.id.step_gold));
        assertEquals("已消耗100步", text(dialog, R.id.finish_task_step_tv));
        dialog.findViewById(R.id.finish_task_draw_btn).performClick();
        assertTrue(Host.runUntil(() -> user.gold == before + 10 && Host.shownDialog() instanceof FinishTaskDialog, 10000));
        Host.shownDialog().findViewById(R.id.finish_task_see_btn).performClick();
        TextView gold = main.findViewById(R.id.sports_c_tv);
        assertTrue("home shows " + gold.getText(), Host.runUntil(() -> gold.getText().toString().equals(user.gold + ""), 10000));
        // The server no longer holds any waiting steps for this user, which is why a second
        // exchange has nothing to pay.
        assertEquals(0, steps.waitingSteps(user.id));
        // Tab index 4 is the mine tab; the test returns to index 0, the home tab, for the next
        // exchange.
        Reach.tapTab(main, 4); // the mine tab shows it too
        assertTrue(Host.runUntil(() -> (user.gold + "").equals(((TextView) main.findViewById(R.id.sports_coin_balance)).getText().toString()), 10000));
        Reach.tapTab(main, 0);

        // the same steps again: nothing left to pay
        assertTrue(Host.runUntil(() -> waiting.getText().toString().equals("0"), 10000));
        // The same dialogs run again with 0 waiting steps, and the balance must stay at before +
        // 10.
        dialog = exchange(main);
        dialog.findViewById(R.id.finish_task_draw_btn).performClick();
        Host.run(2000);
        assertEquals(before + 10, user.gold);

        // the step red packet page: the home recommended task's link (ztbbz://redbag)
        RecyclerView tasks = main.findViewById(R.id.reCommendask_list_recycler);
        View item = Host.withText(tasks, "步数红包");
        // Climbs from the matched text view to the RecyclerView's direct child, so the click lands
        // on the list item itself.
        while (item.getParent() != tasks) {
            item = (View) item.getParent();
        }
        Host.run(2000);
        item.performClick();
        Host.run(500);
        // The started-activities queue still holds earlier starts with no data, so the loop skips
        // them until it reaches the one that carries a link.
        Intent link = shadowOf(main).getNextStartedActivity();
        while (link.getData() == null) {
            link = shadowOf(main).getNextStartedActivity();
        }
        assertEquals("ztbbz://redbag", link.getDataString());
        // The link must resolve through the manifest's intent filters to StepNumberActivity.
        assertEquals(StepNumberActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
    }
}
