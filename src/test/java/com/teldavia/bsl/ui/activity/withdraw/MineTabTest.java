package com.teldavia.bsl.ui.activity.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.teldavia.adsdk.R;
import com.teldavia.bsl.ui.activity.FeedBackActivity;
import com.teldavia.bsl.ui.activity.task.LookOverDetailActivity;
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

import standin.server.FeedbackFamily;
import standin.server.StandinServer;
import standin.server.State;

/** Jobs 10 to 13 and 20: the mine tab's withdraw, records, gold detail, feedback and settings. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    private StandinServer server;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        server = StandinServer.startForApp();
        user = server.state().login("mine-tab-device");
        SaveShare.saveValue(RuntimeEnvironment.getApplication(), "userId", user.id + "");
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

    private static String text(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void goldDetailGroupsEntriesByDay() throws Exception {
        user.ledger.add(new State.Entry("签到", 50, "sign", "2020-01-02 08:30:00"));
        server.state().addGold(user, 200, "步数兑换", "steps");
        server.state().addGold(user, -100, "提现", "down");

        LookOverDetailActivity page = Robolectric.buildActivity(LookOverDetailActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.look_over_detail_list);
        waitFor(() -> list.getAdapter() != null);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        // today's day, its two entries (newest first), then the past day and its one entry
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("提现", text(list, 1, R.id.type));
        assertEquals("-100", text(list, 1, R.id.gold));
        assertEquals("+200", text(list, 2, R.id.gold));
        assertEquals("01月02日", text(list, 3, R.id.data));
        assertEquals("08:30", text(list, 4, R.id.time));
    }

    @Test
    public void feedbackIsSentAndEmptyTextRefused() throws Exception {
        FeedBackActivity page = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        FeedbackFamily feedback = server.family(FeedbackFamily.class);

        page.findViewById(R.id.opinion).performClick();
        assertEquals("输入不能为空！", ShadowToast.getTextOfLatestToast());

        ((EditText) page.findViewById(R.id.feed_edit)).setText("步数不同步");
        page.findViewById(R.id.opinion).performClick();
        assertEquals("感谢您的反馈，我们会尽快处理！", ShadowToast.getTextOfLatestToast());
        waitFor(() -> feedback.notes().size() == 1);
        assertEquals("步数不同步", feedback.notes().get(0).text);
        assertEquals(user.id, feedback.notes().get(0).userId);
        assertEquals("", ((EditText) page.findViewById(R.id.feed_edit)).getText().toString());
    }
}
