// Stand-in for the CM game SDK's GameInfoManager (com.cmcm.cmgame.gameinfo, not served by any
// registry): a game of the SDK's list by its id, or null.
package com.cmcm.cmgame.gameinfo;

import com.cmcm.cmgame.a_2;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

public class GameInfoManager {
    public static GameInfo getGameInfo(String gameId) {
        return a_2.gameInfo(gameId);
    }
}
