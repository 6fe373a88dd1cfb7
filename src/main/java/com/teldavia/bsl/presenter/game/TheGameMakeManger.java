/*
 * Runs the mini-game reward flow. It fetches game task lists through LoginRequest, renders them,
 * and, when a game is launched, puts a floating countdown ring on screen that claims a task reward
 * each time it completes a turn. One singleton holds the shared state: the latest countdown
 * (timer2), the time left, the round length, and a banked elapsed time GAME_TIMES that is mirrored
 * in SaveShare under "GAME_TIMES". Time played before an exit or a pause therefore shortens the
 * next round. Pause, resume and stop act on whichever countdown was created last, and rewarded
 * rounds, coins and ticks go into public static tallies that nothing here resets.
 */
package com.teldavia.bsl.presenter.game;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cmcm.cmgame.a_2;
import com.cmcm.cmgame.f_2;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.xy.xylibrary.Interface.BaseAdapterListener;
import com.xy.xylibrary.base.BaseAdapter;
import com.xy.xylibrary.config.ScrollLinearLayoutManager;
import com.xy.xylibrary.signin.AppTaskList;
import com.xy.xylibrary.utils.GlideUtil;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.ToastUtils;
import com.xy.xylibrary.view.CirclePgBar;
import com.xy.xylibrary.view.CustomHorizontalProgresNoNum;
import com.teldavia.adsdk.BasicApplication;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.api.RequestSyntony;
import com.teldavia.bsl.entity.game.GameHistory;
import com.teldavia.bsl.presenter.FinishTaskDialogDispose;
import com.teldavia.bsl.presenter.home.HomeManger;
import com.teldavia.bsl.presenter.request.log.LogRequest;
import com.teldavia.bsl.ui.activity.login.LoginRequest;
import com.teldavia.bsl.utils.ZTextViewClickUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * Reached through getTheGameMakeManger, so every caller shares the instance fields below as well
 * as the static tallies.
 */
public class TheGameMakeManger {

    /**
     * The countdown of the most recent launch. Each launch method replaces it, and every callback
     * that names timer2 reads this field rather than a local copy.
     */
    private CountDownTimer timer2;

    private static TheGameMakeManger theGameMakeManger;

    /**
     * Tallies shared across all launches: Qsize counts replies that granted coins, Qgoid sums
     * those coins, and QtimeSize counts countdown ticks, one about every 1000 ms.
     */
    public static int Qsize = 0; public static int  Qgoid = 0;public static int  QtimeSize = 0;
    /**
     * Milliseconds left as of the last tick. onPauseTimes and the play-time handlers subtract it
     * from timeSize to get elapsed time, and onFinish sets it to 0.
     */
    private long time = 0;   //剩余时间

    /**
     * Only GameListBoxData assigns this field, and onPauseTimes passes it to SaveShare, so
     * GameListBoxData must have run before a pause is recorded.
     */
    private Activity context;

    /**
     * Length of one round in ms. Each launch sets it to 180000, or to a nonzero
     * GetCompleteMinTime, before building the countdown.
     */
    private long timeSize = 10000;  //总时间

    /**
     * Elapsed ms carried over from earlier sessions, loaded from the "GAME_TIMES" preference at
     * launch. onTick subtracts it from the remaining time, so the ring reaches a full turn that
     * much sooner.
     */
    private long GAME_TIMES = 0;   //上次退出小游戏冗余时间

    /**
     * Copy of GameListBoxData's argument. The row binding in that method reads the captured
     * parameter, not this field.
     */
    private int Psize=0;
    /**
     * Creates the instance on the first call under a lock on the class, then returns that same
     * object on every later call.
     */
    public static TheGameMakeManger getTheGameMakeManger() {
        if (theGameMakeManger == null) {
            synchronized (TheGameMakeManger.class) {
                if (theGameMakeManger == null) {
                    theGameMakeManger = new TheGameMakeManger();
                }
            }
        }
        return theGameMakeManger;
    }

    /**
     * Cancels the latest countdown without banking elapsed time, unlike onPauseTimes.
     */
    public void StopTimes() {
        if (timer2!=null){
            timer2.cancel();
        }
    }

    /**
     * Banks the time played so far as elapsed = timeSize - time, added to any value already saved.
     * Example: timeSize 180000, time 120000 and a saved "30000" store "90000". Nothing happens
     * when no countdown has been created.
     */
    public void onPauseTimes() {
        if (timer2!=null){
            timer2.cancel();
            if (!TextUtils.isEmpty(SaveShare.getValue(context, "GAME_TIMES"))) {
                SaveShare.saveValue(context, "GAME_TIMES", ""+(timeSize - time + GAME_TIMES));
            } else {
                SaveShare.saveValue(context, "GAME_TIMES", ""+(timeSize - time));
            }
            // Reads back the value just written so the field and the preference hold the same
            // number.
            GAME_TIMES = Long.parseLong(SaveShare.getValue(context, "GAME_TIMES"));
            // Resetting time to timeSize makes a second pause before the next tick add 0 instead
            // of counting the same span twice.
            time = timeSize;
        }
    }

    /**
     * CountDownTimer.start runs again from the full length given at construction, not from where
     * it was cancelled. The ring keeps its position because onTick subtracts the GAME_TIMES banked
     * by onPauseTimes: with 60000 banked and 180000 left, 360 - 120*2 = 120 degrees, the same
     * angle as after 60 s of play.
     */
    public void StartTimes() {
        if (timer2!=null){
            timer2.start();
        }
    }

    /**
     * Requests the game list with "18" and "0" and, on a non-empty reply, fills GameListBox with
     * one row per entry. Psize is the numerator of each row's "Psize/minutes" label and drives the
     * row's progress bar.
     */
    public void GameListBoxData(Activity context, RecyclerView GameListBox, CustomHorizontalProgresNoNum progresNoNum, int Psize, ProgressLinstener progressLinstener) {
        this.context = context;
        this.Psize=Psize;
        // The bar is shown before the request, so it stays visible even when the reply is empty or
        // fails.
        progresNoNum.setVisibility(View.VISIBLE);
        // onCompleted and onError are empty, so a failed request leaves the list as it was.
        LoginRequest.getWeatherRequest().getGameListData(context, "18", "0",
                new RequestSyntony<AppTaskList>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(AppTaskList GameList) {
                        // An empty or missing list returns before any layout manager or adapter is
                        // attached.
                        if (GameList.getData() == null || GameList.getData().size() == 0) {
                            return;
                        }
                        ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(context);
                        //设置滑动是否可用
                        linearLayoutManager.setScrollEnable(false);
                        GameListBox.setLayoutManager(linearLayoutManager);
                        BaseAdapter baseAdapter = new BaseAdapter<AppTaskList.DataBean>(R.layout.game_box_recycler_item, GameList.getData(), new BaseAdapterListener<AppTaskList.DataBean>() {
                            @Override
                            public void convertView(BaseViewHolder helper, AppTaskList.DataBean item) {
                                try {
                                    // Reward label "+<maxGold>金币" (gold coins).
                                    helper.setText(R.id.game_box_task_money, "+" + item.getMaxGold() + "金币");

                                    // Required time is converted from ms to whole minutes by two
                                    // integer divisions. For example, getCompleteMinTime 600000
                                    // shows "Psize/10", and anything under 60000 shows 0.
                                    helper.setText(R.id.task_details, Psize + "/" + GameList.getData().get(helper.getAdapterPosition()).getCompleteMinTime()/1000/60);
                                    helper.setText(R.id.game_active, "" + GameList.getData().get(helper.getAdapterPosition()).getCompleteMinTime()/1000/60);
                                    // Status 0 is unfinished ("未完成"), 1 finished ("已完成") and 2
                                    // claimable ("领取"). States 1 and 2 fill the bar, and state 0
                                    // fills it in proportion. Any other status leaves the button
                                    // and bar as a recycled view had them.
                                    switch (item.getU_Status()) {
                                        case 0:
                                            helper.setText(R.id.game_box_receive_btn, "未完成");
                                            helper.getView(R.id.game_box_receive_btn).setBackgroundResource(R.drawable.finish_search_5);
                                        // With Psize 0 the bar is not set at all for an unfinished
                                        // row.
                                        if (Psize>0){
                                            // Percent of the required minutes, computed in double
                                            // and then truncated. Example: Psize 3 against 10
                                            // minutes gives 3 / 10 * 100 = 30.
                                            int round =  (int)(Psize / ((double) GameList.getData().get(helper.getAdapterPosition()).getCompleteMinTime() / 1000 / 60)*100);
                                            ((CustomHorizontalProgresNoNum) helper.getView(R.id.horizontalProgress1)).setProgress(round);
                                        }
                                            break;
                                        case 1:
                                            ((CustomHorizontalProgresNoNum) helper.getView(R.id.horizontalProgress1)).setProgress(100);
                                            helper.setText(R.id.game_box_receive_btn, "已完成");
                                            helper.getView(R.id.game_box_receive_btn).setBackgroundResource(R.drawable.finish_search_5);
                                            break;
                                        case 2:
                                            ((CustomHorizontalProgresNoNum) helper.getView(R.id.horizontalProgress1)).setProgress(100);
                                            helper.setText(R.id.game_box_receive_btn, "领取");
                                            helper.getView(R.id.game_box_receive_btn).setBackgroundResource(R.drawable.service_search_r);
                                            break;
                                    }
                                    // Connector views: the first row hides read_rec_box_c, the
                                    // last row hides read_rec_box_c2, and every other row shows
                                    // both. A single-row list takes only the first branch.
                                    if (helper.getAdapterPosition() == 0) {
                                        helper.getView(R.id.read_rec_box_c).setVisibility(View.GONE);
                                    } else if (helper.getAdapterPosition() == GameList.getData().size() - 1) {
                                        helper.getView(R.id.read_rec_box_c2).setVisibility(View.GONE);
                                    } else {
                                        helper.getView(R.id.read_rec_box_c).setVisibility(View.VISIBLE);
                                        helper.getView(R.id.read_rec_box_c2).setVisibility(View.VISIBLE);
                                    }

                                } catch (Exception e) {
                                    // An exception while binding prints its trace and leaves that
                                    // row partly bound.
                                    e.printStackTrace();
                                }
                            }
                        });
                        baseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // A tap on a claimable row (status 2) only calls
                                // ZTextViewClickUtil.isFastClick. Taps on other statuses do
                                // nothing.
                                if (GameList.getData().get(position).getU_Status() == 2) {
                                    ZTextViewClickUtil.isFastClick();
                                }
                            }
                        });
                        GameListBox.setAdapter(baseAdapter);

                    }
                });
    }

    /**
     * Requests the app task list with 20 and 0. A non-empty reply is handed to
     * appTaskListRequestSyntony first; then the total credited play time is shown in
     * complete_task, reported to progressLinstener, and the history list is built through
     * HomeManger.
     */
    public void GameData(Activity context, TextView complete_task, RecyclerView gameHistoryListRecycler, LinearLayout recordlhome, ProgressLinstener progressLinstener, RequestSyntony<AppTaskList> appTaskListRequestSyntony) {

        try {
            LoginRequest.getWeatherRequest().getAppTaskListData(context, 20, 0, new RequestSyntony<AppTaskList>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(AppTaskList appTaskList) {
                    // Null, missing and empty replies all return before the caller's callback
                    // runs, so the caller hears only about non-empty lists.
                    if (appTaskList == null) {
                        return;
                    }
                    if (appTaskList.getData() == null || appTaskList.getData().size() <= 0) {
                        return;
                    }
                    if (appTaskList.getData() == null) {
                        return;
                    }

                    // The caller gets the list before any view here is updated.
                    appTaskListRequestSyntony.onNext(appTaskList);

                    int size = 0;
                    for (int i = 0; i < appTaskList.getData().size(); i++) {
                        // Total seconds is the sum over tasks of completions × required seconds.
                        // Example: 2 completions of a 180000 ms task plus 1 of a 300000 ms task
                        // give 2*180 + 1*300 = 660.
                        size += (appTaskList.getData().get(i).getU_CompleteNumber() * (appTaskList.getData().get(i).getCompleteMinTime() / 1000));
                    }
                    // 660 seconds shows "11分钟0秒", and 45 seconds shows only "45秒".
                    int minute = size / 60;
                    if (minute > 0) {
                        complete_task.setText(minute + "分钟" + size % 60 + "秒");
                    } else {
                        complete_task.setText(size % 60 + "秒");
                    }

                    if (progressLinstener != null) {
                        // The total, in seconds, is reported with id 5.
                        progressLinstener.setProgress(5, size);
                    }

                    // Only the first task of the list is passed along with the whole list.
                    HomeManger.getHomeManger().GameHistory(context, appTaskList, appTaskList.getData().get(0), gameHistoryListRecycler, recordlhome);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When a_2.c accepts the game id, this overload records the game as a history row and builds
     * the floating ring with its countdown. It registers the ring and a play-time handler with
     * a_2, calls a_2.d with the id, and logs the click. Otherwise it only shows a toast. A
     * GameTaskId of 0 means a task is chosen from appTaskList when a round ends.
     */
    public void GameOnClick(Activity context, GameInfo gameInfo, AppTaskList appTaskList, long GetCompleteMinTime, int GameTaskId, f_2 iGamePlayTimeCallback) {

        // Single-element arrays let the anonymous callbacks change these values, which Java does
        // not allow for captured locals. TaskID may be replaced when a round ends, and exited is
        // set by the play-time handler.
        int[] TaskID = {GameTaskId};
        boolean[] exited = {false};

        if (a_2.c(gameInfo.getGameId())) {
            // Deleting every row with this link before saving leaves the game with a single
            // history row, inserted last.
            LitePal.deleteAll(GameHistory.class, "link = ?", gameInfo.getGameId());
            GameHistory gameHistory = new GameHistory();
            gameHistory.image = gameInfo.getIconUrlSquare();
            gameHistory.link = gameInfo.getGameId();
            gameHistory.save();
            View view = LayoutInflater.from(context).inflate(R.layout.test_move_layout, null);
            CirclePgBar moveViewSwitch = (CirclePgBar) view.findViewById(R.id.crclepgbar);
            moveViewSwitch.setVisibility(View.VISIBLE);
            ImageView imageView = (ImageView) view.findViewById(R.id.big_gold_image);

            com.cmcm.cmgame.view.a_2 floatView = new com.cmcm.cmgame.view.a_2(view, v -> {
            });
            //赋值秒数
            timeSize = 180000;

            // A zero GetCompleteMinTime is replaced by the 180000 default, so the ring scale uses
            // the same length as the countdown. The effectively final copy made next is what the
            // timer callbacks can capture.
            if (GetCompleteMinTime != 0) {
                timeSize = GetCompleteMinTime;
            } else {
                GetCompleteMinTime = timeSize;
            }
            //做一个上次剩余时间处理
            long finalGetCompleteMinTime = GetCompleteMinTime;
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.suspend_icon));
            // Loads time banked in an earlier session. When the preference is empty, the field
            // keeps whatever value it already had.
            if (!TextUtils.isEmpty(SaveShare.getValue(context, "GAME_TIMES"))) {
                GAME_TIMES = Long.parseLong(SaveShare.getValue(context, "GAME_TIMES"));
            }
            // Ticks every 1000 ms over timeSize ms.
            timer2 = new CountDownTimer(timeSize, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    time = millisUntilFinished;
                    QtimeSize++;
                    if (!TextUtils.isEmpty(SaveShare.getValue(context, "GAME_TIMES"))) {
                        // Ring angle = 360 - (seconds left minus banked seconds) × degrees per
                        // second. Example: a 180000 ms round gives 360 / 180 = 2 degrees per
                        // second, so 90000 ms left with 30000 banked shows 360 - 60*2 = 240.
                        moveViewSwitch.setProgress((int) ((360 - ((float) (millisUntilFinished - GAME_TIMES) / 1000) * (360f / (finalGetCompleteMinTime / 1000)))));
                        // Once the remaining time no longer exceeds the banked time, the angle
                        // reaches 360. The round then ends at once through onFinish, and the
                        // banked time is dropped.
                        if ((int) ((360 - ((float) (millisUntilFinished - GAME_TIMES) / 1000) * (360f / (finalGetCompleteMinTime / 1000)))) >= 360) {
                            timer2.onFinish();
                            GAME_TIMES = 0;
                        }
                    } else {
                        //倒计时的时候改变最底下和进度条以及时间的背景
                        moveViewSwitch.setProgress((int) ((360 - ((float) millisUntilFinished / 1000) * (360f / (finalGetCompleteMinTime / 1000)))));
                    }

                }

                @Override
                public void onFinish() {
                    try {
                        {
                            // Clearing the banked time in both the field and the preference makes
                            // the next round count from zero.
                            GAME_TIMES = 0;
                            SaveShare.saveValue(context, "GAME_TIMES", "");
                            // Restores the round length that was in force at launch.
                            timeSize = finalGetCompleteMinTime;
                            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.suspend_icon));
                            moveViewSwitch.setProgress(360);
                            time = 0;
                            // Matters when onFinish was called from onTick, because the running
                            // countdown would otherwise keep ticking.
                            timer2.cancel();
                            // The gold animation shows until the delayed restart puts the static
                            // icon back.
                            GlideUtil.getGlideUtil().setGifImages(context, R.mipmap.biggoldimage, imageView);
                            if (appTaskList.getData() != null) {
                                if (appTaskList.getData().size() > 0) {
                                    // With no task id given, the id of the last entry whose
                                    // isU_IsComplete is false is used, since each match overwrites
                                    // the one before. If every entry is complete, the id stays 0
                                    // and no claim is made.
                                    if (TaskID[0] == 0) {
                                        for (int i = 0; i < appTaskList.getData().size(); i++) {
                                            if (!appTaskList.getData().get(i).isU_IsComplete()) {
                                                TaskID[0] = appTaskList.getData().get(i).getId();
                                            }
                                        }
                                    }
                                }
                            }
                            // GameFinishTask receives the chosen id, and its reply reports the
                            // coins granted.
                            if (TaskID[0] > 0) {
                                FinishTaskDialogDispose.getFinishTaskDialogDispose().GameFinishTask(context, TaskID[0], new FinishTaskDialogDispose.TaskListener() {
                                    @Override
                                    public void onNext(int PgoldCoin) {
                                        // A reply of 0 coins clears TaskID, so the next round
                                        // chooses again from the list, and a GameHistory event is
                                        // posted. Any other amount updates the static tallies.
                                        if (PgoldCoin == 0) {
                                            TaskID[0] = 0;
                                            EventBus.getDefault().post(new GameHistory());
                                        } else {
                                            //完成次数回调
                                           Qsize++;
                                            Qgoid+=PgoldCoin;
                                        }
                                        // The ring restarts 2500 ms after any reply, unless the game
                                        // has exited by then. new Handler()
                                        // binds to the looper of the thread that delivers the
                                        // reply.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Each launch has its own exited flag, so the flag
                                                // checked here belongs to the launch that created
                                                // this round.
                                                if (exited[0]) {
                                                    return;
                                                }
                                                timer2.start();
                                                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.suspend_icon));
                                            }
                                        }, 2500);
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // The countdown starts before the ring is positioned and registered.
            timer2.start();
            FrameLayout.LayoutParams layoutParams =
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            // End gravity, with 100 px right and 350 px top margins in the pixel units that
            // FrameLayout.LayoutParams uses.
            layoutParams.gravity = Gravity.END;
            layoutParams.rightMargin = 100;
            layoutParams.topMargin = 350;
            floatView.a(layoutParams);
            floatView.b(true);
            floatView.a(true);
            // All three listener methods are empty, so showing, dragging and touching the ring
            // trigger nothing here.
            floatView.a(new com.cmcm.cmgame.view.a_2.b_2() {
                @Override
                public void onViewVisible() {

                }

                @Override
                public void onDrag(MotionEvent e) {

                }

                @Override
                public void onScreenTouch(MotionEvent e) {

                }
            });
            a_2.a(floatView);
            // The handler cancels the countdown and sets exited so that a pending 2500 ms restart
            // is skipped. It then banks the elapsed time, forwards the call to
            // iGamePlayTimeCallback and posts a GameHistory event.
            a_2.a(new f_2() {
                @Override
                public void gamePlayTimeCallback(String gametid, int time) {
                    ToastUtils.showLong("退出");
                    timer2.cancel();
                    exited[0] = true;
                    if (!TextUtils.isEmpty(SaveShare.getValue(context, "GAME_TIMES"))) {
                        // Uses TheGameMakeManger.this.time because the parameter named time hides
                        // the field. Example: timeSize 180000, 150000 left and "20000" saved store
                        // "50000".
                        SaveShare.saveValue(context, "GAME_TIMES", "" + (timeSize - TheGameMakeManger.this.time + GAME_TIMES));
                    } else {
                        SaveShare.saveValue(context, "GAME_TIMES", "" + (timeSize - TheGameMakeManger.this.time));
                    }
                    iGamePlayTimeCallback.gamePlayTimeCallback(gametid, time);
                    EventBus.getDefault().post(new GameHistory());
                }
            });
            // Called only after the ring and the handler are registered with a_2.
            a_2.d(gameInfo.getGameId());
            //首页埋点
            LogRequest.getLogRequest().getAppActionPage(context,"首页点击-休闲小游戏-详情","首页点击-休闲小游戏-详情",1);
        } else {
            // Translates to "the game is being prepared, try another game first". No countdown is
            // created, and timer2 keeps its previous value.
            ToastUtils.showLong("游戏正在准备中，先玩一下其他游戏吧！");
        }
    }

    /**
     * Same flow as the GameInfo overload, but it starts from a saved GameHistory whose link is the
     * game id. The icon for the refreshed row is looked up in the list returned by a_2.i(), and
     * the click is logged under the recent-games label.
     */
    public void GameOnClick(Activity context, GameHistory gameHistory, AppTaskList appTaskList, long GetCompleteMinTime, int GameTaskId, f_2 iGamePlayTimeCallback) {

        int[] TaskID = {GameTaskId};
        boolean[] exited = {false};

        if (a_2.c(gameHistory.link)) {

            List<GameInfo> gameInfos = a_2.i();

            // The old row is removed first, and a new one is saved only when a GameInfo with the
            // same id is found. A link missing from that list therefore drops out of history.
            LitePal.deleteAll(GameHistory.class, "link = ?", gameHistory.link);
            for (int i = 0; i < gameInfos.size(); i++) {
                if (gameInfos.get(i).getGameId().equals(gameHistory.link)) {
                    // Deleting again on each match means that an id listed twice still ends with
                    // one row.
                    LitePal.deleteAll(GameHistory.class, "link = ?", gameHistory.link);
                    GameHistory gameHistory1 = new GameHistory();
                    gameHistory1.image = gameInfos.get(i).getIconUrlSquare();
                    gameHistory1.link = gameHistory.link;
                    gameHistory1.save();
                }
            }
            View view = LayoutInflater.from(context).inflate(R.layout.test_move_layout, null);
            CirclePgBar moveViewSwitch = (CirclePgBar) view.findViewById(R.id.crclepgbar);
            moveViewSwitch.setVisibility(View.VISIBLE);
            ImageView imageView = (ImageView) view.findViewById(R.id.big_gold_image);

            com.cmcm.cmgame.view.a_2 floatView = new com.cmcm.cmgame.view.a_2(view, v -> {
            });
            //赋值秒数
            timeSize = 180000;

            // Same default and override of the round length as in the first overload.
            if (GetCompleteMinTime != 0) {
                timeSize = GetCompleteMinTime;
            } else {
                GetCompleteMinTime = timeSize;
            }
            //做一个上次剩余时间处理
            long finalGetCompleteMinTime = GetCompleteMinTime;
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.suspend_icon));
            if (!TextUtils.isEmpty(SaveShare.getValue(context, "GAME_TIMES"))) {
                GAME_TIMES = Long.parseLong(SaveShare.getValue(context, "GAME_TIMES"));
            }
            // Same countdown as the first overload: 1000 ms ticks, banked time subtracted from the
            // ring, and an early finish once the ring reaches 360.
            timer2 = new CountDownTimer(timeSize, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    time = millisUntilFinished;
                    QtimeSize++;
                    if (!TextUtils.isEmpty(SaveShare.getValue(context, "GAME_TIMES"))) {
                        // Example as before: a 180000 ms round with 90000 ms left and 30000 banked
                        // draws 240 degrees.
                        moveViewSwitch.setProgress((int) ((360 - ((float) (millisUntilFinished - GAME_TIMES) / 1000) * (360f / (finalGetCompleteMinTime / 1000)))));
                        if ((int) ((360 - ((float) (millisUntilFinished - GAME_TIMES) / 1000) * (360f / (finalGetCompleteMinTime / 1000)))) >= 360) {
                            timer2.onFinish();
                            GAME_TIMES = 0;
                        }
                    } else {
                        //倒计时的时候改变最底下和进度条以及时间的背景
                        moveViewSwitch.setProgress((int) ((360 - ((float) millisUntilFinished / 1000) * (360f / (finalGetCompleteMinTime / 1000)))));
                    }

                }

                @Override
                public void onFinish() {
                    try {
                        {
                            // Same reset and reward claim as the first overload, including the
                            // choice of the last incomplete task when TaskID is 0.
                            GAME_TIMES = 0;
                            SaveShare.saveValue(context, "GAME_TIMES", "");
                            timeSize = finalGetCompleteMinTime;
                            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.suspend_icon));
                            moveViewSwitch.setProgress(360);
                            time = 0;
                            timer2.cancel();
                            GlideUtil.getGlideUtil().setGifImages(context, R.mipmap.biggoldimage, imageView);
                            if (appTaskList.getData() != null) {
                                if (appTaskList.getData().size() > 0) {
                                    if (TaskID[0] == 0) {
                                        for (int i = 0; i < appTaskList.getData().size(); i++) {
                                            if (!appTaskList.getData().get(i).isU_IsComplete()) {
                                                TaskID[0] = appTaskList.getData().get(i).getId();
                                            }
                                        }
                                    }
                                }
                            }
                            if (TaskID[0] > 0) {
                                FinishTaskDialogDispose.getFinishTaskDialogDispose().GameFinishTask(context, TaskID[0], new FinishTaskDialogDispose.TaskListener() {
                                    @Override
                                    public void onNext(int PgoldCoin) {
                                        // 0 coins clears TaskID and posts GameHistory; any other
                                        // amount adds one to Qsize and the coins to Qgoid.
                                        if (PgoldCoin == 0) {
                                            TaskID[0] = 0;
                                            EventBus.getDefault().post(new GameHistory());
                                        } else {
                                            //完成次数回调
                                            Qsize++;
                                            Qgoid+=PgoldCoin;
                                        }
                                        // After 2500 ms the countdown restarts for a full round,
                                        // unless this launch's exited flag is set by then.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (exited[0]) {
                                                    return;
                                                }
                                                timer2.start();
                                                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.suspend_icon));
                                            }
                                        }, 2500);
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            timer2.start();
            FrameLayout.LayoutParams layoutParams =
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.END;
            layoutParams.rightMargin = 100;
            layoutParams.topMargin = 350;
            floatView.a(layoutParams);
            floatView.b(true);
            floatView.a(true);
            floatView.a(new com.cmcm.cmgame.view.a_2.b_2() {
                @Override
                public void onViewVisible() {

                }

                @Override
                public void onDrag(MotionEvent e) {

                }

                @Override
                public void onScreenTouch(MotionEvent e) {

                }
            });
            a_2.a(floatView);
            // Same play-time handler as the first overload: it cancels the countdown, marks the
            // launch as exited, banks timeSize - time plus any saved value, forwards the call and
            // posts GameHistory.
            a_2.a(new f_2() {
                @Override
                public void gamePlayTimeCallback(String gametid, int time) {
                    ToastUtils.showLong("退出");
                    timer2.cancel();
                    exited[0] = true;
                    if (!TextUtils.isEmpty(SaveShare.getValue(context, "GAME_TIMES"))) {
                        SaveShare.saveValue(context, "GAME_TIMES", "" + (timeSize - TheGameMakeManger.this.time + GAME_TIMES));
                    } else {
                        SaveShare.saveValue(context, "GAME_TIMES", "" + (timeSize - TheGameMakeManger.this.time));
                    }
                    iGamePlayTimeCallback.gamePlayTimeCallback(gametid, time);
                    EventBus.getDefault().post(new GameHistory());
                }
            });
            // Uses the history row's link as the game id.
            a_2.d(gameHistory.link);
            //首页埋点
            LogRequest.getLogRequest().getAppActionPage(context,"首页点击-最近在玩-详情","首页点击-最近在玩-详情",1);
        } else {
            ToastUtils.showLong("游戏正在准备中，先玩一下其他游戏吧！");
        }
    }

    /**
     * Like GameOnClick with a GameInfo, but it writes no history row, and every tick and finish is
     * gated on BasicApplication.gameTimerState. While that value is 0, the ring and time stand
     * still and a finished countdown starts over without a claim.
     */
    public void GameMakeOnClick(Activity context, GameInfo gameInfo, AppTaskList appTaskList, long GetCompleteMinTime, int GameTaskId, f_2 iGamePlayTimeCallback) {

        int[] TaskID = {GameTaskId};
        boolean[] exited = {false};

        if (a_2.c(gameInfo.getGameId())) {
            
            View view = LayoutInflater.from(context).inflate(R.layout.test_move_layout,null);
            CirclePgBar moveViewSwitch = (CirclePgBar) view.findViewById(R.id.crclepgbar);
            moveViewSwitch.setVisibility(View.VISIBLE);
            ImageView imageView = (ImageView) view.findViewById(R.id.big_gold_image);

            com.cmcm.cmgame.view.a_2 floatView = new com.cmcm.cmgame.view.a_2(view, v -> {
            });
            //赋值秒数
            timeSize = 180000;

            if (GetCompleteMinTime != 0) {
                timeSize = GetCompleteMinTime;
            } else {
                GetCompleteMinTime = timeSize;
            }
            //做一个上次剩余时间处理
            long finalGetCompleteMinTime = GetCompleteMinTime;
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.suspend_icon));
            if (!TextUtils.isEmpty(SaveShare.getValue(context, "GAME_TIMES"))) {
                GAME_TIMES = Long.parseLong(SaveShare.getValue(context, "GAME_TIMES"));
            }
            timer2 = new CountDownTimer(timeSize, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                        // With gameTimerState 0, neither time nor QtimeSize changes, so banking on
                        // exit uses the value from the last gated-in tick.
                        if (BasicApplication.gameTimerState != 0) {
                            time = millisUntilFinished;
                            QtimeSize++;
                            if (!TextUtils.isEmpty(SaveShare.getValue(context, "GAME_TIMES"))) {
                                moveViewSwitch.setProgress((int) ((360 - ((float) (millisUntilFinished - GAME_TIMES) / 1000) * (360f / (finalGetCompleteMinTime / 1000)))));
                                // Same early finish as the other launches once banked time covers
                                // what is left.
                                if ((int) ((360 - ((float) (millisUntilFinished - GAME_TIMES) / 1000) * (360f / (finalGetCompleteMinTime / 1000)))) >= 360) {
                                    timer2.onFinish();
                                    GAME_TIMES = 0;
                                }
                            } else {
                                //倒计时的时候改变最底下和进度条以及时间的背景
                                moveViewSwitch.setProgress((int) ((360 - ((float) millisUntilFinished / 1000) * (360f / (finalGetCompleteMinTime / 1000)))));
                            }
                        }

                    }

                @Override
                public void onFinish() {
                    try {
                        {
                            // The reward path runs only when gameTimerState is nonzero at the
                            // moment the countdown ends.
                            if (BasicApplication.gameTimerState != 0) {
                                GAME_TIMES = 0;
                                SaveShare.saveValue(context, "GAME_TIMES", "");
                                timeSize = finalGetCompleteMinTime;
                                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.suspend_icon));
                                moveViewSwitch.setProgress(360);
                                time = 0;
                                timer2.cancel();
                                GlideUtil.getGlideUtil().setGifImages(context, R.mipmap.biggoldimage, imageView);
                                if (appTaskList.getData() != null) {
                                    if (appTaskList.getData().size() > 0) {
                                        // Picks the last entry with isU_IsComplete false when no
                                        // task id was given; the id stays 0 when every entry is
                                        // complete.
                                        if (TaskID[0] == 0) {
                                            for (int i = 0; i < appTaskList.getData().size(); i++) {
                                                if (!appTaskList.getData().get(i).isU_IsComplete()) {
                                                    TaskID[0] = appTaskList.getData().get(i).getId();
                                                }
                                            }
                                        }
                                    }
                                }
                                if (TaskID[0] > 0) {
                                    FinishTaskDialogDispose.getFinishTaskDialogDispose().GameFinishTask(context, TaskID[0], new FinishTaskDialogDispose.TaskListener() {
                                        @Override
                                        public void onNext(int PgoldCoin) {
                                            if (PgoldCoin == 0) {
                                                TaskID[0] = 0;
                                                EventBus.getDefault().post(new GameHistory());
                                            } else {
                                                //完成次数回调
                                                Qsize++;
                                                Qgoid+=PgoldCoin;
                                            }
                                            // Restarts a full round 2500 ms after the reply,
                                            // unless this launch's exited flag has been set.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (exited[0]) {
                                                        return;
                                                    }
                                                    timer2.start();
                                                    imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.suspend_icon));
                                                }
                                            }, 2500);
                                        }
                                    });
                                }
                            } else {
                                // An inactive state starts the countdown over for its full length
                                // with no claim, so the ring keeps waiting until the state turns
                                // nonzero.
                                timer2.start();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            timer2.start();
            FrameLayout.LayoutParams layoutParams =
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.END;
            layoutParams.rightMargin = 100;
            layoutParams.topMargin = 350;
            floatView.a(layoutParams);
            floatView.b(true);
            floatView.a(true);
            floatView.a(new com.cmcm.cmgame.view.a_2.b_2() {
                @Override
                public void onViewVisible() {

                }

                @Override
                public void onDrag(MotionEvent e) {

                }

                @Override
                public void onScreenTouch(MotionEvent e) {

                }
            });
            a_2.a(floatView);
            // Same handler as in the other launch methods, registered through a_2.a.
            a_2.a(new f_2() {
                       @Override
                       public void gamePlayTimeCallback(String gametid, int time) {
                           ToastUtils.showLong("退出");
                           timer2.cancel();
                           exited[0] = true;
                           // Banks timeSize - time, plus any saved value. Example: 180000 - 120000
                           // with "10000" saved stores "70000".
                           if (!TextUtils.isEmpty(SaveShare.getValue(context, "GAME_TIMES"))) {
                               SaveShare.saveValue(context, "GAME_TIMES", "" + (timeSize - TheGameMakeManger.this.time + GAME_TIMES));
                           } else {
                               SaveShare.saveValue(context, "GAME_TIMES", "" + (timeSize - TheGameMakeManger.this.time));
                           }
                           iGamePlayTimeCallback.gamePlayTimeCallback(gametid, time);
                           EventBus.getDefault().post(new GameHistory());
                       }
                   });
            //首页埋点
            LogRequest.getLogRequest().getAppActionPage(context,"首页点击-休闲小游戏-详情","首页点击-休闲小游戏-详情",1);
        } else {
            ToastUtils.showLong("游戏正在准备中，先玩一下其他游戏吧！");
        }
    }

    /**
     * Receives a total from GameData, which passes id 5 and the total credited seconds.
     */
    public interface ProgressLinstener {
        void setProgress(int Id, int Powder);
    }
}
