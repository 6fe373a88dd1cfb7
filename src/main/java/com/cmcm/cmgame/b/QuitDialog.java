/*
 * Shows a quit-confirmation dialog with recommended games, a cancel button, a quit button and an
 * ad slot that AdManager fills. The constructor fixes the layout mode, the game ids, the scene id,
 * the ad key and the QuitListener. onCreate then inflates the layout, builds the recommend view
 * for the mode and binds the click handlers. Every exit path (a button, the close icon or starting
 * a recommended game) ends in the overridden dismiss(), which removes the ad before the dialog
 * closes. ClickReporter events are sent on show, quit, cancel and game start, each tagged with the
 * mode.
 */
package com.cmcm.cmgame.b;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcm.cmgame.GameGridView;
import com.cmcm.cmgame.GameListView;
import com.cmcm.cmgame.GameStartListener;
import com.cmcm.cmgame.R;
import com.cmcm.cmgame.a.GameInfoManager;
import com.cmcm.cmgame.c.AdManager;
import com.cmcm.cmgame.f.ScreenUtils;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.report.ClickReporter;

import java.util.ArrayList;
import java.util.List;

public class QuitDialog extends Dialog implements View.OnClickListener {
    private TextView cancelButton,quitButton;
    private ImageView closeButton;
    private ViewGroup recommendLayout;
    private TextView recommendTip;
    private ViewGroup adContainer;

    /**
     * Selects the recommend widget in setupRecommend: 1 builds a GameListView, 2 builds a
     * GameGridView, and any other value adds no recommend view.
     */
    private int mode = 1;
    /**
     * The caller's ids are copied into this list, so later changes to the caller's list do not
     * reach the recommend view; it stays empty when null or an empty list is passed.
     */
    private List<String> gameList = new ArrayList<>();
    private QuitListener quitListener = null;
    private String sceneId = "";
    private String adKey = "";


    private QuitDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public QuitDialog(Context context, int mode, List<String> gameList , String sceneId, String adKey, QuitListener listener) {
        this(context, android.R.style.Theme_Dialog);
        // The field still holds its initial 1 at this point, so this test passes and the argument
        // is stored whatever its value.
        if (this.mode == 1 || this.mode == 2) {
            this.mode = mode;
        }

        if (gameList != null && !gameList.isEmpty()) {
            this.gameList.addAll(gameList);
        }
        quitListener = listener;
        this.sceneId = sceneId;
        this.adKey = adKey;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the theme's window background with a transparent one so only the inflated
        // layout is drawn.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        setContentView(R.layout.cmgame_sdk_dialog_game_quit);
        // Views can only be found after setContentView, and listeners must be bound after
        // initViews has filled the fields, or the setOnClickListener calls would run on null.
        initViews();
        bindListeners();
    }

    private void initViews() {
        cancelButton = (TextView) findViewById(R.id.cmgame_sdk_tv_cancel_btn);
        quitButton = (TextView) findViewById(R.id.cmgame_sdk_tv_quit_btn);
        closeButton = (ImageView) findViewById(R.id.cmgame_sdk_iv_close_btn);
        recommendLayout = (ViewGroup) findViewById(R.id.cmgame_sdk_game_recommend_layout);
        recommendTip = (TextView) findViewById(R.id.cmgame_sdk_tv_tv_recommend_tip);
        // Builds the recommend view and attaches it to recommendLayout, which must already have
        // been found above.
        setupRecommend();
        recommendTip.setText(Html.fromHtml(getContext().getResources().getString(R.string.cmgame_sdk_label_game_recommend)));
        cancelButton.setBackgroundDrawable(ResourcesCompat.getDrawable(getContext().getResources(),
                R.drawable.cmgame_sdk_bg_quit_cancel_2_selector, null));
        quitButton.setBackgroundDrawable(ResourcesCompat.getDrawable(getContext().getResources(),
                R.drawable.cmgame_sdk_bg_quit_confirm_2_selector, null));
        cancelButton.setTextColor(ContextCompat.getColor(getContext(),
                R.color.cmgame_sdk_game_yellow));
        quitButton.setTextColor(ContextCompat.getColor(getContext(),
                R.color.cmgame_sdk_game_red));

        adContainer = (ViewGroup) findViewById(R.id.cmgame_sdk_ad_container);
        // Requests an ad each time the dialog is created; AdManager decides whether anything
        // appears, and its boolean result is ignored here.
        AdManager.getInstance().showAd(adContainer, sceneId, adKey);

    }

    private void bindListeners() {
        cancelButton.setOnClickListener(this);
        quitButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    private void setupRecommend() {
        View recommendView = null;
        switch (mode) {
            case 1:
                final GameListView listView = new GameListView(getContext());
                recommendView = listView;
                listView.setShowData(gameList);
                // Starting a recommended game reports the click only when the id resolves to a
                // GameInfo, then closes the dialog, then hands the id to the listener.
                listView.setGameStartListener(new GameStartListener() {
                    @Override
                    public void onGameStart(String gameId) {
                        GameInfo gameInfo = GameInfoManager.getGameInfo(gameId);
                        if (gameInfo != null) {
                            new ClickReporter().report((byte) 2, (byte) mode, gameInfo.getName());
                        }
                        // Dismissing first also removes the ad through the overridden dismiss
                        // before control passes to the host.
                        dismiss();
                        if (quitListener != null) {
                            quitListener.onGameStart(gameId);
                        }
                    }
                });
                break;
            case 2:
                final GameGridView gridView = new GameGridView(getContext());
                recommendView = gridView;
                gridView.setShowData(gameList);
                gridView.setGameStartListener(new GameStartListener() {
                    @Override
                    public void onGameStart(String gameId) {
                        GameInfo gameInfo = GameInfoManager.getGameInfo(gameId);
                        if (gameInfo != null) {
                            new ClickReporter().report((byte) 2, (byte) mode, gameInfo.getName());
                        }
                        dismiss();
                        if (quitListener != null) {
                            quitListener.onGameStart(gameId);
                        }
                    }
                });
                break;
            default:
                break;
        }
        // Null only for an unknown mode, in which case recommendLayout stays empty.
        if (recommendView != null) {
            recommendLayout.addView(recommendView);
        }
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show() so the new size is applied to the window that is now showing.
        adjustWidth();
        // Reported on every show, with the scene id rather than a game name.
        new ClickReporter().report((byte) 1, (byte) mode, sceneId);
    }

    private void adjustWidth() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        ViewGroup.LayoutParams params = window.getAttributes();
        // 83% of the screen width, truncated: a 1080-pixel-wide screen gives (int) 896.4 = 896.
        params.width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.83);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The cast holds because Window.getAttributes() returns WindowManager.LayoutParams;
        // setAttributes pushes the new size to the window.
        window.setAttributes((WindowManager.LayoutParams)params);
    }

    @Override
    public void onClick(View v) {
        // The close icon matches neither branch, so it only dismisses, with no report and no
        // listener call.
        if (v.getId() == R.id.cmgame_sdk_tv_quit_btn) {
            new ClickReporter().report((byte) 3, (byte) mode, sceneId);
            // The listener runs before dismiss, so the dialog is still showing during
            // onQuitConfirmed.
            if (quitListener != null) {
                quitListener.onQuitConfirmed();
            }
        } else if (v.getId() == R.id.cmgame_sdk_tv_cancel_btn){
            new ClickReporter().report((byte) 4, (byte) mode, sceneId);
        }

        dismiss();
    }

    @Override
    public void dismiss() {
        // The ad is removed before the dialog closes so FeedAdPresenter drops its view and
        // container references; every exit path passes through here.
        AdManager.getInstance().dismissAd();
        super.dismiss();
    }

    /**
     * Host callback: onQuitConfirmed after the quit button, and onGameStart with the id of the
     * recommended game the user picked.
     */
    public interface  QuitListener {
        void onQuitConfirmed();

        void onGameStart(String gameId);
    }
}
