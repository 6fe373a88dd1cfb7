/*
 * Shows today's steps and figures derived from them. It takes the larger of AppContext.steps and
 * the saved "steps" value, gets calories and distance from SportStepJsonUtils, and computes
 * minutes at STEPS_PER_MINUTE and the share of TARGET_STEPS.
 */
package com.teldavia.bsl.ui.activity.health;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belrofen.step.lib.SportStepJsonUtils;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.databinding.MotionBinding;
import com.teldavia.bsl.presenter.AppContext;
import com.teldavia.bsl.utils.ViewUtil;
import com.xy.xylibrary.base.BaseActivity;
import com.xy.xylibrary.utils.SaveShare;

import java.util.List;

/**
 * 运动页面：今日步数、卡路里、里程、运动时长和完成度
 */
public class MotionAcitivity extends BaseActivity implements View.OnClickListener {
    /** 每日目标步数 */
    private static final int TARGET_STEPS = 10000;
    /** 每分钟步数，用来估算运动时长 */
    private static final int STEPS_PER_MINUTE = 100;
    private MotionBinding motionBinding;

    @Override
    public void getDataBinding(ViewDataBinding binding) {
        motionBinding = (MotionBinding) binding;
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void loadViewLayout() {
        setIsUserLightMode(true);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_motion;
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected void bindViews() {
        // Only the back view gets this listener, which is why onClick can finish on any view it
        // receives.
        ViewUtil.setOnClick(motionBinding.fanhui, this);
    }

    @Override
    protected void processLogic(Bundle bundle) {
        String saved = SaveShare.getValue(this, "steps");
        // The saved value must be empty or a decimal integer, or Integer.parseInt throws
        // NumberFormatException. Because the larger value wins, neither source can lower the count
        // shown.
        int steps = Math.max(AppContext.steps, TextUtils.isEmpty(saved) ? 0 : Integer.parseInt(saved));
        motionBinding.stepText.setText(steps + "");
        motionBinding.cal.setText(SportStepJsonUtils.getCalorieByStep(steps));
        motionBinding.mileage.setText(SportStepJsonUtils.getDistanceByStep(steps));
        // Integer division truncates, so 250 steps show 2 minutes.
        motionBinding.time.setText(steps / STEPS_PER_MINUTE + "");
        // The result is capped at 100: 4500 steps give 45, while 12000 give 120, which is capped
        // to 100.
        int progress = Math.min(100, steps * 100 / TARGET_STEPS);
        motionBinding.stepCir.setProgress(progress);
        motionBinding.Speedofprogress.setText(progress + "%");
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void granted() {
    }

    @Override
    public void denied(List<String> strings) {
    }
}
