/*
 * Shows the about screen: a share action in the menu, a toolbar with a title, and a version label.
 * onCreate registers the app start with PushAgent, logs the page visit and starts the page timer
 * under the same label. loadViewLayout reads the binding stored by getDataBinding, so it depends
 * on BaseActivity calling that hook first.
 */
package com.teldavia.bsl.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import com.umeng.message.PushAgent;
import com.xy.xylibrary.base.BaseActivity;
import com.xy.xylibrary.utils.Shares;
import com.xy.xylibrary.utils.Utils;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.databinding.ActivityAboutBinding;
import com.teldavia.bsl.presenter.ToolbarHelper;
import com.teldavia.bsl.presenter.request.log.LogRequest;
import com.teldavia.bsl.utils.TimerUtils;

import java.util.List;

/**
 * 关于
 */

public class AboutActivity extends BaseActivity {
    private ActivityAboutBinding activityAboutBinding;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_about; its share item is handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_about, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only action_share is consumed by returning true; any other item falls through to super.
        switch (item.getItemId()) {
            case R.id.action_share:
                Shares.share(this, R.string.shape);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_about;
    }

    @Override
    public void getDataBinding(ViewDataBinding viewDataBinding) {
        activityAboutBinding = (ActivityAboutBinding) viewDataBinding;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PushAgent.getInstance(this).onAppStart();
        // The same page label is passed twice, to both the visit log and the timer.
        LogRequest.getLogRequest().getAppActionPage(getContext(), "关于页面", "关于页面", 1);
        TimerUtils.getTimerUtils().start(getContext(), "关于页面", "关于页面");
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void loadViewLayout() {

        try {
            // versionText's height is set to the status bar height.
            ViewGroup.LayoutParams layoutParamstwo = activityAboutBinding.versionText.getLayoutParams();
            layoutParamstwo.height = Utils.getStatusBarHeight(this);
            activityAboutBinding.versionText.setLayoutParams(layoutParamstwo);
            ToolbarHelper.initToolbar(this, R.id.toolbar, true, "关于步数乐");
            TextView versionName = (TextView) findViewById(R.id.tv_version_name);
            // The label is the app name plus a fixed " 26.1.0" string; it is not read from the
            // package info.
            versionName.setText(getString(R.string.app_name) + " 26.1.0");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    public void granted() {

    }

    @Override
    public void denied(List<String> permissions) {

    }
}
