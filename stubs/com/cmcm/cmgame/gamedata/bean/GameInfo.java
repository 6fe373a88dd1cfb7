// Stand-in for the CM game SDK's GameInfo (com.cmcm.cmgame.gamedata.bean, not served by any
// registry): one game of the list.
package com.cmcm.cmgame.gamedata.bean;

import java.util.List;

public class GameInfo {
    private final String gameId;
    private final String name;
    private final String iconUrlSquare;
    private final List<String> typeTagList;

    public GameInfo(String gameId, String name, String iconUrlSquare, List<String> typeTagList) {
        this.gameId = gameId;
        this.name = name;
        this.iconUrlSquare = iconUrlSquare;
        this.typeTagList = typeTagList;
    }

    public String getGameId() {
        return gameId;
    }

    public String getName() {
        return name;
    }

    public String getIconUrlSquare() {
        return iconUrlSquare;
    }

    public List<String> getTypeTagList() {
        return typeTagList;
    }
}
