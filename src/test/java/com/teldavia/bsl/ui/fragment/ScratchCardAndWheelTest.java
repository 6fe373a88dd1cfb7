/*
 * Runs the app against the server StandinServer starts and checks two tabs. On the scratch-card
 * tab, a card pays its prize once and drops out of the list. On the wheel tab, a spin stops on the
 * segment the server drew and pays that segment's gold, and once the day's 20 chances are spent
 * the wheel no longer turns. openTab starts the app when it is not yet running, then returns the
 * view of the visible fragment of the asked class. start also looks up the server's user for the
 * saved userId, so assertions read that user's gold and ledger.
 */
package com.teldavia.bsl.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldavia.adsdk.R;
import com.teldavia.bsl.presenter.request.turntable.Turntable;
import com.teldavia.bsl.presenter.request.turntable.TurntableReceive;
import com.teldavia.bsl.presenter.request.turntable.TurntableRequest;
import com.teldavia.bsl.start.Host;
import com.teldavia.bsl.ui.activity.Reach;
import com.xy.xylibrary.utils.SaveShare;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandinServer;
import standin.server.State;
import standin.server.TurntableFamily;

/** From the app's start: tab 2 scratches a card, tab 3 spins the wheel, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ScratchCardAndWheelTest {
    private StandinServer server;
    private State.User user;
    /**
     * Stays null until start runs; openTab relies on this to start the app only once per test.
     */
    private FragmentActivity main;

    @Before
    public void startServer() throws Exception {
        server = StandinServer.startForApp();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Starts the app: the main screen and the user it logged in. */
    private void start() throws Exception {
        main = (FragmentActivity) Host.startApp();
        // The id is read from the app's SaveShare store under "userId", so the server user is the
        // one the app logged in as.
        user = server.state().user(Long.parseLong(SaveShare.getValue(RuntimeEnvironment.getApplication(), "userId")));
    }

    /** Taps the main screen's bottom tab (1 to 5); returns that tab's page. */
    private View openTab(int tab, Class<? extends Fragment> page) throws Exception {
        if (main == null) {
            start();
        }
        // tapTab counts from zero, so tab 2 is index 1.
        Reach.tapTab(main, tab - 1);
        Host.run(500);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Several tab fragments can be attached at once; only the one whose user-visible hint
            // is true is the tab on screen.
            if (page.isInstance(f) && f.getUserVisibleHint()) {
                return f.getView();
            }
        }
        throw new AssertionError("tab " + tab + " shows no " + page.getSimpleName());
    }

    /** The finger across the card in bands from row y0 down, every 20 px. */
    private static void scratch(View card, int y0, int y1) {
        // All events share one timestamp, because only their positions matter here.
        long t = SystemClock.uptimeMillis();
        // Each band is a down at the left edge, a move across the full width and an up at the
        // right edge, 20 px below the last band. For example, y0 = 5 and y1 = 45 scratch rows 5
        // and 25.
        for (int y = y0; y < y1; y += 20) {
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, y, 0));
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, card.getWidth(), y, 0));
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, card.getWidth(), y, 0));
        }
    }

    @Test
    public void scratchedCardPaysItsPrizeOnceAndLeavesOneCardFewer() throws Exception {
        View page = openTab(2, ScratchCardFragment.class);
        RecyclerView cards = page.findViewById(R.id.card_list_recycler);
        // Waits until the list's adapter is set and holds six cards.
        assertTrue(Host.runUntil(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 6, 5000));
        View cover = page.findViewById(R.id.GuaCardView_gif);
        View card = page.findViewById(R.id.id_guaguaka);
        int h = card.getHeight();

        cover.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        scratch(card, 5, h / 2); // half the cover, under the share the card asks for: nothing yet
        Host.run(1500);
        // The user starts with no gold, so any payment would show here.
        assertEquals(0, user.gold);
        scratch(card, h / 2, h);
        scratch(card, 5, h); // the finger goes on over the scratched card: it pays once
        assertTrue(Host.runUntil(() -> cards.getAdapter().getItemCount() == 5, 5000));
        Host.run(1000);
        // Exactly one ledger entry, named for the scratch card, and a balance equal to its gold:
        // the prize was paid once and nothing else was paid.
        assertEquals(1, user.ledger.size());
        assertEquals("刮刮卡", user.ledger.get(0).name);
        assertTrue(user.gold > 0);
        assertEquals(user.ledger.get(0).gold, user.gold);

        // the prize closed, the next card is laid and pays in its turn
        Host.run(4500);
        // After 4.5 s, the prize dialog's cancel button is shown; tapping it closes the prize so
        // the next card can be scratched.
        assertTrue(Host.shownDialog().findViewById(R.id.finish_task_dialog_cancel).isShown());
        Host.shownDialog().findViewById(R.id.finish_task_dialog_cancel).performClick();
        cover.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        scratch(card, 5, h);
        assertTrue(Host.runUntil(() -> cards.getAdapter().getItemCount() == 4, 5000));
        assertEquals(2, user.ledger.size());
        // The balance is the sum of both prizes.
        assertEquals(user.ledger.get(0).gold + user.ledger.get(1).gold, user.gold);
    }

    /** The wheel segment under the pointer (segment i sits at -i * 45 degrees). */
    private static int stoppedAt(View wheel) {
        float r = ((ViewGroup) wheel).getChildAt(0).getRotation();
        // Turns the rotation into a segment index. For example, r = -90 gives (8 + 2) % 8 = 2, r =
        // 90 gives 6, and r = 0 gives 0. The outer % 8 maps a rounded 8 back to 0.
        return Math.round((8 - r / 45f) % 8) % 8;
    }

    @Test
    public void spinStopsOnTheServersPrizeAndPaysIt() throws Exception {
        View page = openTab(3, SlyderAdventuresFragment.class);
        TextView chances = page.findViewById(R.id.lottery_number);
        View wheel = page.findViewById(R.id.wheelSurfView1);
        assertTrue(Host.runUntil(() -> chances.getText().toString().startsWith("20次"), 5000));
        TurntableFamily turntable = server.family(TurntableFamily.class);
        // The segment the server gives this user, read before the spin.
        int first = turntable.drawn(user.id);

        page.findViewById(R.id.image).performClick();
        assertTrue(Host.runUntil(() -> chances.getText().toString().startsWith("19次"), 15000));
        assertEquals(first, stoppedAt(wheel));
        // The user started at zero, so the balance equals the gold of that segment alone.
        assertEquals(TurntableFamily.GOLD[first], user.gold);
    }

    @Test
    public void noSpinWithoutAChance() throws Exception {
        start();
        TurntableFamily turntable = server.family(TurntableFamily.class);
        // Spends all twenty chances with direct requests, without the wheel. Each request waits
        // for its single callback before the next, so no two overlap.
        for (int spin = 1; spin <= 20; spin++) { // the day's chances spent
            // A one-element array, so the anonymous listener can count its callbacks.
            int[] got = {0};
            TurntableRequest.getTurntableRequest().getTurntableReceive(main, turntable.drawn(user.id) + 1, new Listener() {
                @Override public void TurntableReceive(TurntableReceive bean) { got[0]++; }
            });
            assertTrue(Host.runUntil(() -> got[0] == 1, 5000));
        }
        int gold = user.gold;

        View page = openTab(3, SlyderAdventuresFragment.class);
        TextView chances = page.findViewById(R.id.lottery_number);
        assertTrue(Host.runUntil(() -> chances.getText().toString().startsWith("0次"), 5000));
        page.findViewById(R.id.image).performClick();
        // Allows 6 s for any spin or toast to play out.
        Host.run(6000);
        assertEquals("今日次数已用完，客官请明日再来哦！", ShadowToast.getTextOfLatestToast());
        // The rotation is still 0, so the wheel never turned.
        assertEquals(0f, ((ViewGroup) page.findViewById(R.id.wheelSurfView1)).getChildAt(0).getRotation(), 0f);
        assertEquals(gold, user.gold);
    }

    /**
     * Empty callbacks, so an anonymous subclass overrides only the one it counts.
     */
    private static class Listener implements TurntableRequest.TurntableLinstener {
        @Override public void Turntable(Turntable bean) { }
        @Override public void TurntableReceive(TurntableReceive bean) { }
    }
}
