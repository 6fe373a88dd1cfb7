package com.teldavia.bsl.ui.activity.withdraw;

import static com.teldavia.bsl.ui.fragment.ChallengeTabTest.start;
import static com.teldavia.bsl.ui.fragment.ChallengeTabTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.teldavia.adsdk.R;
import com.teldavia.bsl.start.Host;
import com.teldavia.bsl.ui.activity.Reach;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.server.FeedbackFamily;
import standin.server.StandinServer;
import standin.server.State;
import standin.server.WithdrawFamily;

/** From the app's start: tab 5, withdraw and its records, gold detail, feedback, settings (cache, notification switch). */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    private StandinServer server;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        server = StandinServer.startForApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The app started with gold on the server, tab 5 shown. MineFragment loads the user when it
     * is made visible with its view; BaseFragment does not hand the hint on to a page whose view
     * is made after it (a first jump straight to tab 5), so the page is made as tab 4's neighbour.
     */
    private Activity mineTab(int gold) throws Exception {
        Activity main = start(server, gold);
        user = server.state().users().get(0);
        user.openid = "wx_mine"; // WeChat bound: the account a withdrawal pays to
        Reach.tapTab(main, 3); // the mine page made beside it first: see setUserVisibleHint below
        Reach.tapTab(main, 4);
        return main;
    }

    /** Taps the view and shows the activity it starts. */
    private static Activity open(Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        return Host.follow(from, 5000);
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String item(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** A tap on the amount at this position, then the withdraw button (a tap within two seconds of the last is not taken). */
    private static void withdraw(Activity page, RecyclerView amounts, int position) {
        row(amounts, position).performClick();
        Host.run(2000);
        page.findViewById(R.id.withdrawal_linxiasamo_tv).performClick();
    }

    private static RecyclerView list(Activity page, int id) {
        RecyclerView list = page.findViewById(id);
        assertTrue(Host.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10000));
        return list;
    }

    @Test
    public void theTabShowsTheUserAndAWithdrawReachesTheServerAndTheRecords() throws Exception {
        Activity main = mineTab(5000);
        assertTrue(Host.runUntil(() -> text(main, R.id.my_earnings).equals("0.50元"), 10000));
        assertEquals(user.name, text(main, R.id.tv_name));

        Activity page = open(main, R.id.promptly_withdraw_deposit_image);
        RecyclerView amounts = list(page, R.id.withdeaw_list_recycler);
        assertTrue(Host.runUntil(() -> text(page, R.id.withdraw_deposit_my_gold).equals("5000"), 5000));
        assertEquals(6, amounts.getChildCount()); // every amount laid out on the start's screen, none cut off
        withdraw(page, amounts, 2); // 5元 (50000 gold): more than the user has
        assertEquals("提现余额不足，请继续赚取金币吧！", ShadowToast.getTextOfLatestToast());

        withdraw(page, amounts, 0); // 0.3元 (3000 gold)
        WithdrawFamily withdrawals = server.family(WithdrawFamily.class);
        assertTrue(Host.runUntil(() -> withdrawals.records(user.id).size() == 1, 10000));
        assertEquals(2000, user.gold);

        RecyclerView records = list(open(page, R.id.withdraw_deposit_gold_money), R.id.withdrawal_record_detail_list);
        assertEquals(1, records.getAdapter().getItemCount());
        assertEquals("3000金币", item(records, 0, R.id.look_gold_money));
        assertEquals("提现已申请", item(records, 0, R.id.look_gold_activate));
    }

    @Test
    public void theOneYuanAmountListsItsTasksAndWithdrawsOnceTheDaysGoldIsEarned() throws Exception {
        Activity main = mineTab(10000); // gold earned today, above the day's target: just the amount
        Activity page = open(main, R.id.promptly_withdraw_deposit_image);
        RecyclerView amounts = list(page, R.id.withdeaw_list_recycler);
        assertTrue(Host.runUntil(() -> text(page, R.id.withdraw_deposit_my_gold).equals("10000"), 5000));
        withdraw(page, amounts, 1); // 1元 (10000 gold): the amount behind the withdraw tasks
        Activity tasks = Host.follow(page, 5000);
        assertEquals(2, list(tasks, R.id.withdeaw_new_user_task_recycler).getAdapter().getItemCount());
        tasks.findViewById(R.id.withdeaw_draw).performClick();
        assertTrue(Host.runUntil(() -> user.gold == 0, 10000));
    }

    @Test
    public void goldDetailGroupsEntriesByDay() throws Exception {
        Activity main = mineTab(200);
        user.ledger.add(0, new State.Entry("签到", 50, "sign", "2020-01-02 08:30:00"));
        server.state().addGold(user, -100, "提现", "down");

        Activity withdraw = open(main, R.id.promptly_withdraw_deposit_image);
        RecyclerView list = list(open(withdraw, R.id.withdraw_deposit_look_over_gold), R.id.look_over_detail_list);
        // today's day, its two entries (newest first), then the past day and its one entry
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("提现", item(list, 1, R.id.type));
        assertEquals("-100", item(list, 1, R.id.gold));
        assertEquals("+200", item(list, 2, R.id.gold));
        assertEquals("01月02日", item(list, 3, R.id.data));
        assertEquals("08:30", item(list, 4, R.id.time));
    }

    @Test
    public void feedbackIsSentAndEmptyTextRefused() throws Exception {
        Activity page = open(open(mineTab(0), R.id.install), R.id.wentifankui_lin);
        page.findViewById(R.id.opinion).performClick();
        assertEquals("输入不能为空！", ShadowToast.getTextOfLatestToast());

        ((EditText) page.findViewById(R.id.feed_edit)).setText("步数不同步");
        page.findViewById(R.id.opinion).performClick();
        assertEquals("感谢您的反馈，我们会尽快处理！", ShadowToast.getTextOfLatestToast());
        FeedbackFamily feedback = server.family(FeedbackFamily.class);
        assertTrue(Host.runUntil(() -> feedback.notes().size() == 1, 10000));
        assertEquals("步数不同步", feedback.notes().get(0).text);
        assertEquals(user.id, feedback.notes().get(0).userId);
    }

    @Test
    public void settingsClearTheCacheAndSwitchNotifications() throws Exception {
        Activity main = mineTab(0);
        File junk = new File(main.getCacheDir(), "img/a.bin");
        junk.getParentFile().mkdirs();
        java.nio.file.Files.write(junk.toPath(), new byte[3 * 1024 * 1024]);

        Activity settings = open(main, R.id.install);
        assertNotEquals("0.0M", text(settings, R.id.cache_tv));
        settings.findViewById(R.id.clear_cache).performClick();
        ((AlertDialog) Host.shownDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.run(300);
        assertEquals("0.0M", text(settings, R.id.cache_tv));
        assertEquals(0, main.getCacheDir().listFiles().length);

        CompoundButton notify = settings.findViewById(R.id.sw_night_mode);
        assertTrue(notify.isChecked()); // on since the privacy terms were agreed
        notify.performClick();
        assertFalse(notify.isChecked());
        notify.performClick();
        assertTrue(notify.isChecked());
    }
}
