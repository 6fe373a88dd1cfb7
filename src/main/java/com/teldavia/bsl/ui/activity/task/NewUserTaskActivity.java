/*
 * Shows the new-user withdrawal task screen. bindViews makes a status-bar spacer, wires the back
 * header and the draw_3000 button, and passes the page label to LogRequest and TimerUtils.
 * processLogic starts the withdrawal-record carousel through NewUserTaskManger. A tap on draw_3000
 * calls setLoginEvent, which requests the task list from LoginRequest when a userId is stored and
 * the "LoginSend" flag is not. The result returns through the RequestSyntony callbacks: a
 * non-empty list opens FinishNewTaskDialog, and an empty one sets the flag.
 */
package com.teldavia.bsl.ui.activity.task;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.talletra.xylibrary.databinding.ActivityNewUserTaskBinding;
import com.xy.xylibrary.base.BaseActivity;
import com.xy.xylibrary.signin.AppTaskList;
import com.xy.xylibrary.utils.FinishNewTaskDialog;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.Utils;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.api.RequestSyntony;
import com.teldavia.bsl.entity.task.GetPageType;
import com.teldavia.bsl.presenter.request.log.LogRequest;
import com.teldavia.bsl.presenter.withdraw.NewUserTaskManger;
import com.teldavia.bsl.ui.activity.login.LoginRequest;
import com.teldavia.bsl.ui.activity.withdraw.WithdrawDepositActivity;
import com.teldavia.bsl.utils.TimerUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 新手用户提现任务
 */
public class NewUserTaskActivity extends BaseActivity implements View.OnClickListener, RequestSyntony<AppTaskList> {
    private ActivityNewUserTaskBinding newUserTaskBinding;
    private boolean ISSKIP = false;

    @Override
    public void getDataBinding(ViewDataBinding dataBind) {
        // The cast throws ClassCastException if the binding is not an ActivityNewUserTaskBinding.
        newUserTaskBinding = (ActivityNewUserTaskBinding) dataBind;
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_new_user_task;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A registration failure is printed and does not stop onCreate.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void bindViews() {
        // listBar takes the status bar's height so the content below starts under the status bar.
        // No try wraps these steps, so an exception here propagates.
        ViewGroup.LayoutParams layoutParams = newUserTaskBinding.listBar.getLayoutParams();
        layoutParams.height = Utils.getStatusBarHeight(this);
        newUserTaskBinding.listBar.setLayoutParams(layoutParams);
        // Both views share this listener, and onClick tells them apart by view id.
        newUserTaskBinding.taskFinishHead.setOnClickListener(this);
        newUserTaskBinding.draw3000.setOnClickListener(this);
        //新手用户提现埋点
        LogRequest.getLogRequest().getAppActionPage(this, "新手用户提现任务界面", "新手用户提现任务界面", 1);
        TimerUtils.getTimerUtils().start(this, "新手用户提现任务界面", "新手用户提现任务界面");
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Passes the withdrawalKeyword view to NewUserTaskManger for the withdrawal-record
        // carousel.
        NewUserTaskManger.getNewUserTaskManger().WithdrawalRecordCarouse(this, newUserTaskBinding.withdrawalKeyword);
    }

    @Override
    public void denied(List<String> permissions) {

    }

    @Override
    public void granted() {

    }

    @Override
    public void onClick(View v) {
        // The back header simply closes the screen; draw_3000 goes through the task-list request
        // instead.
        if (v.getId() == R.id.task_finish_head) {
            finish();
        } else if (v.getId() == R.id.draw_3000) {
            setLoginEvent();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // A failed request stores no flag, so a later tap sends the request again.
        e.printStackTrace();
    }

    @Override
    public void onNext(AppTaskList appTaskList) {
        try {
            // Only the first task in the result feeds the dialog's name and gold values. An empty
            // or null result stores the "LoginSend" flag, after which setLoginEvent returns early.
            if (appTaskList != null && appTaskList.getData() != null && appTaskList.getData().size() > 0) {
                FinishNewTaskDialog finishNewTaskDialog = new FinishNewTaskDialog(NewUserTaskActivity.this,
                        appTaskList.getData().get(0).getName(), appTaskList.getData().get(0).getMaxGold());
                finishNewTaskDialog.setClicklistener(new FinishNewTaskDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm(boolean flag) {
                        // finish() does not destroy the activity at once, so it can still post the
                        // event and start the withdrawal screen in the lines after it.
                        finish();
                        GetPageType getPageType = new GetPageType();
                        // Subscribers to GetPageType on the bus receive error code 11.
                        getPageType.setErrorCode(11);
                        EventBus.getDefault().post(getPageType);
                        Intent WithdrawDeposit = new Intent(NewUserTaskActivity.this, WithdrawDepositActivity.class);
                        startActivity(WithdrawDeposit);
                    }

                    @Override
                    public void doCancel() {
                    }
                });
                finishNewTaskDialog.show();
            } else {
                SaveShare.saveValue(NewUserTaskActivity.this, "LoginSend", "LoginSend");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void setLoginEvent() {
        try {
            // Once "LoginSend" holds any non-empty value, every later tap returns here without a
            // request.
            if (!TextUtils.isEmpty(SaveShare.getValue(NewUserTaskActivity.this, "LoginSend"))) {
                return;
            }
            // Without a stored userId nothing is requested and the tap has no visible effect.
            if (!TextUtils.isEmpty(SaveShare.getValue(NewUserTaskActivity.this, "userId"))) {
                // Passing this activity as the callback routes the reply to onNext or onError
                // above.
                LoginRequest.getWeatherRequest().getAppTaskListData(NewUserTaskActivity.this, 0, 59, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
