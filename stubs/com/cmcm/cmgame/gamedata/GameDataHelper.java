// Stand-in for the CM game SDK's GameDataHelper (com.cmcm.cmgame.gamedata, not served by any
// registry): the settings the app gave the SDK's init.
package com.cmcm.cmgame.gamedata;

public class GameDataHelper {
    public static String getGameEndAdCodeId() {
        a_2 config = com.cmcm.cmgame.a_2.config();
        return config == null || config.adConfig.gameEndFeedId == null ? "" : config.adConfig.gameEndFeedId;
    }

    public static String getListAdCodeId() {
        a_2 config = com.cmcm.cmgame.a_2.config();
        return config == null || config.adConfig.gameListFeedId == null ? "" : config.adConfig.gameListFeedId;
    }

    /** games per row of GameView */
    public static int getColumns() {
        a_2 config = com.cmcm.cmgame.a_2.config();
        return config == null || config.uiConfig.columns <= 0 ? 4 : config.uiConfig.columns;
    }

    public static boolean isQuitDialogOn() {
        a_2 config = com.cmcm.cmgame.a_2.config();
        return config != null && config.quitDialogOn;
    }
}
