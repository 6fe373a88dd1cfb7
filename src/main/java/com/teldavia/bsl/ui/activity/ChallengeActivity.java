/*
 * Shows the step-challenge page. loadViewLayout logs the visit and starts the page timer, switches
 * to a light status bar, and sizes the top bar to the status bar height. It also shows the back
 * header with its title and builds a colored SpannableString. onClick opens the rules dialog for
 * activity_rules and closes the page for finish_file_head. All the layout steps run inside one
 * try, so an exception skips the ones after it.
 */
package com.teldavia.bsl.ui.activity;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.message.PushAgent;
import com.xy.xylibrary.base.BaseActivity;
import com.xy.xylibrary.utils.Utils;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.databinding.ChallengeActivityBinding;
import com.teldavia.bsl.dialog.IndexDetailsDialog;
import com.teldavia.bsl.presenter.request.log.LogRequest;
import com.teldavia.bsl.utils.TimerUtils;
import com.teldavia.bsl.utils.ViewUtil;

import java.util.List;

public class ChallengeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in getDataBinding; loadViewLayout reads it, so that hook must run first.
     */
    private ChallengeActivityBinding challengeBinding;

    @Override
    protected int getContentId() {
        return R.layout.activity_challenge;
    }

    @Override
    public void getDataBinding(ViewDataBinding viewDataBinding) {
        challengeBinding = (ChallengeActivityBinding) viewDataBinding;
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
    protected void loadViewLayout() {
        try {
            LogRequest.getLogRequest().getAppActionPage(this, "排位赛", "排位赛", 1);
            TimerUtils.getTimerUtils().start(this, "排位赛", "排位赛");
            setIsUserLightMode(true);
            PushAgent.getInstance(this).onAppStart();
            // listBar's height is set to the status bar height.
            ViewGroup.LayoutParams layoutParams = challengeBinding.listBar.getLayoutParams();
            layoutParams.height = Utils.getStatusBarHeight(this);
            challengeBinding.listBar.setLayoutParams(layoutParams);
            challengeBinding.finishFileHead.setVisibility(View.VISIBLE);
            challengeBinding.fileHeadTitle.setText("步数挑战赛");

            // In "距离前50%仅需邀请2人", span 3 to 6 colors "50%" and span 10 to 11 colors "2". Both
            // ranges are end-exclusive.
            SpannableString spannableString = new SpannableString("距离前50%仅需邀请2人");

//设置颜色
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#DC332B")), 3, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#DC332B")), 10, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // finishFileHead is the only view registered as a click target here.
            ViewUtil.setOnClicks(this, challengeBinding.finishFileHead);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    public void granted() {

    }

    @Override
    public void denied(List<String> deniedPermissions) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_rules:
                // The rules dialog is opened with "挑战" and 1 and cannot be dismissed by tapping
                // outside. Cancel dismisses it and confirm does nothing.
                IndexDetailsDialog weatherDetailsDialog = new IndexDetailsDialog(ChallengeActivity.this, "挑战", 1);
                weatherDetailsDialog.setCanceledOnTouchOutside(false);
                weatherDetailsDialog.show();
                weatherDetailsDialog.setListener(new IndexDetailsDialog.DetailsCallback() {
                    @Override
                    public void doConfirm() {

                    }

                    @Override
                    public void doCancel() {
                        // The lambda-style capture works because weatherDetailsDialog is
                        // effectively final within this case.
                        weatherDetailsDialog.dismiss();
                    }
                });
                break;
            // The back header closes this activity.
            case R.id.finish_file_head:
                finish();
                break;
        }
    }
}
