/*
 * Shows the news feed screen by placing a NativeNewsFragment into the News_fragment container
 * during bindViews. It closes itself when a StepsFor event is delivered to it.
 */
package com.teldavia.bsl.ui.activity.news;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.xy.xylibrary.base.BaseActivity;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.databinding.ActivityNewBinding;
import com.teldavia.bsl.entity.game.StepsFor;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BDNewActivity extends BaseActivity {

    private ActivityNewBinding newBinding;
    private FragmentManager manager;

    @Override
    public void getDataBinding(ViewDataBinding viewDataBinding) {
        newBinding = (ActivityNewBinding) viewDataBinding;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void loadViewLayout() {
        setIsUserLightMode(true);
    }

    /**
     * Any StepsFor event finishes this screen, whatever it carries; NativeNewsFragment posts one
     * when its channel edit image is tapped. ThreadMode.MAIN makes finish() run on the UI thread
     * even if the event was posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setLoginEvent(StepsFor stepsFor){
        finish();
    }

    @Override
    protected void bindViews() {
        manager = getSupportFragmentManager();
        // replace removes whatever fragment already sits in News_fragment, so running bindViews
        // again leaves one feed fragment rather than a stack. commit only schedules the change and
        // does not apply it at once.
        FragmentTransaction transaction = manager.beginTransaction();
        NativeNewsFragment newsFragment = new NativeNewsFragment();
        transaction.replace(R.id.News_fragment, newsFragment);
        transaction.commit();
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

    @Override
    protected int getContentId() {
        return R.layout.activity_new;
    }

    @Override
    protected Activity getContext() {
        return BDNewActivity.this;
    }
}
