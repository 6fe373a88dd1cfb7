/*
 * Shows a cash amount and animates an awarding label for three seconds, then plays a rewarded
 * video and asks TaskRequest to complete the task once that video is closed. initView runs from
 * the constructor and starts the CountDownTimer there, not at show(). onFinish passes this dialog
 * to LoadVideoAd as the video listener, and onAdClose sends taskId to getTaskComplete.
 * TaskComplete then shows a toast, hands cashAmount to the listener and dismisses. The listener
 * given to the constructor must be non-null by the time the task completes.
 */
package com.teldavia.bsl.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.ToastUtils;
import com.zt.xuanyinad.Interface.MyRewardAdInteractionListener;
import com.zt.xuanyinad.controller.LoadVideoAd;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.entity.task.Complete;
import com.teldavia.bsl.presenter.request.multitasking.TaskRequest;

/**
 * 现金红包激励弹窗逻辑
 *
 */

public class RedPacketDialog extends Dialog implements View.OnClickListener, MyRewardAdInteractionListener, TaskRequest.TaskComplete {

    private Activity activity;

    private TextView cashText,awardingText;

    /**
     * The callback type is shared with RewardGuideDialog; it receives cashAmount unchanged when
     * the task completes.
     */
    private RewardGuideDialog.RewardDialogListener listener;

    private String cashAmount;

    private int taskId;

    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdVideoBarClick() {

    }

    @Override
    public void onAdClose() {
        // Completion is requested on close alone; onRewardVerify and onVideoComplete take no part.
        TaskRequest.getTaskRequest().getTaskComplete(activity,taskId,this);
    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoError() {

    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {

    }

    @Override
    public void onSkippedVideo() {

    }

    @Override
    public void TaskComplete(Complete complete) {
        ToastUtils.showLong("奖励获取成功！");
        // The listener is called before dismiss(), so the caller gets the amount while this dialog
        // is still open.
        listener.doCancel(cashAmount);
        dismiss();
    }


    public interface RedPacketListener {
        void onDismissed();
    }


    public RedPacketDialog(Activity activity, int taskId, String cashAmount, RewardGuideDialog.RewardDialogListener listener) {
        super(activity, R.style.LoadingDialogTheme);
        this.activity = activity;
        this.cashAmount = cashAmount;
        this.listener = listener;
        this.taskId = taskId;
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initView() {
        try {
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_red_packet, null);
            setContentView(view);
            cashText=view.findViewById(R.id.cash_tv);

            // With the amount "+0.5" passed from RewardGuideDialog, the label reads "+0.5元现金".
            cashText.setText(cashAmount + "元现金");

            awardingText = view.findViewById(R.id.The_awarding);

            Window dialogWindow = getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics d = activity.getResources().getDisplayMetrics();
            lp.width = (int) (d.widthPixels * 1);
            lp.height = d.heightPixels;
            dialogWindow.setAttributes(lp);
            dialogWindow.setWindowAnimations(R.style.animate_dialog);
            setCanceledOnTouchOutside(false);


            // Runs 3000 ms in total with a tick about every 500 ms, starting as soon as the dialog
            // is constructed.
            new CountDownTimer(3000, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Counts the 500 ms steps left. For example, 2600 ms left gives 5 and two
                    // dots, and 1200 ms gives 2 and two dots, so the dots cycle from one to three
                    // twice as time runs down.
                    long ticksLeft = millisUntilFinished / 500;
                    if (ticksLeft > 5) {
                        awardingText.setText("奖励发放中.");
                    } else if (ticksLeft > 4) {
                        awardingText.setText("奖励发放中..");
                    } else if (ticksLeft > 3) {
                        awardingText.setText("奖励发放中...");
                    } else if (ticksLeft > 2) {
                        awardingText.setText("奖励发放中.");
                    } else if (ticksLeft > 1) {
                        awardingText.setText("奖励发放中..");
                    } else {
                        awardingText.setText("奖励发放中...");
                    }
                }

                @Override
                public void onFinish() {

                    // Passing this routes the video's close callback to onAdClose, which starts
                    // task completion.
                    LoadVideoAd.getLoadVideoAd().ShowVideoAd(activity, RomUtils.APPID, RomUtils.Videoid4, RomUtils.APPKEY,RedPacketDialog.this);


                }

            }.start();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View view) {


    }
}
