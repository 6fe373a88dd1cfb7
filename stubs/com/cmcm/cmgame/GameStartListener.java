// Stand-in for the CM game SDK's GameStartListener (com.cmcm.cmgame, not served by any registry).
package com.cmcm.cmgame;

public interface GameStartListener {
    void onGameStart(String gameId);
}
