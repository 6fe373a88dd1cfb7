/*
 * Drives the app's request classes (AppContext.getUserInfo, UserLogInRequest, UserStepsRequest)
 * against a local server started for each test. Each test checks what the callbacks receive, what
 * the server's state holds afterwards, and what the app keeps in LitePal and SaveShare. Requests
 * answer on another thread, so each step waits in await. await idles the main looper until a
 * callback has filled an AtomicReference or a toast has appeared. setUp must initialize LitePal on
 * a fresh activity before any request, because the tests read the stored user row from it.
 */
package com.teldavia.bsl.presenter.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.teldavia.bsl.entity.login.UserMessage;
import com.teldavia.bsl.entity.user.StepsCash;
import com.teldavia.bsl.entity.user.SyncSteps;
import com.teldavia.bsl.presenter.AppContext;
import com.teldavia.bsl.presenter.request.userLogIn.DeviceIdLogin;
import com.teldavia.bsl.presenter.request.userLogIn.UserLogInRequest;
import com.teldavia.bsl.presenter.request.userSteps.UserStepsRequest;
import com.xy.xylibrary.utils.SaveShare;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandinServer;

/** The app's request classes against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {

    private StandinServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // A new server for each test; server.state() reads its users as the requests left them.
        server = StandinServer.startForApp();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The activity's context backs the LitePal database that later holds the UserMessage row.
        LitePal.initialize(activity);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Idles the main looper until the condition holds (the request runs on an io thread). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of about 10 ms each, so roughly five seconds; the condition is checked
        // before each round, so one already true returns at once.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // Runs what the io thread posted to the main looper, where the callbacks and toasts
            // run.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails the test if the condition is still false after the last round.
        assertTrue("no answer", done.getAsBoolean());
    }

    @Test
    public void firstStartLogsInByDeviceAndAnotherLoginFindsTheSameUser() throws Exception {
        AtomicReference<UserMessage> stored = new AtomicReference<>();
        AppContext.getUserInfo(activity, stored::set);
        await(() -> stored.get() != null);

        UserMessage row = LitePal.findLast(UserMessage.class);
        // The first server user is the one the device login made; the local row's uesrid, its gold
        // and the "userId" string must all match it.
        long id = server.state().users().get(0).id;
        assertEquals(id, row.uesrid);
        assertEquals(server.state().user(id).gold, row.gold);
        assertEquals(id + "", SaveShare.getValue(activity, "userId"));

        AtomicReference<DeviceIdLogin> again = new AtomicReference<>();
        // A second device login from the same activity must find that user: the same user_id comes
        // back and the server still counts one user.
        UserLogInRequest.getUserLogInRequest().getDeviceIdLogin(activity, again::set);
        await(() -> again.get() != null);
        assertEquals(id, again.get().getData().getUser_id());
        assertEquals(1, server.state().users().size());
    }

    @Test
    public void syncedStepsTurnIntoGoldOnce() throws Exception {
        AtomicReference<UserMessage> user = new AtomicReference<>();
        AppContext.getUserInfo(activity, user::set);
        await(() -> user.get() != null);

        AtomicReference<SyncSteps> synced = new AtomicReference<>();
        UserStepsRequest.getUserStepsRequest().getSyncSteps(activity, 3, 1234, synced::set);
        await(() -> synced.get() != null);
        // The server reports all 1234 synced steps as awaiting cash.
        int waiting = synced.get().getData().getAwait_cash_steps();
        assertEquals(1234, waiting);

        // as HomeFragment cashes what it shows: the waiting steps over 10
        AtomicReference<StepsCash> cashed = new AtomicReference<>();
        // 1234 / 10 in integer division gives 123, so the refreshed user must show gold 123.
        UserStepsRequest.getUserStepsRequest().GetSyncCashGold(activity, waiting / 10, cashed::set);
        await(() -> cashed.get() != null);
        // Cleared so that await waits for the new answer, not the one already held.
        user.set(null);
        AppContext.getUserInfo(activity, user::set);
        await(() -> user.get() != null);
        assertEquals(123, user.get().gold);

        // Clears earlier toasts so await waits for one shown by this call.
        ShadowToast.reset();
        // The same 123 a second time: cashed still holds the first answer, so the wait is on the
        // toast, and the server's gold must stay 123.
        UserStepsRequest.getUserStepsRequest().GetSyncCashGold(activity, waiting / 10, cashed::set);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("步数兑换每次最少兑换10步", ShadowToast.getTextOfLatestToast());
        assertEquals(123, server.state().user(user.get().uesrid).gold);
    }

    @Test
    public void aLoginAnswerWithoutDataShowsTheAppsToast() throws Exception {
        // a device without a usable id: the server answers without data
        SaveShare.saveValue(activity, "XYTQID", " ");
        AtomicReference<DeviceIdLogin> login = new AtomicReference<>();
        UserLogInRequest.getUserLogInRequest().getDeviceIdLogin(activity, login::set);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("自动登录失败，请进行微信登录！", ShadowToast.getTextOfLatestToast());
        // The callback is never reached, and the server keeps no user.
        assertNull(login.get());
        assertEquals(0, server.state().users().size());
    }
}
