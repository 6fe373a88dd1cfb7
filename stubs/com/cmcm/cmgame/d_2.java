// Stand-in for the CM game SDK (com.cmcm.cmgame, not served by any registry), minified name d_2 =
// IGameAccountCallback: the game account changed.
package com.cmcm.cmgame;

public interface d_2 {
    void onGameAccount(String info);
}
