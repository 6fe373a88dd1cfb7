/*
 * Guides the user toward a reward. Creating the dialog requests the user's reward data. Only when
 * TaskUserRewards receives that data does it store the gold and task id, load a native ad into its
 * container, show the amount and call show(). Tapping the receive button closes this dialog and
 * opens a RedPacketDialog with the same task id, displayed amount and listener, which continues
 * into the video and task completion. setListener must be called before that tap, because
 * RedPacketDialog calls the listener without a null check.
 */
package com.teldavia.bsl.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.Utils;
import com.zt.xuanyinad.Interface.Nativelistener;
import com.zt.xuanyinad.controller.AggregationInfoAd;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.entity.task.UserRewards;
import com.teldavia.bsl.presenter.AppContext;
import com.teldavia.bsl.presenter.request.multitasking.TaskRequest;

/**
 * 激励视频引导窗
 *
 */

public class RewardGuideDialog extends Dialog implements View.OnClickListener, TaskRequest.TaskUserRewards, Nativelistener {

    private Activity activity;

    private ImageView receiveAwardButton, bannerImage;

    private TextView moneyText, adFlagText;

    private RelativeLayout adContainer;

    private RewardDialogListener listener;

    private int taskId;

    @Override
    public void onAdLoad() {
        // The null check covers an ad callback that arrives after initView failed before the
        // container was found.
        if (null != adContainer) {
            adContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdFailed() {

    }

    @Override
    public void onClick() {

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onError(int adType, String message) {

    }

    @Override
    public void TaskUserRewards(UserRewards userRewards) {

        // Writes the gold value into the shared AppContext.gold field, so other code that reads it
        // sees the latest amount.
        AppContext.gold = userRewards.getData().getGold();
        taskId = userRewards.getData().getTask_id();
        // The size is set on the same object before its InformationAd request is made.
        AggregationInfoAd.getAggregationInfoAd().setWHSize(290.0F, 210.0F);
        AggregationInfoAd.getAggregationInfoAd().InformationAd(activity, RomUtils.APPID, RomUtils.infoid4, RomUtils.APPKEY, adContainer, bannerImage, adFlagText, this);

        // Gold is divided by 10000, so 5000 gold gives 0.5, which Utils.doubleToString formats and
        // "+" prefixes. That text later becomes RedPacketDialog's cash amount.
        moneyText.setText("+" + Utils.doubleToString(userRewards.getData().getGold() / 10000.00));

        show();

    }

    public interface RewardDialogListener {
        void doCancel(String money);
    }


    public RewardGuideDialog(Activity activity) {
        super(activity, R.style.LoadingDialogTheme);
        this.activity = activity;
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initView() {
        try {

            // The request starts before the views below are looked up. TaskUserRewards uses
            // moneyText and adContainer, so its callback must run after this method returns.
            TaskRequest.getTaskRequest().getTaskUserRewards(activity, this);


            View viewReward = LayoutInflater.from(activity).inflate(R.layout.dialog_guidance, null);
            setContentView(viewReward);
            adContainer = viewReward.findViewById(R.id.ad_rel);
            moneyText = viewReward.findViewById(R.id.money_tv);
            receiveAwardButton = viewReward.findViewById(R.id.receive_award);
            bannerImage = viewReward.findViewById(R.id.ad_image_banner2);
            adFlagText = viewReward.findViewById(R.id.tv_ad_flag2);

            receiveAwardButton.setOnClickListener(this);


            Window dialogWindow = getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics d = activity.getResources().getDisplayMetrics();
            // Multiplying by 1 keeps the full width, and the height takes the full display height.
            lp.width = (int) (d.widthPixels * 1);
            lp.height = d.heightPixels;
            dialogWindow.setAttributes(lp);
            dialogWindow.setWindowAnimations(R.style.animate_dialog);
            setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(RewardDialogListener listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.receive_award:
                // This dialog closes before the next one opens. taskId is set only in
                // TaskUserRewards, which is also the only place in this class that calls show().
                dismiss();
                RedPacketDialog dialogRedPacket = new RedPacketDialog(activity, taskId, moneyText.getText().toString(), listener);
                // Not cancelable, so the back key cannot close the red packet dialog while its
                // timer and video run.
                dialogRedPacket.setCancelable(false);
                dialogRedPacket.show();
                break;
            default:
                break;
        }


    }
}
