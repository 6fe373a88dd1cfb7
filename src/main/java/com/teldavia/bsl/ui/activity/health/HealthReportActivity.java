/*
 * Displays a measurement result passed in the "data" string-array extra, grading each vital sign
 * as fast, slow or normal. Decide first saves the array under "DECIDE", which
 * HealthDetectionActivity reads to show the latest report later. The re-test button opens
 * InspectResultActivity and closes this screen. The close button finishes and calls
 * Util.getInstance().exit().
 */
package com.teldavia.bsl.ui.activity.health;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.xy.xylibrary.base.BaseActivity;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.databinding.HealthReportActivityBinding;
import com.teldavia.bsl.presenter.request.log.LogRequest;
import com.teldavia.bsl.utils.TimerUtils;
import com.teldavia.bsl.utils.Util;
import com.teldavia.bsl.utils.ViewUtil;

import java.util.List;

/**
 * 健康检测报告界面
 */
public class HealthReportActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in getDataBinding and used by Decide and bindViews.
     */
    private HealthReportActivityBinding healthReportBinding;

    @Override
    public void getDataBinding(ViewDataBinding binding) {
        healthReportBinding = (HealthReportActivityBinding) binding;
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_health_report;
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected void setListener() {

    }
    /**
     * 身体指标数据判断，判断状态包括：快、慢、正常
     * @param Decide
     */
    @SuppressLint("ResourceAsColor")
    public void Decide(String[] Decide){
        // The array is stored under the "DECIDE" key that HealthDetectionActivity.loadViewLayout
        // reads, before any grading, so the next entry screen shows this report. The same
        // five-element layout and thresholds as HealthDetectionActivity.Decide apply. For example,
        // {"72","120","80","16","98"} grades all four as normal.
        Util.setSharedPreference(HealthReportActivity.this,"DECIDE",Decide);
        // Heart rate above 100 is fast and below 60 is slow. Keep these thresholds in step with
        // HealthDetectionActivity.Decide.
        if (Integer.parseInt(Decide[0])>100){
            healthReportBinding.hState.setTextColor(getResources().getColor(R.color.c_fast));
            healthReportBinding.hState.setText(R.string.fast);
        } else if (Integer.parseInt(Decide[0])<60){
            healthReportBinding.hState.setTextColor(getResources().getColor(R.color.c_slow));
            healthReportBinding.hState.setText(R.string.slow);
        } else {
            healthReportBinding.hState.setTextColor(getResources().getColor(R.color.c_normal));
            healthReportBinding.hState.setText(R.string.normal);
        }
        if (Integer.parseInt(Decide[1])>140 || Integer.parseInt(Decide[2])>90){
            healthReportBinding.bState.setTextColor(getResources().getColor(R.color.c_fast));
            healthReportBinding.bState.setText(R.string.fast);
        } else if (Integer.parseInt(Decide[1])<90 || Integer.parseInt(Decide[2])<60){
            healthReportBinding.bState.setTextColor(getResources().getColor(R.color.c_slow));
            healthReportBinding.bState.setText(R.string.slow);
        } else {
            healthReportBinding.bState.setTextColor(getResources().getColor(R.color.c_normal));
            healthReportBinding.bState.setText(R.string.normal);
        }
        if (Integer.parseInt(Decide[3])>20){
            healthReportBinding.rState.setTextColor(getResources().getColor(R.color.c_fast));
            healthReportBinding.rState.setText(R.string.fast);
        } else if (Integer.parseInt(Decide[3])<12){
            healthReportBinding.rState.setTextColor(getResources().getColor(R.color.c_slow));
            healthReportBinding.rState.setText(R.string.slow);
        } else {
            healthReportBinding.rState.setTextColor(getResources().getColor(R.color.c_normal));
            healthReportBinding.rState.setText(R.string.normal);
        }
        // Saturation has no fast state: below 94 is slow, anything else is normal.
        if (Integer.parseInt(Decide[4])<94){
            healthReportBinding.sState.setTextColor(getResources().getColor(R.color.c_slow));
            healthReportBinding.sState.setText(R.string.slow);
        } else {
            healthReportBinding.sState.setTextColor(getResources().getColor(R.color.c_normal));
            healthReportBinding.sState.setText(R.string.normal);
        }
        healthReportBinding.textHeart.setText(Decide[0]);
        healthReportBinding.textBlood.setText(Decide[1]+"/"+Decide[2]);
        healthReportBinding.textRespiratory.setText(Decide[3]);
        healthReportBinding.textSaturation.setText(Decide[4]);
    }

    /**
     * Only calls super; no extra pause or destroy work is done here.
     */
    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void loadViewLayout() {
        // 上报Page统计数据
        LogRequest.getLogRequest().getAppActionPage(this, "健康报告", "健康报告",1);
        // 开始计时
        TimerUtils.getTimerUtils().start(this,"健康报告","健康报告");

        //获取数据并交给判断模块
        String[] data = getIntent().getStringArrayExtra("data");
        //获得数据进行判断
        if (data != null) {
            // Without the extra, nothing is cached or shown, and the views keep their layout
            // defaults.
            Decide(data);
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    public void granted() {

    }

    @Override
    public void denied(List<String> permissions) {

    }

    /**
     * 绑定view

     */
    @Override
    protected void bindViews() {
        // Click wiring is done in bindViews here, while the other two screens do it in
        // loadViewLayout.
        ViewUtil.setOnClicks(this,healthReportBinding.CS,healthReportBinding.fanhui);
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        switch (id){
            // 关闭
            case R.id.fanhui:
                // finish is followed by Util.getInstance().exit(), the same call
                // HealthDetectionActivity makes on back.
                finish();
                Util.getInstance().exit();
                break;
            // 重新检测
            case R.id.CS:
                // Starts a new measurement and finishes this report, so it is not left under the
                // new screen.
                startActivity(new Intent(HealthReportActivity.this,InspectResultActivity.class));
                finish();
                break;
        }
    }
}
