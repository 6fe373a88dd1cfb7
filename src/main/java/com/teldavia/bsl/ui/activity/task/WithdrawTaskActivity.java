/*
 * Shows a withdrawal task screen that loads three task lists through WithdrawTaskManger and
 * receives task progress back through TaskSizeData, which fills two progress labels and sets
 * Status. The withdraw button starts a withdrawal only when Status is 1. A withdrawal reloads the
 * user through AppContext and checks for a bound wxid and a balance of at least 10000 gold. If
 * both pass, it sends a 10000-gold request, and on success asks for the app task list, whose
 * result returns to onNext and is reported as a finished task. The page field is shared by the
 * task_hyh click, onResume and onRefresh.
 */
package com.teldavia.bsl.ui.activity.task;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.talletra.xylibrary.databinding.WithdrawTaskBinding;
import com.xy.xylibrary.Interface.SwipeRefreshListener;
import com.xy.xylibrary.base.BaseActivity;
import com.xy.xylibrary.config.SwipeRefreshOnRefresh;
import com.xy.xylibrary.signin.AppTaskList;
import com.xy.xylibrary.utils.ToastUtils;
import com.xy.xylibrary.utils.Utils;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.api.RequestSyntony;
import com.teldavia.bsl.dialog.RewardVideoDialog;
import com.teldavia.bsl.entity.login.Phone;
import com.teldavia.bsl.entity.login.UserMessage;
import com.teldavia.bsl.entity.withdraw.WithdrawDeposit;
import com.teldavia.bsl.presenter.AppContext;
import com.teldavia.bsl.presenter.FinishTaskDialogDispose;
import com.teldavia.bsl.presenter.request.log.LogRequest;
import com.teldavia.bsl.presenter.withdraw.WithdrawTask;
import com.teldavia.bsl.presenter.withdraw.WithdrawTaskManger;
import com.teldavia.bsl.ui.activity.login.LoginRequest;
import com.teldavia.bsl.utils.TimerUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own click handler, refresh callback, AppTaskList callback and TaskSizeLinstener, so
 * the results of the requests it starts come back to methods of this same instance.
 */
public class WithdrawTaskActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshListener, RequestSyntony<AppTaskList>, WithdrawTaskManger.TaskSizeLinstener {

    private WithdrawTaskBinding taskBinding;
    /**
     * Page of the xianwTaskRecycler list to request. It starts at 1, goes up by one on each
     * task_hyh click, and is set back to 1 on every resume and refresh.
     */
    private int page = 1;
    /**
     * Zero until TaskSizeData receives a status of 1, and no code here sets it to any other value;
     * onClick lets a withdrawal start only when it equals 1.
     */
    private int Status;

    @Override
    public void getDataBinding(ViewDataBinding binding) {
        taskBinding = (WithdrawTaskBinding) binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try{
            // Any exception from registering with the default EventBus is printed and swallowed,
            // so the screen still opens.
            EventBus.getDefault()
                    .register(this);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void bindViews() {
        // Gives listBar the status bar's height; the changed params are set back on the view so
        // the new height is applied.
        ViewGroup.LayoutParams layoutParams =  taskBinding.listBar.getLayoutParams();
        layoutParams.height = Utils.getStatusBarHeight(this);
        taskBinding.listBar.setLayoutParams(layoutParams);

        taskBinding.taskHyh.setOnClickListener(this);
        taskBinding.moreXw.setOnClickListener(this);
        taskBinding.withdeawDraw.setOnClickListener(this);
        taskBinding.withdeawTaskFinishHead.setOnClickListener(this);
        SwipeRefreshOnRefresh swipeRefreshOnRefresh = new SwipeRefreshOnRefresh();
        // Passes this activity as the SwipeRefreshListener, whose onRefresh and onDropHeight it
        // implements.
        swipeRefreshOnRefresh.setSwipeRefresh(this,taskBinding.swipeRefresh,this);
        // Records the page visit and starts the page timer, both under the same page label.
        LogRequest.getLogRequest().getAppActionPage(this,"1元提现任务界面","1元提现任务界面",1);
        TimerUtils.getTimerUtils().start(this,"1元提现任务界面","1元提现任务界面");
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.withdeaw_task_finish_head){
            finish();
        }else if(view.getId() == R.id.withdeaw_draw){
            // Status is 1 only after TaskSizeData received status 1; otherwise a toast asks the
            // user to finish the required tasks first.
            if(Status==1){
                WithdrawDeposit();
            }else{
                ToastUtils.showLong("请先完成指定任务！");
            }
        }else if(view.getId() == R.id.more_xw){

        }else if(view.getId() == R.id.task_hyh){
            // Moves to the next page before asking WithdrawTaskManger to load it; page has no
            // upper bound here.
            page++;
            WithdrawTaskManger.getWithdrawTaskManger().getXwTaskData(this,page, taskBinding.xianwTaskRecycler);
        }
    }
    /**
     * Reloads user info before withdrawing. A bound wxid and a balance of at least 10000 are
     * required, so a balance of exactly 10000 is accepted.
     */
    private void WithdrawDeposit() {
        // The checks run on the UserMessage that getUserInfo delivers to this callback, not on
        // AppContext.userMessageData.
        AppContext.getUserInfo(this, new AppContext.UserGold() {
            @Override
            public void gold(UserMessage userMessage) {
                if (!TextUtils.isEmpty(userMessage.wxid)) {
                    if (userMessage.gold >= 10000) {
                        // Sends a fixed 10000-gold withdrawal with an empty second argument; the
                        // outcome arrives in the anonymous RequestSyntony below.
                        LoginRequest.getWeatherRequest().getWithdrawDepositData(WithdrawTaskActivity.this, "", 10000, new RequestSyntony<WithdrawDeposit>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A request failure only shows a network toast, and the screen
                                // stays open.
                                ToastUtils.showLong("提取失败,请检查网络后重试！");
                            }

                            @Override
                            public void onNext(WithdrawDeposit data) {
                                try {
                                    // A null response, or one where isIsSuccess is false, goes to
                                    // the failure toast in the else branch.
                                    if (data != null && data.isIsSuccess()) {
                                        // Passes 0 and 25 with this activity as callback, so the
                                        // task list reaches onNext, which reports its first task
                                        // as finished.
                                        LoginRequest.getWeatherRequest().getAppTaskListData(WithdrawTaskActivity.this, 0, 25,WithdrawTaskActivity.this);
                                        // Confirming the dialog posts a second Phone event and
                                        // closes this screen; cancelling only dismisses the
                                        // dialog.
                                        RewardVideoDialog withdrawDialog = new RewardVideoDialog(WithdrawTaskActivity.this,"",1);
                                        withdrawDialog.show();
                                        withdrawDialog.setListener(new RewardVideoDialog.RewardCallback() {
                                            @Override
                                            public void doConfirm(boolean isFull) {
                                                withdrawDialog.dismiss();
                                                EventBus.getDefault().post(new Phone());
                                                WithdrawTaskActivity.this.finish();
                                            }

                                            @Override
                                            public void doCancel() {
                                                withdrawDialog.dismiss();
                                            }
                                        });
                                        // A Phone event is posted as soon as the withdrawal
                                        // succeeds, before the user answers the dialog.
                                        EventBus.getDefault().post(new Phone());
                                    } else {
                                        ToastUtils.setView(null);
                                        ToastUtils.showLong("提取失败,请添加QQ群进行反馈");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        });

                    } else {
                        // A balance below the threshold, for example 9999, ends here and no
                        // request is sent.
                        ToastUtils.showLong("提取失败,金币余额不足！");
                    }

                } else {
                    // With no wxid, ISLOGIN is set to false when the cached user data has a name,
                    // and to true otherwise, including when that data is null. wxLogin is then
                    // called.
                    ToastUtils.showLong("提取失败,请先绑定微信！");
                    if (AppContext.userMessageData != null && !TextUtils.isEmpty(AppContext.userMessageData.name)) {
                        AppContext.ISLOGIN = false;
                    } else {
                        AppContext.ISLOGIN = true;
                    }
                    AppContext.wxLogin();
                }

            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen returns, all three lists reload and the xianwTaskRecycler list
        // starts again from page 1.
        if(taskBinding.xianwTaskRecycler !=null){
            page =1;
            WithdrawTaskManger.getWithdrawTaskManger().getXwTaskData(this,page,taskBinding.xianwTaskRecycler);
            // This activity is passed as the TaskSizeLinstener, so the task progress comes back
            // through TaskSizeData.
            WithdrawTaskManger.getWithdrawTaskManger().WithdrawTaskData(this,taskBinding.withdeawNewUserTaskRecycler,this);
            WithdrawTaskManger.getWithdrawTaskManger().getMyActionAdListData(this, taskBinding.gameHistoryListRecycler, taskBinding.gameHistoryLin);
        }
    }

    @Override
    public void onDropHeight(float height) {

    }

    @Override
    public void onRefresh() {
        if(taskBinding.swipeRefresh !=null){
            // The refresh spinner is stopped at once, not after loading; the same three loads as
            // in onResume follow.
            taskBinding.swipeRefresh.setRefreshing(false);
        }
        page = 1;
        WithdrawTaskManger.getWithdrawTaskManger().getMyActionAdListData(this, taskBinding.gameHistoryListRecycler, taskBinding.gameHistoryLin);
        WithdrawTaskManger.getWithdrawTaskManger().getXwTaskData(this, page,taskBinding.xianwTaskRecycler);
        WithdrawTaskManger.getWithdrawTaskManger().WithdrawTaskData(this,taskBinding.withdeawNewUserTaskRecycler,this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    public void onNext(AppTaskList data) {
        // Only the first entry of a non-empty list is used; a null result, null data or an empty
        // list does nothing.
        if (data != null && data.getData() != null && data.getData().size() > 0) {
            AppTaskList.DataBean taskInfoBean = data.getData().get(0);
            // Passes that entry's id with "任务完成" and 0; the completion callback is left empty.
            FinishTaskDialogDispose.getFinishTaskDialogDispose().TurntableFinishTask(this, taskInfoBean.getId(), "任务完成", 0, tag -> {
            });
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onCompleted() {
    }


    @Override
    protected void setListener() {

    }

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_withdraw_task;

    }

    @Override
    protected Activity getContext() {
        return WithdrawTaskActivity.this;
    }

    @Override
    public void denied(List<String> deniedList) {

    }

    @Override
    public void granted() {

    }

    @Override
    public void TaskSizeData(WithdrawTask.DataBean taskSize) {
        if(taskBinding.withdeawDayTask !=null){
            // Any exception is printed and swallowed; for example, a null task name fails at
            // length(), and any label not yet updated keeps its earlier text.
            try{
                // Text is name + "(done/total)". The colour runs from the end of the name to the
                // end of the text. For example "签到" with 1 of 3 gives "签到(1/3)" and colours "(1/3)".
                // Two-digit counts such as "(10/20)" are coloured in full.
                SpannableString sp = new SpannableString(taskSize.getTasks1_name()+"("+taskSize.getTasks1_complete()+"/"+taskSize.getTasks1_sum_complete()+")");
                sp.setSpan(new ForegroundColorSpan(Color.parseColor("#fffb3850")),taskSize.getTasks1_name().length(),sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                taskBinding.withdeawDayTask.setText(sp);

                // Builds the second task's text and span the same way, shown in
                // xianwWithdeawDayTask.
                SpannableString sp1 = new SpannableString(taskSize.getTasks2_name()+"("+taskSize.getTasks2_complete()+"/"+taskSize.getTasks2_sum_complete()+")");
                sp1.setSpan(new ForegroundColorSpan(Color.parseColor("#fffb3850")),taskSize.getTasks2_name().length(),sp1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                taskBinding.xianwWithdeawDayTask.setText(sp1);
                // Only status 1 changes anything: Status becomes 1 and the withdraw button gets
                // the new_task_dialog_ben_bg background. Any other status leaves both as they
                // were.
                if(taskSize.getStatus()==1){
                    Status = taskSize.getStatus();
                    taskBinding.withdeawDraw.setBackground(getResources().getDrawable(R.drawable.new_task_dialog_ben_bg));
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

}
