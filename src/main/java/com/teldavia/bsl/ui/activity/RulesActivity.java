/*
 * Shows a static rules layout with a light status bar; the only behaviour is that tapping the back
 * icon, wired in bindViews, finishes the activity.
 */
package com.teldavia.bsl.ui.activity;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.xy.xylibrary.base.BaseActivity;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.databinding.ActivityRulesBinding;
import com.teldavia.bsl.utils.ViewUtil;

import java.util.List;

public class RulesActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned by getDataBinding; bindViews reads it, so the binding must be set first.
     */
    private ActivityRulesBinding rulesBinding;

    @Override
    public void getDataBinding(ViewDataBinding binding) {
        rulesBinding = (ActivityRulesBinding) binding;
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
        return R.layout.activity_rules;
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected void bindViews() {
        ViewUtil.setOnClick(rulesBinding.iconImage, this);
    }


    @Override
    protected void processLogic(Bundle bundle) {

    }

    @Override
    public void onClick(View v) {
        // Any click reaching here closes the screen, since only the icon registers this listener.
        finish();
    }

    @Override
    public void granted() {

    }

    @Override
    public void denied(List<String> strings) {

    }
}
