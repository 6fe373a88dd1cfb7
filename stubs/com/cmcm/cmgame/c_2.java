// Stand-in for the CM game SDK (com.cmcm.cmgame, not served by any registry), minified name c_2 =
// IGameAdCallback: an ad shown around a game.
package com.cmcm.cmgame;

public interface c_2 {
    void onGameAdAction(String gameId, int adType, int adAction);
}
