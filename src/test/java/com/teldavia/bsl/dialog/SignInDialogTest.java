package com.teldavia.bsl.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.teldavia.adsdk.R;
import com.teldavia.bsl.entity.sign.ClickSignInDouble;
import com.teldavia.bsl.entity.sign.ClickSignInX;
import com.teldavia.bsl.entity.sign.SignList;
import com.teldavia.bsl.presenter.request.userSignIn.UserSignInRequest;
import com.xy.xylibrary.utils.SaveShare;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.StandinServer;
import standin.server.State;

/** Job 5: the daily sign-in dialog against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SignInDialogTest {
    private StandinServer server;
    private FragmentActivity activity;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        server = StandinServer.startForApp();
        user = server.state().login("sign-in-device");
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SaveShare.saveValue(activity, "userId", user.id + "");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static TextView button(SignInDialog dialog) {
        return dialog.findViewById(R.id.sign_in_btn);
    }

    /** The text of one day of the dialog's grid. */
    private static String day(SignInDialog dialog, int position) {
        RecyclerView grid = dialog.findViewById(R.id.sign_recycler);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 400);
        return ((TextView) grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.sign_list_day)).getText().toString();
    }

    /** Opens the dialog as the home tab does and waits for its sign list (and any answer before it). */
    private SignInDialog open() throws InterruptedException {
        SignInDialog dialog = new SignInDialog(activity);
        waitFor(() -> dialog.isShowing() && button(dialog) != null);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void signingTodayPaysTheDayOnceAndMarksIt() throws Exception {
        SignInDialog dialog = open();
        assertEquals("立即签到+50", button(dialog).getText().toString());
        assertEquals("今日未签", day(dialog, 0));

        button(dialog).performClick();
        waitFor(() -> "视频翻倍".equals(button(dialog).getText().toString()));
        assertEquals("签到成功+50金币", ((TextView) dialog.findViewById(R.id.day_sign_tv)).getText().toString());
        assertEquals("今日已签", day(dialog, 0));
        assertEquals(50, user.gold);

        // a second sign the same day is refused: nothing is paid, and a reopened dialog shows today signed
        List<Object> answers = new ArrayList<>();
        UserSignInRequest.getUserSignInRequest().getSignIn(activity, 1, listener(answers));
        SignInDialog again = open();
        assertEquals("视频翻倍", button(again).getText().toString());
        assertEquals(0, answers.size());
        assertEquals(50, user.gold);
    }

    @Test
    public void doublingAfterTheSignPaysOnce() throws Exception {
        SignInDialog dialog = open();
        button(dialog).performClick();
        waitFor(() -> "视频翻倍".equals(button(dialog).getText().toString()));

        // the reward video plays and its close asks for the double
        button(dialog).performClick();
        waitFor(() -> "已签到".equals(button(dialog).getText().toString()));
        assertEquals("已翻倍", day(dialog, 0));
        assertEquals(100, user.gold);

        List<Object> answers = new ArrayList<>();
        UserSignInRequest.getUserSignInRequest().GetSignInDouble(activity, 1, listener(answers));
        open();
        assertEquals(0, answers.size());
        assertEquals(100, user.gold);
    }

    private static UserSignInRequest.SignListLinstener listener(List<Object> answers) {
        return new UserSignInRequest.SignListLinstener() {
            public void SignList(SignList list) { }
            public void SignIn(ClickSignInX signIn) { answers.add(signIn); }
            public void SignInDouble(ClickSignInDouble signInDouble) { answers.add(signInDouble); }
        };
    }
}
