/*
 * Runs the task screen and the daily sign-in strip, and acts as the single listener for rewarded
 * video ads. getAppTaskList fetches the task list for an app, merges it into the TaskType rows
 * stored with LitePal, and hands both lists to setTaskList, which binds them into the
 * RecyclerView. A tap on an item goes to TaskClick, which branches on the multitasking type: it
 * plays a video ad, opens a deep link or article, starts a download service or runs a mini-program
 * timer, then posts the TaskType on EventBus. Fields such as context, taskType, taskTypeVideo,
 * taskID and codeId are written by getAppTaskList, TaskClick and loadVideoAd and read later by the
 * ad callbacks and the download connection. Those setters must run before DoubleGold, initData or
 * requestSuccessData, which rely on context. initData, AppSignInData and setSignData fill the
 * seven-day StepsView; requestSuccessData submits a sign-in and then reloads it.
 */
package com.teldavia.bsl.ui.fragment.task;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;
import com.xy.xylibrary.Interface.BaseAdapterListener;
import com.xy.xylibrary.Interface.PermissionListener;
import com.xy.xylibrary.base.BaseActivity;
import com.xy.xylibrary.base.BaseAdapter;
import com.xy.xylibrary.config.ScrollLinearLayoutManager;
import com.xy.xylibrary.signin.AppSignInList;
import com.xy.xylibrary.signin.AppTaskList;
import com.xy.xylibrary.signin.SignIn;
import com.xy.xylibrary.signin.StepBean;
import com.xy.xylibrary.signin.StepsView;
import com.xy.xylibrary.utils.DeeplinkUtils;
import com.xy.xylibrary.utils.GlideUtil;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.SoundUtils;
import com.xy.xylibrary.utils.ToastUtils;
import com.xy.xylibrary.utils.Utils;
import com.xy.xylibrary.utils.ZTextViewClickUtil;
import com.xy.xylibrary.view.AcodeEmojiView;
import com.zt.xuanyinad.Interface.MyRewardAdInteractionListener;
import com.zt.xuanyinad.controller.LoadVideoAd;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.api.RequestSyntony;
import com.teldavia.bsl.dialog.FinishTaskDialog;
import com.teldavia.bsl.dialog.SignInDialog;
import com.teldavia.bsl.entity.Service;
import com.teldavia.bsl.entity.login.UserMessage;
import com.teldavia.bsl.presenter.AppContext;
import com.teldavia.bsl.presenter.FinishTaskDialogDispose;
import com.teldavia.bsl.presenter.request.multitasking.TaskFinish;
import com.teldavia.bsl.presenter.request.multitasking.TaskList;
import com.teldavia.bsl.presenter.request.multitasking.TaskRequest;
import com.teldavia.bsl.ui.activity.ChallengeActivity;
import com.teldavia.bsl.ui.activity.landing.AdviseMoreDetailActivity;
import com.teldavia.bsl.ui.activity.login.LoginRequest;
import com.teldavia.bsl.ui.activity.login.LoginTypeActivity;
import com.teldavia.bsl.ui.activity.withdraw.WithdrawDepositActivity;
import com.teldavia.bsl.ui.service.DownLoadService;
import com.teldavia.bsl.utils.CalendarReminderUtils;
import com.teldavia.bsl.utils.DownLoadProgressBar;
import com.teldavia.bsl.utils.utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * One process-wide instance obtained through getTaskLogic. It is passed as the PermissionListener
 * for calendar requests and as the reward-ad listener for every ShowVideoAd call made here.
 */
public class TaskLogic implements PermissionListener, MyRewardAdInteractionListener {
    //签到数据
    private AppSignInList appSignInListData;
    /**
     * Shared step list, rebuilt by setSignData and handed to StepsView.setStepNum;
     * requestSuccessData also clears it at the start of a sign-in.
     */
    private ArrayList<StepBean> mStepBeans = new ArrayList<>();
    @SuppressLint("StaticFieldLeak")
    private static TaskLogic taskLogic;
    /**
     * taskType is the item last passed to TaskClick; taskTypeVideo is the last item that started a
     * video (types 3 and 16), and the ad callbacks read its tasktype.
     */
    private TaskType taskType, taskTypeVideo;
    /**
     * Id of the task whose video is playing; onAdClose submits completion only when it is greater
     * than zero.
     */
    private int taskID;
    /**
     * Set by getAppTaskList and loadVideoAd; the download callbacks, DoubleGold and the sign-in
     * methods all use it, so one of those two methods must have run first.
     */
    private FragmentActivity context;
    private CountDownTimer Videotimer, Wxtimer;
    /**
     * Created lazily on the first download progress event and cleared after the APK install is
     * started.
     */
    private DownLoadProgressBar downLoadProgressBar;
    /**
     * True from bindService until the download reaches 100%, so the completion branch in
     * onProgress runs at most once per binding.
     */
    private boolean isBindService;
    private SignInRort signInRort;
    private int goldSize;
    private UserMessage phoneDta;
    private DialogInterface.OnDismissListener onDismissListener;
    private TaskFragment taskFragment;
    private TextView vipDj;
    private TaskOnclick taskOnclick;
    /**
     * Ad unit id passed to ShowVideoAd; loadVideoAd overwrites it, so it always holds the unit
     * from the latest loadVideoAd call.
     */
    private String codeId = RomUtils.Videoid1;
    private LoadVideoListener loadVideoListener;
    private LoadVideoAd loadVideoAd;

    /**
     * Callbacks to the hosting screen: OnClick receives TaskType.type of the tapped task, and
     * VideoShow(true) is sent when a video task starts and VideoShow(false) when the ad closes,
     * completes or fails.
     */
    public interface TaskOnclick{
        void OnClick(int type);
        void VideoShow(boolean show);
    }

    /**
     * Creates the instance lazily; the second null check inside the class lock stops two threads
     * that both passed the outer check from each creating an instance.
     */
    public static TaskLogic getTaskLogic() {
        if (taskLogic == null) {
            //防止线程阻塞
            synchronized (TaskLogic.class) {
                if (taskLogic == null)
                    taskLogic = new TaskLogic();
            }
        }
        return taskLogic;
    }



    /**
     * Shows the login prompt dialog. Taps on the three registered views go to taskFragment, which
     * is cast to OnViewClickListener; if it does not implement that interface, the cast throws,
     * the catch below swallows the exception and no dialog appears.
     */
    public void LoadDialog(FragmentActivity activity, TaskFragment taskFragment) {
        try {
            new TDialog.Builder(activity.getSupportFragmentManager())
                    .setLayoutRes(R.layout.login_dialog)
                    .setScreenWidthAspect(activity, 0.8f)//弹框比例
                    .setScreenHeightAspect(activity, 0.9f)
                    .setCancelableOutside(false)//不能点击屏幕消失
                    .setOnBindViewListener(new OnBindViewListener() {
                        @Override
                        public void bindView(BindViewHolder holder) {
                            TextView login_tv = holder.getView(R.id.login_tv);
                            SpannableString msp = new SpannableString("看天气就能免费赚钱，登录即送10000金币。");
                            // Offsets count characters: 0 to 14 is the grey lead-in, 14 to 19 is
                            // the five-digit amount in orange, and 19 to 20 is the first character
                            // after it. Any change to the text must move these offsets with it.
                            msp.setSpan(new ForegroundColorSpan(Color.parseColor("#656565")), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            msp.setSpan(new ForegroundColorSpan(Color.parseColor("#f48421")), 14, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            msp.setSpan(new ForegroundColorSpan(Color.parseColor("#656565")), 19, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            login_tv.setText(msp);
                            ImageView adImage = holder.getView(R.id.ad_image_banner);
                            FrameLayout container = holder.getView(R.id.banner_container);
                            RelativeLayout GDT_ad=holder.getView(R.id.GDT_ad);
                            RelativeLayout sign_interaction_ad=holder.getView(R.id.sign_interaction_ad);
                        }
                    }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            })
                    .addOnClickListener(R.id.login_see_btn, R.id.login_img, R.id.sign_interaction_ad)
                    .setOnViewClickListener((OnViewClickListener) taskFragment)
                    .setDimAmount(0.6f)//对话框背景透明度
                    .setDialogAnimationRes(R.style.animate_dialog)
                    .create()
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the same dialog layout with a message picked from the reward and activity values.
     * Example: Gold 0, active 30, GAtive 50, MaxActive 100, IsComplete false gives "current
     * activity 30, reach 50 to claim". Gold 80 gives the reward sentence with 80 in orange. The
     * continue button is always hidden.
     */
    public void ActiveDialog(FragmentActivity activity, TaskFragment taskFragment, DialogInterface.OnDismissListener dismissListener, int Gold, int active, int GAtive, int MaxActive, boolean IsComplete) {
        try {
            new TDialog.Builder(activity.getSupportFragmentManager())
                    .setLayoutRes(R.layout.login_dialog)
                    .setScreenWidthAspect(activity, 0.8f)//弹框比例
                    .setScreenHeightAspect(activity, 0.9f)
                    .setCancelableOutside(false)//不能点击屏幕消失
                    .setOnBindViewListener(new OnBindViewListener() {
                        @Override
                        public void bindView(BindViewHolder holder) {
                            TextView login_tv = holder.getView(R.id.login_tv);
                            Button login_see_btn = holder.getView(R.id.login_see_btn);
                            login_see_btn.setText("继续赚钱");
                            login_see_btn.setVisibility(View.GONE);
                            // With no gold, the limit message appears whenever active reaches
                            // MaxActive, whether or not the task is complete. "Keep going" appears
                            // only when active is zero or the task is complete and the limit has
                            // not been reached.
                            if (Gold == 0) {
                                if (active > 0 && !IsComplete) {
                                    if (active >= MaxActive) {
                                        login_tv.setText("今日活跃值已达上限，继续完成任务获取金币吧！");
                                    } else {
                                        login_tv.setText("当前活跃值 " + active + "，达到" + GAtive + "活跃值可领取，继续完成任务吧！");
                                    }
                                } else if (active >= MaxActive) {
                                    login_tv.setText("今日活跃值已达上限，继续完成任务获取金币吧！");
                                } else {
                                    login_tv.setText("继续完成任务获取活跃值哦！");
                                }
                            } else {
                                SpannableString msp = new SpannableString("获得奖励" + Gold + "金币，请继续加油哦！");
                                msp.setSpan(new ForegroundColorSpan(Color.parseColor("#656565")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                // The orange span starts after the four-character prefix and
                                // covers the digits of Gold; for example, Gold 120 colours
                                // characters 4 to 7.
                                msp.setSpan(new ForegroundColorSpan(Color.parseColor("#f48421")), 4, ("" + Gold).length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                msp.setSpan(new ForegroundColorSpan(Color.parseColor("#656565")), 9, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                login_tv.setText(msp);
                            }
                        }
                    }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // dismissListener is called without a null check, so callers must always pass
                    // one.
                    dismissListener.onDismiss(dialog);

                }
            })
                    .addOnClickListener(R.id.login_see_btn, R.id.login_img, R.id.sign_interaction_ad)
                    .setOnViewClickListener((OnViewClickListener) taskFragment)
                    .setDimAmount(0.6f)//对话框背景透明度
                    .setDialogAnimationRes(R.style.animate_dialog)
                    .create()
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Saves the gold amount, dismiss listener and fragment into fields, then shows the sign-in
     * reward dialog. Button taps go to taskFragment through the same OnViewClickListener cast as
     * LoadDialog.
     */
    public void SignInDialog(FragmentActivity activity, int goldSize, TaskFragment taskFragment, DialogInterface.OnDismissListener onDismissListener) {
        try {
            this.goldSize = goldSize;
            this.onDismissListener = onDismissListener;
            this.taskFragment = taskFragment;
            new TDialog.Builder(activity.getSupportFragmentManager())
                    .setLayoutRes(R.layout.sign_in_dialog)
                    .setScreenWidthAspect(activity, 0.8f)//弹框比例
                    .setScreenHeightAspect(activity, 0.9f)
                    .setCancelableOutside(false)//不能点击屏幕消失
                    .setOnBindViewListener(new OnBindViewListener() {
                        @Override
                        public void bindView(BindViewHolder holder) {
                            TextView login_tv = holder.getView(R.id.sign_in_tv);
                            Button login_see_btn = holder.getView(R.id.sign_in_see_btn);
                            // When TaskFragment.Multiple is 2, the dialog offers triple gold and
                            // states the doubled amount; any other value shows the generic
                            // double-gold text.
                            if (TaskFragment.Multiple == 2) {
                                login_see_btn.setText("领取3倍金币");
                                String s = "" + goldSize;
                                SpannableString msp = new SpannableString("签到红包 +" + s + "×2 金币,继续签到可翻倍红包。");
                                msp.setSpan(new ForegroundColorSpan(Color.parseColor("#656565")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                // For goldSize 88, the text reads "签到红包 +88×2 …". Grey covers 0 to
                                // 5, the prefix and its space; orange covers 5 to 10 (2 + 8),
                                // which is "+88×2".
                                msp.setSpan(new ForegroundColorSpan(Color.parseColor("#f48421")), 5, s.length() + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                login_tv.setText(msp);
                            } else {
                                login_see_btn.setText("领取2倍金币");
                                login_tv.setText("每天签到，赚钱超简单，赚钱还能翻倍！");
                            }
                        }
                    }).setOnDismissListener(onDismissListener)
                    .addOnClickListener(R.id.sign_in_see_btn, R.id.sign_img, R.id.sign_interaction_ad)
                    .setOnViewClickListener((OnViewClickListener) taskFragment)
                    .setDimAmount(0.6f)//对话框背景透明度
                    .setDialogAnimationRes(R.style.animate_dialog)
                    .create()
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setView(TextView vipDj){
        this.vipDj=vipDj;
    }

    /**
     * 获取任务列表
     */
    public void getAppTaskList(FragmentActivity activity, RecyclerView TaskRecyclerView, String Name, int TaskID, TaskOnclick taskOnclick) {
        try {
            context = activity;
            this.taskOnclick=taskOnclick;
            phoneDta = LitePal.findLast(UserMessage.class);
            // A one-element array so the lambda can replace the list it refers to.
            List<TaskType>[] taskTypes = new List[]{new ArrayList<TaskType>()};
            List<TaskList> taskLists = new ArrayList<>();
            TaskRequest.getTaskRequest().getAllMultitaskingByAppID(activity,TaskID, list -> {
                try {
                    if (list != null) {
                        if (list.size() > 0) {
                            taskTypes[0] = LitePal.findAll(TaskType.class);
                            //判断数据一致性
                            if (taskTypes[0].size() > 0 && taskTypes[0].size() == list.size()) {
                                for (int i = 0; i < taskTypes[0].size(); i++) {
                                    // A different task id at the same position means the stored
                                    // started flag belongs to another task, so it is reset.
                                    if (taskTypes[0].get(i).taskId != list.get(i).getId()) {
                                        taskTypes[0].get(i).ISStartTask = false;
                                    }
                                    taskTypes[0].get(i).taskId = list.get(i).getId();
                                    taskTypes[0].get(i).tasksize = list.get(i).getCompleteNumber();
                                    taskTypes[0].get(i).taskfinishsize = list.get(i).getU_CompleteNumber();
                                    taskTypes[0].get(i).ISfinish = list.get(i).isU_IsComplete();
                                    taskTypes[0].get(i).link = list.get(i).getLink();
                                    taskTypes[0].get(i).tasktype = list.get(i).getMultitaskingType();
                                    taskTypes[0].get(i).IsDouble = list.get(i).isIsDouble();
                                    taskTypes[0].get(i).gold = list.get(i).getShowMinGold();
                                    taskTypes[0].get(i).CompleteMinTime = list.get(i).getCompleteMinTime();
                                    taskTypes[0].get(i).dese = list.get(i).getDesc();
                                    taskTypes[0].get(i).image = list.get(i).getImgUrl();
                                    taskTypes[0].get(i).XiaoChenXuID = list.get(i).getXiaoChenXuID();
                                    // The display name prefers the package name and falls back to
                                    // the task name when the package name is empty.
                                    if (TextUtils.isEmpty(list.get(i).getPkgName())) {
                                        taskTypes[0].get(i).name = list.get(i).getName();
                                    } else {
                                        taskTypes[0].get(i).name = list.get(i).getPkgName();
                                    }
                                    // Started flags last one day: a stored date that is empty or
                                    // not today's date clears ISStartTask and stamps today.
                                    if (TextUtils.isEmpty(taskTypes[0].get(i).time) ||
                                            !taskTypes[0].get(i).time.equals(Utils.getOldDate(0))) {
                                        taskTypes[0].get(i).ISStartTask = false;
                                        taskTypes[0].get(i).time = Utils.getOldDate(0);
                                    }
                                }
                            } else {
                                // Deletes every stored row and rebuilds one fresh, unstarted row
                                // per task dated today.
                                LitePal.deleteAll(TaskType.class);
                                taskTypes[0].clear();
                                for (int i = 0; i < list.size(); i++) {
                                    TaskType dataBean = new TaskType();
                                    dataBean.taskId = list.get(i).getId();
                                    dataBean.tasksize = list.get(i).getCompleteNumber();
                                    dataBean.taskfinishsize = list.get(i).getU_CompleteNumber();
                                    dataBean.ISfinish = list.get(i).isU_IsComplete();
                                    dataBean.tasktype = list.get(i).getMultitaskingType();
                                    dataBean.IsDouble = list.get(i).isIsDouble();
                                    dataBean.link = list.get(i).getLink();
                                    dataBean.dese = list.get(i).getDesc();
                                    dataBean.image = list.get(i).getImgUrl();
                                    dataBean.XiaoChenXuID = list.get(i).getXiaoChenXuID();
                                    if (TextUtils.isEmpty(list.get(i).getPkgName())) {
                                        dataBean.name = list.get(i).getName();
                                    } else {
                                        dataBean.name = list.get(i).getPkgName();
                                    }
                                    dataBean.gold = list.get(i).getShowMinGold();
                                    dataBean.CompleteMinTime = list.get(i).getCompleteMinTime();
                                    dataBean.ISStartTask = false;
                                    dataBean.time = Utils.getOldDate(0);
                                    if (taskTypes[0] == null) {
                                        taskTypes[0] = new ArrayList<>();
                                    }
                                    taskTypes[0].add(dataBean);
                                    // Overwritten on every pass, so after the loop the "TaskId"
                                    // preference holds the last task's id.
                                    SaveShare.saveValue(activity, "TaskId", "" + dataBean.taskId);
                                }
                            }
                            // setTaskList runs before saving. For the daily list it prepends a
                            // blank TaskType, and that blank row is saved too. The stored count
                            // then exceeds the server count by one, so the next fetch takes the
                            // rebuild branch.
                            setTaskList(activity,Name, TaskRecyclerView, list, taskTypes[0]);
                            LitePal.saveAll(taskTypes[0]);
                        }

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
     * 设置任务
     *
     * @param Name
     * @param TaskRecyclerView
     * @param beans
     * @param dataBeans
     */
    public void setTaskList(FragmentActivity activity,String Name, RecyclerView TaskRecyclerView, List<TaskList> beans, List<TaskType> dataBeans) {
        // Binds beans (server data) and dataBeans (local state) to the RecyclerView. The click
        // handler looks up both lists by the same position, so their indices must stay aligned.
        try {
            //初始化任务列表
            ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(activity);
            // Scrolling is turned off on the list's own layout manager.
            linearLayoutManager.setScrollEnable(false);
            TaskRecyclerView.setLayoutManager(linearLayoutManager);
            // For the daily list, a sign-in row is inserted at index 0 of both lists, which keeps
            // positions aligned. This changes the caller's lists.
            if (Name.equals("日常任务")) {
                TaskList dataBean = new TaskList();
                dataBean.setName("签到");
                dataBean.setDesc("每日签到最高领688金币");
                beans.add(0, dataBean);
                TaskType dataBeans1 = new TaskType();
                dataBeans.add(0, dataBeans1);
            }
            BaseAdapter baseQuickAdapter = new BaseAdapter<>(R.layout.recycler_item_task, beans, new BaseAdapterListener<TaskList>() {
                @SuppressLint("SetTextI18n")
                @Override
                public void convertView(BaseViewHolder helper, TaskList item) {
                    // The button label is set by a chain of checks in which later ones override
                    // earlier ones; the click handler later branches on this exact text, so labels
                    // here and there must match.
                    try {
                        if (!TextUtils.isEmpty(item.getImgUrl())) {
                            GlideUtil.getGlideUtil().setImages(activity, item.getImgUrl(), (ImageView) helper.getView(R.id.recyler_item_image));
                            helper.getView(R.id.recyler_item_image).setVisibility(View.VISIBLE);
                        } else {
                            helper.getView(R.id.recyler_item_image).setVisibility(View.GONE);
                        }

                        TextView receive_btn = helper.getView(R.id.receive_btn);
                        helper.getView(R.id.receive_btn).setVisibility(View.VISIBLE);
                        helper.getView(R.id.horizontalProgress1).setVisibility(View.GONE);
                        helper.getView(R.id.receive_image_btn).setVisibility(View.GONE);
                        // A single-run task already completed is shown as finished; every other
                        // task reads its locally saved started flag by multitasking type.
                        if (item.isU_IsComplete() && item.getCompleteNumber() == 1) {
                            receive_btn.setText("领取完成");
                            receive_btn.setBackground(activity.getResources().getDrawable(R.mipmap.finish_search_5));
                        } else {
                            TaskType taskType1 = LitePal.where("tasktype = ?", item.getMultitaskingType() + "").findFirst(TaskType.class);
                            if (taskType1 != null && taskType1.ISStartTask) {
                                receive_btn.setText("立即领取");
                                receive_btn.setBackground(activity.getResources().getDrawable(R.mipmap.service_search_r));
                            } else {
                                if (item.getCompleteNumber() > 1 && item.getU_CompleteNumber() != item.getCompleteNumber()) {
                                    receive_btn.setText("去完成");
                                    if (item.getU_CompleteNumber() == item.getCompleteNumber()) {
                                        receive_btn.setText("领取完成");
                                        helper.getView(R.id.receive_image_btn).setVisibility(View.GONE);
                                        helper.getView(R.id.receive_btn).setVisibility(View.VISIBLE);
                                        receive_btn.setBackground(activity.getResources().getDrawable(R.mipmap.finish_search_5));
                                    }
                                } else {
                                    receive_btn.setText("去完成");
                                }
                                receive_btn.setBackground(activity.getResources().getDrawable(R.mipmap.service_search));
                            }
                            // Type 55 is shown as claimable whenever RomUtils.ISCHALLENGESC is
                            // set, unless a later check overrides it.
                            if (item.getMultitaskingType() == 55 && RomUtils.ISCHALLENGESC) {
                                helper.getView(R.id.receive_image_btn).setVisibility(View.GONE);
                                receive_btn.setText("立即领取");
                                receive_btn.setBackground(activity.getResources().getDrawable(R.mipmap.service_search_r));
                            }

                            // Server-side completion overrides the started and type-55 states set
                            // above.
                            if (item.isU_IsComplete()) {
                                helper.getView(R.id.receive_image_btn).setVisibility(View.GONE);
                                receive_btn.setText("领取完成");
                                helper.getView(R.id.receive_btn).setVisibility(View.VISIBLE);
                                receive_btn.setBackground(activity.getResources().getDrawable(R.mipmap.finish_search_5));
                            }

                            try {
                                // The step threshold comes from the link field, or 3000 when it is
                                // empty. For example, 3500 steps against an empty link shows
                                // claim. A non-numeric link throws NumberFormatException, which is
                                // caught, so the type-55 block below is skipped as well.
                                if (item.getMultitaskingType() == 56 && AppContext.steps >= Integer.parseInt(TextUtils.isEmpty(item.getLink()) ? "3000" : item.getLink())) {
                                    receive_btn.setText("立即领取");
                                    helper.getView(R.id.receive_btn).setVisibility(View.VISIBLE);
                                    helper.getView(R.id.receive_image_btn).setVisibility(View.GONE);
                                    receive_btn.setBackground(activity.getResources().getDrawable(R.mipmap.service_search_r));
                                }
                                // Type 55 without the challenge flag rewrites its local row to
                                // tasktype 555 and posts it on EventBus on every bind of that row.
                                if (item.getMultitaskingType() == 55 && !RomUtils.ISCHALLENGESC) {
                                    // dataBeans is read by adapter position, which relies on the
                                    // alignment kept in setTaskList.
                                    TaskType dataBean = dataBeans.get(helper.getAdapterPosition());
                                    dataBean.tasktype = 555;
                                    EventBus.getDefault().post(dataBean);
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            } catch (android.content.res.Resources.NotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                        if (item.getMultitaskingType() == 56) {
                            // The step task title shows progress, for example "(1200/3000)", with
                            // the raw link value as the target.
                            helper.setText(R.id.task_title_tv, item.getName() + "(" + AppContext.steps + "/" + item.getLink() + ")");
                        } else {
                            helper.setText(R.id.task_title_tv, item.getName());
                        }
                        // Multi-run tasks show completed/total in the title, for example "(2/5)",
                        // until the two counts are equal.
                        if (item.getCompleteNumber() > 1 && item.getU_CompleteNumber() != item.getCompleteNumber()) {
                            helper.setText(R.id.task_title_tv, item.getName() + "(" + item.getU_CompleteNumber() + "/" + item.getCompleteNumber() + ")");
                        }
                        // A task with a maximum reward of 0 hides the gold label.
                        if (item.getShowMaxGold() == 0) {
                            helper.getView(R.id.task_money).setVisibility(View.GONE);
                        } else {
                            helper.getView(R.id.task_money).setVisibility(View.VISIBLE);
                            helper.setText(R.id.task_money, "+" + item.getShowMaxGold());
                        }
                        helper.setText(R.id.task_details, item.getDesc());
                        UserMessage phoneDta = LitePal.findLast(UserMessage.class);
                        // Type 39 is shown as finished whenever the stored user has a non-zero
                        // mobile number, regardless of the server state.
                        if (phoneDta != null && phoneDta.mobile != 0 && item.getMultitaskingType() == 39) {
                            receive_btn.setText("领取完成");
                            receive_btn.setBackground(activity.getResources().getDrawable(R.mipmap.finish_search_5));
                        }
                        // The sign-in row inserted by setTaskList gets its own icon, activity
                        // label and reminder switch, and hides the gold label; all other rows hide
                        // the switch and the activity label.
                        if (item.getName().equals("签到")) {
                            receive_btn.setText("去看看");
                            receive_btn.setBackground(activity.getResources().getDrawable(R.mipmap.service_search_r));
                            helper.getView(R.id.task_active).setVisibility(View.VISIBLE);
                            ((ImageView) helper.getView(R.id.recyler_item_image)).setImageResource((R.drawable.task_sign_icon));
                            helper.getView(R.id.recyler_item_image).setVisibility(View.VISIBLE);
                            helper.getView(R.id.sw_sign_night_mode).setVisibility(View.VISIBLE);
                            // The switch shows on only when the "Calendars" preference equals "1".
                            if (!SaveShare.getValue(activity, "Calendars").equals("1")) {
                                ((Switch) helper.getView(R.id.sw_sign_night_mode)).setChecked(false);
                            } else {
                                ((Switch) helper.getView(R.id.sw_sign_night_mode)).setChecked(true);
                            }
                            helper.getView(R.id.sw_sign_night_mode).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Turning the reminder on shows the switch checked only if
                                    // calendar read access is already granted, then asks
                                    // CalendarReminderUtils to add the event with this object as
                                    // the permission listener. Turning it off unchecks the switch
                                    // and asks for removal.
                                    if (!SaveShare.getValue(activity, "Calendars").equals("1")) {
                                        if (ContextCompat.checkSelfPermission(activity,
                                                Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                                            ((Switch) helper.getView(R.id.sw_sign_night_mode)).setChecked(true);
                                        } else {
                                            ((Switch) helper.getView(R.id.sw_sign_night_mode)).setChecked(false);
                                        }
                                        CalendarReminderUtils.isCalendarEvent(activity, true, TaskLogic.this);
                                    } else {
                                        ((Switch) helper.getView(R.id.sw_sign_night_mode)).setChecked(false);
                                        CalendarReminderUtils.isCalendarEvent(activity, false, TaskLogic.this);
                                    }
                                }
                            });


                            helper.getView(R.id.task_money).setVisibility(View.GONE);
                        } else {
                            helper.getView(R.id.sw_sign_night_mode).setVisibility(View.GONE);
                            helper.getView(R.id.task_active).setVisibility(View.GONE);
                        }
                        if (item.getName().equals("参加挑战赛")) {
                            receive_btn.setText("去看看");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            });

            // Handles taps on task rows; ZTextViewClickUtil.isFastClick drops repeated taps.
            baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @SuppressLint("CheckResult")
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    try {
                        if (!ZTextViewClickUtil.isFastClick()) {
                            // The sign-in row opens the sign-in dialog and skips the sound, login
                            // and completion checks.
                            if (beans.get(position).getName().equals("签到")) {
                                new SignInDialog(activity).setCancelable(false);
                                return;
                            } else {
                                SoundUtils.playSound(activity, R.raw.anniu);
                                BaseActivity.SignNext = true;
                                TextView stateUp = view.findViewById(R.id.receive_btn);
                                AcodeEmojiView viewPoint = view.findViewById(R.id.view_point);
                                viewPoint.addEmoji((TextView) view.findViewById(R.id.btn3));
                                // Without a stored userId, the login screen opens instead of the
                                // task.
                                if (TextUtils.isEmpty(SaveShare.getValue(activity, "userId"))) {
                                    Intent intent = new Intent(activity, LoginTypeActivity.class);
                                    activity.startActivity(intent);
                                    return;
                                } else if (beans.get(position).isU_IsComplete() && beans.get(position).getU_CompleteNumber() == beans.get(position).getCompleteNumber()) {
                                    return;
                                }
                                // A claimable row does not start the task again. Its local row is
                                // marked tasktype 1000 with the server id and posted on EventBus
                                // for the claim.
                                if (stateUp.getText().equals("立即领取")) {
                                    TaskType dataBean = dataBeans.get(position);
                                    RomUtils.TaskDouble=dataBean.IsDouble;
                                    RomUtils.title=beans.get(position).getName();
                                    dataBean.taskId = beans.get(position).getId();
                                    dataBean.tasktype = 1000;
                                    if (taskOnclick!=null) {
                                        taskOnclick.OnClick(dataBean.type);
                                    }
                                    EventBus.getDefault().post(dataBean);
                                } else {
                                    // Rows labelled finished ignore taps unless their local type
                                    // is 15.
                                    if (stateUp.getText().equals("领取完成")) {
                                        if (dataBeans.get(position).type != 15) {
                                            return;
                                        }
                                    }
                                    // Guards against a dataBeans list shorter than beans.
                                    if (position >= dataBeans.size()) {
                                        return;
                                    }
                                    TaskType dataBean = dataBeans.get(position);
                                    TaskClick(activity, dataBean, beans.get(position));
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            TaskRecyclerView.setAdapter(baseQuickAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 任务点击
     *
     * @param activity
     * @param taskType
     * @param TaskListdata
     */
    public void TaskClick(FragmentActivity activity, TaskType taskType, TaskList TaskListdata) {
        RomUtils.TaskDouble=taskType.IsDouble;
        RomUtils.title=TaskListdata.getName();
        taskType.taskId = TaskListdata.getId();
        RomUtils.TaskType = taskType.type;
        if (taskOnclick!=null){
            taskOnclick.OnClick(taskType.type);
        }
        this.taskType = taskType;
        switch (TaskListdata.getMultitaskingType()) {
            // The ad object is rebuilt with ad unit Videoid2 and shown at once. loadVideoAd always
            // replaces the field with a new instance, so the "cannot double" toast appears only if
            // construction failed and no earlier instance exists.
            case 3://视频广告
                taskType.tasktype = 3;
                if (taskOnclick!=null){
                    taskOnclick.VideoShow(true);
                }
                taskTypeVideo = taskType;
                taskID = taskTypeVideo.taskId;
                loadVideoAd(activity,RomUtils.Videoid2,loadVideoListener);
                if (loadVideoAd != null) {
                    loadVideoAd.ShowVideoAd(activity, RomUtils.APPID, codeId, RomUtils.APPKEY,TaskLogic.this);
                } else {
                    ToastUtils.showLong("暂时不能加倍哦");
                }
                break;
            case 10://挑战赛
                taskType.tasktype = 10;
                Intent intent1 = new Intent(activity, ChallengeActivity.class);
                activity.startActivity(intent1);
                break;
            // Opens the link only when DeeplinkUtils reports it can be opened. Completion is
            // submitted right after the app is launched, and the "JB" preference is cleared first.
            case 11://深度链接
                taskType.tasktype = 11;
                taskType.link = TaskListdata.getLink();
                if (!TextUtils.isEmpty(taskType.link) && DeeplinkUtils.getDeeplinkUtils().CanOpenDeeplink(activity, taskType.link)) {
                    SaveShare.saveValue(activity, "JB", "");
                    DeeplinkUtils.getDeeplinkUtils().OpenDeeplink2(activity, taskType.link);
                    FinishTaskDialogDispose.getFinishTaskDialogDispose().FinishTask(activity, taskType.taskId, taskType.IsDouble, null);
                } else {
                    ToastUtils.showLong("吊起失败");
                }
                break;
            // Types 12 and 19 both save the task id under "TaskId30" and open the article screen;
            // they differ only in the last argument, "8" or "9".
            case 12://资讯

                taskType.tasktype = 12;
                taskType.link = TaskListdata.getLink();
                SaveShare.saveValue(activity, "TaskId30", taskType.taskId + "");
                AdviseMoreDetailActivity.startActivity(activity, taskType.name, taskType.link, "8");

                break;
            // Like type 3, but the ad unit comes from the task link, or Videoid1 when it is empty.
            // Showing is delayed by 1000 ms on a Handler bound to the current thread's looper.
            case 16:
                taskType.tasktype = 16;
                if (taskOnclick!=null)
                    taskOnclick.VideoShow(true);
                taskTypeVideo = taskType;
                taskID = taskTypeVideo.taskId;
                loadVideoAd(activity, TextUtils.isEmpty(taskType.link)?RomUtils.Videoid1:taskType.link,loadVideoListener);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadVideoAd != null) {
                            loadVideoAd.ShowVideoAd(activity, RomUtils.APPID, codeId, RomUtils.APPKEY,TaskLogic.this);
                        } else {
                            ToastUtils.showLong("暂时不能加倍哦");
                        }
                    }
                }, 1000);
                break;
            // Marks the task as started and, if storage write permission is granted, binds
            // DownLoadService with the URL. The service reports progress to conn, which submits
            // completion and installs the file.
            case 17://软件推广
                taskType.tasktype = 17;
                taskType.ISStartTask = true;

                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showLong("下载失败，请先同意存储权限");
                    return;
                } else {
                    Intent intent = new Intent(activity, DownLoadService.class);
                    intent.setAction("android.intent.action.RESPOND_VIA_MESSAGE");
                    intent.putExtra("download_url", taskType.link);
                    // Bound through the application context, so conn is later unbound through the
                    // application context too.
                    isBindService = activity.getApplicationContext().bindService(intent, conn, Context.BIND_AUTO_CREATE);
                    ToastUtils.showLong("正在下载中");
                }
                break;
            // Opens the mini-program, then submits completion when a timer of CompleteMinTime
            // milliseconds ends. Only one timer runs at a time: a second tap while it runs reopens
            // the mini-program but starts no new timer. tasktype is not changed for this type.
            case 18://微信小程序广告
                AppContext.launchMiniProgram(taskType.XiaoChenXuID, taskType.link, 0);
                if (Wxtimer == null) {
                    Wxtimer = new CountDownTimer(taskType.CompleteMinTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            try {
                                FinishTaskDialogDispose.getFinishTaskDialogDispose().FinishTask(activity, taskType.taskId, taskType.IsDouble, null);
                                Wxtimer = null;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    Wxtimer.start();//小程序倒计时
                }
                break;
            case 19:
                taskType.tasktype = 19;
                taskType.link = TaskListdata.getLink();
                SaveShare.saveValue(activity, "TaskId30", taskType.taskId + "");
                AdviseMoreDetailActivity.startActivity(activity, taskType.name, taskType.link, "9");
                break;
            case 20: // 提现
                taskType.tasktype = 20;
                activity.startActivity(new Intent(activity, WithdrawDepositActivity.class));
                break;
        }
        EventBus.getDefault().post(taskType);
    }




    /**
     * Shows the reward video with the last stored context and ad unit. With no ad object, it
     * lowers TaskFragment.Multiple by one, sets TaskFragment.sign_in and shows the "cannot double"
     * toast.
     */
    public void DoubleGold() {
        if (loadVideoAd != null) {
            loadVideoAd.ShowVideoAd(context, RomUtils.APPID, codeId, RomUtils.APPKEY,this);
        } else {
            TaskFragment.Multiple--;
            TaskFragment.sign_in = true;
            ToastUtils.showLong("暂时不能加倍哦");
        }
    }


    /**
     * Receives the download service binder and registers a progress listener; the dialog content
     * comes from the taskType field set by TaskClick.
     */
    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            //获取Service的onBind方法所返回的DownloadBinder对象
            DownLoadService.DownloadBinder downloadBinder = (DownLoadService.DownloadBinder) service;


            downloadBinder.getService().setOnProgressListener(new DownLoadService.OnProgressListener() {
                @Override
                public void onProgress(float fraction) {

                    try {
                        if (downLoadProgressBar == null) {
                            downLoadProgressBar = new DownLoadProgressBar(context, taskType.image, taskType.dese);
                            downLoadProgressBar.setCanceledOnTouchOutside(false);
                            downLoadProgressBar.show();
                        }
                        if (downLoadProgressBar != null) {
                            // The fraction is scaled to a percentage, so 0.42 shows as 42.
                            downLoadProgressBar.setProgress((int) (100.0f * fraction));
                        }
                        // Runs once per binding, only at exactly 1.0: it submits completion,
                        // unbinds, then installs the APK path saved in the "file" preference. When
                        // that path is empty, the dialog reference is kept and the next download
                        // reuses it.
                        if (fraction == 1.0f && isBindService) {
                            FinishTaskDialogDispose.getFinishTaskDialogDispose().FinishTask(context, taskType.taskId, taskType.IsDouble, null);
                            isBindService = false;
                            context.getApplicationContext().unbindService(conn);
                            String file = SaveShare.getValue(context, "file");
                            if (!TextUtils.isEmpty(file)) {
                                utils.doApk(context, file);
                                downLoadProgressBar = null;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };


    /**
     * 任务完成
     *
     * @param context
     * @param taskID
     */
    public void FinishTask(Activity context, int taskID, boolean Double, FinishTaskDialogDispose.TaskListener taskListener) {
        TaskRequest.getTaskRequest().getCompleteTasks(context, taskID, Double, new TaskRequest.TaskFinishLinstener() {
            @Override
            public void TaskFinish(TaskFinish finish) {
                try {
                    if (finish.getData() > 0) {
                        EventBus.getDefault().post(new AppTaskList.DataBean());
                        FinishTaskDialog adDialog = new FinishTaskDialog(context, "任务完成", finish.getData(), false);
                        adDialog.setConfirmListener(new FinishTaskDialog.ConfirmCallback() {
                            @Override
                            public void doConfirm(boolean type) {
                                if (taskListener != null)
                                    taskListener.onNext(finish.getData());
                                Service dataBean = new Service();
                                dataBean.type = RomUtils.TaskType;
                                EventBus.getDefault().post(dataBean);
                                if (finish.getData() > 0) {
                                    ToastUtils.setView(R.layout.toast_show);
                                    View toastLayout = ToastUtils.getView();
                                    TextView add_money = toastLayout.findViewById(R.id.add_money);
                                    add_money.setText("+" + finish.getData());
                                    GlideUtil.getGlideUtil().setGifImages(context, R.drawable.gold_receive, (ImageView) toastLayout.findViewById(R.id.add_money_image), 1);
                                    ToastUtils.showLong("");
                                }
                                adDialog.dismiss();
                            }

                            @Override
                            public void doCancel() {
                                adDialog.dismiss();
                                if (taskListener != null)
                                    taskListener.onNext(finish.getData());
                            }
                        });
                    } else {
                        if (taskListener != null)
                            taskListener.onNext(0);
                        ToastUtils.showLong("差一点点就中奖啦，再接再厉！！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 签到数据
     *
     * @param context
     * @param mStepView
     */
    private void AppSignInData(Context context, StepsView mStepView, SignInRort signInRort) {
        try {
            if (appSignInListData == null) {
                for (int i = 0; i < 7; i++) {
                    mStepBeans.add(new StepBean(-1, 0, "100"));
                }
            } else {
                setSignData(appSignInListData.getData().getSignAtureVms(), mStepView);
            }
            // Uses the stored user's id when a UserMessage row was loaded by getAppTaskList,
            // otherwise an empty string.
            LoginRequest.getWeatherRequest().getAppSignInListData(context, "", phoneDta == null ? "" : phoneDta.uesrid + "", new RequestSyntony<AppSignInList>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    if (signInRort != null) {
                        signInRort.SignInDefeated();
                    }
                    setSignData(null, mStepView);
                }

                @Override
                public void onNext(AppSignInList appSignInList) {
                    // The reporter receives the reply before the null check, so SignIn may be
                    // called with null, followed by SignInDefeated.
                    if (signInRort != null) {
                        signInRort.SignIn(appSignInList);
                    }
                    if (appSignInList == null || appSignInList.getData() == null) {
                        appSignInListData = null;
                        if (signInRort != null) {
                            signInRort.SignInDefeated();
                        }
                        setSignData(null, mStepView);
                    } else {
                        // With a stored userId, the reply is cached and its SignAtureID is saved
                        // for requestSuccessData. Without one, the days are still shown but
                        // nothing is cached and a failure is reported.
                        if (!TextUtils.isEmpty(SaveShare.getValue(context, "userId"))) {
                            appSignInListData = appSignInList;
                            setSignData(appSignInList.getData().getSignAtureVms(), mStepView);
                            SaveShare.saveValue(context, "SignInId", appSignInList.getData().getSignAtureID());
                        } else {
                            setSignData(appSignInList.getData().getSignAtureVms(), mStepView);
                            appSignInListData = null;
                            if (signInRort != null) {
                                signInRort.SignInDefeated();
                            }
                        }

                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Submits a sign-in for SignCount using the stored userId and the SignInId saved by
     * AppSignInData, so initData should have run first. Without a userId, it opens the login
     * screen and sends nothing.
     */
    public void requestSuccessData(StepsView mStepView, int SignCount, AppContext.UserGold userGold) {
        try {
            mStepBeans.clear();
            if (TextUtils.isEmpty(SaveShare.getValue(context, "userId"))) {
                Intent intent1 = new Intent(context, LoginTypeActivity.class);
                context.startActivity(intent1);
                return;
            }
            LoginRequest.getWeatherRequest().getSignInData(context, "", SignCount, SaveShare.getValue(context, "userId"), SaveShare.getValue(context, "SignInId"), new RequestSyntony<SignIn>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    ToastUtils.showLong("签到失败，请稍后再试");
                    if (signInRort != null) {
                        signInRort.SignInDefeated();
                    }
                }

                @Override
                public void onNext(SignIn signIn) {
                    try {
                        ToastUtils.setView(R.layout.toast_show);
                        View toastLayout = ToastUtils.getView();
                        TextView add_money = toastLayout.findViewById(R.id.add_money);
                        add_money.setText("" + signIn.getData());
                        GlideUtil.getGlideUtil().setGifImages(context, R.drawable.gold_receive, (ImageView) toastLayout.findViewById(R.id.add_money_image), 1);
                        ToastUtils.showLong("");
                        // The custom toast view is reset after use, so later toasts return to the
                        // default layout.
                        ToastUtils.setView(null);
                        // Asks the caller to refresh the gold balance, then reloads the strip so
                        // today shows as signed.
                        userGold.gold(null);
                        if (mStepView != null) {
                            AppSignInData(context, mStepView, signInRort);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the reporter that requestSuccessData also notifies, then loads the strip using the
     * context set earlier by getAppTaskList or loadVideoAd.
     */
    public void initData(StepsView mStepView, SignInRort signInRort) {
        this.signInRort = signInRort;
        AppSignInData(context, mStepView, signInRort);
    }


    /**
     * Builds one StepBean per day from the server list. Signed days use (1, 1, gold) and unsigned
     * days (-1, 0, gold); a null or empty list gives seven blank unsigned beans. The result is
     * pushed to mStepView.
     */
    private void setSignData(List<AppSignInList.DataBean.SignAtureVmsBean> list, StepsView mStepView) {
        try {
            mStepBeans.clear();
            if (list == null || list.size() == 0) {
                for (int i = 0; i < 7; i++) {
                    mStepBeans.add(new StepBean(-1, 0, ""));
                }
            } else {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isIsSignAture()) {
                        mStepBeans.add(new StepBean(1, 1, "" + list.get(i).getGold()));
                    } else {
                        mStepBeans.add(new StepBean(-1, 0, "" + list.get(i).getGold()));
                    }
                }
            }
            mStepView.setStepNum(mStepBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the number of days in the current month, not today's date: 30 in April, 29 in a
     * leap-year February.
     */
    public int getDayOfMonth() {
        Calendar aCalendar = Calendar.getInstance(Locale.CHINA);
        int day = aCalendar.getActualMaximum(Calendar.DATE);
        return day;
    }


    /**
     * Pads values below 10 to two characters: 7 gives "07" and 12 gives "12". A negative value
     * also takes the padding branch, so -3 gives "0-3".
     */
    public String setData(int data) {
        if (data < 10) {
            return "0" + data;
        } else {
            return data + "";
        }

    }

    /**
     * Both permission callbacks are empty, so the outcome of the calendar request is not acted on
     * here.
     */
    @Override
    public void denied(List<String> permissions) {

    }

    @Override
    public void granted() {

    }

    /**
     * Notified with the finished task id when a video closes, except for tasks still marked 63.
     */
    public interface LoadVideoListener{
        void onAdClose(int taskId);
    }


    public void setLoadVideoListener(LoadVideoListener loadVideoListener) {
        this.loadVideoListener = loadVideoListener;
    }

    /**
     * Stores the listener, context and ad unit id, and replaces the ad object with a fresh
     * LoadVideoAd; the video itself is shown later through ShowVideoAd in TaskClick or DoubleGold.
     */
    public void loadVideoAd(FragmentActivity context, String codeId,LoadVideoListener loadVideoListener) {
        try {
            this.loadVideoListener=loadVideoListener;
            this.context = context;
            this.codeId=codeId;
            loadVideoAd = new LoadVideoAd();
            loadVideoAd.setAppDownloadListener(new LoadVideoAd.AppDownloadListener() {
                @Override
                public void Installed(String packageName, String appName) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For tasks marked 63, starts a 30-second timer that repeats the "tap the ad" toast every 3
     * seconds, about ten times. taskTypeVideo must already be set by a type 3 or 16 task before
     * any ad shows.
     */
    @Override
    public void onAdShow() {
        //广告展示
        if (taskTypeVideo.tasktype==63) {
            Videotimer = new CountDownTimer(30 * 1000, 3000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    ToastUtils.showLong("点击广告领取任务奖励！");
                }

                @Override
                public void onFinish() {

                }
            };
            Videotimer.start();
        }
    }

    /**
     * Tapping the ad bar clears the 63 mark, so onAdClose treats the view as valid; the toast
     * timer is stopped as well.
     */
    @Override
    public void onAdVideoBarClick() {
        //广告barClick

        if (taskTypeVideo.tasktype==63) {
            taskTypeVideo.tasktype = 0;
        }
        if (Videotimer != null)
        Videotimer.cancel();
    }

    /**
     * Hides the video state and submits completion for taskID using the double flag of taskType,
     * the last clicked item, rather than taskTypeVideo. The listener is then notified, unless the
     * task is still marked 63, in which case the invalid-view toast is shown instead.
     */
    @Override
    public void onAdClose() {
        //广告关闭
        try {
            if (taskOnclick!=null)
                taskOnclick.VideoShow(false);
            if (taskID > 0) {
                FinishTaskDialogDispose.getFinishTaskDialogDispose().FinishTask(context, taskID,taskType.IsDouble,null);
            }
            if (taskTypeVideo.tasktype != 63) {
                if (loadVideoListener != null)
                    loadVideoListener.onAdClose(taskID);
            } else if (taskTypeVideo.tasktype==63) {
                ToastUtils.showZ("无效的观看，请按照要求完成任务");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onVideoComplete() {
        //视频播放完成
        if (taskOnclick!=null)
            taskOnclick.VideoShow(false);
    }

    /**
     * A playback failure stops the toast timer and hides the video state, but does not submit
     * completion.
     */
    @Override
    public void onVideoError() {
        //视频播放失败
        if (Videotimer != null)
            Videotimer.cancel();
        if (taskOnclick!=null)
            taskOnclick.VideoShow(false);
    }

    /**
     * Stops the toast timer and shows a download hint; the reward arguments are not used.
     */
    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
        //视频播放完成后，奖励验证回调
        if (Videotimer != null)
        Videotimer.cancel();
        ToastUtils.showZ("若对应用感兴趣，可下载试玩哦~");
    }

    /**
     * Skipping only stops the toast timer; completion still depends on onAdClose.
     */
    @Override
    public void onSkippedVideo() {
        //跳过视频
        if (Videotimer != null)
            Videotimer.cancel();
    }

}
