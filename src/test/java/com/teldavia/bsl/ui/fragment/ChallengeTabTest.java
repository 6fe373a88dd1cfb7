package com.teldavia.bsl.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.widget.TextView;

import com.teldavia.adsdk.R;
import com.teldavia.bsl.presenter.AppContext;
import com.teldavia.bsl.start.Host;
import com.teldavia.bsl.ui.activity.Reach;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.ChallengeFamily;
import standin.server.StandinServer;
import standin.server.State;

/** From the app's start: tab 4 lists the server's challenges and joins with gold; home's challenge entry signs the day against the step target. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeTabTest {
    private StandinServer server;
    private Activity main;
    private State.User user;

    /**
     * The app started (storage allowed earlier, as a returning user has it, so the splash does not
     * wait on the permission screen), the device's user given gold on the server.
     */
    public static Activity start(StandinServer server, int gold) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        Activity main = Host.startApp();
        State.User user = server.state().users().get(0);
        server.state().addGold(user, gold, "签到", "sign");
        return main;
    }

    public static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Before
    public void setUp() throws Exception {
        server = StandinServer.startForApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Tab 4, or with joinedToday the challenge page that home's entry opens, the user in today's 3000-step contest. */
    private void openTab(int gold, boolean joinedToday) throws Exception {
        main = start(server, gold);
        user = server.state().users().get(0);
        if (joinedToday) {
            server.family(ChallengeFamily.class).contest(0, ChallengeFamily.day(0)).stakes.put(user.id, 0);
            main.findViewById(R.id.turntable).performClick();
            main = Host.follow(main, 5000);
        } else {
            Reach.tapTab(main, 3);
        }
        assertTrue(Host.runUntil(() -> text(main, R.id.apply_btn).equals("看视频报名"), 10000));
    }

    private void tap(int id) {
        main.findViewById(id).performClick();
        Host.run(300);
    }

    @Test
    public void joinTakesTheStakeOnceAndTheListShowsItJoined() throws Exception {
        openTab(5000, false);
        tap(R.id.steps_8000);
        assertEquals("报名", text(main, R.id.apply_btn));
        Host.run(2000); // a tap within two seconds of the last (the tab's) is taken as a double tap
        tap(R.id.apply_btn);
        ChallengeFamily.Contest tomorrow = server.family(ChallengeFamily.class).contest(1, ChallengeFamily.day(1));
        assertTrue(Host.runUntil(() -> tomorrow.stakes.containsKey(user.id), 10000));
        assertEquals(3000, user.gold);

        // the list read again from the server: the 3000-step contest is not joined, the 8000-step one is
        tap(R.id.steps_3000);
        assertEquals("看视频报名", text(main, R.id.apply_btn));
        tap(R.id.steps_8000);
        assertTrue(Host.runUntil(() -> text(main, R.id.apply_btn).equals("报名成功"), 5000));

        Host.run(2000);
        tap(R.id.apply_btn);
        assertEquals("已报名", ShadowToast.getTextOfLatestToast());
        assertEquals(3000, user.gold);
    }

    /** The tab's countdown to midnight runs while its page is there and stops with it. */
    @Test
    public void theCountdownStopsWithItsPage() throws Exception {
        openTab(0, false);
        TextView second = main.findViewById(R.id.tv_miaosha_second);
        second.setText("");
        Host.run(1500);
        assertFalse(second.getText().toString().isEmpty());

        Instrumentation android = new Instrumentation(); // the screen closed as Android closes it
        android.callActivityOnPause(main);
        android.callActivityOnStop(main);
        android.callActivityOnDestroy(main);
        second.setText("");
        Host.run(1500);
        assertEquals("", second.getText().toString());
    }

    @Test
    public void theDaysSignChecksTheStepsAgainstTheTarget() throws Exception {
        openTab(0, true);
        ChallengeFamily.Contest today = server.family(ChallengeFamily.class).contest(0, ChallengeFamily.day(0));

        // 1000 steps: below the group's 3000 steps the page offers no sign
        AppContext.steps = 1000; // the day's count as the step service keeps it
        tap(R.id.steps_3000);
        assertTrue(Host.runUntil(() -> text(main, R.id.IS_punch_card).equals("目前步数未达标"), 10000));
        tap(R.id.IS_punch_card);
        Host.run(1500);
        assertFalse(today.signed.contains(user.id));

        AppContext.steps = 3500;
        tap(R.id.steps_3000);
        assertTrue(Host.runUntil(() -> text(main, R.id.IS_punch_card).equals("打卡"), 10000));
        tap(R.id.IS_punch_card);
        assertTrue(Host.runUntil(() -> text(main, R.id.IS_punch_card).equals("打卡完成！分红自动到账"), 10000));
        assertTrue(today.signed.contains(user.id));
    }
}
