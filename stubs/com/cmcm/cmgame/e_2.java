// Stand-in for the CM game SDK (com.cmcm.cmgame, not served by any registry), minified name e_2 =
// IGameExitInfoCallback: what the player did in the game, on exit.
package com.cmcm.cmgame;

public interface e_2 {
    void gameExitInfoCallback(String info);
}
