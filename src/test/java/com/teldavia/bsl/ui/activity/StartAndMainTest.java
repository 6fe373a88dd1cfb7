/*
 * Runs the app's first launch from StartActivity against a fresh local server, then walks the main
 * screen's five tabs. launch binds the manifest's services through Host and creates StartActivity
 * from the launcher intent. The privacy dialog must be showing half a second later. Agreeing must
 * lead to a permission request, then MainActivity, and a device login recorded on the server, in
 * SaveShare and in LitePal. Declining finishes the splash with nothing stored. The tab test
 * presses each tab with raw touch events and polls until each fragment's view shows text taken
 * from the server's data.
 */
package com.teldavia.bsl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldavia.bsl.dialog.RewardGuideDialog;
import com.teldavia.bsl.entity.login.UserMessage;
import com.teldavia.bsl.start.Host;
import com.teldavia.bsl.ui.fragment.ChallengeFragment;
import com.teldavia.bsl.ui.fragment.HomeFragment;
import com.teldavia.bsl.ui.fragment.MineFragment;
import com.teldavia.bsl.ui.fragment.ScratchCardFragment;
import com.teldavia.bsl.ui.fragment.SlyderAdventuresFragment;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.view.GradientTabStrip;
import com.xy.xylibrary.view.ViewPagerSlide;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandinServer;
import standin.server.State;

/** The first launch (privacy terms, login, splash) and the main screen's five tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartAndMainTest {
    private StandinServer server;
    /**
     * The application whose SaveShare values the tests read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = StandinServer.startForApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Activity launch() throws Exception {
        // Bound before the activity is built, so a service the splash binds hands over its own
        // binder rather than Robolectric's null.
        Host.bindsServices();
        Activity splash = Robolectric.buildActivity(StartActivity.class, Host.launcher()).setup().get();
        // Half a second on the main looper and the other threads, so the privacy dialog is up
        // before a test taps it.
        Host.run(500);
        return splash;
    }

    @Test
    public void agreeingLogsTheDeviceInAndHandsOverToTheMainScreen() throws Exception {
        Activity splash = launch();
        // shownDialog returns null when no dialog is showing, so this line throws if the dialog
        // has not appeared.
        Host.tap(Host.shownDialog().getWindow().getDecorView(), Host.AGREE);
        // Agreeing stores "privacy" under the key "privacy".
        assertEquals("privacy", SaveShare.getValue(app, "privacy"));
        // the system asks for the permissions; the user allows them
        Host.runUntil(() -> shadowOf(splash).getLastRequestedPermission() != null, 5000);
        ShadowActivity.PermissionsRequest ask = shadowOf(splash).getLastRequestedPermission();
        shadowOf(app).grantPermissions(ask.requestedPermissions);
        // An int array starts as all zeros, and zero is PackageManager.PERMISSION_GRANTED, so
        // every asked permission reads as granted.
        splash.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[ask.requestedPermissions.length]);

        assertTrue(Host.follow(splash, 20000) instanceof MainActivity);
        // The userId can be saved after MainActivity is shown, so it is polled for up to ten
        // seconds.
        assertTrue(Host.runUntil(() -> !TextUtils.isEmpty(SaveShare.getValue(app, "userId")), 10000));
        assertEquals(1, server.state().users().size());
        State.User user = server.state().users().get(0);
        assertEquals(user.id + "", SaveShare.getValue(app, "userId"));
        assertEquals(user.id, LitePal.findLast(UserMessage.class).uesrid);
    }

    @Test
    public void decliningGoesNoFurther() throws Exception {
        Activity splash = launch();
        Host.tap(Host.shownDialog().getWindow().getDecorView(), "以后再说");
        // Declining finishes the splash at once, and for eight seconds it starts no other screen.
        assertTrue(splash.isFinishing());
        assertNull(Host.runUntilStarts(splash, 8000));
        assertTrue(server.state().users().isEmpty());
        // The privacy value stays empty.
        assertEquals("", SaveShare.getValue(app, "privacy"));
    }

    @Test
    public void theFiveTabsShowTheServersDataAndBackTwiceLeaves() throws Exception {
        // a device where the app's permissions are granted already
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_COARSE_LOCATION");
        // startApp agrees to the terms when asked and follows the splash to MainActivity.
        MainActivity main = (MainActivity) Host.startApp();
        assertTrue(Host.runUntil(() -> Host.shownDialog() instanceof RewardGuideDialog, 10000)); // the new-user reward
        // taken (the red packet, its video, the server pays), the next start shows it no more
        State.User user = server.state().users().get(0);
        // user is the server's own record, so the gold paid by the reward flow is read live in the
        // poll below.
        Host.shownDialog().findViewById(com.teldavia.adsdk.R.id.receive_award).performClick();
        assertTrue(Host.runUntil(() -> user.gold > 0 && !TextUtils.isEmpty(SaveShare.getValue(app, "Guidance")), 15000));
        // A second MainActivity stands for the next start. After three seconds the latest dialog
        // must not be a RewardGuideDialog.
        Robolectric.buildActivity(MainActivity.class).setup();
        Host.run(3000);
        assertFalse(Host.shownDialog() instanceof RewardGuideDialog);
        GradientTabStrip strip = main.findViewById(com.talletra.xylibrary.R.id.gts_gts_tabs);
        ViewPagerSlide pager = main.findViewById(com.talletra.xylibrary.R.id.tab_vp);
        assertTrue(pager.getAdapter() instanceof com.teldavia.bsl.ui.adapter.MyGradientTabStripAdapter);
        Class<?>[] pages = {HomeFragment.class, ScratchCardFragment.class, SlyderAdventuresFragment.class, ChallengeFragment.class, MineFragment.class};
        // One expected text per page, in tab order; the last is the server user's name.
        String[] shows = {"看视频领金币", "¥0.5", "20次 | 自动转盘", "今日已有0人", user.name};
        for (int i = 0; i < 5; i++) {
            // The centre of tab i: with a strip 1000 wide, i = 2 gives 1000 * 2.5 / 5 = 500.
            float x = strip.getWidth() * (i + 0.5f) / 5;
            long t = SystemClock.uptimeMillis();
            // A DOWN and an UP at the same point, 50 ms apart, make a tap; the pager must then
            // show page i.
            strip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
            strip.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 10, 0));
            Host.run(200);
            assertEquals(i, pager.getCurrentItem());
            // The added fragment of the expected class; get() throws if none is there.
            Fragment page = main.getSupportFragmentManager().getFragments().stream()
                    .filter(pages[i]::isInstance).findFirst().get();
            String text = shows[i];
            // Polled for up to ten seconds, as each page fills in once the server answers.
            assertTrue(pages[i].getSimpleName() + " shows " + text, Host.runUntil(() -> shows(page.getView(), text), 10000));
        }
        // The first back press only shows the toast, and the activity stays.
        main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * Depth-first search for a shown TextView whose text contains, rather than equals, the given
     * text. A matching TextView that is hidden gives false for that branch.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
