/*
 * Settings screen. When the layout loads it logs the page visit, sizes the status-bar placeholder,
 * sets up the title bar, and shows the version text, the cache size and the push-notification
 * switch. It then registers this activity as the click listener for the back button and the listed
 * rows. wxLogin reads the last stored UserMessage row and the saved "userId" value into the
 * phoneDta and phone fields. onClick relies on those fields to choose between opening login,
 * clearing a leftover local record, or asking to log out through Cancellation. onResume runs
 * wxLogin again, so the header follows login changes. The push switch is stored as a non-empty or
 * empty "push_notification" preference.
 */
package com.teldavia.bsl.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.message.PushAgent;
import com.xy.xylibrary.base.BaseActivity;
import com.xy.xylibrary.utils.GlideUtil;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.ToastUtils;
import com.xy.xylibrary.utils.UpdateDialog;
import com.xy.xylibrary.utils.Utils;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.databinding.IntegralWithdrawBinding;
import com.teldavia.bsl.api.RequestSyntony;
import com.teldavia.bsl.entity.Exit;
import com.teldavia.bsl.entity.login.UserMessage;
import com.teldavia.bsl.presenter.AppContext;
import com.teldavia.bsl.presenter.DataCleanManager;
import com.teldavia.bsl.presenter.request.log.LogRequest;
import com.teldavia.bsl.presenter.service.ServiceManger;
import com.teldavia.bsl.ui.activity.landing.AdviseMoreDetailActivity;
import com.teldavia.bsl.ui.activity.login.LoginTypeActivity;
import com.teldavia.bsl.ui.fragment.task.TaskType;
import com.teldavia.bsl.utils.TimerUtils;
import com.teldavia.bsl.utils.ViewUtil;

import java.util.List;

import org.litepal.LitePal;

//设置页面
public class IntegralWithdrawActivity extends BaseActivity implements View.OnClickListener, RequestSyntony<Exit> {
    /**
     * Assigned in getDataBinding; every view access below goes through it, so the other methods
     * assume it is already set.
     */
    private IntegralWithdrawBinding integralWithdrawBinding;

    @Override
    protected int getContentId() {
        return R.layout.activity_integral_withdraw;
    }

    @Override
    public void getDataBinding(ViewDataBinding viewDataBinding) {
        // This cast only holds while getContentId returns the layout that generates
        // IntegralWithdrawBinding; changing one means changing the other.
        integralWithdrawBinding = (IntegralWithdrawBinding) viewDataBinding;
    }


    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports this activity's start to the Umeng push agent.
        PushAgent.getInstance(this).onAppStart();
    }

    @Override
    protected void bindViews() {
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }

    /**
     * 初始化界面
     */
    @Override
    protected void loadViewLayout() {
        // Only Resources.NotFoundException is caught, so any other runtime exception from the
        // steps below propagates out of loadViewLayout.
        try {
            setIsUserLightMode(true);
            // The page-visit log and the stay timer both use the same "设置" page name.
            LogRequest.getLogRequest().getAppActionPage(this, "设置", "设置", 1);//日志上传
            TimerUtils.getTimerUtils().start(this, "设置", "设置");//日志上传

            //状态栏占位高度
            ViewGroup.LayoutParams lp = integralWithdrawBinding.integralWithdrawText.getLayoutParams();
            lp.height = Utils.getStatusBarHeight(this);
            integralWithdrawBinding.integralWithdrawText.setLayoutParams(lp);//状态栏母版

            //标题栏：隐藏箭头，显示返回键和标题
            integralWithdrawBinding.arrow.setVisibility(View.GONE);
            integralWithdrawBinding.head.finishFileHead.setVisibility(View.VISIBLE);
            integralWithdrawBinding.head.fileHeadTitle.setVisibility(View.VISIBLE);
            integralWithdrawBinding.head.fileHeadTitle.setText(getResources().getString(R.string.setting));
            integralWithdrawBinding.versionsTv.setText(Utils.getAppInfo(this));
            // Runs before the click listeners are registered, so phoneDta and phone are filled
            // before onClick can read them.
            wxLogin();//判断是否登录

            if (integralWithdrawBinding.cacheText != null) {
                String totalCacheSize = null;
                try {
                    // If computing the size fails, the exception is only printed and cacheText
                    // keeps the text it already had.
                    totalCacheSize = DataCleanManager.getTotalCacheSize(this);
                    integralWithdrawBinding.cacheText.setText(totalCacheSize);//显示缓存大小
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Any non-empty stored value means on. onClick writes either the key name itself or an
            // empty string, so from this screen only those two values occur.
            if (!TextUtils.isEmpty(SaveShare.getValue(this, "push_notification"))) {
                integralWithdrawBinding.compatSwitchNightMode.switchButton.setChecked(true);
            } else {
                integralWithdrawBinding.compatSwitchNightMode.switchButton.setChecked(false);
            }

            //页面监听
            ViewUtil.setOnClicks(this,
                    integralWithdrawBinding.head.finishFileHead,
                    integralWithdrawBinding.quitLoginSlaySign,
                    integralWithdrawBinding.compatSwitchNightMode.switchButton,
                    integralWithdrawBinding.SDKDirectory,
                    integralWithdrawBinding.versionsLaySign,
                    integralWithdrawBinding.aboutUs,
                    integralWithdrawBinding.clearCache,
                    integralWithdrawBinding.Policy,
                    integralWithdrawBinding.userAgreement,
                    integralWithdrawBinding.permissionStatement,
                    integralWithdrawBinding.wentifankuiLin);

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void granted() {


    }

    @Override
    public void denied(List<String> strings) {

    }

    @Override
    public void onClick(View v) {
        // Each case is keyed on the clicked view's id; ids with no case, including the version
        // row, fall to default and do nothing.
        switch (v.getId()) {
            case R.id.Policy:
                // All four document rows open the same detail activity with the same "4" argument;
                // only the title and the document address differ.
                AdviseMoreDetailActivity.startActivity(this, "隐私协议", "http://docs.example/privacy.html", "4");

                break;
            case R.id.permission_statement://权限说明
                AdviseMoreDetailActivity.startActivity(this, "应用权限说明", "http://docs.example/permissions.html", "4");

                break;
            case R.id.SDK_directory://第三方SDK
                AdviseMoreDetailActivity.startActivity(this, "第三方SDK目录", "http://docs.example/sdk-list.html", "4");

                break;
            case R.id.user_agreement://用户协议
                AdviseMoreDetailActivity.startActivity(this, "用户协议", "http://docs.example/user-agreement.html", "4");

                break;
            // Both ids share one handler. The saved preference, not the switch's current checked
            // state, decides the toggle, so the switch is set explicitly in each branch to match
            // what is stored.
            case R.id.push_notification:
            case R.id.sw_night_mode://通知
                if (TextUtils.isEmpty(SaveShare.getValue(IntegralWithdrawActivity.this, "push_notification"))) {
                    integralWithdrawBinding.compatSwitchNightMode.switchButton.setChecked(true);
                    SaveShare.saveValue(this, "push_notification", "push_notification");//记录
                } else {
                    integralWithdrawBinding.compatSwitchNightMode.switchButton.setChecked(false);
                    SaveShare.saveValue(this, "push_notification", "");//记录
                }
                break;
            case R.id.finish_file_head://返回键

                this.finish();
                break;
            case R.id.wentifankui_lin://问题反馈

                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            case R.id.quit_login_slay_sign://退出登录
                // An empty saved userId counts as logged out. AppContext.ISLOGIN is set true, and
                // then a leftover local UserMessage row is deleted and the header refreshed
                // through onResume, or the login chooser opens when no row exists. A non-empty
                // userId goes to the logout confirmation instead.
                if (TextUtils.isEmpty(phone)) {
                    AppContext.ISLOGIN = true;
                    phoneDta = LitePal.findLast(UserMessage.class);
                    if (phoneDta != null) {
                        LitePal.deleteAll(UserMessage.class);
                        onResume();

                    } else {
                        startActivity(new Intent(this, LoginTypeActivity.class));
                    }

                } else {
                    Cancellation();
                }

                break;
            case R.id.clear_cache://清除缓存
                // The shared dialog helper receives both this activity and the cacheText view.
                ServiceManger.getServiceManger().showIOSActionSheetDialog(this, integralWithdrawBinding.cacheText);
                break;
            case R.id.about_us://关于我们
                startActivity(new Intent(this, com.teldavia.bsl.ui.activity.AboutActivity.class));
                break;
            default:
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume runs wxLogin again, so the header picks up login or logout changes made on
        // other screens.
        if (integralWithdrawBinding.versionsTv != null) {
            wxLogin();

        }
    }

    public void Cancellation() {
        try {
            // A one-element array lets the anonymous listener below reach the dialog, because a
            // local captured by an inner class must be effectively final and the dialog is created
            // after the array.
            final UpdateDialog[] confirmDialog = new UpdateDialog[1];
            final Activity activity1 = this;
            confirmDialog[0] = new UpdateDialog(this, "提示", "以后再说", "确定", "退出之后就不能获取金币了哦！是否退出?");
            confirmDialog[0].show();
            confirmDialog[0].setClicklistener(new UpdateDialog.ClickListenerInterface() {
                // This callback only closes the dialog; the logout work is all in doCancel.
                @Override
                public void doConfirm() {
                    confirmDialog[0].dismiss();
                }

                @Override
                public void doCancel() {
                    try {
                        confirmDialog[0].dismiss();
                        // Clears the saved profile and user id. With "userId" empty, later wxLogin
                        // and onClick calls treat the user as logged out.
                        SaveShare.saveValue(activity1, "nickname", "");
                        SaveShare.saveValue(activity1, "headimgurl", "");
                        SaveShare.saveValue(activity1, "userId", "");

                        SaveShare.saveValue(activity1, "Phone", "");

                        // Unlike the surrounding keys, "ISlogin" and "ISSIGNIN" are set to
                        // non-empty marker values rather than cleared.
                        SaveShare.saveValue(activity1, "ISlogin", "ISlogin");

                        SaveShare.saveValue(activity1, "ISSIGNIN", "ISSIGNIN111");
                        SaveShare.saveValue(activity1, "WX", "");

                        // The stored component state keys are reset to empty strings.
                        SaveShare.saveValue(activity1, "HomeComponent", "");
                        SaveShare.saveValue(activity1, "SignComponent", "");
                        SaveShare.saveValue(activity1, "SignDialog", "");
                        SaveShare.saveValue(activity1, "StepComponent", "");
                        SaveShare.saveValue(activity1, "ServiceComponent", "");
                        SaveShare.saveValue(activity1, "ChallengeComponent", "");

                        //删除注册
                        LitePal.deleteAll(UserMessage.class);
                        // Task rows stored through LitePal are deleted along with the user record.
                        LitePal.deleteAll(TaskType.class);

                        onResume();
                        ToastUtils.setView(null);
                        ToastUtils.showLong("退出成功");
                        // The UserMessage rows are deleted, so wxLogin finds no record and leaves
                        // the header alone; that is why nickname, avatar and button text are reset
                        // by hand here.
                        integralWithdrawBinding.nickname.setText("未登录");
                        integralWithdrawBinding.integralWithdrawImage.setImageResource(R.mipmap.defa_head);
                        integralWithdrawBinding.quitLogin.setText("登录");
                        //退出登录置空UserMessage
                        AppContext.userMessageData = null;
                        wxLogin();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Last UserMessage row as of the latest wxLogin call, or null when none is stored; read by
     * onClick's logout branch.
     */
    private UserMessage phoneDta;
    /**
     * Saved "userId" value from the latest wxLogin call; empty or null makes onClick take the
     * logged-out path.
     */
    private String phone;

    /**
     * Refreshes phoneDta and phone, then updates the header. With both a record and a user id it
     * shows the nickname (or name when nickname is empty) and the logout label. With a record but
     * no user id it shows the logged-out header. With no record nothing is changed.
     */
    public void wxLogin() {
        try {
            phoneDta = LitePal.findLast(UserMessage.class);
            phone = SaveShare.getValue(this, "userId");
            if (phoneDta != null) {
                // The avatar is loaded only when the record has a headimgurl; otherwise the image
                // keeps what it showed before.
                if (!TextUtils.isEmpty(phoneDta.headimgurl)) {
                    GlideUtil.getGlideUtil().setImages(this, phoneDta.headimgurl, integralWithdrawBinding.integralWithdrawImage, 1);//头像
                }
            }


            if (phoneDta != null) {
                if (!TextUtils.isEmpty(phone)) {
                    integralWithdrawBinding.quitLogin.setText(getResources().getString(R.string.quit_login));
                    if (TextUtils.isEmpty(phoneDta.nickname)) {
                        integralWithdrawBinding.nickname.setText(phoneDta.name);
                    } else {
                        integralWithdrawBinding.nickname.setText(phoneDta.nickname);
                    }
                } else if (!TextUtils.isEmpty(phone)) {

                    if (TextUtils.isEmpty(phoneDta.nickname)) {
                        integralWithdrawBinding.nickname.setText(phoneDta.name);
                    } else {
                        integralWithdrawBinding.nickname.setText(phoneDta.nickname);
                    }
                    integralWithdrawBinding.quitLogin.setText(getResources().getString(R.string.quit_login));

                } else {
                    integralWithdrawBinding.nickname.setText("未登录");
                    integralWithdrawBinding.integralWithdrawImage.setImageResource(R.mipmap.defa_head);
                    integralWithdrawBinding.quitLogin.setText("登录");
                }
            }

        } catch (Resources.NotFoundException e) {

            e.printStackTrace();
        }
    }

    /**
     * The RequestSyntony<Exit> callbacks are empty, so a request reporting to this activity
     * changes nothing on screen.
     */
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Exit o) {
    }


}
