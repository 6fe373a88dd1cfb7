/*
 * Builds the step-count red-packet screen. loadViewLayout makes a status-bar spacer, fills six
 * step thresholds and passes them, with the progress bar and two lists, to StepNumberManger. If
 * the launching intent carries a TaskId, a one-second CountDownTimer then passes that id to
 * FinishTaskDialogDispose. bindViews requests a native ad from AggregationInfoAd into the included
 * layout, with this activity as its listener, so onAdLoad can reveal the ad container. Tapping the
 * icon image closes the screen and posts an empty string on EventBus.
 */
package com.teldavia.bsl.ui.activity.redbag;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.message.PushAgent;
import com.xy.xylibrary.base.BaseActivity;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.Utils;
import com.zt.xuanyinad.Interface.Nativelistener;
import com.zt.xuanyinad.controller.AggregationInfoAd;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.databinding.ActivityStepNumberBinding;
import com.teldavia.bsl.presenter.FinishTaskDialogDispose;
import com.teldavia.bsl.presenter.home.StepNumberManger;
import com.teldavia.bsl.presenter.request.log.LogRequest;
import com.teldavia.bsl.utils.TimerUtils;
import com.teldavia.bsl.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 步数红包页面
 */
@SuppressLint("Registered")
public class StepNumberActivity extends BaseActivity implements View.OnClickListener, Nativelistener {
    /**
     * Step thresholds; after loadViewLayout it holds 1000 through 6000.
     */
    private List<Integer> datas = new ArrayList<>();
    private ActivityStepNumberBinding stepNumberBinding;
    /**
     * Overwritten in loadViewLayout by the intent extra, so it becomes null when the extra is
     * absent.
     */
    private String TaskId = "";

    @Override
    public void getDataBinding(ViewDataBinding viewDataBinding) {
        // The cast needs the incoming binding to be an ActivityStepNumberBinding; any other type
        // throws ClassCastException.
        stepNumberBinding = (ActivityStepNumberBinding) viewDataBinding;
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_step_number;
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
        // One try covers every step. An exception part way through skips the rest, so a failure in
        // StepNumberManger leaves TaskId unread and the icon click unwired.
        try {
            //添加埋点
            LogRequest.getLogRequest().getAppActionPage(this, "步数红包页面", "步数红包页面", 1);
            TimerUtils.getTimerUtils().start(this, "步数红包页面", "步数红包页面");
            setIsUserLightMode(true);
            PushAgent.getInstance(this).onAppStart();
            // countText takes the status bar's height, so the content below starts under the
            // status bar.
            ViewGroup.LayoutParams layoutParams = stepNumberBinding.countText.getLayoutParams();
            layoutParams.height = Utils.getStatusBarHeight(this);
            stepNumberBinding.countText.setLayoutParams(layoutParams);

            stepNumberBinding.iconImage.setVisibility(View.VISIBLE);
            stepNumberBinding.titleText.setText("领红包");
            // i runs 0 to 5, giving 1000 + 1000*i = 1000, 2000, 3000, 4000, 5000, 6000.
            for (int i = 0; i < 6; i++) {
                datas.add(1000 + 1000 * i);
            }
            StepNumberManger.getStepNumberManger().setStepNumberData(this, stepNumberBinding.progressBar,
                    stepNumberBinding.topList, stepNumberBinding.bottomList, datas);
            // getStringExtra returns null when the extra is missing, and TextUtils.isEmpty treats
            // null and "" alike, so neither case starts the timer.
            TaskId = getIntent().getStringExtra("TaskId");
            if (!TextUtils.isEmpty(TaskId)) {
                // Total and interval are both 1000 ms, so onFinish runs about one second after
                // start and onTick does nothing useful.
                CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        try {
                            // Integer.parseInt throws NumberFormatException for a non-numeric
                            // TaskId; the catch below swallows it, so no task is finished.
                            FinishTaskDialogDispose.getFinishTaskDialogDispose().FinishTask(StepNumberActivity.this, Integer.parseInt(TaskId), RomUtils.TaskDouble, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                countDownTimer.start();
            }
            // iconImage is the only view wired to this listener, which is why onClick(View) needs
            // no id check.
            ViewUtil.setOnClicks(StepNumberActivity.this, stepNumberBinding.iconImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void bindViews() {
        try {
            // Width and height (640 by 290) are set on the shared ad controller before the request
            // below.
            AggregationInfoAd.getAggregationInfoAd().setWHSize(640.0F, 290.0F);
            AggregationInfoAd.getAggregationInfoAd().InformationAd(this,
                    RomUtils.APPID, RomUtils.infoid3, RomUtils.APPKEY, stepNumberBinding.includedBinding.adRel, stepNumberBinding.includedBinding.ivInfoImage, stepNumberBinding.includedBinding.tvInfoTitle, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void granted() {

    }

    @Override
    public void denied(List<String> permissions) {

    }

    @Override
    public void onClick(View v) {
        // Any EventBus subscriber that takes a String receives the empty string posted after this
        // screen starts finishing.
        finish();
        EventBus.getDefault().post("");
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onAdFailed() {

    }

    /**
     * This no-argument onClick is the Nativelistener callback, separate from the View click
     * handler above.
     */
    @Override
    public void onClick() {

    }

    @Override
    public void onAdLoad() {
        // Guards against the ad callback arriving while the binding field has not yet been
        // assigned.
        if (stepNumberBinding != null) {
            stepNumberBinding.includedBinding.adRel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(int code, String message) {

    }
}
