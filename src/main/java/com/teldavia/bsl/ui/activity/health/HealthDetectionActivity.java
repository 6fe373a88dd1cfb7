/*
 * Entry screen for a vital-sign check: shows the last stored report and starts a new measurement.
 * On opening, it reads the string array saved under "DECIDE", which HealthReportActivity.Decide
 * writes, and if it has data, grades and shows it. The start button opens InspectResultActivity
 * once the camera permission is granted on API 23 and up. The back button calls
 * Util.getInstance().exit(), and onCreate adds this activity to that same Util instance.
 */
package com.teldavia.bsl.ui.activity.health;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.xy.xylibrary.base.BaseActivity;
import com.xy.xylibrary.utils.ApplyForPermissions;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.databinding.HealthDetectionActivityBinding;
import com.teldavia.bsl.presenter.request.log.LogRequest;
import com.teldavia.bsl.utils.TimerUtils;
import com.teldavia.bsl.utils.Util;
import com.teldavia.bsl.utils.ViewUtil;

import java.util.List;

/**
 * 健康检测
 */
public class HealthDetectionActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in getDataBinding and used by Decide and loadViewLayout for all view access.
     */
    private HealthDetectionActivityBinding healthDetectionBinding;

    @Override
    public void getDataBinding(ViewDataBinding binding) {
        healthDetectionBinding = (HealthDetectionActivityBinding) binding;
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_health_detection;
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    /**
     * super.onCreate runs first, then this activity is added through
     * Util.getInstance().addActivity, the same instance whose exit() the back button calls.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //将当前Activity加入活动管理器
        Util.getInstance().addActivity(this);
    }
    @Override
    protected void bindViews() {
        setIsUserLightMode(true);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void loadViewLayout() {
        // 上报Page统计数据
        LogRequest.getLogRequest().getAppActionPage(this, "健康检测", "健康检测",1);
        // 开始计时
        TimerUtils.getTimerUtils().start(this,"健康检测","健康检测");

        //首次进入获取本地缓存
        String[] oldDecide = Util.getSharedPreference(HealthDetectionActivity.this, "DECIDE");
        //首次进入界面及为缓存，若有数据则直接显示
        if (!TextUtils.isEmpty(oldDecide[0])){
            // Only the first element is checked for emptiness. Decide then parses all five
            // elements as ints, so the cache must hold the five numeric strings that
            // HealthReportActivity stores.
            Decide(oldDecide);
        }

        //开启权限
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            // Both permission helpers are only called on API 23 and up. Without them, the camera
            // check in onClick shows only a toast and never opens the measurement screen.
            ApplyForPermissions.getInstence(HealthDetectionActivity.this);
            ApplyForPermissions.AppCALENDAR(HealthDetectionActivity.this);
        }
        // Wires the start and back buttons to onClick.
        ViewUtil.setOnClicks(this,healthDetectionBinding.startHealth,healthDetectionBinding.fanhui);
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
     * 身体指标数据判断
     * @param Decide
     */
    public void Decide(String[] Decide){
        // The array layout is [0] heart rate, [1] and [2] the two blood-pressure numbers, [3]
        // breathing rate and [4] saturation. Heart rate above 100 is fast, below 60 is slow, else
        // normal. Blood pressure is fast if [1] > 140 or [2] > 90, slow if [1] < 90 or [2] < 60,
        // so "150","85" is fast. Breathing above 20 is fast and below 12 is slow. Saturation is
        // only slow, below 94, or normal. HealthReportActivity.Decide uses the same thresholds, so
        // change both together.
        if (Integer.parseInt(Decide[0])>100){
            healthDetectionBinding.hState.setTextColor(getResources().getColor(R.color.c_fast));
            healthDetectionBinding.hState.setText(R.string.fast);
        } else if (Integer.parseInt(Decide[0])<60){
            healthDetectionBinding.hState.setTextColor(getResources().getColor(R.color.c_slow));
            healthDetectionBinding.hState.setText(R.string.slow);
        } else {
            healthDetectionBinding.hState.setTextColor(getResources().getColor(R.color.c_normal));
            healthDetectionBinding.hState.setText(R.string.normal);
        }
        if (Integer.parseInt(Decide[1])>140 || Integer.parseInt(Decide[2])>90){
            healthDetectionBinding.bState.setTextColor(getResources().getColor(R.color.c_fast));
            healthDetectionBinding.bState.setText(R.string.fast);
        } else if (Integer.parseInt(Decide[1])<90 || Integer.parseInt(Decide[2])<60){
            healthDetectionBinding.bState.setTextColor(getResources().getColor(R.color.c_slow));
            healthDetectionBinding.bState.setText(R.string.slow);
        } else {
            healthDetectionBinding.bState.setTextColor(getResources().getColor(R.color.c_normal));
            healthDetectionBinding.bState.setText(R.string.normal);
        }
        if (Integer.parseInt(Decide[3])>20){
            healthDetectionBinding.rState.setTextColor(getResources().getColor(R.color.c_fast));
            healthDetectionBinding.rState.setText(R.string.fast);
        } else if (Integer.parseInt(Decide[3])<12){
            healthDetectionBinding.rState.setTextColor(getResources().getColor(R.color.c_slow));
            healthDetectionBinding.rState.setText(R.string.slow);
        } else {
            healthDetectionBinding.rState.setTextColor(getResources().getColor(R.color.c_normal));
            healthDetectionBinding.rState.setText(R.string.normal);
        }
        if (Integer.parseInt(Decide[4])<94){
            healthDetectionBinding.sState.setTextColor(getResources().getColor(R.color.c_slow));
            healthDetectionBinding.sState.setText(R.string.slow);
        } else {
            healthDetectionBinding.sState.setTextColor(getResources().getColor(R.color.c_normal));
            healthDetectionBinding.sState.setText(R.string.normal);
        }
        // The raw strings are shown unchanged, with the blood pressure joined as "[1]/[2]", e.g.
        // "120/80".
        healthDetectionBinding.textHeart.setText(Decide[0]);
        healthDetectionBinding.textBlood.setText(Decide[1]+"/"+Decide[2]);
        healthDetectionBinding.textRespiratory.setText(Decide[3]);
        healthDetectionBinding.textSaturation.setText(Decide[4]);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.fanhui:

                // Back calls Util.getInstance().exit() instead of finish.
                Util.getInstance().exit();
                break;
            // 开始探测
            case R.id.start_health:
                // On API 23 and up, a missing camera permission only shows a toast. The permission
                // is not requested from this button.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(HealthDetectionActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, "需要打开照相机权限", Toast.LENGTH_SHORT).show();
                    } else {
                        startActivity(new Intent(HealthDetectionActivity.this,InspectResultActivity.class));
                    }
                }else{
                    // Below API 23, the measurement screen opens without a check.
                    startActivity(new Intent(HealthDetectionActivity.this,InspectResultActivity.class));
                }

                break;
        }
    }
}
