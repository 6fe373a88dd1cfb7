/*
 * Drives the home screen through one shared instance. It fetches the user's day steps and shows
 * them as text, a progress bar out of 8000 and an exchange label, and clears many saved flags when
 * the server reports zero steps. It also runs three independent mm:ss countdown timers with stop
 * flags, lists task categories through TaskLogic, and builds a horizontal recently-played game
 * strip padded to eight slots. The timers, the stop flags and the static steps count are state
 * that persists across screens.
 */
package com.teldavia.bsl.presenter.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cmcm.cmgame.IGamePlayTimeCallback;
import com.xy.xylibrary.Interface.BaseAdapterListener;
import com.xy.xylibrary.base.BaseAdapter;
import com.xy.xylibrary.signin.AppTaskList;
import com.xy.xylibrary.utils.GlideUtil;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.view.CustomHorizontalProgresNoNum;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.dialog.GameResultDialog;
import com.teldavia.bsl.entity.game.GameHistory;
import com.teldavia.bsl.entity.user.CurrentSteps;
import com.teldavia.bsl.presenter.AppContext;
import com.teldavia.bsl.presenter.game.TheGameMakeManger;
import com.teldavia.bsl.presenter.request.multitasking.TaskRequest;
import com.teldavia.bsl.presenter.request.userSteps.UserStepsRequest;
import com.teldavia.bsl.ui.fragment.task.TaskLogic;
import com.teldavia.bsl.utils.CountDownTimer;
import com.teldavia.bsl.view.RiseNumberTextView;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.litepal.LitePal;

/**
 * The item-click and invite callbacks are empty. The class implements them so it can register
 * itself as the GameResultDialog listener.
 */
public class HomeManger implements BaseQuickAdapter.OnItemClickListener, GameResultDialog.InviteCallback {
    /**
     * Each task-list method overwrites this field, so it holds the activity from the most recent
     * call.
     */
    private FragmentActivity context;

    private static HomeManger homeManger;

    public static HomeManger getHomeManger() {
        if (homeManger == null) {
            synchronized (HomeManger.class) {
                if (homeManger == null) {
                    homeManger = new HomeManger();
                }
            }
        }
        return homeManger;
    }

    /**
     * Set only from setCurrentSteps when the server returns a non-zero day count; it is static, so
     * it survives across calls and instances.
     */
    public static int steps;

    // 获取用户当前步数
    public void setCurrentSteps(FragmentActivity context, TextView stepTv, CustomHorizontalProgresNoNum progressBar,
                                TextView stepNameTv, TextView stepCashTv, CurrentStepsData message) {
        UserStepsRequest.getUserStepsRequest().getCurrentSteps(context, s -> {
            try {
                // A missing response or data block leaves every view and saved value untouched.
                if (null == s || null == s.getData()) {
                    return;
                }
                // A day count of zero clears the listed saved keys to empty strings, sets
                // numberTime to "50" and steps to "0", and then returns. In that case no view is
                // updated and message is not called.
                if (s.getData().getDay_steps() == 0) {
                    SaveShare.saveValue(context, "WithdrawYDialog", "");
                    SaveShare.saveValue(context, "InvitationBack", "");
                    SaveShare.saveValue(context, "LJB", "");
                    SaveShare.saveValue(context, "XYX", "");
                    SaveShare.saveValue(context, "JQR", "");
                    SaveShare.saveValue(context, "ZQ", "");
                    SaveShare.saveValue(context, "YXZ", "");
                    SaveShare.saveValue(context, "KKZ", "");
                    SaveShare.saveValue(context, "Box_video", "");
                    SaveShare.saveValue(context, "numberTime", "50");
                    SaveShare.saveValue(context, "TaskPools", "");
                    AppContext.steps = 0;
                    SaveShare.saveValue(context, "steps", "0");
                    SaveShare.saveValue(context, "challengeCompensate", "");
                    SaveShare.saveValue(context, "SignDialog", "");
                    return;
                }
                steps = s.getData().getDay_steps();
                AppContext.steps = steps;
                SaveShare.saveValue(context, "steps", "" + steps);
                stepTv.setText("" + steps);

                // Progress is a percentage of 8000 steps, truncated to int. Example: 2000 steps
                // gives 25; 10000 steps gives 125, which is passed as is.
                progressBar.setProgress((int) (((double) AppContext.steps / 8000) * 100));
                // A non-zero pending gold amount is shown in the label, for example "步数兑换 (120)".
                // Zero switches the label to the fallback text.
                if (s.getData().getAwait_cash_gold() != 0) {
                    stepNameTv.setText("步数兑换 (" + s.getData().getAwait_cash_gold() + ")");
                } else {
                    stepNameTv.setText("红包加速");
                }
                stepCashTv.setText(s.getData().getAwait_cash_steps() + "");
                // Zero was already handled above, so this only filters out negative counts before
                // the callback fires.
                if (steps > 0) {
                    message.onNext(s);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    // 获取首页任务
    public void getHomeTaskList(FragmentActivity context, TaskRequest.MultitaskingLinstener linstener) {
        try {
            this.context = context;
            // The listener is handed straight to TaskRequest; any exception thrown while starting
            // the request is only printed.
            TaskRequest.getTaskRequest().getAllMultitaskingByAppID(context, 1, linstener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each flag decides whether its timer's onFinish notifies the listener (true) or only re-arms
     * itself (false). They start true, so a natural finish notifies.
     */
    public boolean timerFinish1 = true, timerFinish2 = true, timerFinish3 = true;

    /**
     * The flags are cleared before each manual onFinish call. That makes onFinish skip the
     * listener and reset its flag to true, so a stopped timer never reports completion and the
     * next timer starts armed.
     */
    public void Stop() {
        timerFinish1 = false;
        timerFinish2 = false;
        timerFinish3 = false;
        if (null != timer1) {
            timer1.cancel();
            timer1.onFinish();
            timer1 = null;
        }
        if (null != timer2) {
            timer2.cancel();
            timer2.onFinish();
            timer2 = null;
        }

        if (null != timer3) {
            timer3.cancel();
            timer3.onFinish();
            timer3 = null;
        }
    }

    /**
     * Unlike Stop, this cancels and discards the timers without calling onFinish or touching the
     * flags, so an earlier false flag stays false until that timer's next onFinish.
     */
    public void Stop2() {
        if (null != timer1) {
            timer1.cancel();
            timer1 = null;
        }
        if (null != timer2) {
            timer2.cancel();
            timer2 = null;
        }

        if (null != timer3) {
            timer3.cancel();
            timer3 = null;
        }
    }

    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    public void HomeTaskCountDown1(long second, TextView timeTv, HomeTaskCountDownLinstener homeTaskCountDownLinstener) {

        // The first call creates the timer with the given duration. Later calls reuse it and reach
        // it with the new value only through the onTick call below.
        if (null == timer1) {
            timer1 = new CountDownTimer(second, 1000) {
                @SuppressLint("SimpleDateFormat")
                @Override
                public void onTick(long millisUntilFinished) {
                    // Formatting the remaining milliseconds as a UTC date gives a clean
                    // minutes:seconds display. Example: 125000 ms shows "02:05"; hours are not
                    // shown, so 3725000 ms also shows "02:05".
                    SimpleDateFormat format = new SimpleDateFormat("mm:ss");
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String mRecLen = format.format(new Date(millisUntilFinished));

                    timeTv.setText(mRecLen);
                    // Reaching "00:01" re-arms the flag, so a countdown that ticks down to its
                    // last second notifies even if Stop had cleared the flag earlier.
                    if (mRecLen.equals("00:01")) {
                        timerFinish1 = true;
                    }
                }

                @Override
                public void onFinish() {
                    // When the flag is false, the finish is swallowed and the flag is reset so the
                    // next run behaves normally.
                    if (timerFinish1) {
                        homeTaskCountDownLinstener.HomeTaskCountDown();
                    } else {
                        timerFinish1 = true;
                    }
                }
            };
        } else {
            // The running countdown is cancelled and the display is redrawn at once with the new
            // remaining time before start() runs again.
            timer1.cancel();
            timer1.onTick(second);
        }
        timer1.start();
    }


    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    public void HomeTaskCountDown2(long second, TextView timeTv, HomeTaskCountDownLinstener homeTaskCountDownLinstener) {
        Log.e("HomeTaskCountDown2", "HomeTaskCountDown2: " + second);
        // Same create-or-reuse and flag logic as HomeTaskCountDown1, but driven by timer2 and
        // timerFinish2.
        if (null == timer2) {
            timer2 = new CountDownTimer(second, 1000) {

                @SuppressLint("SetTextI18n")
                @Override
                public void onTick(long millisUntilFinished) {
                    SimpleDateFormat format = new SimpleDateFormat("mm:ss");
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String mRecLen = format.format(new Date(millisUntilFinished));
                    timeTv.setText(mRecLen);
                    if (mRecLen.equals("00:01")) {
                        timerFinish2 = true;
                    }
                }

                @Override
                public void onFinish() {
                    if (timerFinish2) {
                        homeTaskCountDownLinstener.HomeTaskCountDown();
                    } else {
                        timerFinish2 = true;
                    }
                }
            };
        } else {
            timer2.cancel();
            timer2.onTick(second);
        }
        timer2.start();
    }

    /**
     * Each timer pairs with the timerFinish flag of the same number; Stop and Stop2 null them so
     * the next countdown call builds a fresh one.
     */
    private CountDownTimer timer1, timer2, timer3;

    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    public void HomeTaskCountDown3(long second, TextView stepArrayTv1Name, HomeTaskCountDownLinstener homeTaskCountDownLinstener) {
        // Same pattern again, with timer3 and timerFinish3 writing into the given label.
        if (null == timer3) {
            timer3 = new CountDownTimer(second, 1000) {

                @SuppressLint("SetTextI18n")
                @Override
                public void onTick(long millisUntilFinished) {
                    SimpleDateFormat format = new SimpleDateFormat("mm:ss");
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String mRecLen = format.format(new Date(millisUntilFinished));

                    stepArrayTv1Name.setText(mRecLen);
                    if (mRecLen.equals("00:01")) {
                        timerFinish3 = true;
                    }
                }

                @Override
                public void onFinish() {
                    if (timerFinish3) {
                        homeTaskCountDownLinstener.HomeTaskCountDown();
                    } else {
                        timerFinish3 = true;
                    }
                }
            };
        } else {
            timer3.cancel();
            timer3.onTick(second);
        }
        timer3.start();

    }

    public interface HomeTaskCountDownLinstener {
        void HomeTaskCountDown();
    }


    public interface CurrentStepsData {
        void onNext(CurrentSteps message);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void Invite() {

    }

    @Override
    public void faceInvite() {

    }

    // 获取首页推荐任务
    public void getHomereCommendaskList(FragmentActivity context, RecyclerView multitaskingRv) {
        try {
            this.context = context;
            // The click and video callbacks are no-ops, so this call only fills the RecyclerView
            // through TaskLogic.
            TaskLogic.getTaskLogic().getAppTaskList(context, multitaskingRv, "首页推荐", 2, new TaskLogic.TaskOnclick() {
                @Override
                public void OnClick(int position) {

                }

                @Override
                public void VideoShow(boolean isVideo) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 获取日常任务
    public void getHomeReeverydayList(FragmentActivity context, RecyclerView multitaskingRv) {
        try {
            this.context = context;
            // Same as the recommended list, but it requests the daily-task category.
            TaskLogic.getTaskLogic().getAppTaskList(context, multitaskingRv, "日常任务", 3, new TaskLogic.TaskOnclick() {
                @Override
                public void OnClick(int position) {

                }

                @Override
                public void VideoShow(boolean isVideo) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取用户信息
    public void getUserInfo(FragmentActivity context, RiseNumberTextView user_scoreTv) {
        try {
            // A null activity returns before any request starts, and only a missing-resource
            // exception is caught.
            if (context == null) {
                return;
            }
            AppContext.getUserInfo(context, userMessage -> {
                // The score animates only for a positive gold value; zero, negative or a null user
                // message leaves the view unchanged.
                if (null != userMessage && userMessage.gold > 0) {
                    user_scoreTv.withNumber(userMessage.gold).start();
                }
            });
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    public void onDestroy() {
    }


    public void GameHistory(Activity context, AppTaskList message,
                            AppTaskList.DataBean datas, RecyclerView gameHistoryRv, LinearLayout gameHistoryLl) {
        // The stored history is reversed from the order LitePal returns, and an empty table hides
        // the whole section.
        List<GameHistory> all = LitePal.findAll(GameHistory.class);
        Collections.reverse(all);
        if (all.size() == 0) {
            gameHistoryLl.setVisibility(View.GONE);
            return;
        }
        // Fewer than eight records are padded with placeholder entries whose link alternates "1",
        // "0", starting with "1". Example: 3 records gain 5 placeholders, linked 1, 0, 1, 0, 1.
        if (all.size() < 8) {
            int a = all.size();
            for (int i = 0; i < 8 - a; i++) {
                GameHistory gameHistory = new GameHistory();
                if (i % 2 == 0) {
                    gameHistory.link = "1";
                } else {
                    gameHistory.link = "0";
                }
                all.add(gameHistory);
            }
        }
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        gameHistoryRv.setLayoutManager(manager);
        BaseAdapter gameHistoryAdapter = new BaseAdapter<>(R.layout.game_history_item, all, new BaseAdapterListener<GameHistory>() {
            @Override
            public void convertView(BaseViewHolder helper, GameHistory item) {
                try {
                    // Each link value picks how a row is drawn: "0" and "1" draw the two local
                    // background images, and any other value loads item.image through Glide.
                    // Errors are printed so one bad row does not break binding.
                    switch (item.link) {
                        case "0":
                            ((ImageView) helper.getView(R.id.game_history_list_item)).setImageResource(R.drawable.game_history_item_bg1);
                            break;
                        case "1":
                            ((ImageView) helper.getView(R.id.game_history_list_item)).setImageResource(R.drawable.game_history_item_bg);
                            break;
                        default:
                            GlideUtil.getGlideUtil().setImages(context, item.image,
                                    (ImageView) helper.getView(R.id.game_history_list_item));
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        gameHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The game counters are zeroed on every tap, placeholder or not, so each result dialog
            // starts from a clean state.
            TheGameMakeManger.QtimeSize = 0;
            TheGameMakeManger.Qgoid = 0;
            TheGameMakeManger.Qsize = 0;
            // 占位项不打开游戏
            if (all.get(position).link.equals("1") || all.get(position).link.equals("0")) {
                return;
            }
            // The tapped record is launched together with the task's minimum completion time and
            // id. The callback shows a GameResultDialog built from the counters collected during
            // play, then zeroes them again.
            TheGameMakeManger.getTheGameMakeManger().GameOnClick(context, all.get(position), message, datas.getCompleteMinTime(), datas.getId(), new IGamePlayTimeCallback() {
                @Override
                public void gamePlayTimeCallback(String s, int i) {
                    GameResultDialog gameResultDialog = new GameResultDialog(context, TheGameMakeManger.Qgoid, TheGameMakeManger.Qsize, TheGameMakeManger.QtimeSize);
                    gameResultDialog.setListener(HomeManger.this);
                    gameResultDialog.show();
                    TheGameMakeManger.QtimeSize = 0;
                    TheGameMakeManger.Qgoid = 0;
                    TheGameMakeManger.Qsize = 0;
                }
            });
        });

        gameHistoryRv.setAdapter(gameHistoryAdapter);
    }

    public void setSyncSteps(FragmentActivity context, TextView stepTv, CustomHorizontalProgresNoNum progressBar, int task_id, int coin, TextView stepNameTv, TextView stepCashTv) {
        try {
            // Unlike setCurrentSteps, a zero count here still updates AppContext.steps, the saved
            // "steps" value and both labels; only the step text and progress bar are skipped.
            UserStepsRequest.getUserStepsRequest().getSyncSteps(context, task_id, coin, s -> {
                try {
                    if (null == s || null == s.getData()) {
                        return;
                    }
                    AppContext.steps = s.getData().getDay_steps();
                    SaveShare.saveValue(context, "steps", "" + s.getData().getDay_steps());
                    if (s.getData().getAwait_cash_gold() != 0) {
                        stepNameTv.setText("步数兑换 (" + (s.getData().getAwait_cash_gold() == 0 ? 0 : s.getData().getAwait_cash_gold()) + ")");
                    } else {
                        stepNameTv.setText("红包加速");
                    }
                    stepCashTv.setText(s.getData().getAwait_cash_steps() + "");
                    // Counts of zero or below return before the step text and progress bar change,
                    // so those views keep their previous values.
                    if (s.getData().getDay_steps() <= 0) {
                        return;
                    }
                    stepTv.setText(AppContext.steps + "");
                    try {
                        // Uses the same 8000-step percentage as setCurrentSteps, and an error is
                        // caught separately so the labels set above remain.
                        progressBar.setProgress((int) (((double) AppContext.steps / 8000) * 100));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Delegates straight to UserStepsRequest; the result goes only to the given listener and
     * touches no view here.
     */
    public void setStepsCashGold(FragmentActivity context, int steps, UserStepsRequest.SyncCashGoldListener syncCashGoldListener) {
        UserStepsRequest.getUserStepsRequest().GetSyncCashGold(context, steps, syncCashGoldListener);
    }
}
