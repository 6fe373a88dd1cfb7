/*
 * Shows the seven-day sign-in calendar, built from the sign list the server returns, and drives
 * sign-in and video doubling from it. The constructor requests the list. Each SignList callback
 * inflates a fresh binding, fills the progress bar, the action label and a seven-column day grid,
 * wires the clicks and the calendar reminder switch, and shows the dialog. Tapping the sign-in
 * button either signs in or, when already signed but not doubled, plays a reward video whose close
 * requests doubling; both responses reload the list, which rebuilds the view. When today is
 * already signed, an info ad is also requested, and its callbacks start a three-second timer that
 * reveals dialogIcon.
 */
package com.teldavia.bsl.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.xy.xylibrary.Interface.PermissionListener;
import com.xy.xylibrary.base.BaseAdapter;
import com.xy.xylibrary.config.ScrollGridLayoutManager;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.zt.xuanyinad.Interface.MyRewardAdInteractionListener;
import com.zt.xuanyinad.Interface.Nativelistener;
import com.zt.xuanyinad.controller.AggregationInfoAd;
import com.zt.xuanyinad.controller.LoadVideoAd;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.databinding.DialogSignBinding;
import com.teldavia.bsl.entity.sign.ClickSignInDouble;
import com.teldavia.bsl.entity.sign.ClickSignInX;
import com.teldavia.bsl.entity.sign.SignList;
import com.teldavia.bsl.presenter.request.userSignIn.UserSignInRequest;
import com.teldavia.bsl.utils.CalendarReminderUtils;
import com.teldavia.bsl.utils.SizeUtils;
import com.teldavia.bsl.utils.ViewUtil;

import java.util.List;

/**
 * Acts as the listener for clicks, permissions, reward video events, the info ad and the sign-in
 * requests, so every response comes back to this instance.
 */
public class SignInDialog extends Dialog implements View.OnClickListener,  PermissionListener, MyRewardAdInteractionListener, Nativelistener, UserSignInRequest.SignListLinstener {

    private Activity activity;

    /**
     * Today's entry from the latest sign list; null until the first SignList callback, and read by
     * onClick and onAdClose.
     */
    private SignList.DataBean.SignBean signInfo;
    /**
     * Replaced on each SignList callback; null before the first one, which the ad callbacks check.
     */
    private DialogSignBinding binding;


    /**
     * On an info ad error the dialog is shown with dialogIcon visible at once and the ad container
     * removed; the countdown also runs, though it only sets the same visibility again.
     */
    @Override
    public void onError(int i, String s) {
        try {
            show();
            if (binding != null) {
                binding.dialogIcon.setVisibility(View.VISIBLE);
                binding.layoutAdItemDialog.ivInfoRel.setVisibility(View.GONE);
            }
            startCountdown();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the ad container and starts the countdown only when the binding exists, then shows the
     * dialog either way.
     */
    @Override
    public void onAdLoad() {
        try {
            if (binding != null) {
                binding.layoutAdItemDialog.ivInfoRel.setVisibility(View.VISIBLE);
                startCountdown();
            }
            show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdFailed() {
        startCountdown();
        if (binding != null) {
            binding.dialogIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests doubling for today's entry when the reward video closes; onRewardVerify takes no
     * part, and the response arrives in SignInDouble.
     */
    @Override
    public void onAdClose() {
        //广告关闭用户视频翻倍接口
        UserSignInRequest.getUserSignInRequest().GetSignInDouble(activity, signInfo.getId(), this);
    }
private int position = 0;
    /**
     * The list request starts here, so nothing is shown until SignList delivers a response.
     */
    public SignInDialog(Activity activity) {
        super(activity, R.style.LoadingDialogTheme);
        this.activity = activity;
        loadSignList();

    }

    /**
     * Each call starts a new 3000 ms timer whose ticks do nothing; at the end it makes dialogIcon
     * visible, so with a loaded ad the icon appears after three seconds. Repeated calls run
     * separate timers with the same effect.
     */
    private void startCountdown() {
        new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                binding.dialogIcon.setVisibility(View.VISIBLE);
            }
        }.start();
    }


    @Override
    public void SignList(SignList signList) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_sign, null, false);
        setContentView(binding.getRoot());
        // isIs_singn marks today as signed; the branch decides the progress, the label text and
        // whether an ad is requested.
        if (signList.getData().isIs_singn()) {
            // Progress is 14 per signed day: a signed day 3 gives 3*14=42, and a signed day 7
            // gives 98.
            binding.signProgress.setProgress(signList.getData().getSign().getId() * 14);
            binding.challengeTitle.setText("签到成功+" + signList.getData().getSign().getGold() + "金币");
            //是否翻倍
            if (signList.getData().isIs_double()) {
                binding.dayLabel.setText("已签到");
                binding.dayLabel.setTextColor(Color.parseColor("#616161"));
                binding.dayLabel.setBackground(activity.getResources().getDrawable(R.mipmap.sign_btn_no));
                binding.signStatus.setVisibility(View.GONE);
            } else {
                // Not yet doubled, so the label offers video doubling and the X2 badge appears.
                binding.dayLabel.setText("视频翻倍");
                binding.signStatus.setVisibility(View.VISIBLE);
                binding.signStatus.setText("X2");
            }

            // The ad width is the screen width in dp less 60, e.g. 360 gives 300, with a height of
            // 305.
            AggregationInfoAd.getAggregationInfoAd().setWHSize(SizeUtils.px2dp(SizeUtils.getScreenWidth(activity)) - 60, 305);
            // The info ad is requested only in the signed branch, so an unsigned day gets no ad
            // and no countdown, and dialogIcon keeps the layout's visibility.
            AggregationInfoAd.getAggregationInfoAd().InformationAd(activity, RomUtils.APPID, RomUtils.infoid4, RomUtils.APPKEY, binding.layoutAdItemDialog.ivInfoRel, binding.layoutAdItemDialog.ivInfoImage,
                    binding.layoutAdItemDialog.tvInfoTitle, this);
        } else {
            // Unsigned: the label offers sign-in with today's gold amount.
            binding.dayLabel.setText("立即签到+" + signList.getData().getSign().getGold());
            // Counts only the finished days, e.g. an unsigned day 3 gives (3-1)*14=28.
            binding.signProgress.setProgress((signList.getData().getSign().getId() - 1) * 14);
            //是否第七天
            if (signList.getData().getSign().getId()==7){
                binding.signStatus.setVisibility(View.VISIBLE);
                binding.signStatus.setText("最高");
                binding.dayLabel.setText("立即签到+10元");
            }
        }

        // Stored after the views are filled; onClick reads it to choose between signing in and
        // doubling.
        signInfo = signList.getData().getSign();

        // Seven columns with scrolling turned off, so a seven-entry list fits on one row.
        ScrollGridLayoutManager manager = new ScrollGridLayoutManager(activity, 7);
        manager.setScrollEnable(false);
        binding.signRecycler.setLayoutManager(manager);
        // The binder picks each cell's texts and colours from its status: 0 not signed, with a
        // grey amount and a red "今日未签" on today's id; 1 signed today; 2 doubled; 3 not doubled; 4
        // a plain day number. A status outside 0 to 4 matches no case and gets no status-specific
        // texts.
        BaseAdapter<SignList.DataBean.SignListBean> baseAdapter =
                new BaseAdapter<>(R.layout.dialog_sign_list_item, signList.getData().getSign_list(), (holder, bean) -> {
                    // 更新视图
                    switch (bean.getSingn_status()) {
                        case 0:
                            holder.b(R.id.sign_list_image, R.mipmap.sign_goid_no);
                            holder.a(R.id.sign_list_gold, bean.getGold() + "");
                            ((TextView) holder.getView(R.id.sign_list_gold)).setTextColor(Color.parseColor("#B5B4B4"));
                            //判断是否是今日签到
                            if (signList.getData().getSign().getId() == bean.getId()) {
                                holder.a(R.id.sign_list_day, "今日未签");
                                ((TextView) holder.getView(R.id.sign_list_day)).setTextColor(Color.parseColor("#FD3E5F"));
                            }else {
                                holder.a(R.id.sign_list_day, bean.getId()+"天");
                            }
                            break;
                        case 1:
                            holder.b(R.id.sign_list_image, R.mipmap.sign_gold_is_double);
                            holder.a(R.id.sign_list_gold, bean.getGold() + "");
                            ((TextView) holder.getView(R.id.sign_list_gold)).setTextColor(Color.parseColor("#FD3E5F"));
                            holder.a(R.id.sign_list_day, "今日已签");
                            ((TextView) holder.getView(R.id.sign_list_day)).setTextColor(Color.parseColor("#FD3E5F"));
                            break;
                        // Today and other days both read "已翻倍"; only today's label also turns red.
                        case 2:
                            holder.b(R.id.sign_list_image, R.mipmap.sign_gold);
                            holder.a(R.id.sign_list_gold, bean.getGold() + "");
                            ((TextView) holder.getView(R.id.sign_list_gold)).setTextColor(Color.parseColor("#FD3E5F"));
                            //判断是否是今日签到
                            if (signList.getData().getSign().getId() == bean.getId()) {
                                holder.a(R.id.sign_list_day, "已翻倍");
                                ((TextView) holder.getView(R.id.sign_list_day)).setTextColor(Color.parseColor("#FD3E5F"));
                            }else {
                                holder.a(R.id.sign_list_day, "已翻倍");
                            }
                            break;
                        case 3:
                            holder.b(R.id.sign_list_image, R.mipmap.sign_gold);
                            holder.a(R.id.sign_list_gold, bean.getGold() + "");
                            ((TextView) holder.getView(R.id.sign_list_gold)).setTextColor(Color.parseColor("#FD3E5F"));
                            holder.a(R.id.sign_list_day, "未翻倍");
                            break;
                        case 4:
                            holder.b(R.id.sign_list_image, R.mipmap.sign_gold);
                            holder.a(R.id.sign_list_gold, bean.getGold() + "");
                            ((TextView) holder.getView(R.id.sign_list_gold)).setTextColor(Color.parseColor("#FD3E5F"));
                            holder.a(R.id.sign_list_day, bean.getId() + "天");
                            break;
                    }
                    //最后一天
                    if (bean.getId()==7){
                        // Comes after the switch, so for day 7 these calls are the last ones on
                        // the gold and image views, whatever the status.
                        holder.a(R.id.sign_list_gold, "10元");
                        holder.b(R.id.sign_list_image, R.mipmap.sign_red);
                    }
                    //是否可签到
                    if (signList.getData().isIs_singn()){
                        // The can_sign marker shows only on the cell after today's when today is
                        // already signed, e.g. a signed day 3 marks day 4; a signed day 7 looks
                        // for id 8 and marks none.
                        if (signList.getData().getSign().getId()+1==bean.getId()){
                            ((TextView) holder.getView(R.id.can_sign)).setVisibility(View.VISIBLE);
                        }else {
                            ((TextView) holder.getView(R.id.can_sign)).setVisibility(View.INVISIBLE);
                        }
                    }else {
                        ((TextView) holder.getView(R.id.can_sign)).setVisibility(View.INVISIBLE);
                    }
                });
        // 点击事件监听
        baseAdapter.setOnItemClickListener((adapter, view1, position) -> {

        });
        binding.signRecycler.setAdapter(baseAdapter);
        // Full-screen window with no decor padding, animated by animate_dialog and kept open when
        // touched outside.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.animate_dialog);
        this.setCanceledOnTouchOutside(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // Registers this dialog for the hint, day label and icon views; onClick acts only on the
        // sign_in_btn and guanbi ids.
        ViewUtil.setOnClicks(this,
                binding.dialogHint,
                binding.dayLabel,
                binding.dialogIcon);


        // The toggle reads the saved "Calendars" value: anything other than "1" means no reminder,
        // so a tap sets the switch from the READ_CALENDAR grant and asks to add one, while "1"
        // unchecks the switch and asks to remove it.
        binding.getRoot().findViewById(R.id.sw_night_mode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SaveShare.getValue(activity, "Calendars").equals("1")) {
                    //判断权限
                    int readCallendar = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CALENDAR);
                    if (readCallendar == PackageManager.PERMISSION_GRANTED) {
                        binding.nightModeSwitch.setChecked(true);
                    } else {
                        binding.nightModeSwitch.setChecked(false);
                    }
                    // 添加日历提醒
                    CalendarReminderUtils.isCalendarEvent(activity, true, SignInDialog.this);
                } else {
                    // 删除日历提醒
                    binding.nightModeSwitch.setChecked(false);
                    CalendarReminderUtils.isCalendarEvent(activity, false, SignInDialog.this);
                }
            }
        });
        // The initial switch state follows the saved flag: checked only when it equals "1".
        if (!SaveShare.getValue(activity, "Calendars").equals("1")) {
            binding.nightModeSwitch.setChecked(false);
        } else {
            binding.nightModeSwitch.setChecked(true);
        }

        // Shows the dialog for every list, including the unsigned case, where no ad callback will
        // show it.
        show();
    }

    @Override
    public void SignIn(ClickSignInX signInX) {
        try {
            UserSignInRequest.getUserSignInRequest().getSignList(activity,this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void SignInDouble(ClickSignInDouble signInDouble) {
        try {
            UserSignInRequest.getUserSignInRequest().getSignList(activity,this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Fetches the list with this dialog as the listener; a thrown exception is printed and not
     * passed on.
     */
    public void loadSignList() {
        try {
            UserSignInRequest.getUserSignInRequest().getSignList(activity,this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sign_in_btn:
                if (signInfo.isIs_singn()) {
                    //判断有没有看视频
                    if (!signInfo.isIs_double()) {
                        LoadVideoAd.getLoadVideoAd().ShowVideoAd(activity, RomUtils.APPID, RomUtils.Videoid2, RomUtils.APPKEY, this);
                    }
                } else {
                    UserSignInRequest.getUserSignInRequest().getSignIn(activity, signInfo.getId(),this);
                }
                break;
            case R.id.guanbi:
                this.dismiss();
                break;
        }

    }

    @Override
    public void onRewardVerify(boolean b, int i, String s) {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoError() {

    }

    @Override
    public void onSkippedVideo() {

    }

    /**
     * Permission results are not acted on; the calendar switch checks READ_CALENDAR again on its
     * next tap.
     */
    @Override
    public void granted() {

    }

    @Override
    public void denied(List<String> list) {

    }


    public interface SignDialogListener {
        void onResult(boolean result);

        void onClose();
    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdVideoBarClick() {

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onClick() {

    }

}
