// Stand-in for the CM game SDK's IGamePlayTimeCallback (com.cmcm.cmgame, not served by any
// registry): the unminified name of f_2, which callers also use.
package com.cmcm.cmgame;

public interface IGamePlayTimeCallback extends f_2 {
}
