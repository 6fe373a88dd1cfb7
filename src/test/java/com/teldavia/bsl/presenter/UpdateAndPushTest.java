/*
 * Robolectric tests of the app's update check at start, its push and notification entry points,
 * its screen-state broadcasts and its floating ball. A local test server starts before each test
 * and stops after it; some tests publish a release to it or read the pushes it logged. Most tests
 * launch the app through Reach or Host and then inspect shown dialogs, toasts, started intents,
 * logs or window roots. The screen receiver test builds its receiver directly and broadcasts to
 * it.
 */
package com.teldavia.bsl.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.teldavia.adsdk.R;
import com.teldavia.bsl.dialog.DownloadConfirmDialog;
import com.teldavia.bsl.presenter.Broadcast.ScreenReceiver;
import com.teldavia.bsl.presenter.receiver.NotificationClickReceiver;
import com.teldavia.bsl.start.Host;
import com.teldavia.bsl.ui.activity.MipushTestActivity;
import com.teldavia.bsl.ui.activity.Reach;
import com.teldavia.bsl.ui.activity.StartActivity;
import com.teldavia.bsl.ui.activity.landing.AdviseMoreDetailActivity;
import com.teldavia.bsl.ui.service.DownLoadService;
import com.teldavia.bsl.view.VerticalProgress;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import standin.server.AppFamily;
import standin.server.LogFamily;
import standin.server.StandinServer;

/**
 * The start's update check against the server's latest version; a push click; a
 * notification click and the screen's events; the floating ball.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateAndPushTest {
    private StandinServer server;

    @Before
    public void setUp() throws Exception {
        server = StandinServer.startForApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The shown update offer, or null. */
    private static Dialog offer() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only dialogs still showing are searched. The title is matched by prefix because the
            // version name follows it.
            TextView title = d.isShowing() ? d.findViewById(R.id.title) : null;
            if (title != null && title.getText().toString().startsWith("有新版本啦")) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void startOffersANewerVersionForDownload() throws Exception {
        // The published release is one code above the installed one, so the check at start sees a
        // newer version; "9.9" is the name the title shows.
        int mine = Utils.getVersionCode(RuntimeEnvironment.getApplication());
        server.family(AppFamily.class).publish(mine + 1, "9.9", "修复问题", false);
        Activity main = Reach.startApp();
        assertTrue(Host.runUntil(() -> offer() != null, 3000));
        assertEquals("有新版本啦！(V9.9)", ((TextView) offer().findViewById(R.id.title)).getText().toString());
        // The start keeps the offered code, as a string, under version_code.
        assertEquals(mine + 1 + "", SaveShare.getValue(main, "version_code"));
        // Android hands the service's own binder to the app (Host's stands in for a remote one).
        Intent download = new Intent(main, DownLoadService.class).putExtra("download_url", server.url() + "/download/app.apk");
        // Binding DownLoadService now returns the binder that the service's own onBind gives for
        // the same intent.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(download, download.getComponent(),
                Robolectric.buildService(DownLoadService.class, download).create().get().onBind(download));
        Host.tap(offer().getWindow().getDecorView(), "立即更新");
        assertEquals("更新中。。。", ShadowToast.getTextOfLatestToast());
        // The server's file arrives; the progress dialog shows and the installer is asked for it.
        assertTrue(Host.runUntil(() -> {
            // Drains every activity started since the last read until an intent of the APK type
            // appears, which is the request to install the downloaded file.
            for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
                if ("application/vnd.android.package-archive".equals(i.getType())) {
                    return true;
                }
            }
            return false;
        }, 5000));
        assertTrue(ShadowDialog.getLatestDialog() instanceof DownloadConfirmDialog);
    }

    @Test
    public void startStaysQuietWithoutANewerRelease() throws Exception {
        // Nothing is published, so the server's latest release is not newer and 3000 ms pass with
        // no offer.
        Reach.startApp();
        Host.run(3000);
        assertNull(offer());
    }

    @Test
    public void pushClickOpensItsPageAndIsReported() throws Exception {
        Activity main = Reach.startApp();
        // The push body's extra carries the id p7, the page url, a type and a title.
        String body = "{\"extra\":{\"id\":\"p7\",\"url\":\"file:///android_asset/p7.html\",\"type\":\"news\",\"title\":\"早报\"}}";
        Activity click = Robolectric.buildActivity(MipushTestActivity.class,
                new Intent(main, MipushTestActivity.class).putExtra("body", body)).setup().get();
        // The push click leads to StartActivity first.
        Activity start = Reach.open(click, StartActivity.class);
        assertNotNull(start);
        // The push's url is kept under its id as the key.
        assertEquals("file:///android_asset/p7.html", SaveShare.getValue(main, "p7"));
        // From StartActivity the app goes on to the detail page, which loads the pushed url.
        Activity page = Reach.open(Host.follow(start, 45000), AdviseMoreDetailActivity.class);
        assertEquals("file:///android_asset/p7.html", Reach.loadedUrl(page));
        LogFamily log = server.family(LogFamily.class);
        // The click is reported to the server's log with the push's title.
        assertTrue(Host.runUntil(() -> !log.pushes().isEmpty(), 3000));
        assertEquals("早报", log.pushes().get(0).get("title"));
        // The click activity finishes itself once it has handed off to StartActivity.
        assertTrue(click.isFinishing());
    }

    @Test
    public void screenReceiverTellsItsListenerOfTheScreen() {
        Application app = RuntimeEnvironment.getApplication();
        StringBuilder heard = new StringBuilder();
        // Built directly on the Application; register attaches the listener, and unregister at the
        // end detaches it.
        ScreenReceiver screen = new ScreenReceiver(app);
        screen.register(new ScreenReceiver.ScreenStateListener() {
            @Override public void onScreenOn() { heard.append("on "); }
            @Override public void onScreenOff() { heard.append("off "); }
            @Override public void onUserPresent() { heard.append("unlock"); }
        });
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        // The listener hears each broadcast in the order sent, once the main looper idles.
        assertEquals("off on unlock", heard.toString());
        screen.unregister();
    }

    @Test
    public void floatingBallShowsOverOtherAppsOnceAllowed() throws Exception {
        Activity main = Host.startApp();
        Intent ask = null;
        // Keeps the last overlay-permission request among the intents the app started at launch.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            ask = Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(i.getAction()) ? i : ask;
        }
        assertNotNull(ask);
        // Overlays are not yet allowed, so no ball window exists.
        assertFalse(ballShown());
        ShadowSettings.setCanDrawOverlays(true);
        // Delivering the request's result after overlays are allowed makes the app show its toast
        // and add the ball.
        shadowOf(main).receiveResult(ask, Activity.RESULT_OK, null);
        assertEquals("授权成功", ShadowToast.getTextOfLatestToast());
        assertTrue(ballShown());
    }

    /** A click on a notification that points at NotificationClickReceiver, and the screen's events, as the manifest joins them. */
    @Test
    public void notificationClickOpensTheAppAndScreenEventsAreHeard() {
        Application app = RuntimeEnvironment.getApplication();
        // An explicit broadcast to the receiver, of the kind a notification's pending intent
        // sends; it starts StartActivity.
        app.sendBroadcast(new Intent(app, NotificationClickReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), opened.getComponent().getClassName());
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder heard = new StringBuilder();
        // The screen events reach a receiver that logs under the tag "TAG"; the expected text is
        // those log messages in order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TAG")) {
            heard.append(item.msg).append(' ');
        }
        assertEquals("息屏 手机解锁 ", heard.toString());
    }

    /**
     * Finds the ball by scanning every window root for a VerticalProgress with the id vp_progress.
     */
    private static boolean ballShown() {
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.findViewById(R.id.vp_progress) instanceof VerticalProgress) {
                return true;
            }
        }
        return false;
    }
}
