/*
 * Hosts the lucky-turntable screen. loadViewLayout passes the page label to LogRequest and
 * TimerUtils and turns on light mode. onCreate registers the activity on EventBus, so any
 * Turntable event posted on the bus closes it, and onDestroy unregisters it.
 */
package com.teldavia.bsl.ui.activity.slyderAdventures;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.xy.xylibrary.base.BaseActivity;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.databinding.ActivitySlyderAdventuresBinding;
import com.teldavia.bsl.presenter.request.log.LogRequest;
import com.teldavia.bsl.presenter.request.turntable.Turntable;
import com.teldavia.bsl.utils.TimerUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SlyderAdventuresActivity extends BaseActivity {
    private ActivitySlyderAdventuresBinding slyderAdventuresBinding;

    @Override
    protected void bindViews() {

    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so finish() runs there whatever
     * thread posted the Turntable.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setServiceEvent(Turntable event) {
        finish();
    }

    @Override
    public void getDataBinding(ViewDataBinding dataBind) {
        // The cast throws ClassCastException if the binding is not an
        // ActivitySlyderAdventuresBinding.
        slyderAdventuresBinding = (ActivitySlyderAdventuresBinding) dataBind;
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_slyder_adventures;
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
        try {
            LogRequest.getLogRequest().getAppActionPage(this, "幸运大转盘界面", "幸运大转盘界面", 1);
            TimerUtils.getTimerUtils().start(this, "幸运大转盘界面", "幸运大转盘界面");
            setIsUserLightMode(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A registration failure is only printed; the screen still opens but never closes on a
            // Turntable event.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops the bus from holding this activity and
        // delivering events to it after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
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
}
