/*
 * Runs the game earn screen, where users play hosted games and collect rewards for play time.
 * loadViewLayout clears the static counters on TheGameMakeManger, logs the visit, sizes the top
 * bar, has the manager fill the task and history views, stores the game list and starts the game
 * SDK. It then starts a short background delay, and only after that is this activity handed to the
 * game view and to a_2. A game click saves a LitePal history row and posts a YouXiZhuanBaoXiang
 * event with the game's list index. setLoginEvent passes that game and the current task list to
 * the manager, and the manager's time callback shows a GameResultDialog before zeroing the
 * counters again.
 */
package com.teldavia.bsl.ui.activity.game;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.cmcm.cmgame.a_2;
import com.cmcm.cmgame.b_2;
import com.cmcm.cmgame.c_2;
import com.cmcm.cmgame.d_2;
import com.cmcm.cmgame.e_2;
import com.cmcm.cmgame.f_2;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.xy.xylibrary.base.BaseActivity;
import com.xy.xylibrary.signin.AppTaskList;
import com.xy.xylibrary.utils.Utils;
import com.teldavia.adsdk.BasicApplication;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.databinding.ActivityTheGameMakeBinding;
import com.teldavia.bsl.api.RequestSyntony;
import com.teldavia.bsl.dialog.GameResultDialog;
import com.teldavia.bsl.entity.game.GameHistory;
import com.teldavia.bsl.entity.task.YouXiZhuanBaoXiang;
import com.teldavia.bsl.presenter.AppContext;
import com.teldavia.bsl.presenter.game.TheGameMakeManger;
import com.teldavia.bsl.presenter.request.log.LogRequest;
import com.teldavia.bsl.utils.TimerUtils;
import com.teldavia.bsl.utils.ViewUtil;
import com.teldavia.bsl.utils.ZTextViewClickUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/*
 * 游戏赚
 * */
public class TheGameMakeActivity extends BaseActivity implements View.OnClickListener, b_2, c_2, d_2, e_2, f_2, RequestSyntony<AppTaskList>, GameResultDialog.InviteCallback, TheGameMakeManger.ProgressLinstener {
    private ActivityTheGameMakeBinding theGameMakeBinding;
    /**
     * Set only by onNext, and only when the list has an incomplete task. setLoginEvent reads the
     * id and minimum time of its first entry.
     */
    private AppTaskList appTaskList;
    private boolean ISreq = true;
    /**
     * Positions in this list are the indexes carried by YouXiZhuanBaoXiang events, so its order
     * must not change between posting an event and handling it.
     */
    private List<GameInfo> gameInfos;

    @Override
    protected void loadViewLayout() {
        try {
            // These static counters feed GameResultDialog later. Zeroing them here keeps totals
            // from an earlier visit out of this one.
            TheGameMakeManger.QtimeSize = 0;
            TheGameMakeManger.Qgoid = 0;
            TheGameMakeManger.Qsize = 0;
            setIsUserLightMode(true);
            LogRequest.getLogRequest().getAppActionPage(this, "游戏赚页面", "游戏赚页面", 1);
            TimerUtils.getTimerUtils().start(this, "游戏赚页面", "游戏赚页面");
            try {
                // Makes the top bar exactly as tall as the status bar.
                ViewGroup.LayoutParams para = theGameMakeBinding.theGameMakeBar.getLayoutParams();
                para.height = Utils.getStatusBarHeight(this);
                theGameMakeBinding.theGameMakeBar.setLayoutParams(para);

                // Starts at 0; setProgress later updates this bar through GameListBoxData.
                theGameMakeBinding.horizontalProgress.setProgress(0);
                if (ISreq) {
                    TheGameMakeManger.getTheGameMakeManger()
                            .GameData(this, theGameMakeBinding.gameCompleteTask,
                                    theGameMakeBinding.gameHistoryListRecycler,
                                    theGameMakeBinding.gameHistoryLayout,
                                    this, this);
                }
                gameInfos = a_2.i();


                    ZTextViewClickUtil.isFastClick2();
                    AppContext.initCmGameSdk(BasicApplication.a());//初始化游戏sdk
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The game view setup and the handover to a_2 happen only when this task finishes, and
            // the loading dialog is dismissed only then.
            new MyAsyncTask().execute("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * doInBackground sleeps 200 ms off the main thread and returns 1. onPostExecute then runs on
     * the main thread, so the work inside it starts about 200 ms after layout loading. An
     * interrupted sleep just ends early and still returns 1.
     */
    class MyAsyncTask extends AsyncTask<String, Integer, Integer> {
        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {

        }

        @Override
        protected Integer doInBackground(String... params) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return 1;
        }

        @Override
        protected void onPostExecute(Integer result) {
            try {
                theGameMakeBinding.gameView.a(TheGameMakeActivity.this);
                // The cast on each call picks the a_2.a overload for that interface, so the
                // activity is passed five times, once per interface.
                a_2.a((b_2) TheGameMakeActivity.this);
                a_2.a((f_2) TheGameMakeActivity.this);
                a_2.a((d_2) TheGameMakeActivity.this);
                a_2.a((c_2) TheGameMakeActivity.this);
                a_2.a((e_2) TheGameMakeActivity.this);
                dismissLoadingDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setProgress(int total, int time) {
        TheGameMakeManger.getTheGameMakeManger().GameListBoxData(this,
                theGameMakeBinding.gameListBoxRecycler,
                theGameMakeBinding.horizontalProgress, time / 60, this);
    }

    @Override
    protected void bindViews() {
        ViewUtil.setOnClicks(this, theGameMakeBinding.fanhuiLayout,
                theGameMakeBinding.activityRules, theGameMakeBinding.gameGold);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onClick(View view) {
        // The rules case does nothing; only the fanhui id closes the screen.
        switch (view.getId()) {
            case R.id.activity_rules://游戏规则
                break;
            case R.id.fanhui:
                finish();
                break;
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(AppTaskList appTaskList) {
        try {
            if (appTaskList != null && appTaskList.getData() != null && appTaskList.getData().size() > 0) {
                this.appTaskList = null;
                for (int i = 0; i < appTaskList.getData().size(); i++) {
                    if (!appTaskList.getData().get(i).isU_IsComplete()) {
                        if (this.appTaskList == null) {
                            this.appTaskList = appTaskList;
                            CountDownTimer(appTaskList.getData().get(i).getId(), appTaskList.getData().get(i).isIsDouble());
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches user info asynchronously and shows the gold amount only when it is above zero; a
     * gold of 0 leaves the old text on screen.
     */
    private void CountDownTimer(int taskId, boolean IsDouble) {
        AppContext.getUserInfo(this, userMessage -> {
            if (userMessage != null) {
                if (userMessage.gold > 0) {
                    theGameMakeBinding.gameGold.setText(userMessage.gold + "");
                }
            }
        });
    }

    @Override
    public void faceInvite() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setLoginEvent(YouXiZhuanBaoXiang user) {
        try {
            TheGameMakeManger.getTheGameMakeManger().GameMakeOnClick(this,
                    gameInfos.get(user.getTotal()),
                    appTaskList,
                    appTaskList.getData().get(0).getCompleteMinTime(),
                    appTaskList.getData().get(0).getId(),
                    new f_2() {
                        @Override
                        public void gamePlayTimeCallback(String gameId, int i) {
                            // Shows the counters as they stand when play time is reported, then
                            // zeroes them so the next game's dialog starts from 0.
                            GameResultDialog dialog = new GameResultDialog(TheGameMakeActivity.this, TheGameMakeManger.Qgoid, TheGameMakeManger.Qsize, TheGameMakeManger.QtimeSize);
                            dialog.setListener(TheGameMakeActivity.this);
                            dialog.show();
                            TheGameMakeManger.QtimeSize = 0;
                            TheGameMakeManger.Qgoid = 0;
                            TheGameMakeManger.Qsize = 0;
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setGame(GameHistory GameHistory) {
        TheGameMakeManger.getTheGameMakeManger().GameData(this,
                theGameMakeBinding.gameCompleteTask,
                theGameMakeBinding.gameHistoryListRecycler,
                theGameMakeBinding.gameHistoryLayout,
                this, this);
    }

    @Override
    public void Invite() {

    }

    @Override
    public void onGameAdAction(String gameId, int adType, int adAction) {
        Log.d("cmgamesdk_Main2Activity", "onGameAdAction gameId: " + gameId + " adType: " + adType + " adAction: " + adAction);
    }

    @Override
    public void onGameAccount(String info) {
        Log.d("cmgamesdk_Main2Activity", "onGameAccount loginInfo: " + info);
    }

    @Override
    public void gameClickCallback(String gameId, String gameName) {
        Log.d("cmgamesdk_Main2Activity", gameName + "----" + gameId);
        // For each entry whose getGameId equals gameName, the old rows with that link are deleted
        // before the new row is saved. Clicking the same game twice therefore leaves one history
        // row.
        if (gameInfos != null) {
            for (int i = 0; i < gameInfos.size(); i++) {
                if (gameInfos.get(i).getGameId().equals(gameName)) {

                    LitePal.deleteAll(GameHistory.class, "link = ?", gameName);

                    GameHistory gameHistory = new GameHistory();
                    gameHistory.image = gameInfos.get(i).getIconUrlSquare();
                    gameHistory.link = gameName;
                    gameHistory.save();

                    YouXiZhuanBaoXiang xiang = new YouXiZhuanBaoXiang();
                    xiang.setTotal(i);
                    // Handled by setLoginEvent on the main thread, which looks the game up again
                    // by index i.
                    EventBus.getDefault().post(xiang);

                }
            }
        }
    }

    @Override
    public void gamePlayTimeCallback(String gameId, int playTimeInSeconds) {
        Log.d("cmgamesdk_Main2Activity", "play game ：" + gameId + "playTimeInSeconds : " + playTimeInSeconds);
        // Stops the manager's timing when a play session ends. playTimeInSeconds is only logged.
        TheGameMakeManger.getTheGameMakeManger().StopTimes();

    }

    @Override
    public void gameExitInfoCallback(String info) {
        Log.d("cmgamesdk_Main2Activity", "gameExitInfoCallback: " + info);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_the_game_make;
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    public void getDataBinding(ViewDataBinding dataBinding) {
        theGameMakeBinding = (ActivityTheGameMakeBinding) dataBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // After unregistering and stopping the manager's timing, it calls a_2's teardown methods,
        // passing null to the overload that takes the view type.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        TheGameMakeManger.getTheGameMakeManger().StopTimes();
        a_2.d();
        a_2.a((com.cmcm.cmgame.view.a_2) null);
        a_2.e();
        a_2.g();
        a_2.h();
    }

    @Override
    public void granted() {

    }

    @Override
    public void denied(List<String> deniedPermissions) {

    }
}
