// Stand-in for the CM game SDK (com.cmcm.cmgame, not served by any registry), minified name b_2 =
// IAppCallback: a game in the game list was clicked.
package com.cmcm.cmgame;

public interface b_2 {
    void gameClickCallback(String gameName, String gameId);
}
