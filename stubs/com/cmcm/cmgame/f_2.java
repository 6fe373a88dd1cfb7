// Stand-in for the CM game SDK (com.cmcm.cmgame, not served by any registry), minified name f_2 =
// IGamePlayTimeCallback: the play time of a game, on exit.
package com.cmcm.cmgame;

public interface f_2 {
    void gamePlayTimeCallback(String gameId, int playTimeInSeconds);
}
