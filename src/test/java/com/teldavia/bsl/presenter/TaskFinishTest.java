package com.teldavia.bsl.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.teldavia.adsdk.R;
import com.teldavia.bsl.api.RequestSyntony;
import com.teldavia.bsl.dialog.FinishTaskDialog;
import com.teldavia.bsl.entity.task.UserRewards;
import com.teldavia.bsl.presenter.request.multitasking.TaskRequest;
import com.teldavia.bsl.start.Host;
import com.teldavia.bsl.ui.activity.login.LoginRequest;
import com.xy.xylibrary.signin.AppTaskList;
import com.xy.xylibrary.signin.FinishTask;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.ToastUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.StandinServer;
import standin.server.State;
import standin.server.TaskFamily;

/** Tasks finished for gold through the app's own finishing path, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TaskFinishTest {
    private StandinServer server;
    private FragmentActivity activity;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        server = StandinServer.startForApp();
    }

    /** For the rule tests: a plain screen and the user that the launch's device-id login makes. */
    private void signIn() throws Exception {
        TaskFamily.clock = SystemClock::uptimeMillis;
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the launch's device-id login makes the user and keeps it (AppContext.userMessageData)
        AppContext.getUserInfo(activity, u -> { });
        waitFor(() -> AppContext.userMessageData != null && !SaveShare.getValue(activity, "userId").isEmpty());
        user = server.state().user(Long.parseLong(SaveShare.getValue(activity, "userId")));
    }

    @After
    public void tearDown() {
        TaskFamily.clock = System::currentTimeMillis;
        // the gold toast's view stays set after a task's toast (the app's static ToastUtils)
        ToastUtils.setView((View) null);
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Finishes a task as TaskLogic does and returns what the listener heard (the gold paid). */
    private int finish(int taskId) throws InterruptedException {
        return finish(taskId, R.id.finish_task_see_btn);
    }

    /** The same, the dialog confirmed with this button. */
    private int finish(int taskId, int button) throws InterruptedException {
        List<Integer> paid = new ArrayList<>();
        Dialog before = ShadowDialog.getLatestDialog();
        ShadowToast.reset();
        FinishTaskDialogDispose.getFinishTaskDialogDispose().FinishTask(activity, taskId, false, paid::add);
        waitFor(() -> ShadowDialog.getLatestDialog() != before || ShadowToast.shownToastCount() > 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != before && dialog instanceof FinishTaskDialog) {
            dialog.findViewById(button).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return paid.get(0);
    }

    private static String toastGold() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.add_money)).getText().toString();
    }

    /** Taps a task of the home tab's lists, shown under this title, as a finger does. */
    private static void tapTask(Activity main, String title) {
        assertTrue(Host.runUntil(() -> Host.withText(main.getWindow().getDecorView(), title) != null, 5000));
        View row = Host.withText(main.getWindow().getDecorView(), title);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** The shown dialog of a finished task (other dialogs of the start may lie over it). */
    private static Dialog finishDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof FinishTaskDialog && d.isShowing()) {
                return d;
            }
        }
        return null;
    }

    /** From the app's start: the home tab's video task pays its gold (toast and server), then cools. */
    @Test
    public void aTaskFinishedFromTheHomeListPaysItsGoldOnce() throws Exception {
        Activity main = Host.startApp();
        State.User me = server.state().user(Long.parseLong(SaveShare.getValue(main, "userId")));
        long gold = me.gold;

        // the reward video plays and closes; the finished task's dialog lets go after its countdown
        tapTask(main, "看视频领金币(0/5)");
        assertTrue(Host.runUntil(() -> finishDialog() != null, 5000));
        Dialog done = finishDialog();
        Host.run(4500);
        ShadowToast.reset();
        Host.tap(done.getWindow().getDecorView(), "知道了");
        assertEquals("+100", toastGold());
        assertEquals(gold + 100, me.gold);

        // the list shows it done once; another video now is refused while the task cools
        tapTask(main, "看视频领金币(1/5)");
        assertTrue(Host.runUntil(() -> "任务冷却中，请稍后再来".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(gold + 100, me.gold);
    }

    @Test
    public void aCoolingTaskRefusesUntilItsTimeHasPassed() throws Exception {
        signIn();
        assertEquals(60, finish(3104));
        assertEquals(0, finish(3104));
        assertEquals("任务冷却中，请稍后再来", ShadowToast.getTextOfLatestToast());

        ShadowSystemClock.advanceBy(Duration.ofMinutes(5));
        // with no video to double it, the dialog's image button confirms as well
        assertEquals(60, finish(3104, R.id.finish_task_draw_btn_image));
        assertEquals(120, user.gold);
    }

    @Test
    public void newUserTasksUnlockInOrder() throws Exception {
        signIn();
        List<AppTaskList> lists = new ArrayList<>();
        List<FinishTask> finishes = new ArrayList<>();
        LoginRequest.getWeatherRequest().getAppTaskListData(activity, 0, 59, syntony(lists));
        waitFor(() -> lists.size() == 1);
        assertEquals("首次签到", lists.get(0).getData().get(0).getName());

        // the third is locked while the first is open; the first pays and the second comes first
        LoginRequest.getWeatherRequest().getFinishTaskData(activity, 3203, false, syntony(finishes));
        waitFor(() -> finishes.size() == 1);
        LoginRequest.getWeatherRequest().getFinishTaskData(activity, 3201, false, syntony(finishes));
        waitFor(() -> finishes.size() == 2);
        assertEquals(0, finishes.get(0).getData());
        assertEquals(100, finishes.get(1).getData());
        LoginRequest.getWeatherRequest().getAppTaskListData(activity, 0, 59, syntony(lists));
        waitFor(() -> lists.size() == 2);
        assertEquals("观看一次视频", lists.get(1).getData().get(0).getName());
    }

    @Test
    public void aRewardWithNoDataTakesTheCodesEmptyPath() throws Exception {
        signIn();
        List<UserRewards> rewards = new ArrayList<>();
        TaskRequest.getTaskRequest().getTaskUserRewards(activity, rewards::add);
        waitFor(() -> rewards.size() == 1);
        int taskId = rewards.get(0).getData().getTask_id();
        List<Object> done = new ArrayList<>();
        TaskRequest.getTaskRequest().getTaskComplete(activity, taskId, done::add);
        waitFor(() -> done.size() == 1);

        // paid: the answer has no data, so the code keeps its "Guidance" mark instead of calling back
        TaskRequest.getTaskRequest().getTaskUserRewards(activity, rewards::add);
        waitFor(() -> "Guidance".equals(SaveShare.getValue(activity, "Guidance")));
        assertEquals(1, rewards.size());
    }

    private static <T> RequestSyntony<T> syntony(List<T> into) {
        return new RequestSyntony<T>() {
            public void onCompleted() { }
            public void onError(Throwable e) { }
            public void onNext(T t) { into.add(t); }
        };
    }
}
