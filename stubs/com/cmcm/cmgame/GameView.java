// Stand-in for the CM game SDK's GameView (com.cmcm.cmgame, not served by any registry): the
// grid of the SDK's games (a = inflateGameUI). Each card is a home.item.BaseGameViewHolder that
// reports its exposure; a click goes to a_2's click callback.
package com.cmcm.cmgame;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcm.cmgame.gamedata.GameDataHelper;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.home.ExposureNotifier;
import com.cmcm.cmgame.home.item.BaseGameViewHolder;
import com.cmcm.cmgame.image.ImageLoader;

import java.util.List;

public class GameView extends RecyclerView {

    public GameView(Context context) {
        super(context);
    }

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** inflateGameUI */
    public void a(Activity activity) {
        final int columns = GameDataHelper.getColumns();
        final List<GameInfo> games = a_2.i();
        ExposureNotifier.getInstance().clear();
        setLayoutManager(new GridLayoutManager(activity, columns));
        setAdapter(new Adapter<GameHolder>() {
            @Override
            public GameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cmgame_sdk_view_quit_game_for_horizontal, parent, false);
                return new GameHolder(view, columns);
            }

            @Override
            public void onBindViewHolder(GameHolder holder, int position) {
                holder.bind(games.get(position));
            }

            @Override
            public int getItemCount() {
                return games.size();
            }
        });
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    ExposureNotifier.getInstance().checkExposure();
                }
            }
        });
        post(() -> ExposureNotifier.getInstance().checkExposure());
    }

    static class GameHolder extends BaseGameViewHolder {
        private final ImageView icon;
        private final TextView name;
        private final int columns;

        GameHolder(View itemView, int columns) {
            super(itemView);
            this.columns = columns;
            icon = itemView.findViewById(R.id.cmgame_sdk_icon_iv);
            name = itemView.findViewById(R.id.cmgame_sdk_name_tv);
        }

        void bind(final GameInfo info) {
            gameInfo = info;
            ImageLoader.loadImage(icon.getContext(), info.getIconUrlSquare(), icon);
            name.setText(info.getName());
            itemView.setOnClickListener(v -> a_2.onGameClick(info));
        }

        @Override
        public int getPageType() {
            return 1;
        }

        @Override
        public int getPositionId() {
            return getAdapterPosition();
        }

        @Override
        public String getPageName() {
            return "game_view";
        }

        @Override
        public int getCardType() {
            return 1;
        }

        @Override
        public int getRowIndex() {
            return getAdapterPosition() / columns;
        }

        @Override
        public int getColumnIndex() {
            return getAdapterPosition() % columns;
        }

        @Override
        public int getTemplateType() {
            return 1;
        }

        @Override
        public String getRequestId() {
            return "";
        }

        @Override
        public boolean isReportEnabled() {
            return false;
        }
    }
}
