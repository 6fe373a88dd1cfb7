/*
 * Adapter for a horizontal strip of games keyed by game id. setGames replaces the id list and
 * refreshes every row. Each row is a GameItemViewHolder that looks its id up in GameInfoManager at
 * bind time, loads the square icon and the name, and wires a click that hands the id to the
 * listener current at that bind.
 */
package com.cmcm.cmgame.home.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.gameinfo.GameInfoManager;
import com.cmcm.cmgame.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏列表适配器
 */
public class GameListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned copy of the ids, because setGames copies into it, so later changes to the caller's
     * list do not reach the adapter.
     */
    private List<String> gameIds = new ArrayList<>();

    private OnGameClickListener listener = null;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cmgame_sdk_view_quit_game_for_horizontal, parent, false);
        return new GameItemViewHolder(itemView);
    }

    /**
     * The cast holds because onCreateViewHolder creates only GameItemViewHolder instances. The
     * listener is read at bind time, so a listener set later reaches only rows bound after that.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ((GameItemViewHolder) holder).bind(gameIds.get(position), listener);
    }

    @Override
    public int getItemCount() {

        return gameIds.size();
    }

    /**
     * The old ids are cleared before the new ones are added, and duplicate ids stay as separate
     * rows. A null list makes addAll throw a NullPointerException after the old ids are already
     * gone.
     */
    public void setGames(List<String> gameIds) {

        this.gameIds.clear();
        this.gameIds.addAll(gameIds);
        notifyDataSetChanged();
    }

    public void setOnGameClickListener(OnGameClickListener listener) {

        this.listener = listener;
    }

    private static class GameItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView nameView;

        GameItemViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.cmgame_sdk_icon_iv);
            nameView = itemView.findViewById(R.id.cmgame_sdk_name_tv);
        }

        /**
         * The lookup runs on every bind rather than once per id, so each bind shows whatever
         * GameInfoManager holds at that moment.
         */
        private void bind(String gameId, OnGameClickListener listener) {

            GameInfo saveGame = GameInfoManager.getGameInfo(gameId);

            // When no GameInfo exists for the id, the row's icon, name and click handler are
            // cleared before the method returns.
            if (saveGame == null) {
                iconView.setImageDrawable(null);
                nameView.setText(null);
                itemView.setOnClickListener(null);
                return;
            }

            ImageLoader.loadImage(iconView.getContext(), saveGame.getIconUrlSquare(), iconView);
            nameView.setText(saveGame.getName());
            setClickListener(gameId, listener);
        }

        private void setClickListener(final String gameId, final OnGameClickListener listener) {

            // The gameId and listener are captured by the click handler, so rebinding the row
            // replaces the handler with one for the new id.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a null listener the click does nothing.
                    if (listener != null) {
                        listener.onGameClick(gameId);
                    }
                }
            });
        }
    }

    public interface OnGameClickListener {

        void onGameClick(String gameId);
    }
}
