/*
 * Runs a login-choice screen: it wires clicks on the bound views, sizes a status-bar spacer and,
 * on Android 6.0 and up, asks for runtime permissions. The WeChat button sets AppContext.ISLOGIN
 * from the cached user data, starts WeChat login and closes the screen. The two agreement buttons
 * post a TaskType event for an EventBus subscriber to open. Skipping, by the magic button or back,
 * goes through finishLogin, which keys off the "WX" shared value: while it is empty a dialog
 * offers login or guest access, and choosing guest stores it, so later exits just close.
 */
package com.teldavia.bsl.ui.activity.login;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.talletra.xylibrary.databinding.ActivityLoginTypeBinding;
import com.xy.xylibrary.base.BaseActivity;
import com.xy.xylibrary.utils.ApplyForPermissions;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.UpdateDialog;
import com.xy.xylibrary.utils.Utils;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.entity.login.UserMessage;
import com.teldavia.bsl.presenter.AppContext;
import com.teldavia.bsl.ui.fragment.task.TaskType;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class LoginTypeActivity extends BaseActivity implements View.OnClickListener {
    private ActivityLoginTypeBinding loginTypeBinding;

    @Override
    public void getDataBinding(ViewDataBinding dataBinding) {
        // loadViewLayout dereferences this field, so it must be assigned before that runs; a null
        // there is caught by its try block.
        loginTypeBinding = (ActivityLoginTypeBinding) dataBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A registration failure is caught and logged, so the screen still opens without event
            // delivery.
            EventBus.getDefault().register(this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void loadViewLayout() {
        try {

            setIsUserLightMode(true);
            loginTypeBinding.userAgreement.setOnClickListener(this);
            loginTypeBinding.privacyAgreement.setOnClickListener(this);
            loginTypeBinding.magicButton.setOnClickListener(this);
            loginTypeBinding.wechatLogin.setOnClickListener(this);
            loginTypeBinding.phoneLogin.setOnClickListener(this);
            // The spacer view is given the system status bar's height so the layout starts below
            // the bar.
            ViewGroup.LayoutParams lp = loginTypeBinding.statusBarType.getLayoutParams();
            lp.height = Utils.getStatusBarHeight(this);
            loginTypeBinding.statusBarType.setLayoutParams(lp);

            // Runtime permission requests exist only from API 23 (M), so older devices skip this
            // step.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ApplyForPermissions.getInstence(this);
                ApplyForPermissions.ApplyFor(this);
            }
        }catch (Exception e){e.printStackTrace();
        }
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_login_type;
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.phone_login:
                break;
            case R.id.wechat_login:
                // ISLOGIN becomes false only when cached user data exists with a non-empty name;
                // no data or an empty name gives true.
                if (AppContext.userMessageData != null && !TextUtils.isEmpty(AppContext.userMessageData.name)){
                    AppContext.ISLOGIN = false;
                }else {
                    AppContext.ISLOGIN = true;
                }
                AppContext.wxLogin();//微信登录
                finish();
                break;
            case R.id.magic_btn:
                finishLogin();
                break;
            case R.id.user_agreement:
                TaskType taskType = new TaskType();
                // Posting leaves this activity open; the subscriber gets the title, the page link
                // and tasktype -100 in one event.
                taskType.tasktype = -100;
                taskType.name = "用户协议";
                taskType.link = "http://app.example/yinshi.html";
                EventBus.getDefault().post(taskType);
                break;
            case R.id.Privacy_Agreement:
                TaskType taskType1 = new TaskType();
                taskType1.tasktype = -100;
                taskType1.name = "隐私协议";
                taskType1.link = "http://app.example/yscl.html";
                EventBus.getDefault().post(taskType1);
                break;
        }
    }

    private void finishLogin() {
        // The "WX" value is empty until guest access is chosen once, so only first-time skips show
        // the dialog.
        if (TextUtils.isEmpty(SaveShare.getValue(LoginTypeActivity.this, "WX"))) {

            UpdateDialog confirmDialog = new UpdateDialog(LoginTypeActivity.this,"提示","立即登录","游客访问","需要微信登录才能畅玩APP哦！");
            confirmDialog.show();

            confirmDialog.setClicklistener(new UpdateDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    // Same ISLOGIN rule and login call as the WeChat button, so both paths hand
                    // wxLogin the same flag.
                    if (AppContext.userMessageData != null && !TextUtils.isEmpty(AppContext.userMessageData.name)){
                        AppContext.ISLOGIN = false;
                    }else {
                        AppContext.ISLOGIN = true;
                    }
                    AppContext.wxLogin();//微信登录
                    finish();
                }

                @Override
                public void doCancel() {
                    // Storing "WX" makes later skips and back presses finish directly, while
                    // "ISlogin" is cleared to an empty string.
                    SaveShare.saveValue(LoginTypeActivity.this, "WX", "WX");
                    SaveShare.saveValue(LoginTypeActivity.this, "ISlogin", "");
                    // The screen closes only in this callback, after posting the integer 1 on
                    // EventBus and hiding the loading dialog shown below.
                    AppContext.getUserInfo(LoginTypeActivity.this, new AppContext.UserGold() {
                        @Override
                        public void gold(UserMessage userMessage) {
                            EventBus.getDefault().post(1);
                            dismissLoadingDialog();
                            finish();
                        }
                    });
                    confirmDialog.dismiss();
                    showLoadingDialog("");

                }
            });

        } else {
            finish();
        }
    }



    @Override
    public void granted() {

    }

    @Override
    public void denied(List<String> deniedList) {

    }

    @Override
    public void onBackPressed() {
        // Back is routed through the same login-or-guest prompt until "WX" is stored; after that
        // it behaves normally.
        if (TextUtils.isEmpty(SaveShare.getValue(LoginTypeActivity.this, "WX"))) {
            finishLogin();
        } else {
            super.onBackPressed();
        }
    }

}
