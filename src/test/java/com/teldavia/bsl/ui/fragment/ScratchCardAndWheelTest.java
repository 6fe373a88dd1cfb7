package com.teldavia.bsl.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldavia.adsdk.R;
import com.teldavia.bsl.presenter.AppContext;
import com.teldavia.bsl.presenter.request.turntable.Turntable;
import com.teldavia.bsl.presenter.request.turntable.TurntableReceive;
import com.teldavia.bsl.presenter.request.turntable.TurntableRequest;
import com.teldavia.bsl.ui.activity.game.CardActivity;
import com.teldavia.bsl.ui.activity.slyderAdventures.SlyderAdventuresActivity;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.server.StandinServer;
import standin.server.State;
import standin.server.TurntableFamily;

/** Jobs 7 and 8: the scratch card and the wheel, opened as home opens them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ScratchCardAndWheelTest {

    private StandinServer server;
    private State.User user;

    @Before
    public void logIn() throws Exception {
        server = StandinServer.startForApp();
        AppContext.getDeviceIdLoginData(RuntimeEnvironment.getApplication(), u -> { });
        until(() -> !TextUtils.isEmpty(SaveShare.getValue(RuntimeEnvironment.getApplication(), "userId")));
        user = server.state().user(Long.parseLong(SaveShare.getValue(RuntimeEnvironment.getApplication(), "userId")));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void scratch(View card) {
        long t = SystemClock.uptimeMillis();
        for (int y = 5; y < card.getHeight(); y += 20) {
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, y, 0));
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, card.getWidth(), y, 0));
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, card.getWidth(), y, 0));
        }
    }

    @Test
    public void scratchedCardPaysItsPrizeOnceAndLeavesOneCardFewer() throws Exception {
        RomUtils.Card = true; // as home sets it before it opens the card page
        View root = Robolectric.buildActivity(CardActivity.class).setup().get().findViewById(R.id.card_fragment);
        RecyclerView cards = root.findViewById(R.id.card_list_recycler);
        until(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 6);

        root.findViewById(R.id.GuaCardView_gif).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        View card = root.findViewById(R.id.id_guaguaka);
        scratch(card);
        idle(1);
        until(() -> cards.getAdapter().getItemCount() == 5);
        scratch(card); // the scratched card pays no more
        idle(2);

        assertEquals(1, user.ledger.size());
        assertEquals("刮刮卡", user.ledger.get(0).name);
        assertTrue(user.gold > 0);
        assertEquals(user.ledger.get(0).gold, user.gold);
    }

    /** The prize the server has drawn for the next spin, as an index of the wheel's list. */
    private int drawn(Activity activity) throws InterruptedException {
        Turntable[] got = new Turntable[1];
        TurntableRequest.getTurntableRequest().getTurntable(activity, new Listener() {
            @Override public void Turntable(Turntable bean) { got[0] = bean; }
        });
        until(() -> got[0] != null);
        for (int i = 0; ; i++) {
            if (got[0].getData().getDzp_list().get(i).getTurntable_id() == got[0].getData().getTurntable_id()) {
                return i;
            }
        }
    }

    /** The wheel segment under the pointer (segment i sits at -i * 45 degrees). */
    private static int stoppedAt(View wheel) {
        float r = ((ViewGroup) wheel).getChildAt(0).getRotation();
        return Math.round((8 - r / 45f) % 8) % 8;
    }

    private SlyderAdventuresActivity openWheel(String chancesLeft) throws InterruptedException {
        RomUtils.SLyderA = true; // as home sets it before it opens the wheel page
        SlyderAdventuresActivity activity = Robolectric.buildActivity(SlyderAdventuresActivity.class).setup().get();
        TextView chances = activity.findViewById(R.id.lottery_number);
        until(() -> chances.getText().toString().startsWith(chancesLeft + "次"));
        return activity;
    }

    @Test
    public void spinStopsOnTheServersPrizeAndPaysIt() throws Exception {
        SlyderAdventuresActivity activity = openWheel("20");
        int prize = drawn(activity);
        activity.findViewById(R.id.image).performClick();
        idle(6);
        until(() -> ((TextView) activity.findViewById(R.id.lottery_number)).getText().toString().startsWith("19次"));

        assertEquals(prize, stoppedAt(activity.findViewById(R.id.wheelSurfView1)));
        assertEquals(TurntableFamily.GOLD[prize], user.gold);
    }

    @Test
    public void noSpinWithoutAChance() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] next = {drawn(activity) + 1, 0}; // the prize drawn, the spins answered
        for (int spins = 1; spins <= 21; spins++) {
            int done = spins;
            TurntableRequest.getTurntableRequest().getTurntableReceive(activity, next[0], new Listener() {
                @Override public void TurntableReceive(TurntableReceive bean) {
                    next[0] = bean.getData().getTurntableModel().getTurntable_id();
                    next[1]++;
                }
            });
            until(() -> next[1] == done || ShadowToast.showedToast("领取奖励失败,请重试"));
        }
        assertEquals(20, next[1]);
        assertTrue(ShadowToast.showedToast("领取奖励失败,请重试")); // the 21st spin refused by the server
        int gold = user.gold;

        SlyderAdventuresActivity wheel = openWheel("0");
        wheel.findViewById(R.id.image).performClick();
        idle(6);
        assertEquals("今日次数已用完，客官请明日再来哦！", ShadowToast.getTextOfLatestToast());
        assertEquals(0f, ((ViewGroup) wheel.findViewById(R.id.wheelSurfView1)).getChildAt(0).getRotation(), 0f);
        assertEquals(gold, user.gold);
    }

    private static class Listener implements TurntableRequest.TurntableLinstener {
        @Override public void Turntable(Turntable bean) { }
        @Override public void TurntableReceive(TurntableReceive bean) { }
    }
}
