/*
 * Drives a home screen that shows today's steps, the user's gold and up to three timed reward
 * tasks, and sends taps on to dialogs, reward videos and other screens. initData wires the views
 * and starts MyAsyncTask. Its onPostExecute loads user, step and task data through HomeManger and
 * AppContext, then starts and binds TodayStepService. Once the service is bound, the mDelayHandler
 * callback polls it every three seconds and updates the step label, the progress bar and the
 * widget. Server results return through the listener interfaces, chiefly TaskData, which fills
 * taskTypes and invitationOnClick for onClick and the labels to read; gold_ball tells onAdClose
 * which flow opened a reward video, and EventBus events reload lists or re-check sign-in.
 */
package com.teldavia.bsl.ui.fragment;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.databinding.ViewDataBinding;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RemoteViews;

import com.belrofen.step.lib.ISportStepInterface;
import com.belrofen.step.lib.TodayStepManager;
import com.belrofen.step.lib.TodayStepService;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xy.xylibrary.Interface.SwipeRefreshListener;
import com.xy.xylibrary.base.BaseFragment;
import com.xy.xylibrary.config.SwipeRefreshOnRefresh;
import com.xy.xylibrary.utils.GlideUtil;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.SoundUtils;
import com.xy.xylibrary.utils.ToastUtils;
import com.xy.xylibrary.utils.Utils;
import com.zt.xuanyinad.Interface.MyRewardAdInteractionListener;
import com.zt.xuanyinad.controller.LoadVideoAd;
import com.teldavia.adsdk.BasicApplication;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.databinding.HomeFragmentBinding;
import com.teldavia.bsl.api.AnimRemoveViewListener;
import com.teldavia.bsl.dialog.CheckNotifyDialog;
import com.teldavia.bsl.dialog.SignInDialog;
import com.teldavia.bsl.dialog.StepConversionDialog;
import com.teldavia.bsl.dialog.StepDialog;
import com.teldavia.bsl.entity.login.UserMessage;
import com.teldavia.bsl.entity.sign.SignList;
import com.teldavia.bsl.entity.user.CurrentSteps;
import com.teldavia.bsl.entity.user.StepsCash;
import com.teldavia.bsl.presenter.AppContext;
import com.teldavia.bsl.presenter.Broadcast.StepWidget;
import com.teldavia.bsl.presenter.FinishTaskDialogDispose;
import com.teldavia.bsl.presenter.component.home.HomeComponent;
import com.teldavia.bsl.presenter.component.sign.SignComponent;
import com.teldavia.bsl.presenter.component.step.StepComponent;
import com.teldavia.bsl.presenter.home.HomeManger;
import com.teldavia.bsl.presenter.request.multitasking.TaskList;
import com.teldavia.bsl.presenter.request.multitasking.TaskRequest;
import com.teldavia.bsl.presenter.request.userSteps.UserStepsRequest;
import com.teldavia.bsl.presenter.share.ShareFriend;
import com.teldavia.bsl.ui.activity.ChallengeActivity;
import com.teldavia.bsl.ui.activity.RuleActivity;
import com.teldavia.bsl.ui.activity.game.CardActivity;
import com.teldavia.bsl.ui.activity.slyderAdventures.SlyderAdventuresActivity;
import com.teldavia.bsl.ui.activity.withdraw.WithdrawDepositActivity;
import com.teldavia.bsl.ui.fragment.task.TaskLogic;
import com.teldavia.bsl.ui.fragment.task.TaskType;
import com.teldavia.bsl.utils.TimerUtils;
import com.teldavia.bsl.utils.ViewUtil;
import com.teldavia.bsl.utils.ZTextViewClickUtil;
import com.teldavia.bsl.utils.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The implemented interfaces make this fragment the single receiver for scroll, click,
 * pull-to-refresh, reward-video, removal-animation, gold, task-finish, guide, step-data,
 * countdown, multitask and step-cash callbacks; each request below passes this fragment (or
 * HomeFragment.this) as its listener.
 */
public class HomeFragment extends BaseFragment implements NestedScrollView.OnScrollChangeListener,
        View.OnClickListener,
        SwipeRefreshListener,
        MyRewardAdInteractionListener,
        AnimRemoveViewListener,
        AppContext.UserGold,
        FinishTaskDialogDispose.TaskListener,
        HomeComponent.HomeComponentLinstener,
        HomeManger.CurrentStepsData,
        HomeManger.HomeTaskCountDownLinstener,
        TaskRequest.MultitaskingLinstener,
        UserStepsRequest.SyncCashGoldListener {

    /**
     * Main-thread EventBus handler for any posted TaskType, including the one onNext(CurrentSteps)
     * posts with tasktype 100; it reloads the recommended and daily task lists into their
     * recyclers and leaves the timed slots alone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTaskTypeEvent(TaskType taskType) {
        HomeManger.getHomeManger().getHomereCommendaskList(getActivity(), fragmentHomeBinding.reCommendaskListRecycler);
        HomeManger.getHomeManger().getHomeReeverydayList(getActivity(), fragmentHomeBinding.highTaskRecycler);
    }

    /**
     * A posted SignList reruns initListener, which replaces loadVideoAd and may open the one-time
     * sign-in dialog, and then reloads the gold figure shown in sportsCTv.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSignEvent(SignList signList) {
        initListener();
        HomeManger.getHomeManger().getUserInfo(getActivity(), fragmentHomeBinding.sportsCTv);
    }

    /**
     * Called from the polling callback after mStepSum changes. It publishes the count to
     * AppContext.steps and, only when the new total is positive and larger than the number on
     * screen, saves it, redraws it and syncs it to the server.
     */
    private void updateStepCount() {
        try {
            AppContext.steps = mStepSum;
            type = 3;
            String steps = SaveShare.getValue(getActivity(), "steps");
            // Example: the screen shows 1200, "steps" holds "1500" and mStepSum is 1600; the count
            // is saved as "1600", present goes from 1500 to 1600, and the label shows 1600.
            if (mStepSum > 0 && mStepSum > Integer.parseInt(fragmentHomeBinding.stepTextView.getText().toString())) {
                SaveShare.saveValue(getActivity(), "steps", mStepSum + "");
                present = Integer.parseInt(steps);
                // present keeps the larger of the saved and live counts, so a service reading
                // lower than the stored one never lowers the shown number.
                if (mStepSum > present) {
                    present = mStepSum;
                }
                if (fragmentHomeBinding != null && present > 0) {
                    fragmentHomeBinding.stepTextView.setText(present + "");
                    AppContext.steps = present;
                    // The progress bar is scaled to an 8000-step goal: 4000 steps gives (int)(0.5
                    // * 100) = 50, and 1600 gives 20.
                    fragmentHomeBinding.homeProgress.setProgress((int)(mStepSum / 8000d * 100));
                }
                // type is always 3 at this point, because it is set at the top of this method; the
                // sync gets AppContext.steps, which equals present when the block above ran.
                HomeManger.getHomeManger().setSyncSteps(getActivity(), fragmentHomeBinding.stepTextView, fragmentHomeBinding.homeProgress, type, AppContext.steps, fragmentHomeBinding.bsdhTv, fragmentHomeBinding.stepArrayTv2);
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();

        }
    }

    /**
     * Delay in milliseconds between two polls of the step service.
     */
    private long TIME_INTERVAL_REFRESH = 3000;
    private ServiceConnection serviceConnection;
    /**
     * Latest count read from the step service; it starts at 0 until onServiceConnected or a poll
     * sets it.
     */
    private int mStepSum;
    /**
     * Stays null until the service connection delivers a binder; the polling callback checks it
     * before every read.
     */
    private ISportStepInterface iSportStepInterface;
    /**
     * The what code used both to schedule a poll and to cancel it in onDestroy.
     */
    private static final int REFRESH_STEP_WHAT = 0;
    // 使用Handler 定时获取数据
    private Handler mDelayHandler = new Handler(new TodayStepCounterCall());

    /**
     * The polling loop: the first message is sent from onServiceConnected, and each handled
     * message sends the next one, so the loop runs until onDestroy removes the pending message.
     */
    class TodayStepCounterCall implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == REFRESH_STEP_WHAT) {
                // 定时获取计步数据刷新UI
                try {
                    if (iSportStepInterface != null) {
                        int step = iSportStepInterface.getCurrentTimeSportStep();
                        // A changed count triggers an update; so does a label still showing "0",
                        // so the first real reading replaces the initial zero even if it equals
                        // mStepSum.
                        if (mStepSum != step || fragmentHomeBinding.stepTextView.getText().toString().equals("0")) {
                            mStepSum = step;
                            updateStepCount();
                        }
                        // The widget is only updated while a live, unfinished activity can supply
                        // a Context.
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getActivity());
                            RemoteViews views = StepWidget.updateRemoteViews(getActivity(), mStepSum);
                            if (views != null) {
                                String widgetId = com.belrofen.step.lib.SaveShare.getValue(getActivity(), "appWidgetIds");
                                // With no saved widget id, the literal "7" is parsed in its place.
                                appWidgetManager.updateAppWidget(Integer.parseInt(TextUtils.isEmpty(widgetId) ? "7" : widgetId), views);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mDelayHandler.sendEmptyMessageDelayed(REFRESH_STEP_WHAT, TIME_INTERVAL_REFRESH);
            }
            // Returning false lets the Handler fall through to its own handleMessage, which does
            // nothing for a Handler built only from a callback.
            return false;
        }
    }

    /**
     * Set to true when the fragment is hidden and at the start of every click; it is public and
     * static, so other classes share it.
     */
    public static boolean ISonNext = true;

    private HomeFragmentBinding fragmentHomeBinding;

    /**
     * Created in initListener; the reward-video taps in onClick and the speed-up branch use it.
     */
    private LoadVideoAd loadVideoAd;

    /**
     * One entry per task from the latest TaskData call, in server order; index 0, 1 and 2 map to
     * stepArrayButton, stepArrayButton3 and stepArrayButton4.
     */
    private List<TaskType> taskTypes = new ArrayList<>();

    /**
     * Passed to setSyncSteps; updateStepCount resets it to 3, the value it starts with.
     */
    private int type = 3;

    /**
     * The best known step count, combining the saved and live values; onNext(CurrentSteps) resets
     * it to 0 and then to the saved count, if there is one.
     */
    private int present = 0;

    private long exitTime = 0;

    /**
     * Tells which flow opened the reward video: 0 after a task claim, 2 for the step exchange and
     * 5 for the speed-up. onAdClose acts only on 2 and 5 and then sets it back to -1.
     */
    private int gold_ball = -1;

    /**
     * Public and static, set to true once initData has run.
     */
    public static boolean Notifications = false;

    /**
     * One slot per timed task button. 1 means the task cannot be claimed now because it is
     * counting down or finished, and 0 means it can be claimed. The array has three slots,
     * matching the three task buttons. Slots stay null until TaskData gets a non-empty list, and
     * slots beyond taskLists.size() are then set to 1.
     */
    private Integer[] invitationOnClick = new Integer[3];

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initData(View view) {
        // The spacer view is resized to the status-bar height so the content starts below it. This
        // dereferences fragmentHomeBinding, so getDataBinding must have run before initData.
        ViewGroup.LayoutParams params = fragmentHomeBinding.actionBarSize.getLayoutParams();
        params.height = Utils.getStatusBarHeight(getActivity());
        fragmentHomeBinding.actionBarSize.setLayoutParams(params);
        // The async task's background step only returns 1; it moves the real startup into
        // onPostExecute, which runs on the main thread after this method returns.
        new MyAsyncTask().execute("");
        Notifications = true;
        GlideUtil.getGlideUtil().setGifImages(getActivity(), R.mipmap.home_walk, fragmentHomeBinding.homeWalk);

        GlideUtil.getGlideUtil().setGifImages(getActivity(), R.mipmap.windmill_g, fragmentHomeBinding.windmill1);
        GlideUtil.getGlideUtil().setGifImages(getActivity(), R.mipmap.windmill_g, fragmentHomeBinding.windmill2);
        GlideUtil.getGlideUtil().setGifImages(getActivity(), R.mipmap.windmill_g, fragmentHomeBinding.windmill3);

        GlideUtil.getGlideUtil().setGifImages(getActivity(), R.mipmap.invitation_bg_21_g, fragmentHomeBinding.invitation);
        GlideUtil.getGlideUtil().setGifImages(getActivity(), R.mipmap.slyder_adventures_icon, fragmentHomeBinding.turntable2);

        // Every view listed here goes to onClick, which switches on the view id.
        ViewUtil.setOnClicks(this,
                fragmentHomeBinding.stepArrayButton,
                fragmentHomeBinding.stepArrayButton2,
                fragmentHomeBinding.stepArrayButton3,
                fragmentHomeBinding.stepArrayButton4,
                fragmentHomeBinding.stepTextViewLin,
                fragmentHomeBinding.homeTx,
                fragmentHomeBinding.turntable,
                fragmentHomeBinding.redPacket,
                fragmentHomeBinding.sportsCTv,
                fragmentHomeBinding.invitation,
                fragmentHomeBinding.homeBgIcon,
                fragmentHomeBinding.learnToMake,
                fragmentHomeBinding.turntable2,
                fragmentHomeBinding.tmbrView,
                fragmentHomeBinding.inviteBanner);

        // With RomUtils.ZQ false, the game and purchase-price task sections are hidden.
        if (!RomUtils.ZQ) {
            fragmentHomeBinding.gameLin.setVisibility(View.GONE);
            fragmentHomeBinding.purchasePriceTaskLin.setVisibility(View.GONE);
        }
    }

    /**
     * Runs when the fragment becomes visible or hidden in its pager; the binding check matters
     * because the system can call this before the view exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            if (isVisibleToUser && fragmentHomeBinding != null) {
                // With no saved user id, the gold figure is forced to "0".
                if (TextUtils.isEmpty(SaveShare.getValue(getActivity(), "userId"))) {
                    fragmentHomeBinding.sportsCTv.setText("0");
                }
                // The home guide shows once, as its flag says; its end opens the step guide.
                if (firstGuide("HomeComponent")) {
                    HomeComponent.getHomeComponent().showGuideView(getActivity(), fragmentHomeBinding.turntable2, fragmentHomeBinding.stepTextViewLin, fragmentHomeBinding.reCommendaskListRecycler, fragmentHomeBinding.learnToMake, this);
                }
                if (!utils.checkNotifySetting(getActivity())) {
                    // The notification prompt appears at most once: the key is saved before the
                    // dialog is shown, so later visible states skip it even if the user cancels.
                    if (TextUtils.isEmpty(SaveShare.getValue(getActivity(), "checkNotifySetting"))) {
                        SaveShare.saveValue(getActivity(), "checkNotifySetting", "checkNotifySetting");
                        CheckNotifyDialog adDialog = new CheckNotifyDialog(getActivity());
                        adDialog.setListener(new CheckNotifyDialog.CheckNotifyCallback() {
                            @Override
                            public void doCancel() {
                                adDialog.dismiss();
                            }

                            @Override
                            public void faceInvite() {
                                adDialog.dismiss();
                                utils.checkNotifySettingClick(getActivity());
                            }
                        });
                        adDialog.show();
                    }
                }
            } else {
                // Hiding the fragment ends the shared timer and resets ISonNext.
                TimerUtils.getTimerUtils().finish();
                ISonNext = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initListener() {
        // A fresh LoadVideoAd replaces the previous one each time this runs, including on every
        // SignList event.
        loadVideoAd = new LoadVideoAd();
        // The sign-in dialog opens only once "Guidance" has a value and only if "SignDialog" is
        // still empty; the key is saved first, so it opens at most once.
        if (!TextUtils.isEmpty(SaveShare.getValue(getActivity(), "Guidance")) && TextUtils.isEmpty(SaveShare.getValue(getActivity(), "SignDialog"))) {
            SaveShare.saveValue(getActivity(), "SignDialog", "SignDialog");
            new SignInDialog(getActivity()).setCancelable(false);
        }
    }

    @Override
    protected void getDataBinding(ViewDataBinding dataBinding) {
        // The binding cast happens here; every other method reaches the views through
        // fragmentHomeBinding.
        fragmentHomeBinding = (HomeFragmentBinding) dataBinding;
    }

    class MyAsyncTask extends AsyncTask<String, Integer, Integer> {

        @Override

        protected Integer doInBackground(String... params) {

            return 1;
        }

        /* 当背后任务完成时自动调用的方法
         * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
         */

        @Override

        protected void onPostExecute(Integer result) {

            try {
                // The startup order: gold, then the current steps (answered in
                // onNext(CurrentSteps)), then both task recyclers and the timed task list
                // (answered in TaskData).
                AppContext.getUserInfo(getActivity(), HomeFragment.this);
                HomeManger.getHomeManger().setCurrentSteps(getActivity(), fragmentHomeBinding.stepTextView, fragmentHomeBinding.homeProgress, fragmentHomeBinding.bsdhTv, fragmentHomeBinding.stepArrayTv2, HomeFragment.this);
                HomeManger.getHomeManger().getHomereCommendaskList(getActivity(), fragmentHomeBinding.reCommendaskListRecycler);
                HomeManger.getHomeManger().getHomeReeverydayList(getActivity(), fragmentHomeBinding.highTaskRecycler);
                HomeManger.getHomeManger().getHomeTaskList(getActivity(), HomeFragment.this);
                new SwipeRefreshOnRefresh().setSwipeRefresh(getActivity(), fragmentHomeBinding.swipeRefresh, HomeFragment.this);
                fragmentHomeBinding.nestedScroll.setOnScrollChangeListener(HomeFragment.this);
                // The step service is started through TodayStepManager and seeded with
                // AppContext.steps before it is started and bound again here, so the bound
                // instance begins from the last known count.
                TodayStepManager.startTodayStepService(BasicApplication.getInstance());
                TodayStepService.CURRENT_STEP = AppContext.steps;
                Intent intent = new Intent(getActivity(), TodayStepService.class);
                getActivity().startService(intent);
                //通过 ServiceConnection 接口的实现类获取 IPC 中 Service 中暴露的方法。
                serviceConnection = new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder service) {
                        //获取计步接口类
                        iSportStepInterface = ISportStepInterface.Stub.asInterface(service);
                        try {
                            // The first reading is saved and pushed to the widget only when it is
                            // non-zero, so a 0 from a fresh service does not overwrite the saved
                            // count.
                            mStepSum = iSportStepInterface.getCurrentTimeSportStep();
                            if (mStepSum != 0) {
                                SaveShare.saveValue(getActivity(), "steps", mStepSum + "");
                                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getActivity());
                                RemoteViews views = StepWidget.updateRemoteViews(getActivity(), mStepSum);
                                if (views != null) {
                                    String widgetId = com.belrofen.step.lib.SaveShare.getValue(getActivity(), "appWidgetIds");
                                    appWidgetManager.updateAppWidget(Integer.parseInt(TextUtils.isEmpty(widgetId) ? "7" : widgetId), views);
                                }
                            }
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        // This first delayed message starts the three-second polling loop in
                        // TodayStepCounterCall.
                        mDelayHandler.sendEmptyMessageDelayed(REFRESH_STEP_WHAT, TIME_INTERVAL_REFRESH);
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {
                    }
                };

                // BIND_AUTO_CREATE makes the system create the service if needed;
                // onServiceConnected then runs later on the main thread.
                getActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                // 设置属性动画
                utils.floatAnim(fragmentHomeBinding.stepArrayButton, 1600);
                utils.floatAnim(fragmentHomeBinding.stepArrayButton2, 1000);
                utils.floatAnim(fragmentHomeBinding.stepArrayButton3, 1900);
                utils.floatAnim(fragmentHomeBinding.stepArrayButton4, 1300);
                // The exchange label shows whole thousands of steps: present 0 plus mStepSum 2500
                // gives 2500 / 1000 = 2, so "(2)"; below 1000 it shows "(0)".
                fragmentHomeBinding.bsdhTv.setText("步数兑换 (" + (((present + mStepSum) / 1000) == 0 ? "0" : (present + mStepSum) / 1000) + ")");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /* 异步线程回调方法
         * @see android.os.AsyncTask#onProgressUpdate(Progress[])
         */

        @Override

        protected void onProgressUpdate(Integer... values) {

        }

        /* 异步任务被取消时调用的方法
         * @see android.os.AsyncTask#onCancelled()
         */

        @Override

        protected void onCancelled() {

            super.onCancelled();

        }

    }

    /**
     * Handles the current-steps reply. It always reloads the timed task list; with data present it
     * also handles the pending refresh flag and restores the saved step count to the screen.
     */
    @Override
    public void onNext(CurrentSteps currentSteps) {
        HomeManger.getHomeManger().getHomeTaskList(getActivity(), this);
        if (currentSteps != null) {
            present = 0;
            TodayStepService.CURRENT_STEP = AppContext.steps;
            String steps = SaveShare.getValue(getActivity(), "steps");
            // When the refresh flag is "1", a TaskType with tasktype 100 is posted; this
            // fragment's own setTaskTypeEvent receives it and reloads the lists. The flag is then
            // set to "0", so it is posted once.
            if (!TextUtils.isEmpty(BasicApplication.taskRefreshFlag) && BasicApplication.taskRefreshFlag.equals("1")) {
                TaskType taskType = new TaskType();
                taskType.tasktype = 100;
                EventBus.getDefault().post(taskType);
                BasicApplication.taskRefreshFlag = "0";
            }
            // Only a saved count above zero replaces the label; otherwise present stays 0 and the
            // label keeps its text.
            if (!TextUtils.isEmpty(steps) && Integer.parseInt(steps) > 0) {
                present = Integer.parseInt(steps);
                AppContext.steps = present;
                fragmentHomeBinding.stepTextView.setText(present + "");
            }
        }
    }

    /**
     * Runs when the reward video closes and finishes whichever flow gold_ball names. Any parse
     * failure of the label texts is caught, so nothing happens in that case.
     */
    @Override
    public void onAdClose() {
        try {
            if (gold_ball == 2) {
                // The amount offered is capped at ten: a label of 15 gives payNumber 10, and the
                // dialog shows 10 and 10 * 10 = 100.
                int payNumber = Integer.parseInt(fragmentHomeBinding.stepArrayTv2.getText().toString()) <= 10 ? Integer.parseInt(fragmentHomeBinding.stepArrayTv2.getText().toString()) : 10;
                final StepDialog adDialog = new StepDialog(getActivity(), payNumber + "", payNumber * 10, Integer.parseInt(fragmentHomeBinding.sportsCTv.getText().toString()));
                final int finalNumber = payNumber;
                adDialog.setListener(new StepDialog.StepDialogListener() {

                    @Override
                    public void doConfirm(boolean finish) {
                        // Only the confirm button spends the steps and resets gold_ball; cancel
                        // keeps gold_ball at 2.
                        HomeManger.getHomeManger().setStepsCashGold(getActivity(), finalNumber, HomeFragment.this);
                        gold_ball = -1;
                        adDialog.dismiss();
                    }

                    @Override
                    public void doCancel() {
                        adDialog.dismiss();
                    }
                });
                if (getActivity() != null) {
                    adDialog.show();
                }
            } else if (gold_ball == 5) {
                // For the speed-up, the label changes, the running countdowns stop, and the server
                // is told the wait is done; the reply to this goes to onNext(int), which reloads
                // the task list.
                fragmentHomeBinding.bsdhTv.setText("看视频加速成功");
                HomeManger.getHomeManger().Stop();
                TaskRequest.getTaskRequest().getTaskTimeComplete(getActivity(), 1, this);
                gold_ball = -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reply to setStepsCashGold. On success it refreshes the gold, shows the server message, and
     * reloads and re-syncs the steps so the exchange count drops; on failure it only shows the
     * message.
     */
    @Override
    public void StepsCash(StepsCash stepsCash) {
        if (stepsCash != null && stepsCash.isIsSuccess()) {
            HomeManger.getHomeManger().getUserInfo(getActivity(), fragmentHomeBinding.sportsCTv);
            ToastUtils.showLong(stepsCash.getMessage());
            HomeManger.getHomeManger().setCurrentSteps(getActivity(), fragmentHomeBinding.stepTextView, fragmentHomeBinding.homeProgress, fragmentHomeBinding.bsdhTv, fragmentHomeBinding.stepArrayTv2, this);
            HomeManger.getHomeManger().setSyncSteps(getActivity(), fragmentHomeBinding.stepTextView, fragmentHomeBinding.homeProgress, type, AppContext.steps, fragmentHomeBinding.bsdhTv, fragmentHomeBinding.stepArrayTv2);
        } else if (stepsCash != null) {
            ToastUtils.showLong(stepsCash.getMessage());
        }
    }

    /**
     * Rebuilds the timed-task state from the server list. It stops old countdowns, fills taskTypes
     * and the three invitationOnClick slots, starts new countdowns, and sets button visibility and
     * the bsdhTv label from the result.
     */
    @Override
    public void TaskData(List<TaskList> taskLists) {
        try {
            taskTypes.clear();
            // Old countdowns stop before new ones start, so a label is never driven by two timers.
            HomeManger.getHomeManger().Stop();
            if (taskLists != null && taskLists.size()>0) {
                // Every slot starts as unavailable, so slots with no matching task stay at 1; with
                // two tasks, slot 2 stays 1.
                Arrays.fill(invitationOnClick, 1);
                for (int i = 0; i < taskLists.size(); i++) {
                    TaskType taskType = new TaskType();
                    taskType.taskId = taskLists.get(i).getId();
                    taskType.tasksize = taskLists.get(i).getCompleteNumber();
                    taskType.taskfinishsize = taskLists.get(i).getU_CompleteNumber();
                    taskType.ISfinish = taskLists.get(i).isU_IsComplete();
                    taskType.tasktype = taskLists.get(i).getMultitaskingType();
                    taskType.IsDouble = taskLists.get(i).isIsDouble();
                    taskType.image = taskLists.get(i).getImgUrl();
                    taskType.gold = taskLists.get(i).getShowMinGold();
                    taskType.name = taskLists.get(i).getName();
                    taskType.link = taskLists.get(i).getLink();
                    taskType.CompleteMinTime = taskLists.get(i).getU_NextTimeStamp();
                    taskType.XiaoChenXuID = taskLists.get(i).getXiaoChenXuID();
                    taskType.ISStartTask = false;
                    taskType.time = Utils.getOldDate(0);
                    taskTypes.add(taskType);
                    // A future timestamp means the task is waiting: its countdown runs on the
                    // slot's name label and the slot stays locked. When the countdown ends,
                    // HomeTaskCountDown reloads this list.
                    if (taskLists.get(i).getU_NextTimeStamp() > 0) {
                        switch (i) {
                            case 0:
                                HomeManger.getHomeManger().HomeTaskCountDown1(taskLists.get(i).getU_NextTimeStamp(), fragmentHomeBinding.stepArrayTv1Name, this);
                                break;
                            case 1:
                                HomeManger.getHomeManger().HomeTaskCountDown2(taskLists.get(i).getU_NextTimeStamp(), fragmentHomeBinding.stepArrayTv3Name, this);
                                break;
                            case 2:
                                HomeManger.getHomeManger().HomeTaskCountDown3(taskLists.get(i).getU_NextTimeStamp(), fragmentHomeBinding.stepArrayTv4Name, this);
                                break;
                        }
                        invitationOnClick[i] = 1;
                    } else {
                        // With no wait, a slot can be claimed only if the task is not yet
                        // complete.
                        if (taskTypes.get(i).ISfinish) {
                            invitationOnClick[i] = 1;
                        } else {
                            invitationOnClick[i] = 0;
                        }
                    }
                }
                for (int i = 0; i < taskTypes.size(); i++) {
                    switch (i) {
                        case 0:
                            fragmentHomeBinding.stepArrayButton.setVisibility(View.VISIBLE);
                            fragmentHomeBinding.stepArrayTv1Name.setText(taskTypes.get(i).name);
                            fragmentHomeBinding.stepArrayTv1Name.setVisibility(View.VISIBLE);
                            // A task whose required count equals its completed count hides its
                            // button but keeps the space, since it uses INVISIBLE.
                            if (taskTypes.get(i).tasksize == taskTypes.get(i).taskfinishsize) {
                                fragmentHomeBinding.stepArrayButton.setVisibility(View.INVISIBLE);
                            }
                            break;
                        case 1:
                            fragmentHomeBinding.stepArrayButton3.setVisibility(View.VISIBLE);
                            fragmentHomeBinding.stepArrayTv3Name.setText(taskTypes.get(i).name);
                            fragmentHomeBinding.stepArrayTv3Name.setVisibility(View.VISIBLE);
                            if (taskTypes.get(i).tasksize == taskTypes.get(i).taskfinishsize) {
                                fragmentHomeBinding.stepArrayButton3.setVisibility(View.INVISIBLE);
                            }
                            break;
                        case 2:
                            fragmentHomeBinding.stepArrayButton4.setVisibility(View.VISIBLE);
                            if (taskTypes.get(i).tasksize == taskTypes.get(i).taskfinishsize) {
                                fragmentHomeBinding.stepArrayButton4.setVisibility(View.INVISIBLE);
                            }
                            fragmentHomeBinding.stepArrayTv4Name.setText(taskTypes.get(i).name);
                            fragmentHomeBinding.stepArrayTv4Name.setVisibility(View.VISIBLE);
                            break;
                    }
                }
                // The body runs once per slot but reads all three slots each time, so each pass
                // sets the same label and visibility.
                for (int i = 0; i < invitationOnClick.length; i++) {
                    if (invitationOnClick.length == 3) {
                        // With every slot locked, the label shows the exchange count only when
                        // stepArrayTv2 is above 10; otherwise it shows "红包加速". A "看视频加速成功" already
                        // showing is left as it is.
                        if (invitationOnClick[0] == 1 && invitationOnClick[1] == 1 && invitationOnClick[2] == 1) {
                            if (!fragmentHomeBinding.stepArrayTv2.getText().toString().equals("0") && Integer.parseInt(fragmentHomeBinding.stepArrayTv2.getText().toString()) > 10) {
                                fragmentHomeBinding.bsdhTv.setText("步数兑换（" + fragmentHomeBinding.stepArrayTv2.getText().toString() + ")");
                            } else {
                                if (!fragmentHomeBinding.bsdhTv.getText().toString().equals("看视频加速成功")) {
                                    fragmentHomeBinding.bsdhTv.setText("红包加速");
                                }
                            }
                        } else {
                            // With at least one slot open, the label becomes "领金币" and only the
                            // open slots' buttons are visible. Example: slots [0, 1, 1] show
                            // stepArrayButton and hide buttons 3 and 4.
                            fragmentHomeBinding.bsdhTv.setText("领金币");
                            if (invitationOnClick[0] == 1) {
                                fragmentHomeBinding.stepArrayButton.setVisibility(View.INVISIBLE);
                            } else {
                                fragmentHomeBinding.stepArrayButton.setVisibility(View.VISIBLE);
                            }
                            if (invitationOnClick[1] == 1) {
                                fragmentHomeBinding.stepArrayButton3.setVisibility(View.INVISIBLE);
                            } else {
                                fragmentHomeBinding.stepArrayButton3.setVisibility(View.VISIBLE);
                            }
                            if (invitationOnClick[2] == 1) {
                                fragmentHomeBinding.stepArrayButton4.setVisibility(View.INVISIBLE);
                            } else {
                                fragmentHomeBinding.stepArrayButton4.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                // When all three task buttons end up hidden, the label is overridden with "红包已领完".
                if (fragmentHomeBinding.stepArrayButton.getVisibility() == View.INVISIBLE) {
                    if (fragmentHomeBinding.stepArrayButton4.getVisibility() == View.INVISIBLE) {
                        if (fragmentHomeBinding.stepArrayButton3.getVisibility() == View.INVISIBLE) {
                            fragmentHomeBinding.bsdhTv.setText("红包已领完");
                        }
                    }
                }
            }
            // The loading dialog is dismissed for an empty or null list as well.
            dismissLoadingDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Any int reply here just reloads the task list, so the slots and labels follow the server's
     * new state.
     */
    @Override
    public void onNext(int s) {
        HomeManger.getHomeManger().getHomeTaskList(getActivity(), this);
    }

    @Override
    public void HomeTaskCountDown() {
        HomeManger.getHomeManger().getHomeTaskList(getActivity(), this);
    }

    @Override
    public void onAnimationEnd(int id) {
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // EventBus throws if this instance is already registered; catching it keeps view
            // creation going, and onDestroy unregisters it.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 解绑计步服务
        if (serviceConnection != null) {
            // Unbinding stops the service binding when the view goes; the polling messages stay
            // queued until onDestroy removes them.
            getActivity().unbindService(serviceConnection);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            dismissLoadingDialog();
            EventBus.getDefault().unregister(this);
            HomeManger.getHomeManger().onDestroy();
            if (mDelayHandler != null) {
                // Removing the pending message ends the polling loop, because only a handled
                // message schedules the next one.
                mDelayHandler.removeMessages(REFRESH_STEP_WHAT);
            }
            if (getActivity() != null && serviceConnection != null) {
                getActivity().unbindService(serviceConnection);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes every registered view. ISonNext is set to true before any branch runs.
     */
    @Override
    public void onClick(View v) {
        ISonNext = true;
        switch (v.getId()) {
            case R.id.TMBrView:
                if (!ZTextViewClickUtil.isFastClick()) {
                    new SignInDialog(getActivity()).setCancelable(false);
                }
                break;
            case R.id.red_packet:
                RomUtils.Card = true;
                SoundUtils.playSound(getActivity(), R.raw.anniu);
                startActivity(new Intent(getActivity(), CardActivity.class));
                break;
            case R.id.turntable:
                RomUtils.Challenge = true;
                startActivity(new Intent(getActivity(), ChallengeActivity.class));
                break;
            case R.id.turntable2:
                RomUtils.SLyderA = true;
                SoundUtils.playSound(getActivity(), R.raw.anniu);
                startActivity(new Intent(getActivity(), SlyderAdventuresActivity.class));
                break;
            case R.id.Learn_to_make:
                startActivity(new Intent(getActivity(), RuleActivity.class));
                break;
            case R.id.home_tx:
            case R.id.sports_c_tv:
                startActivity(new Intent(getActivity(), WithdrawDepositActivity.class));
                break;
            case R.id.stepArrayButton:
                // A locked or completed slot shows a toast that quotes the slot's label, which
                // holds the countdown text while one runs; an open slot is claimed through
                // TeskOnClick.
                if (taskTypes.size() > 0) {
                    if (taskTypes.get(0).ISfinish || invitationOnClick[0] == 1) {
                        ToastUtils.showLong("幸运红包还有" + fragmentHomeBinding.stepArrayTv1Name.getText().toString() + "刷新，请耐心等待");
                    } else {
                        TeskOnClick(fragmentHomeBinding.stepArrayButton, fragmentHomeBinding.stepTextViewLin, taskTypes.get(0).taskId, taskTypes.get(0).IsDouble);
                    }
                }
                break;
            case R.id.stepArrayButton2:
                if (fragmentHomeBinding != null) {
                    // The isPlaySound guard and the non-empty check come before parseInt reads the
                    // exchange count.
                    if (!ZTextViewClickUtil.isPlaySound() && !TextUtils.isEmpty(fragmentHomeBinding.stepArrayTv2.getText().toString())) {
                        int payNumber = Integer.parseInt(fragmentHomeBinding.stepArrayTv2.getText().toString());
                        // The exchange goes through its dialogs: StepConversionDialog, the reward video, then
                        // StepDialog in onAdClose (gold_ball 2), whose confirm cashes at most ten units.
                        StepConversionDialog conversionDialog = new StepConversionDialog(getActivity(), "步数兑换", payNumber);
                        conversionDialog.setListener(new StepConversionDialog.ConversionListener() {
                            @Override
                            public void onConfirm(boolean isContinue) {
                                conversionDialog.dismiss();
                                gold_ball = 2;
                                loadVideoAd.ShowVideoAd(getActivity(), RomUtils.APPID, RomUtils.Videoid7, RomUtils.APPKEY, HomeFragment.this);
                            }

                            @Override
                            public void onCancel() {
                                conversionDialog.dismiss();
                            }
                        });
                        conversionDialog.show();
                    }
                }
                break;
            case R.id.stepArrayButton3:
                if (taskTypes.size() > 1) {
                    if (taskTypes.get(1).ISfinish || invitationOnClick[1] == 1) {
                        ToastUtils.showLong("幸运红包还有" + fragmentHomeBinding.stepArrayTv3Name.getText().toString() + "刷新，请耐心等待");
                    } else {
                        TeskOnClick(fragmentHomeBinding.stepArrayButton3, fragmentHomeBinding.stepTextViewLin, taskTypes.get(1).taskId, taskTypes.get(1).IsDouble);
                    }
                }
                break;
            case R.id.stepArrayButton4:
                if (taskTypes.size() > 2) {
                    if (taskTypes.get(2).ISfinish || invitationOnClick[2] == 1) {
                        ToastUtils.showLong("幸运红包还有" + fragmentHomeBinding.stepArrayTv4Name.getText().toString() + "刷新，请耐心等待");
                    } else {
                        TeskOnClick(fragmentHomeBinding.stepArrayButton4, fragmentHomeBinding.stepTextViewLin, taskTypes.get(2).taskId, taskTypes.get(2).IsDouble);
                    }
                }
                break;
            // The main bubble's action depends on the bsdhTv label that TaskData set: claim open
            // slots, watch a speed-up video, or cash the steps straight away.
            case R.id.invitation:
                if (fragmentHomeBinding != null) {
                    if (fragmentHomeBinding.bsdhTv.getText().toString().equals("领金币")) {
                        if (taskTypes.size() > 0) {
                            // Slots are claimed in order, and a later slot only when the slot
                            // before it is locked. invitationOnClick does not change inside this
                            // loop, so slots [0, 0, 0] claim only slot 0, and [1, 0, 0] claims
                            // slot 1.
                            for (int i = 0; i < invitationOnClick.length; i++) {
                                switch (i) {
                                    case 0:
                                        if (!taskTypes.get(0).ISfinish && invitationOnClick[i] == 0) {
                                            TeskOnClick(fragmentHomeBinding.stepArrayButton, fragmentHomeBinding.stepTextViewLin, taskTypes.get(0).taskId, taskTypes.get(0).IsDouble);
                                        }
                                        break;
                                    case 1:
                                        if (taskTypes.size() > 1 && invitationOnClick[i] == 0 && invitationOnClick[0] == 1) {
                                            if (!taskTypes.get(1).ISfinish) {
                                                TeskOnClick(fragmentHomeBinding.stepArrayButton3, fragmentHomeBinding.stepTextViewLin, taskTypes.get(1).taskId, taskTypes.get(1).IsDouble);
                                            }
                                        }
                                        break;
                                    case 2:
                                        if (taskTypes.size() > 2 && !taskTypes.get(2).ISfinish && invitationOnClick[i] == 0 && invitationOnClick[1] == 1) {
                                            TeskOnClick(fragmentHomeBinding.stepArrayButton4, fragmentHomeBinding.stepTextViewLin, taskTypes.get(2).taskId, taskTypes.get(2).IsDouble);
                                        }
                                        break;
                                }
                            }
                        }
                    } else if (fragmentHomeBinding.bsdhTv.getText().toString().equals("红包加速")) {
                        gold_ball = 5;
                        loadVideoAd.ShowVideoAd(getActivity(), RomUtils.APPID, RomUtils.Videoid7, RomUtils.APPKEY, this);
                    } else {
                        if (!fragmentHomeBinding.stepArrayTv2.getText().toString().equals("0") && !ZTextViewClickUtil.isPlaySound() && !TextUtils.isEmpty(fragmentHomeBinding.stepArrayTv2.getText().toString())) {
                            // The direct exchange sends a tenth of the shown count: 25 sends 2,
                            // and 9 sends 0.
                            int payNumber = Integer.parseInt(fragmentHomeBinding.stepArrayTv2.getText().toString());
                            HomeManger.getHomeManger().setStepsCashGold(getActivity(), (payNumber / 10), HomeFragment.this);
                        }
                    }
                }
                break;
            case R.id.invite_banner:
                ShareFriend.getShareFriend().Share(getActivity(), SHARE_MEDIA.WEIXIN, "");
                break;
        }
    }

    /**
     * The remaining ad callbacks do nothing; all reward handling goes through onAdClose and
     * gold_ball.
     */
    @Override
    public void onVideoError() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {

    }

    @Override
    public void onSkippedVideo() {

    }

    @Override
    public void onAdVideoBarClick() {

    }

    @Override
    public void onDropHeight(float height) {

    }

    /**
     * Claims a timed task: the button is animated away toward the step area, and gold_ball is set
     * to 0 so a later onAdClose does nothing. TaskLogic then finishes the task with this fragment
     * as its listener.
     */
    public void TeskOnClick(LinearLayout textView, LinearLayout flowtLayout, int id, boolean IsDouble) {
        // When isPlaySound returns true, nothing happens: no animation, no gold_ball change and no
        // request.
        if (!ZTextViewClickUtil.isPlaySound()) {
            utils.animRemoveView(textView, flowtLayout, false, true, 1, this);
            if (taskTypes != null && taskTypes.size() > 0) {
                gold_ball = 0;
            }
            TaskLogic.getTaskLogic().FinishTask(getActivity(), id, IsDouble, this);
        }
    }

    /**
     * The home guide's end: the step guide (gather, double, convert) once, and after it the sign
     * guide once; the flags keep each from starting again.
     */
    @Override
    public void dismiss() {
        if (firstGuide("StepComponent")) {
            StepComponent.getStepComponent().showGuideView(getActivity(), fragmentHomeBinding.stepArrayButton, fragmentHomeBinding.invitation, fragmentHomeBinding.stepArrayButton2, () -> {
                if (firstGuide("SignComponent")) {
                    SignComponent.getSignComponent().showGuideView(getActivity(), fragmentHomeBinding.tmbrView, null);
                }
            });
        }
    }

    /** True the first time a guide's flag is asked for (the flag is then saved); settings' sign-out clears it. */
    private boolean firstGuide(String flag) {
        if (!TextUtils.isEmpty(SaveShare.getValue(getActivity(), flag))) {
            return false;
        }
        SaveShare.saveValue(getActivity(), flag, flag);
        return true;
    }

    @Override
    public void onRefresh() {
        try {
            // The refresh spinner is stopped at once rather than when the replies arrive.
            if (fragmentHomeBinding.swipeRefresh != null) {
                fragmentHomeBinding.swipeRefresh.setRefreshing(false);
            }
            // The same four requests as at startup, apart from the step data and the service.
            AppContext.getUserInfo(getActivity(), this);
            HomeManger.getHomeManger().getHomeTaskList(getActivity(), this);
            HomeManger.getHomeManger().getHomereCommendaskList(getActivity(), fragmentHomeBinding.reCommendaskListRecycler);
            HomeManger.getHomeManger().getHomeReeverydayList(getActivity(), fragmentHomeBinding.highTaskRecycler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void gold(UserMessage userMessage) {
        // Only a positive gold value starts the count animation; null or zero leaves the shown
        // figure as it is.
        if (userMessage != null && userMessage.gold > 0) {
            fragmentHomeBinding.sportsCTv.withNumber(userMessage.gold).start();
        }
    }

}
