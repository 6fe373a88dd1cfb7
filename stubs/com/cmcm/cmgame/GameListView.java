// Stand-in for the CM game SDK's GameListView (com.cmcm.cmgame, not served by any registry): a
// row of games shown by id through the SDK's home.item.GameListAdapter; a click starts the game
// through the GameStartListener.
package com.cmcm.cmgame;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cmcm.cmgame.home.item.GameListAdapter;

import java.util.List;

public class GameListView extends RecyclerView {
    private final GameListAdapter adapter = new GameListAdapter();

    public GameListView(Context context) {
        this(context, new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    GameListView(Context context, LayoutManager layoutManager) {
        super(context);
        setLayoutManager(layoutManager);
        setAdapter(adapter);
    }

    public void setShowData(List<String> gameIds) {
        adapter.setGames(gameIds);
    }

    public void setGameStartListener(final GameStartListener listener) {
        adapter.setOnGameClickListener(gameId -> {
            if (listener != null) {
                listener.onGameStart(gameId);
            }
        });
    }
}
