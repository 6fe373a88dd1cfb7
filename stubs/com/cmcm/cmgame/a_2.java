// Stand-in for the CM game SDK (com.cmcm.cmgame, not served by any registry), minified name a_2 =
// CmGameSdk: init, the game list (a few plain games of its own), starting a game and the
// callbacks that report play. No game server is called. Letters follow the callers:
// i = getGameInfoList, c = hasGame, d(id) = startH5Game, b = initCmGameAccount,
// d/e/g/h() = remove the click / play time / ad / account callback.
package com.cmcm.cmgame;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class a_2 {
    private static final String TAG = "gamesdk";
    private static final String[][] GAMES = {
            {"game_2048", "2048", "益智"},
            {"game_snake", "贪吃蛇", "休闲"},
            {"game_blocks", "俄罗斯方块", "益智"},
            {"game_link", "连连看", "消除"},
            {"game_jump", "跳一跳", "休闲"},
            {"game_bubble", "泡泡龙", "消除"},
    };

    static Context context;
    static com.cmcm.cmgame.gamedata.a_2 config;
    static h imageLoader;
    static b_2 clickCallback;
    static c_2 adCallback;
    static d_2 accountCallback;
    static e_2 exitInfoCallback;
    static f_2 playTimeCallback;
    static com.cmcm.cmgame.view.a_2 moveView;
    private static List<GameInfo> games;

    /** initCmGameSdk */
    public static void a(Application application, com.cmcm.cmgame.gamedata.a_2 appInfo, h loader, boolean debug) {
        context = application.getApplicationContext();
        config = appInfo;
        imageLoader = loader;
        games = null;
        Log.d(TAG, "init " + (debug ? "debug" : ""));
    }

    /** initCmGameAccount: the account is local, no sign-in is made. */
    public static void b() {
        if (accountCallback != null) {
            accountCallback.onGameAccount("{}");
        }
    }

    public static com.cmcm.cmgame.gamedata.a_2 config() {
        return config;
    }

    public static Context context() {
        return context;
    }

    public static h imageLoader() {
        return imageLoader;
    }

    /** getGameInfoList */
    public static synchronized List<GameInfo> i() {
        if (games == null) {
            List<GameInfo> list = new ArrayList<>();
            String icon = context == null ? "" : ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                    + context.getPackageName() + "/" + R.drawable.cmgame_sdk_default_loading_game;
            for (String[] game : GAMES) {
                list.add(new GameInfo(game[0], game[1], icon, Arrays.asList(game[2])));
            }
            games = Collections.unmodifiableList(list);
        }
        return games;
    }

    public static GameInfo gameInfo(String gameId) {
        for (GameInfo info : i()) {
            if (info.getGameId().equals(gameId)) {
                return info;
            }
        }
        return null;
    }

    /** hasGame */
    public static boolean c(String gameId) {
        return gameInfo(gameId) != null;
    }

    /** startH5Game: opens the game page; leaving it reports the play time. */
    public static void d(String gameId) {
        GameInfo info = gameInfo(gameId);
        if (info == null || context == null) {
            Log.i(TAG, "no game " + gameId);
            return;
        }
        Intent intent = new Intent(context, GameActivity.class)
                .putExtra(GameActivity.EXTRA_GAME_ID, gameId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /** a click on a game of GameView: reported to the app, and the game started */
    static void onGameClick(GameInfo info) {
        if (clickCallback != null) {
            clickCallback.gameClickCallback(info.getName(), info.getGameId());
        }
        d(info.getGameId());
    }

    static void onGameExit(String gameId, int seconds) {
        if (playTimeCallback != null) {
            playTimeCallback.gamePlayTimeCallback(gameId, seconds);
        }
        if (exitInfoCallback != null) {
            exitInfoCallback.gameExitInfoCallback("{\"gameId\":\"" + gameId + "\",\"playTime\":" + seconds + "}");
        }
    }

    public static void a(b_2 callback) {
        clickCallback = callback;
    }

    public static void a(c_2 callback) {
        adCallback = callback;
    }

    public static void a(d_2 callback) {
        accountCallback = callback;
    }

    public static void a(e_2 callback) {
        exitInfoCallback = callback;
    }

    public static void a(f_2 callback) {
        playTimeCallback = callback;
    }

    /** setMoveView: the app's floating view over the game page */
    public static void a(com.cmcm.cmgame.view.a_2 view) {
        moveView = view;
    }

    public static void d() {
        clickCallback = null;
    }

    public static void e() {
        playTimeCallback = null;
    }

    public static void g() {
        adCallback = null;
    }

    public static void h() {
        accountCallback = null;
    }
}
