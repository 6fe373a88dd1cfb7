package com.zt.xuanyinad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.teldavia.adsdk.R;
import com.teldavia.bsl.dialog.FinishTaskDialog;
import com.teldavia.bsl.dialog.RedPacketDialog;
import com.teldavia.bsl.dialog.RewardGuideDialog;
import com.teldavia.bsl.dialog.WithdrawGuideDialog;
import com.teldavia.bsl.start.Host;
import com.teldavia.bsl.ui.activity.Reach;
import com.teldavia.bsl.ui.fragment.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import adstandin.AdStandIn;
import standin.server.LogFamily;
import standin.server.StandinServer;

/** From the app's start: ads in their places, the usage log, the new-user guides. */
@RunWith(RobolectricTestRunner.class)
public class AdsLogGuidesTest {
    private static final String AD = AdStandIn.TITLE + " · " + AdStandIn.DESC;
    private StandinServer server;
    private Activity main;

    @Before
    public void start() throws Exception {
        server = StandinServer.startForApp();
        main = Host.startApp();
        assertNotNull(main);
        Host.runUntil(() -> Host.shownDialog() instanceof RewardGuideDialog, 5000);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The new-user reward's feed ad and reward video, then the mine tab's feed ad. */
    @Test
    public void adsShowInTheirPlaces() {
        View guide = Host.shownDialog().getWindow().getDecorView();
        assertNotNull(Host.withText(guide.findViewById(R.id.ad_rel), AD));

        guide.findViewById(R.id.receive_award).performClick();
        assertTrue(Host.shownDialog() instanceof RedPacketDialog);
        Host.runUntil(() -> !(Host.shownDialog() instanceof RedPacketDialog), 8000);
        Host.run(1000);
        // the video closed, the reward task completed on the server, and the app's reward shown, once
        assertEquals("奖励获取成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof FinishTaskDialog).count());

        Reach.tapTab(main, 4);
        Host.run(1500);
        ViewGroup feed = mine().findViewById(R.id.iv_info_rel);
        assertEquals(View.VISIBLE, feed.getVisibility());
        assertNotNull(Host.withText(feed, AD));
    }

    /** Each page shown reaches the server's log with its view and, after two seconds, its time. */
    @Test
    public void pageVisitsReachTheLog() {
        Reach.tapTab(main, 2);
        assertTrue(Host.runUntil(() -> pages().contains("幸运大转盘界面 2"), 6000));
        Reach.tapTab(main, 4);
        assertTrue(Host.runUntil(() -> pages().contains("个人中心 2"), 6000));
        String log = pages();
        assertTrue(log, log.startsWith("[App启动界面 1") && log.contains("首页 1") && log.contains("幸运大转盘界面 1")
                && log.indexOf("个人中心 1") < log.indexOf("个人中心 2"));
    }

    /** Each tab's guide shows on its first visit, one callout after another (the mine tab's then the withdraw guide); not again. */
    @Test
    public void tabGuidesShowOnce() {
        Host.shownDialog().dismiss();
        View decor = main.getWindow().getDecorView();
        // home: its guide, then the step guide, then the sign guide
        callouts(R.string.main_guide_home_kz, R.string.main_guide_home_jbq, R.string.main_guide_home_hd, R.string.main_guide_home_zqgl,
                R.string.step_guide_gather, R.string.step_guide_double, R.string.step_guide_convert, R.string.guide_sign);
        Reach.tapTab(main, 3);
        Host.runUntil(() -> Host.withText(decor, main.getString(R.string.challenge_apply_tip)) != null, 8000);
        callouts(R.string.challenge_apply_tip);
        Reach.tapTab(main, 4);
        Host.run(1500);
        callouts(R.string.mine_guide_gold_detail, R.string.mine_guide_deposit, R.string.mine_guide_feedback);
        // the mine guide's end: the withdraw guide, once
        assertTrue(Host.shownDialog() instanceof WithdrawGuideDialog);
        Host.shownDialog().findViewById(R.id.guidance_close_icon).performClick();

        for (int t : new int[]{0, 3, 4}) {
            Reach.tapTab(main, t);
            Host.run(1500);
        }
        for (int s : new int[]{R.string.main_guide_home_kz, R.string.guide_sign, R.string.challenge_apply_tip, R.string.mine_guide_gold_detail}) {
            assertNull(Host.withText(decor, main.getString(s)));
        }
        assertNull(Host.shownDialog());
    }

    /** Taps each callout in turn, as the guide shows them; none is left after the last. */
    private void callouts(int... texts) {
        View decor = main.getWindow().getDecorView();
        for (int s : texts) {
            View callout = Host.withText(decor, main.getString(s));
            assertNotNull(main.getString(s), callout);
            ((View) callout.getParent()).performClick();
            Host.run(100);
        }
        assertNull(Host.withText(decor, main.getString(texts[texts.length - 1])));
    }

    private String pages() {
        List<Map<String, Object>> pages = server.family(LogFamily.class).pages();
        return pages.stream().map(p -> p.get("page_name") + " " + p.get("action")).collect(Collectors.toList()).toString();
    }

    private View mine() {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new IllegalStateException("no mine tab");
    }
}
