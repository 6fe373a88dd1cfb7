// Stand-in for the CM game SDK's game page (com.cmcm.cmgame, not served by any registry): no H5
// game is loaded; the page names the game, carries the app's floating view, and on leaving
// reports the play time through the SDK's callbacks. With the quit confirmation on (init
// settings), back opens the SDK's b.QuitDialog with the other games and the game-end feed ad.
package com.cmcm.cmgame;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cmcm.cmgame.b.QuitDialog;
import com.cmcm.cmgame.c.AdManager;
import com.cmcm.cmgame.gamedata.GameDataHelper;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.ArrayList;
import java.util.List;

public class GameActivity extends Activity {
    public static final String EXTRA_GAME_ID = "gameId";
    private String gameId;
    private long startedAt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gameId = getIntent().getStringExtra(EXTRA_GAME_ID);
        GameInfo info = a_2.gameInfo(gameId);
        FrameLayout page = new FrameLayout(this);
        page.setBackgroundColor(Color.parseColor("#FF263238"));
        TextView title = new TextView(this);
        title.setTextColor(Color.WHITE);
        title.setTextSize(22);
        title.setGravity(Gravity.CENTER);
        title.setText(info == null ? "" : info.getName());
        page.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (a_2.moveView != null) {
            a_2.moveView.attach(page);
        }
        setContentView(page);
        startedAt = SystemClock.elapsedRealtime();
        if (GameDataHelper.isQuitDialogOn()) {
            AdManager.getInstance().preloadAd();
        }
    }

    @Override
    public void onBackPressed() {
        if (!GameDataHelper.isQuitDialogOn()) {
            super.onBackPressed();
            return;
        }
        List<String> others = new ArrayList<>();
        for (GameInfo info : a_2.i()) {
            if (!info.getGameId().equals(gameId)) {
                others.add(info.getGameId());
            }
        }
        new QuitDialog(this, 1, others, "game_quit", "", new QuitDialog.QuitListener() {
            @Override
            public void onQuitConfirmed() {
                finish();
            }

            @Override
            public void onGameStart(String nextGameId) {
                finish();
                a_2.d(nextGameId);
            }
        }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        int seconds = (int) ((SystemClock.elapsedRealtime() - startedAt) / 1000);
        a_2.onGameExit(gameId, seconds);
    }
}
