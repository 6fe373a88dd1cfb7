/*
 * Shows the scratch card screen and closes it as soon as a ScratchCard event is posted. onCreate
 * registers the activity with the default EventBus, and onDestroy unregisters it only if that
 * registration worked. The layout step logs a page visit and starts a page timer under the same
 * page name. The binding is stored but not used further here.
 */
package com.teldavia.bsl.ui.activity.game;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.xy.xylibrary.base.BaseActivity;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.databinding.ActivityCardBinding;
import com.teldavia.bsl.presenter.request.log.LogRequest;
import com.teldavia.bsl.presenter.request.scratchCard.ScratchCard;
import com.teldavia.bsl.utils.TimerUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 刮刮卡
 * */
public class CardActivity extends BaseActivity {
    /**
     * Set once in getDataBinding and not read anywhere else in this class.
     */
    private ActivityCardBinding cardBinding;

    @Override
    protected void loadViewLayout() {
        // Logging, the timer and the light-mode switch share one try block, so an exception from
        // any of them is printed and the screen still loads; any step after the one that threw is
        // skipped.
        try {
            LogRequest.getLogRequest().getAppActionPage(this,"刮刮卡界面", "刮刮卡界面",1);
            TimerUtils.getTimerUtils().start(this,"刮刮卡界面", "刮刮卡界面");
            setIsUserLightMode(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void bindViews() {

    }

    /**
     * Runs on the main thread because finish() must run there. Any posted ScratchCard closes the
     * screen; the event's contents are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setServiceEvent(ScratchCard user) {
        finish();
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_card;
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    public void getDataBinding(ViewDataBinding dataBinding) {
        cardBinding = (ActivityCardBinding) dataBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If registration throws, the error is printed and the screen stays open but never reacts
        // to ScratchCard events.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The isRegistered check matters when registration in onCreate failed, so that unregister
        // is not attempted on a subscriber that was never added. It runs before super.onDestroy so
        // no event reaches a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void granted() {

    }

    @Override
    public void denied(List<String> deniedPermissions) {

    }
}
