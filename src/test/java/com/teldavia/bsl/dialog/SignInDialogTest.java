/*
 * Robolectric tests of the daily sign-in against a local test server that starts before each test
 * and stops after it. The first test drives the app as a user: open taps the home tab's sign entry
 * and waits for a SignInDialog whose button shows a given label; the test then signs, checks the
 * server's gold and reopens the dialog. The second test calls UserSignInRequest directly and
 * counts the listener's answers to show which requests the server accepts.
 */
package com.teldavia.bsl.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.teldavia.adsdk.R;
import com.teldavia.bsl.entity.sign.ClickSignInDouble;
import com.teldavia.bsl.entity.sign.ClickSignInX;
import com.teldavia.bsl.entity.sign.SignList;
import com.teldavia.bsl.presenter.request.userSignIn.UserSignInRequest;
import com.teldavia.bsl.start.Host;
import com.xy.xylibrary.utils.SaveShare;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandinServer;
import standin.server.State;

/** The daily sign-in, from the home tab's sign entry, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SignInDialogTest {
    private StandinServer server;

    @Before
    public void setUp() throws Exception {
        server = StandinServer.startForApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static TextView button(Dialog dialog) {
        return dialog.findViewById(R.id.sign_in_btn);
    }

    /** The text of one day of the dialog's grid. */
    private static String day(Dialog dialog, int position) {
        RecyclerView grid = dialog.findViewById(R.id.sign_recycler);
        // getChildAt only reaches rows that are already laid out; position 0 is the grid's first
        // row.
        return ((TextView) grid.getChildAt(position).findViewById(R.id.sign_list_day)).getText().toString();
    }

    /** The shown sign-in dialog whose button reads this (other dialogs of the start may lie over it). */
    private static Dialog signDialog(String label) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Scans from the newest shown dialog back, so the topmost match wins when several sign-in
        // dialogs have been shown.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            // Matching on the button's label tells an unsigned dialog from a signed one, since
            // both are SignInDialogs.
            if (d instanceof SignInDialog && d.isShowing() && button(d) != null && label.equals(button(d).getText().toString())) {
                return d;
            }
        }
        return null;
    }

    /** Taps the home tab's sign entry and waits for the dialog showing the button's text. */
    private static Dialog open(Activity main, String label) {
        Host.run(2000); // the entry ignores a tap within two seconds of the last (bsl's ZTextViewClickUtil)
        main.findViewById(R.id.TMBrView).performClick();
        // Fails the test if no dialog with this label shows within 5000 ms.
        assertTrue(Host.runUntil(() -> signDialog(label) != null, 5000));
        // The extra 300 ms lets queued main-thread work run before callers read the dialog's rows.
        Host.run(300);
        return signDialog(label);
    }

    @Test
    public void signingTodayFromTheHomeTabPaysAndAReopenShowsItSigned() throws Exception {
        Activity main = Host.startApp();
        // The user is the one the app's start logged in; its gold is read before and after the
        // sign to measure the pay.
        State.User user = server.state().user(Long.parseLong(SaveShare.getValue(main, "userId")));
        long gold = user.gold;

        Dialog dialog = open(main, "立即签到+50");
        assertEquals("今日未签", day(dialog, 0));
        Host.tap(dialog.getWindow().getDecorView(), "立即签到+50");
        // After signing, the same dialog's button changes its label, and the test waits for that
        // instead of a fixed delay.
        assertTrue(Host.runUntil(() -> "视频翻倍".equals(button(dialog).getText().toString()), 5000));
        assertEquals("签到成功+50金币", ((TextView) dialog.findViewById(R.id.day_sign_tv)).getText().toString());
        // The same State.User object is read again; the server changed it in place, so no new
        // request is needed.
        assertEquals(gold + 50, user.gold);

        dialog.findViewById(R.id.guanbi).performClick();
        Dialog again = open(main, "视频翻倍");
        // A reopen builds a new dialog rather than showing the closed one again.
        assertTrue(again != dialog);
        assertEquals("今日已签", day(again, 0));
    }

    /** The server's rules under the dialog: one sign a day, one double after it, none before. */
    @Test
    public void aSecondSignAndASecondDoubleAreRefused() throws Exception {
        // A bare FragmentActivity gives the requests a context without starting the app.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A fresh login, saved under userId, the same key the first test reads the app's user
        // from.
        State.User user = server.state().login("sign-in-device");
        SaveShare.saveValue(activity, "userId", user.id + "");
        List<Object> answers = new ArrayList<>();
        UserSignInRequest.SignListLinstener listener = new UserSignInRequest.SignListLinstener() {
            public void SignList(SignList list) { answers.add(list); }
            public void SignIn(ClickSignInX signIn) { answers.add(signIn); }
            public void SignInDouble(ClickSignInDouble signInDouble) { answers.add(signInDouble); }
        };
        UserSignInRequest r = UserSignInRequest.getUserSignInRequest();
        r.GetSignInDouble(activity, 1, listener); // nothing to double before the sign
        // A refused request adds no answer, so a fixed 1000 ms wait is used instead of a
        // condition.
        Host.run(1000);
        r.getSignIn(activity, 1, listener);
        // runUntil's result is not asserted here; the type checks below catch a missing answer.
        Host.runUntil(() -> answers.size() == 1, 3000);
        // The second sign of the day is refused and adds nothing.
        r.getSignIn(activity, 1, listener);
        Host.run(1000);
        r.GetSignInDouble(activity, 1, listener);
        Host.runUntil(() -> answers.size() == 2, 3000);
        r.GetSignInDouble(activity, 1, listener);
        Host.run(1000);
        r.getSignList(activity, listener);
        // Three answers in all: the one accepted sign, the one accepted double, then the list. An
        // answer from any refused call would shift the types at indexes 0 to 2.
        Host.runUntil(() -> answers.size() == 3, 3000);

        assertTrue(answers.get(0) instanceof ClickSignInX);
        assertTrue(answers.get(1) instanceof ClickSignInDouble);
        SignList list = (SignList) answers.get(2);
        // The list marks both today's sign and its double as done.
        assertTrue(list.getData().isIs_singn() && list.getData().isIs_double());
        assertEquals(2, list.getData().getSign_list().get(0).getSingn_status());
        // 100 gold comes from the one accepted sign and the one accepted double.
        assertEquals(100, user.gold);
    }
}
