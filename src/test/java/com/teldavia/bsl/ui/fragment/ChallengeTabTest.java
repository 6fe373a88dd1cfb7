package com.teldavia.bsl.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.teldavia.adsdk.R;
import com.teldavia.bsl.presenter.AppContext;
import com.xy.xylibrary.utils.SaveShare;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.server.ChallengeFamily;
import standin.server.StandinServer;
import standin.server.State;

/**
 * Job 9: tab 4, the step challenges, hosted as MainActivity's pager hosts it (added, then made the
 * visible page). ChallengeFragment is taken by name: it compiles once HomeManger (home area) does,
 * and until then these tests are skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengeTabTest {
    private StandinServer server;
    private ChallengeFamily challenges;
    private State.User user;
    private View page;

    @Before
    public void setUp() throws Exception {
        server = StandinServer.startForApp();
        challenges = server.family(ChallengeFamily.class);
        user = server.state().login("challenge-device");
        server.state().addGold(user, 5000, "签到", "sign");
        SaveShare.saveValue(RuntimeEnvironment.getApplication(), "userId", user.id + "");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void openTab() throws Exception {
        Class<?> type;
        try {
            type = Class.forName("com.teldavia.bsl.ui.fragment.ChallengeFragment");
        } catch (ClassNotFoundException e) {
            type = null;
        }
        assumeTrue("ChallengeFragment is not built yet", type != null);
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = (Fragment) type.newInstance();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.setUserVisibleHint(true);
        page = tab.getView();
        waitFor(() -> text(R.id.apply_btn).equals("看视频报名"));
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private void tap(int id) {
        page.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void joinTakesTheStakeAndTheListShowsItJoined() throws Exception {
        openTab();
        tap(R.id.steps_8000);
        assertEquals("报名", text(R.id.apply_btn));
        tap(R.id.apply_btn);
        ChallengeFamily.Contest tomorrow = challenges.contest(1, ChallengeFamily.day(1));
        waitFor(() -> tomorrow.stakes.containsKey(user.id));
        assertEquals(3000, user.gold);

        // the list read again: the 3000-step contest is not joined, the 8000-step one is
        tap(R.id.steps_3000);
        assertEquals("看视频报名", text(R.id.apply_btn));
        tap(R.id.steps_8000);
        waitFor(() -> text(R.id.apply_btn).equals("报名成功"));

        Thread.sleep(2000); // the page takes one tap in two seconds
        tap(R.id.apply_btn);
        assertEquals("已报名", ShadowToast.getTextOfLatestToast());
        assertEquals(3000, user.gold);
    }

    @Test
    public void theDaysSignChecksTheStepsAgainstTheTarget() throws Exception {
        ChallengeFamily.Contest today = challenges.contest(0, ChallengeFamily.day(0));
        today.stakes.put(user.id, 0);
        openTab();

        // 1000 steps: the page offers the sign (from 300 steps), the server wants 3000
        AppContext.steps = 1000;
        tap(R.id.steps_3000);
        assertEquals("打卡", text(R.id.IS_punch_card));
        tap(R.id.IS_punch_card);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(today.signed.contains(user.id));
        assertEquals("打卡", text(R.id.IS_punch_card));

        AppContext.steps = 3500;
        tap(R.id.IS_punch_card);
        waitFor(() -> text(R.id.IS_punch_card).equals("打卡完成！分红自动到账"));
        assertTrue(today.signed.contains(user.id));
    }
}
