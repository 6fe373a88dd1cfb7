// Stand-in for the CM game SDK's GameGridView (com.cmcm.cmgame, not served by any registry): the
// games shown by id in a grid of four, as GameListView shows them in a row.
package com.cmcm.cmgame;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

public class GameGridView extends GameListView {
    public GameGridView(Context context) {
        super(context, new GridLayoutManager(context, 4));
    }
}
