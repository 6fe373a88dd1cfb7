package com.teldavia.bsl.ui.activity.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.cmcm.cmgame.GameActivity;
import com.cmcm.cmgame.a_2;
import com.cmcm.cmgame.b.QuitDialog;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.start.Host;
import com.teldavia.bsl.ui.activity.Reach;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.State;
import standin.server.StandinServer;

/** The games page (the home tab's "玩小游戏" task), a game played for the task's time, the quit dialog. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {
    private StandinServer server;

    @Before
    public void setUp() throws Exception {
        server = StandinServer.startForApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aGamePlayedForTheTaskTimePaysAndQuittingAsks() throws Exception {
        Activity main = Reach.startApp();
        Reach.tapRow(main.getWindow().getDecorView(), "玩小游戏");
        TheGameMakeActivity games = Reach.open(main, TheGameMakeActivity.class);
        RecyclerView grid = games.findViewById(R.id.gameView);
        // The grid may still be empty when the page opens, so the size check waits until the
        // adapter exists and holds at least one item.
        Host.runUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0, 3000);
        assertEquals(a_2.i().size(), grid.getAdapter().getItemCount());
        String name = a_2.i().get(1).getName();

        Reach.tapRow(grid, name);
        GameActivity game = Reach.open(games, GameActivity.class);
        State.User user = server.state().users().get(0);
        // 170 s is below three minutes, so nothing is paid yet. Another 15 s reaches 185 s, past
        // 180, and the payment may still take a moment to reach the server, hence the polling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(170));
        assertEquals(0, paid(user));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertTrue(Host.runUntil(() -> paid(user) == 1, 5000));

        game.onBackPressed();
        assertTrue(Host.shownDialog() instanceof QuitDialog);
    }

    /**
     * Counts under the user object's lock, so a writer that locks the same object cannot change
     * the ledger in the middle of the count.
     */
    private static long paid(State.User user) {
        synchronized (user) {
            return user.ledger.stream().filter(e -> e.name.equals("玩游戏3分钟")).count();
        }
    }
}
