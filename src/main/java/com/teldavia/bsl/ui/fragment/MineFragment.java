/*
 * Drives the personal-center screen. It shows the user's name, avatar, coin balance and earnings,
 * sends taps to the login, withdrawal, health and sharing screens, and loads a native ad. User
 * data arrives asynchronously: setUserVisibleHint and onResume call AppContext.getUserInfo, which
 * calls back into gold to animate the balance and convert it to yuan. The ISOnclick field and the
 * shared BaseActivity.ISonNext flag together decide whether onResume refreshes. The fragment must
 * be visible, and a tap or visibility change must have set ISonNext.
 */
package com.teldavia.bsl.ui.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xy.xylibrary.base.BaseActivity;
import com.xy.xylibrary.base.BaseFragment;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.Utils;
import com.zt.xuanyinad.Interface.Nativelistener;
import com.zt.xuanyinad.controller.AggregationInfoAd;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.databinding.MineFragmentBinding;
import com.teldavia.bsl.entity.login.UserMessage;
import com.teldavia.bsl.presenter.AppContext;
import com.teldavia.bsl.presenter.component.service.ServiceComponent;
import com.teldavia.bsl.presenter.request.log.LogRequest;
import com.teldavia.bsl.presenter.service.ServiceManger;
import com.teldavia.bsl.presenter.share.ShareFriend;
import com.teldavia.bsl.ui.activity.IntegralWithdrawActivity;
import com.teldavia.bsl.ui.activity.RuleActivity;
import com.teldavia.bsl.ui.activity.health.BodyHealthActivity;
import com.teldavia.bsl.ui.activity.health.MotionAcitivity;
import com.teldavia.bsl.ui.activity.login.LoginTypeActivity;
import com.teldavia.bsl.ui.activity.withdraw.WithdrawDepositActivity;
import com.teldavia.bsl.utils.TimerUtils;
import com.teldavia.bsl.utils.ToastUtils;
import com.teldavia.bsl.utils.ViewUtil;
import com.teldavia.bsl.utils.utils;

public class MineFragment extends BaseFragment implements View.OnClickListener, View.OnLongClickListener, Nativelistener, AppContext.UserGold, ServiceComponent.ServiceComponentLinstener {
    /**
     * Assigned by getDataBinding and null until then, which is why onResume, setUserVisibleHint
     * and onAdLoad check it before use.
     */
    private MineFragmentBinding fragmentServiceBinding;
    /**
     * Only used for the initial earnings text in initData, giving "0.0元". The gold callback
     * replaces that text with the converted balance.
     */
    private double earnings=0;
    /**
     * Stays true until the page first becomes visible. setUserVisibleHint clears it on becoming
     * visible and sets it again on becoming hidden, so onResume refreshes only while the page is
     * shown.
     */
    private boolean ISOnclick=true;

    @Override
    public void onResume() {
        super.onResume();

        if (!ISOnclick){
            if (fragmentServiceBinding != null) {
                if (BaseActivity.ISonNext) {

                    // Cleared before refreshing so each setting of the flag causes one refresh. A
                    // later resume with no new tap or visibility change skips it.
                    BaseActivity.ISonNext = false;
                    AppContext.getUserInfo(getActivity(), this);
                    ServiceManger.getServiceManger().IsWeChat(getActivity(), fragmentServiceBinding.imgAvatar, fragmentServiceBinding.tvName, null);
                    // An empty stored userId means nobody is logged in, so the balance, avatar,
                    // earnings and name are reset to their defaults right after the refresh calls
                    // are issued.
                    if (TextUtils.isEmpty(SaveShare.getValue(getActivity(), "userId"))) {
                        fragmentServiceBinding.sportsCoinBalance.setText("0");
                        fragmentServiceBinding.imgAvatar.setImageResource(R.mipmap.defa_head);
                        fragmentServiceBinding.myEarnings.setText("0.00元");
                        fragmentServiceBinding.tvName.setText("未登录");
                    }
                }

            }
        }

    }

    @Override
    protected void initData(View rootView) {
        try {
            // Gives the serviceBar view the status bar's height so the content below it is not
            // covered.
            ViewGroup.LayoutParams layoutParams = fragmentServiceBinding.serviceBar
                    .getLayoutParams();
            layoutParams.height = Utils.getStatusBarHeight(getActivity());

            fragmentServiceBinding.serviceBar.setLayoutParams(layoutParams);

            // When no ID is stored, the not-logged-in text is both shown and saved. Later runs
            // show whatever was saved, including that text.
            String id = SaveShare.getValue(getActivity(), "ID");
            if (TextUtils.isEmpty(id)) {
                fragmentServiceBinding.tvName.setText("未登录");
                SaveShare.saveValue(getActivity(),"ID","未登录");
            } else {
                fragmentServiceBinding.tvName.setText(id);
            }
            // Long-pressing the tab area copies the stored userId; see onLongClick.
            fragmentServiceBinding.tabServiceLin.setOnLongClickListener(this);
            fragmentServiceBinding.myEarnings.setText(earnings + "元");
            dialogBuilder = new AlertDialog.Builder(getActivity());

            // Registers this fragment as the click handler, so only these views and the body and
            // motion views below reach onClick.
            ViewUtil.setOnClicks(this, fragmentServiceBinding.imgAvatar, fragmentServiceBinding.promptlyWithdrawDepositImage, fragmentServiceBinding.signImg, fragmentServiceBinding.install, fragmentServiceBinding.tvName,fragmentServiceBinding.Loginimmediately);
            ViewUtil.setOnClicks(this, rootView.findViewById(R.id.body), rootView.findViewById(R.id.motion));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initListener() {


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
     try {
         if (isVisibleToUser) {
             // The analytics event fires on every change to visible, even before the binding
             // exists.
             MobclickAgent.onEvent(getActivity(), "my");
         }

         if (fragmentServiceBinding != null && isVisibleToUser) {
                 // Marks the page as shown so onResume may refresh. The ISonNext set below makes
                 // the next resume refresh once.
                 ISOnclick=false;
                 AppContext.getUserInfo(getActivity(), this);
                 // Logs the page view and starts the page timer. The else branch finishes the
                 // timer when the page is hidden.
                 LogRequest.getLogRequest().getAppActionPage(getActivity(), "个人中心", "个人中心", 1);
                 TimerUtils.getTimerUtils().start(getActivity(), "个人中心", "个人中心");
                 BaseActivity.ISonNext = true;

                 // This runs only while the ServiceComponent flag is empty. The guide is shown and
                 // the flag written inside the delayed task, after the listener is registered, so
                 // later visits skip it.
                 if (TextUtils.isEmpty(SaveShare.getValue(getActivity(), "ServiceComponent"))) {
                     new Handler().postDelayed(() -> {
                         ServiceComponent.getStepComponent(). setComponentLinstener(MineFragment.this);
                         ServiceComponent.getStepComponent().showGuideView(getActivity(), fragmentServiceBinding.sportsCoinBalance, fragmentServiceBinding.promptlyWithdrawDepositImage, fragmentServiceBinding.install);
                         SaveShare.saveValue(getActivity(),"ServiceComponent","ServiceComponent");
                     },1000);
                 }


                 // Requests a 640 by 320 native ad into the adLayout views. onAdLoad makes its
                 // container visible only once an ad arrives.
                 AggregationInfoAd.getAggregationInfoAd().setWHSize(640,320);
                 AggregationInfoAd.getAggregationInfoAd().InformationAd(getActivity(), RomUtils.APPID, RomUtils.infoid1, RomUtils.APPKEY,
                         fragmentServiceBinding.adLayout.ivInfoRel, fragmentServiceBinding.adLayout.ivInfoImage, fragmentServiceBinding.adLayout.tvInfoTitle, this);


         } else {
             // Also reached when the page is visible but the binding does not exist yet. Either
             // way it stops the page timer and sets ISOnclick, so onResume skips refreshing.
             TimerUtils.getTimerUtils().finish();
             ISOnclick=true;

         }
     }catch (Exception e){
         e.printStackTrace();
     }
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.mine_fragment;
    }

    @Override
    protected void getDataBinding(ViewDataBinding binding) {
        fragmentServiceBinding = (MineFragmentBinding) binding;
    }

    @Override
    public void onClick(View v) {
        Intent intent;

        // Cases that only set ISonNext make the next onResume refresh the user data, for example
        // after returning from another screen.
        switch (v.getId()) {
            case R.id.LV_name:
                intent = new Intent(getActivity(), RuleActivity.class);
                intent.putExtra("name", "VIP");
                startActivity(intent);
                break;
            case R.id.install:
                // Set before starting the activity, so returning to this fragment reloads the
                // balance in onResume.
                BaseActivity.ISonNext = true;

                intent = new Intent(getActivity(), IntegralWithdrawActivity.class);
                startActivity(intent);
                break;
            case R.id.gold_details:
            case R.id.my_earnings_lin:
            case R.id.withdraw_deposit_lin:
                BaseActivity.ISonNext = true;
                break;
            case R.id.Login_immediately:
            case R.id.img_avatar:
            case R.id.tv_name:
                BaseActivity.ISonNext = true;

                // The login screen opens whenever no userId is stored. Otherwise the
                // already-logged-in toast is shown.
                if (TextUtils.isEmpty(SaveShare.getValue(getActivity(), "userId"))) {
                    intent = new Intent(getActivity(), LoginTypeActivity.class);
                    startActivity(intent);

                } else {
                    ToastUtils.showLong("亲，已经登录了哦");
                }
                break;
            case R.id.qq:
                utils.joinQQGroup(getActivity(),"YOUR_QQ_GROUP_KEY");

                break;

            case R.id.motion:
                Intent intent1 = new Intent(getContext(), MotionAcitivity.class);
                startActivity(intent1);
                break;
            case R.id.promptly_withdraw_deposit_image:
                BaseActivity.ISonNext = true;
                intent = new Intent(getActivity(), WithdrawDepositActivity.class);
                startActivity(intent);
                break;

            case R.id.body:
                startActivity(new Intent(getContext(), BodyHealthActivity.class));
                break;
            case R.id.sign_img:
                BaseActivity.ISonNext=true;
                ShareFriend.getShareFriend().Share(getActivity(), SHARE_MEDIA.WEIXIN,"");
                break;

        }
    }


    /**
     * Created in initData.
     */
    AlertDialog.Builder dialogBuilder;

    /**
     * 金币回调
     */
    @Override
    public void gold(UserMessage userMessage) {
        // Called back by AppContext.getUserInfo. It refreshes the avatar and name even when the
        // message carries no usable gold.
        ServiceManger.getServiceManger().IsWeChat(getActivity(), fragmentServiceBinding.imgAvatar, fragmentServiceBinding.tvName, null);

        // A null message or negative gold leaves the previous balance and earnings text untouched.
        if (userMessage != null && userMessage.gold >= 0) {

            // If a count animation is already running, no new one starts, so a second quick
            // callback does not restart it.
            if (!fragmentServiceBinding.sportsCoinBalance.isRunning()) {
                fragmentServiceBinding.sportsCoinBalance.withNumber(userMessage.gold).start();
            }
            // Gold converts at 10000 per yuan. For example, 25000 gold gives
            // Utils.doubleToString(2.5) followed by 元.
            fragmentServiceBinding.myEarnings.setText(Utils.doubleToString(userMessage.gold / 10000.0) + "元");
        }

    }

    @Override
    public void onClick() {

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onError(int i, String s) {

    }

    @Override
    public void onAdLoad() {
        // Guards against an ad arriving before the binding exists.
        if (fragmentServiceBinding != null) {
            fragmentServiceBinding.adLayout.ivInfoRel.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onAdFailed() {

    }

    /**
     * 长按复制用户id到剪贴板
     */
    @Override
    public boolean onLongClick(View v) {
        // Copies the stored userId, even an empty one, and shows the success toast either way.
        Utils.setClipboard(getActivity(), SaveShare.getValue(getActivity(),"userId"));
        ToastUtils.showLong("id复制成功");
        // Returning false reports the long press as not consumed.
        return false;
    }

    @Override
    public void ComponentSc() {
        // Called by ServiceComponent for the guide set up in setUserVisibleHint, and opens the
        // withdrawal dialog.
        ServiceManger.getServiceManger().WithdrawYDialogShow(getActivity());
    }
}
