/*
 * Shows a withdrawal screen. On layout it asks AppContext for the user, whose balance arrives in
 * gold, and asks WithdrawalsRequest for amount options, which arrive in WithdrawalMoney and fill a
 * three-column grid. Selecting a grid item sets money, the gold amount the withdraw button uses.
 * The withdraw click checks for a bound wxid and the balance, sends the 10000 amount to
 * WithdrawTaskActivity, and otherwise sends a request whose result returns to
 * WithdrawDeposit(WithdrawDeposit). A countdown banner resumes from the value stored under
 * CountDownTimer.
 */
package com.teldavia.bsl.ui.activity.withdraw;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talletra.xylibrary.databinding.WithdrawDepositBinding;
import com.xy.xylibrary.Interface.BaseAdapterListener;
import com.xy.xylibrary.Interface.MyEdit;
import com.xy.xylibrary.base.BaseActivity;
import com.xy.xylibrary.base.BaseAdapter;
import com.xy.xylibrary.config.ScrollGridLayoutManager;
import com.xy.xylibrary.signin.AppTaskList;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.ToastUtils;
import com.xy.xylibrary.utils.UpdateDialog;
import com.xy.xylibrary.utils.Utils;
import com.xy.xylibrary.utils.ZTextViewClickUtil;
import com.zt.xuanyinad.Interface.MyRewardAdInteractionListener;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.api.RequestSyntony;
import com.teldavia.bsl.dialog.RewardVideoDialog;
import com.teldavia.bsl.entity.login.Phone;
import com.teldavia.bsl.entity.login.UserMessage;
import com.teldavia.bsl.entity.withdraw.WithdrawDeposit;
import com.teldavia.bsl.presenter.AppContext;
import com.teldavia.bsl.presenter.request.log.LogRequest;
import com.teldavia.bsl.presenter.request.withdrawals.WithdrawalRecord;
import com.teldavia.bsl.presenter.request.withdrawals.WithdrawalsRequest;
import com.teldavia.bsl.ui.activity.task.WithdrawTaskActivity;
import com.teldavia.bsl.utils.TimerUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;

/**
 * Each callback this screen needs comes back to this instance: user info through gold, amount
 * options through WithdrawalMoney, the withdrawal result through WithdrawDeposit(WithdrawDeposit),
 * and the reward ad close through onAdClose.
 */
public class WithdrawDepositActivity extends BaseActivity implements View.OnClickListener, MyEdit, MyRewardAdInteractionListener, RequestSyntony<AppTaskList>, AppContext.UserGold, WithdrawalsRequest.GetWithdrawalLinstener {
    private WithdrawDepositBinding withdrawDepositBinding;
    /**
     * Gold amount to withdraw. It starts at 3000 and is replaced by the gold of the selected grid
     * item, both when that item is tapped and when it is bound while selected. For example, if
     * item 0 has gold 5000, binding it sets money to 5000 before any tap.
     */
    private int money = 3000;
    public UserMessage userMessage;
    /**
     * Cleared when the withdraw branch is entered. Each path that sends no request sets it back at
     * once, and the request path waits for WithdrawDeposit(WithdrawDeposit) to do so.
     */
    private boolean withdrawal_linxiasamo = true;  //防止重复点击
    /**
     * Set only when a countdown is started; onDestroy cancels it so ticks stop writing to the
     * views and to SaveShare once the screen is destroyed.
     */
    private CountDownTimer countDownTimer;

    public static String id = "";
    public static String number = "";

    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdVideoBarClick() {

    }

    @Override
    public void onVideoError() {

    }

    @Override
    public void onAdClose() {
        // Closing the reward ad sends a withdrawal for the current money straight away, without
        // the wxid and balance checks done in onClick.
        WithdrawDeposit();
    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {

    }

    @Override
    public void onSkippedVideo() {


    }


    @Override
    public void getDataBinding(ViewDataBinding binding) {
        withdrawDepositBinding = (WithdrawDepositBinding) binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Registration happens before super.onCreate; any exception from it is printed and
        // ignored.
        try{
            EventBus.getDefault()
                    .register(this);
        }catch (Exception e){
            e.printStackTrace();
        }

        super.onCreate(savedInstanceState);
        //页面埋点
        LogRequest.getLogRequest().getAppActionPage(this, "提现页面", "提现页面", 1);
        TimerUtils.getTimerUtils().start(this, "提现页面", "提现页面");
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void loadViewLayout() {
        setIsUserLightMode(true);

        // The user request answers through gold, and the amount request through WithdrawalMoney,
        // both on this activity.
        AppContext.getUserInfo(this, this);
        WithdrawalsRequest.getWithdrawalsRequest().GetWithdrawalMoney(this, this);
        com.teldavia.bsl.presenter.withdraw.NewUserTaskManger.getNewUserTaskManger().WithdrawalRecordCarouse(this, withdrawDepositBinding.withdrawalKeyword);//others' withdrawals rolling
        ViewGroup.LayoutParams layoutParams = withdrawDepositBinding.listBar.getLayoutParams();
        layoutParams.height = Utils.getStatusBarHeight(this);
        withdrawDepositBinding.listBar.setLayoutParams(layoutParams);
        withdrawDepositBinding.withdrawDepositFinishMyWalletHead.setOnClickListener(this);
        withdrawDepositBinding.goldMoney.setOnClickListener(this);
        withdrawDepositBinding.withdrawalLinxiasamoTv.setOnClickListener(this);
        withdrawDepositBinding.bindingWeChat.setOnClickListener(this);
        withdrawDepositBinding.lookOverGold.setOnClickListener(this);//查看明细: the gold detail page

        // An empty stored value, as written by onFinish, skips the banner. Otherwise the stored
        // milliseconds are parsed with Integer.parseInt, so they must fit the int range, and a
        // positive value restarts the countdown from the last saved tick.
        if (!TextUtils.isEmpty(SaveShare.getValue(this, "CountDownTimer"))) {
            long time = Integer.parseInt(SaveShare.getValue(this, "CountDownTimer"));
            if (time > 0) {
                HomeTaskCountDown1(time);
            }
        }
    }

    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    public void HomeTaskCountDown1(long millisInFuture) {
        // Shows the banner, then counts down from millisInFuture in 1000 ms steps.
        withdrawDepositBinding.djsLin.setVisibility(View.VISIBLE);
        //第一个参数是总共的时间，第二个参数是每次减少的时间间隔
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Formats the remaining milliseconds as a GMT time so no zone offset is added; for
                // example, 125000 ms left shows as 02:05.
                SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");//初始化Formatter的转换格式。
                formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
                String hms = formatter.format(new Date(millisUntilFinished));
                withdrawDepositBinding.djsTv.setText("首次试玩APP奖励,倒计时：" + hms);
                // Each tick saves the remaining milliseconds as text, so reopening the screen
                // resumes the countdown near the same point.
                SaveShare.saveValue(WithdrawDepositActivity.this, "CountDownTimer", millisUntilFinished+"");
            }

            @Override
            public void onFinish() {
                withdrawDepositBinding.djsLin.setVisibility(View.GONE);
                withdrawDepositBinding.djsTv.setVisibility(View.GONE);
                // The empty string written here is what tells loadViewLayout not to restart the
                // banner next time.
                SaveShare.saveValue(WithdrawDepositActivity.this, "CountDownTimer", "");
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        try {
            // Any exception from Clear is printed and ignored, so setup carries on.
            withdrawDepositBinding.inputBoxWechatId.Clear(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_withdraw_deposit;
    }

    @Override
    protected Activity getContext() {
        return WithdrawDepositActivity.this;
    }

    @Override
    public void denied(List<String> deniedList) {

    }

    @Override
    public void granted() {

    }

    @Override
    public void MyEditText() {

    }

    @Override
    public void query(String Text) {

    }

    @Override
    public void OnTouch() {

    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.withdraw_deposit_finish_my_wallet_head) {
            finish();
        } else if (i == R.id.withdrawal_linxiasamo_tv) {
            // Allows only one withdraw attempt at a time: the guard is taken here and released on
            // each exit below.
            if (withdrawal_linxiasamo) {
                withdrawal_linxiasamo = false;
                // These checks read the cached AppContext.userMessageData, not the userMessage
                // field filled by gold.
                if (AppContext.userMessageData != null && !TextUtils.isEmpty(AppContext.userMessageData.wxid)) {
                    // Worked cases: gold 2000 with money 3000 shows the low-balance toast; gold
                    // 2000 with money 10000 still opens WithdrawTaskActivity; gold 5000 with money
                    // 3000 sends the request. The 10000 amount never sends a request from this
                    // click.
                    if (money > AppContext.userMessageData.gold) {
                        withdrawal_linxiasamo = true;
                        if(money == 10000) {
                            withdrawal_linxiasamo = true;
                            startActivity(new Intent(this, WithdrawTaskActivity.class));
                        }else{
                            ToastUtils.showLong("提现余额不足，请继续赚取金币吧！");
                        }

                    } else {
                        if(money == 10000){
                            withdrawal_linxiasamo = true;
                            startActivity(new Intent(this, WithdrawTaskActivity.class));
                        }else {
                            // A fast repeat tap releases the guard and returns without sending a
                            // request.
                            if (ZTextViewClickUtil.isFastClick()) {
                                withdrawal_linxiasamo = true;
                                return;
                            }
                            WithdrawDeposit();
                        }
                    }
                } else {
                    // With no wxid, the guard is released and a dialog offers binding. Confirming
                    // sets ISLOGIN to false when the cached user has a name and to true otherwise,
                    // then calls wxLogin.
                    withdrawal_linxiasamo = true;
                    UpdateDialog confirmDialog = new UpdateDialog(this, "绑定微信","立即绑定","残忍拒绝", "请先绑定微信，才能进行提现哦！");
                    confirmDialog.show();
                    confirmDialog.setClicklistener(new UpdateDialog.ClickListenerInterface() {
                        @Override
                        public void doConfirm() {
                            confirmDialog.dismiss();
                            if (AppContext.userMessageData != null && !TextUtils.isEmpty(AppContext.userMessageData.name)) {
                                AppContext.ISLOGIN = false;
                            } else {
                                AppContext.ISLOGIN = true;
                            }
                            AppContext.wxLogin();
                        }
                        @Override
                        public void doCancel() {
                            confirmDialog.dismiss();
                        }
                    });
                }
            }
        } else if (i == R.id.withdraw_deposit_gold_money) {
            startActivity(new Intent(this, WithdrawalRecordActivity.class));
        } else if (i == R.id.withdraw_deposit_look_over_gold) {
            startActivity(new Intent(this, com.teldavia.bsl.ui.activity.task.LookOverDetailActivity.class));
        } else if (i == R.id.Binding_WeChat) {//绑定微信
            if (AppContext.userMessageData != null && !TextUtils.isEmpty(AppContext.userMessageData.name)) {
                AppContext.ISLOGIN = false;
            } else {
                AppContext.ISLOGIN = true;
            }
            AppContext.wxLogin();
        }
    }

    private void WithdrawDeposit() {
        // Sends a withdrawal for the current money; the response returns to
        // WithdrawDeposit(WithdrawDeposit) because this activity is passed as the listener.
        WithdrawalsRequest.getWithdrawalsRequest().getWithdrawals(this, money, this);
    }

    @Override
    public void gold(UserMessage loginMessage) {
        // Keeps the latest user so the grid can compute days left for 计时红包 items; a null user
        // shows "==" and leaves the earlier userMessage in place.
        if (loginMessage != null) {
            userMessage = loginMessage;
            withdrawDepositBinding.myGold.setText(loginMessage.gold + "");
        } else {
            withdrawDepositBinding.myGold.setText("==");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the balance on every return to the screen, for example after
        // WithdrawTaskActivity or a WeChat bind.
        if (withdrawDepositBinding != null) {
            AppContext.getUserInfo(this, this);
        }
    }

    @Override
    protected void onDestroy() {
        // countDownTimer is null when no countdown was started.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void WithdrawalMoney(WithdrawalRecord withdrawalRecord) {
        // An AtomicInteger lets the binder and the click lambda, which can only capture
        // effectively final locals, read and change the selection. It starts at 0, so the first
        // item begins selected.
        final AtomicInteger positionOnClick = new AtomicInteger();
        // Lays the options out in three columns, with scrolling turned off on the layout manager.
        ScrollGridLayoutManager scrollGridLayoutManager = new ScrollGridLayoutManager(WithdrawDepositActivity.this, 3);
        scrollGridLayoutManager.setScrollEnable(false);
        withdrawDepositBinding.withdeawListRecycler.setLayoutManager(scrollGridLayoutManager);
        BaseAdapter baseAdapter = new BaseAdapter<WithdrawalRecord.DataBean>(R.layout.withdraw_recycler_item, withdrawalRecord.getData(), new BaseAdapterListener<WithdrawalRecord.DataBean>() {
            @Override
            public void convertView(BaseViewHolder viewHolder, WithdrawalRecord.DataBean item) {
                try {
                    viewHolder.setText(R.id.money_tv, item.getNumble())
                            .setText(R.id.money_tv_dec, item.getDescribe()).setText(R.id.NR, item.getType());
                    // For 计时红包 items, once the user is loaded, NR shows 7 minus the whole days
                    // since createTime. For example, an account created 2.5 days ago gives 7 - 2 =
                    // 5 days left.
                    if(item.getType().equals("计时红包") && userMessage != null){
                        viewHolder.setText(R.id.money_tv, item.getNumble())
                                .setText(R.id.money_tv_dec, item.getDescribe()).setText(R.id.NR, "剩余"+(7-(System.currentTimeMillis()-userMessage.createTime)/(86400*1000))+"天");
                    }
                    // The cell at the selected position gets a selected background and copies its
                    // gold into money and the amount label. Other cells of the three listed types
                    // get the unselected backgrounds.
                    if (positionOnClick.get() == viewHolder.getLayoutPosition()) {
                        switch (item.getType()) {
                            case "计时红包":
                            case "新人专享":
                                viewHolder.getView(R.id.NR).setVisibility(View.VISIBLE);
                                viewHolder.getView(R.id.money_1).setBackgroundResource(R.drawable.cash_withdrawal_amount_1_bg_z);
                                break;
                            case "无门槛":
                                viewHolder.getView(R.id.money_1).setBackgroundResource(R.drawable.cash_withdrawal_amount);
                                viewHolder.getView(R.id.NR).setVisibility(View.GONE);
                                break;
                        }
                        money = item.getGold();
                        withdrawDepositBinding.amountOfMoney.setText(item.getGold() + "");
                    } else {
                        switch (item.getType()) {
                            case "计时红包":
                            case "新人专享":
                                viewHolder.getView(R.id.NR).setVisibility(View.VISIBLE);
                                viewHolder.getView(R.id.money_1).setBackgroundResource(R.drawable.cash_withdrawal_amount_1_bg);
                                break;
                            case "无门槛":
                                viewHolder.getView(R.id.NR).setVisibility(View.GONE);
                                viewHolder.getView(R.id.money_1).setBackgroundResource(R.drawable.cash_withdrawal_amount_no);
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // A tap stores the position, redraws every cell so the highlight moves, and sets money
        // from the tapped item.
        baseAdapter.setOnItemClickListener((adapter, view, position) -> {
            positionOnClick.set(position);
            baseAdapter.notifyDataSetChanged();
            money = withdrawalRecord.getData().get(position).getGold();
        });
        withdrawDepositBinding.withdeawListRecycler.setAdapter(baseAdapter);
    }

    @Override
    public void onNext(AppTaskList data) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void WithdrawDeposit(WithdrawDeposit data) {
        try{
            // The guard is released before the result is checked, so the button works again after
            // either success or failure.
            withdrawal_linxiasamo = true;
            if (data != null && data.isIsSuccess()) {
                // On success, the user info is reloaded at once so the new balance shows behind
                // the dialog. The dialog's confirm posts a second Phone event and closes this
                // screen.
                RewardVideoDialog withdrawDialog = new RewardVideoDialog(this,"",1);
                withdrawDialog.show();
                withdrawDialog.setListener(new RewardVideoDialog.RewardCallback() {
                    @Override
                    public void doConfirm(boolean isFull) {
                        withdrawDialog.dismiss();
                        EventBus.getDefault().post(new Phone());
                        WithdrawDepositActivity.this.finish();
                    }

                    @Override
                    public void doCancel() {
                        withdrawDialog.dismiss();
                    }
                });
                EventBus.getDefault().post(new Phone());
                AppContext.getUserInfo(this, this);
            } else {
                ToastUtils.setView(null);
                // On failure, the message carried by the response is shown as the toast text.
                ToastUtils.showLong(data.getMessage());
            }
        }catch (Exception e){
            withdrawal_linxiasamo = true;
           e.printStackTrace();
        }
    }

}
