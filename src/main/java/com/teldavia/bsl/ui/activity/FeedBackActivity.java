/*
 * Lets the user send feedback text. On layout it logs the visit, starts the page timer, sizes the
 * top bar to the status bar height, focuses the input and asks for the keyboard. Submitting
 * non-empty text sends it through UserLogInRequest, clears the field, hides the keyboard and shows
 * a thank-you toast. The back header closes the page. The activity also implements
 * RequestSyntony<Feedback>, but all of its callbacks are empty.
 */
package com.teldavia.bsl.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.xy.xylibrary.base.BaseActivity;
import com.xy.xylibrary.utils.Utils;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.databinding.FeedBackActivityBinding;
import com.teldavia.bsl.api.RequestSyntony;
import com.teldavia.bsl.entity.user.Feedback;
import com.teldavia.bsl.presenter.request.log.LogRequest;
import com.teldavia.bsl.presenter.request.userLogIn.UserLogInRequest;
import com.teldavia.bsl.utils.TimerUtils;
import com.teldavia.bsl.utils.ToastUtils;
import com.teldavia.bsl.utils.ViewUtil;

import java.util.List;

public class FeedBackActivity extends BaseActivity implements View.OnClickListener, RequestSyntony<Feedback> {

    /**
     * Set in getDataBinding and read in loadViewLayout and onClick, so that hook must run before
     * either.
     */
    private FeedBackActivityBinding activityFeedBackBinding;

    @Override
    protected int getContentId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void getDataBinding(ViewDataBinding viewDataBinding) {
        activityFeedBackBinding = (FeedBackActivityBinding) viewDataBinding;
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
        LogRequest.getLogRequest().getAppActionPage(this, "问题反馈", "问题反馈", 1);
        TimerUtils.getTimerUtils().start(this, "问题反馈", "问题反馈");
        ViewGroup.LayoutParams layoutParams = activityFeedBackBinding.listBar.getLayoutParams();
        layoutParams.height = Utils.getStatusBarHeight(this);
        activityFeedBackBinding.listBar.setLayoutParams(layoutParams);
        // The keyboard is requested as soon as the layout loads, so the user can type right away.
        showInput(activityFeedBackBinding.feedEdit);
        ViewUtil.setOnClicks(this, activityFeedBackBinding.finishMyWalletHead, activityFeedBackBinding.opinion);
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
            case R.id.finish_my_wallet_head:
                finish();
                break;
            case R.id.opinion:
                // The check uses the raw text, so input made only of spaces counts as non-empty
                // and is sent.
                if (!TextUtils.isEmpty(activityFeedBackBinding.feedEdit.getText().toString())) {
                    UserLogInRequest.getUserLogInRequest().GetFeedback(this, activityFeedBackBinding.feedEdit.getText().toString());
                    // The field is cleared and the toast is shown right after the call, without
                    // waiting for any response.
                    activityFeedBackBinding.feedEdit.setText("");
                    hideInput();
                    ToastUtils.showLong("感谢您的反馈，我们会尽快处理！");
                } else {
                    // Empty input sends nothing and keeps the keyboard state as it is.
                    ToastUtils.showLong("输入不能为空！");
                }
                break;
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onNext(Feedback feedback) {


    }

    public void showInput(EditText et) {
        //请求获取焦点
        et.requestFocus();
        //调用系统输入法
        InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is a soft request, so the system may decline to show the keyboard.
        inputManager.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    protected void hideInput() {
        InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window's decor exists; in that case nothing is
        // hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            // The keyboard is hidden through the decor view's window token with no flags.
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
