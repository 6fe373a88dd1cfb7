/*
 * Shows a full-screen reward dialog after a task, with a title, message and gold balance chosen
 * from the task-type string and the reward, plus an ad area below them. All setup happens in the
 * constructor through initView: it inflates the layout, configures the views, starts a four-second
 * countdown that enables the remaining controls, requests a custom information ad with this dialog
 * as listener, and shows itself. Ad callbacks then fill or hide the ad area, relabel the action
 * button and may start another countdown. Each tap either reports to ConfirmCallback or, in
 * direct-close mode, dismisses, and dismissal constructs a follow-up interstitial or splash
 * dialog. setConfirmListener, setDirectClose and setScratchCount can only run after construction,
 * so they act on a dialog that is already visible.
 */
package com.teldavia.bsl.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.xy.xylibrary.utils.GlideUtil;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.ToastUtils;
import com.xy.xylibrary.utils.Utils;
import com.zt.xuanyinad.Interface.MyRewardAdInteractionListener;
import com.zt.xuanyinad.Interface.NativeBannerlistener;
import com.zt.xuanyinad.Interface.Nativelistener;
import com.zt.xuanyinad.controller.AggregationCustomInfoAd;
import com.zt.xuanyinad.controller.AggregationInfoAd;
import com.zt.xuanyinad.controller.LoadVideoAd;
import com.zt.xuanyinad.entity.NativeView;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.presenter.AppContext;
import com.teldavia.bsl.utils.SizeUtils;
import com.teldavia.bsl.utils.ZTextViewClickUtil;

import java.util.List;
import java.util.Random;

/**
 * 完成任务 对话框
 */

public class FinishTaskDialog extends Dialog implements View.OnClickListener, NativeExpressAD.NativeExpressADListener, MyRewardAdInteractionListener, NativeBannerlistener, Nativelistener {
    /**
     * Host activity used for inflation, resources and ad requests; the ad callbacks check it for
     * null before touching any view.
     */
    private Activity activity;
    private TextView titleText, adTitleText, finishTitleText;
    /**
     * Picks the branch in initView by exact match on fixed strings (新人奖励 only needs to be
     * contained); any unmatched value gets the default reward layout.
     */
    private String taskType;
    private TextView contentText;
    private TextView doubleText;
    /**
     * Gold reward, except in the 步数红包 branch where it holds the current step count and is replaced
     * by 6000 once a threshold message is written.
     */
    private int rewardAmount;
    private Button seeButton;
    private Button drawButton;
    private Button getButton;
    private ImageView cancelImage;
    private ImageView resultImage;
    /**
     * Null until setConfirmListener runs, which can only be after the constructor has shown the
     * dialog; the zdl, get, draw and see paths call it without a null check, so it must be set
     * before those controls are tapped.
     */
    private ConfirmCallback confirmListener;
    /**
     * When true, every tap and ad close dismisses instead of calling confirmListener.
     */
    private boolean directClose = false;
    private ImageView posterImage;
    private TextView countDownText, signGoldText;
    private LinearLayout getLayout;
    /**
     * Still 0 when initView reads it during construction, so the scratch and step-exchange titles
     * show the real count only after setScratchCount.
     */
    private int scratchCount;
    private ImageView drawBtnImage, adBgImage;
    private LinearLayout customContainer;
    private NativeAdContainer adContainer;
    private Button downloadButton;
    private TextView zdlText, taskBtnText;
    /**
     * Created only in initView's default branch when hasVideo is true; when it is null, tapping
     * the doubling button falls back to a plain confirm.
     */
    private LoadVideoAd videoAd;
    private boolean hasVideo;
    /**
     * Stays 0 unless onAdLoad receives a type 1 native view; dismiss uses it to choose the
     * follow-up dialog.
     */
    private int adType;
    private ImageView adCloseImage;

    private RelativeLayout adLayout;

    /**
     * Calls initView directly, so building the dialog also shows it.
     */
    public FinishTaskDialog(Activity context, String taskType,
                            int reward, boolean hasVideo) {
        super(context, R.style.LoadingDialogTheme);

        this.activity = context;
        this.taskType = taskType;
        this.rewardAmount = reward;
        this.hasVideo = hasVideo;
        initView();
    }

    /**
     * On an ad error the ad area is hidden, the action image is relabelled 确定 and rewired, the
     * skip text appears, and a zero-length countdown finishes at once to wire the remaining
     * buttons.
     */
    @Override
    public void onError(int code, String message) {
        try {
            if (activity != null) {
                if (adLayout != null) {
                    adLayout.setVisibility(View.GONE);
                }
                taskBtnText.setText("确定");
                drawBtnImage.setOnClickListener(this);
                zdlText.setVisibility(View.VISIBLE);
                startCountDown(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Type 1 views trigger a second information-ad request that fills adLayout; other views are
     * drawn by hand from their title, description and icon. Either path ends by starting a
     * four-second countdown.
     */
    @Override
    public void onAdLoad(NativeView nativeView, boolean isComplete) {
        // Returns without changing any view when the activity is gone or the ad produced no view.
        if (activity == null) {
            return;
        }
        if (nativeView == null) {
            return;
        }
        // ran is 0 to 29. Even values pick 查看详情, odd multiples of 3 pick 去查看, and other odd values
        // keep the label from initView: 6 gives 查看详情, 9 gives 去查看, 7 leaves the label unchanged.
        int ran = new Random().nextInt(30);
        if (nativeView.type == 1) {
            if (ran % 2 == 0) {
                taskBtnText.setText("查看详情");
            } else if (ran % 3 == 0) {
                taskBtnText.setText("去查看");
            }
            // Recording type 1 makes dismiss open InterstitialAdDialog instead of SplashAdDialog.
            adType = nativeView.type;
            //信息流
            AggregationInfoAd.getAggregationInfoAd().setWHSize(SizeUtils.px2dp(SizeUtils.getScreenWidth(activity)) - 50, 385f);
            AggregationInfoAd.getAggregationInfoAd().InformationAd(activity,
                    RomUtils.APPID,
                    RomUtils.CSJinfoid,
                    RomUtils.APPKEY, adLayout,
                    posterImage, adTitleText, this);
        } else {
            // A title naming any of the three fixed store names, or a description containing 优惠,
            // gets a coupon label: even ran picks 查看优惠 and odd ran picks 领取优惠.
            if (nativeView.title.contains("天猫") || nativeView.title.contains("淘宝") || nativeView.title.contains("京东") || nativeView.dec.contains("优惠")) {
                if (ran % 2 == 0) {
                    taskBtnText.setText("查看优惠");
                } else {
                    taskBtnText.setText("领取优惠");
                }
            } else {
                if (ran % 2 == 0) {
                    taskBtnText.setText("查看详情");
                } else if (ran % 3 == 0) {
                    taskBtnText.setText("去查看");
                }
            }
            // Title and description are joined by one space; the icon is loaded into posterImage
            // through GlideUtil.
            adTitleText.setText(nativeView.title + " " + nativeView.dec);
            GlideUtil.getGlideUtil().setImages(activity, nativeView.IconUrl, posterImage, 10);
            adTitleText.setVisibility(View.VISIBLE);
            posterImage.setVisibility(View.VISIBLE);
            downloadButton.setVisibility(View.VISIBLE);
            adCloseImage.setVisibility(View.VISIBLE);
            if (adContainer != null) {
                adContainer.setVisibility(View.VISIBLE);
            }

            // i is 0 to 19. Even values show the background and switch it to ad_dialog_bg2 only
            // below 10, so 4 uses ad_dialog_bg2, 14 keeps the layout's image, and any odd value
            // hides it.
            int i = new Random().nextInt(20);
            if (i % 2 == 0) {
                adBgImage.setVisibility(View.VISIBLE);
                if (i < 10) {
                    adBgImage.setImageResource(R.mipmap.ad_dialog_bg2);
                }
            } else {
                adBgImage.setVisibility(View.GONE);
            }
        }
        //开启倒计时
        startCountDown(4000);
    }

    /**
     * The no-argument load callback only reveals the ad container; any exception is printed and
     * ignored.
     */
    @Override
    public void onAdLoad() {
        try {
            if (adLayout != null) {
                adLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Overwrites the title set by initView for the two counting task types, including a title that
     * came from RomUtils.title.
     */
    public void setScratchCount(int count) {
        this.scratchCount = count;
        // Exact matches only; other task types keep their existing title text.
        if (taskType.equals("刮刮卡")) {
            finishTitleText.setText("刮中" + count + "个图案");
        }
        if (taskType.equals("步数兑换")) {
            finishTitleText.setText("成功兑换" + count + "步");
        }
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 初始化对话框
     */
    public void initView() {
        // Any exception while building the views is printed and swallowed, and show() is then
        // skipped, so the dialog stays hidden.
        try {
            View view = LayoutInflater.from(activity).inflate(R.layout.finish_task_dialog, null);
            this.setContentView(view);
            titleText = view.findViewById(R.id.finish_task_title_tv);
            drawBtnImage = view.findViewById(R.id.finish_task_draw_btn_image);
            contentText = view.findViewById(R.id.finish_task_tv);
            finishTitleText = view.findViewById(R.id.finish_title_tv);
            doubleText = view.findViewById(R.id.double_tv);
            seeButton = view.findViewById(R.id.finish_task_see_btn);
            countDownText = view.findViewById(R.id.finish_task_dialog_count_down);
            cancelImage = view.findViewById(R.id.finish_task_dialog_cancel);
            getLayout = view.findViewById(R.id.finish_task_get_lin);
            adBgImage = view.findViewById(R.id.ad_dialog_bg);
            resultImage = view.findViewById(R.id.finish_task_img);
            adCloseImage = view.findViewById(R.id.ad_guanbi_2);
            getButton = view.findViewById(R.id.finish_task_get_btn);
            drawButton = view.findViewById(R.id.finish_task_draw_btn);
            posterImage = view.findViewById(R.id.img_poster);
            customContainer = view.findViewById(R.id.custom_container);
            taskBtnText = view.findViewById(R.id.task_btn_tv);
            signGoldText = view.findViewById(R.id.finish_sign_gold_tv);
            TextView myGoldSText = view.findViewById(R.id.my_gold);
            TextView myGoldKText = view.findViewById(R.id.my_gold_s);
            adLayout = view.findViewById(R.id.ad_rel);
            adContainer = view.findViewById(R.id.GDT_ad2_dialog);
            MediaView mediaView = view.findViewById(R.id.gdt_media_view);
            adTitleText = view.findViewById(R.id.text_title);
            downloadButton = view.findViewById(R.id.btn_download);
            zdlText = view.findViewById(R.id.zdl);
            RelativeLayout relativeLayout = view.findViewById(R.id.finish_task_draw_btn_image_rel);
            LinearLayout linearLayout = view.findViewById(R.id.sign_lin);
            // The balance converts at 10,000 gold per yuan: 25,000 gold gives 2.5 before
            // Utils.doubleToString formats it.
            myGoldSText.setText("我的金币：" + AppContext.userMessageData.gold + "≈");
            myGoldKText.setText(Utils.doubleToString(AppContext.userMessageData.gold / 10000.0) + "元");
            if (taskType.equals("没有刮中")) {
                resultImage.setImageResource(R.mipmap.finish_head_icon2);
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(taskType);
                finishTitleText.setVisibility(View.GONE);
                contentText.setText("差一点就中奖了，再接再厉哦!");
                drawButton.setText("再刮一次");
            } else if (taskType.equals("步数红包")) {
                titleText.setVisibility(View.VISIBLE);

                contentText.setVisibility(View.GONE);
                titleText.setText(taskType);
                drawButton.setText("确定");
                // Finds the first thousand-step target above the step count. 2500 stops at i = 3
                // and names 3000 as the target. A count of 5000 or more matches no target, so
                // neither the title nor rewardAmount changes.
                for (int i = 0; i < 6; i++) {
                    if (rewardAmount < i * 1000) {
                        finishTitleText.setText("当前步数" + rewardAmount + "，今日步数达到" + i * 1000 + "时可领取红包");
                        rewardAmount = 6000;
                        break;
                    }
                }

            } else if (taskType.contains("新人奖励")) {
                titleText.setVisibility(View.VISIBLE);
                contentText.setVisibility(View.GONE);
                titleText.setText(taskType);
                drawButton.setText("知道了");
                finishTitleText.setVisibility(View.GONE);
                contentText.setText(taskType);
                // This branch reads AppContext.gold rather than userMessageData.gold for the
                // balance.
                myGoldSText.setText("我的金币：" + AppContext.gold + "≈");
                myGoldKText.setText(Utils.doubleToString(AppContext.gold / 10000.0) + "元");

            } else if (taskType.equals("翻倍成功")) {
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(taskType);
                contentText.setText("恭喜抽取到2倍签到奖励+" + rewardAmount + "金币");
                drawButton.setText("确定");

            } else if (taskType.equals("没有抽中")) {
                resultImage.setImageResource(R.mipmap.finish_head_icon2);
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(taskType);
                finishTitleText.setVisibility(View.GONE);
                contentText.setText("差一点就中奖了，再接再厉哦");
                drawButton.setText("继续抽奖");
            } else {

                // The default branch shows the reward badge, a coloured reward message and the
                // balance with the reward already added.
                linearLayout.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.VISIBLE);
                signGoldText.setText("+" + rewardAmount);
                signGoldText.setVisibility(View.VISIBLE);

                titleText.setText(taskType);

                // The prefix 恭喜您获得 is five characters long, so indexes 0 to 5 are white and the
                // digits start at 5. For 120 the span 5 to 8 covers 120, which is drawn 1.6 times
                // larger and in orange.
                SpannableString spannableString = new SpannableString("恭喜您获得" + rewardAmount + "金币");
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new RelativeSizeSpan(1.6f), 5, ("" + rewardAmount).length() + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);      //参数二：起始位置
                //参数三：终点位置，参数四：模式
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8200")), 5, ("" + rewardAmount).length() + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                contentText.setText(spannableString);
                contentText.setVisibility(View.VISIBLE);
                // RomUtils.title is used once and then cleared, so the next dialog falls back to
                // the scratch or step-exchange title.
                if (!TextUtils.isEmpty(RomUtils.title)) {
                    finishTitleText.setText(RomUtils.title + "任务奖励领取成功");
                    RomUtils.title = "";
                } else {
                    if (taskType.equals("刮刮卡")) {
                        finishTitleText.setText("刮中" + scratchCount + "个图案");
                    }
                    if (taskType.equals("步数兑换")) {
                        finishTitleText.setText("成功兑换" + scratchCount + "步");
                    }
                }
                // Only this branch prepares a video ad; other task types with hasVideo still show
                // 金币翻倍, but the tap falls back because videoAd is null.
                if (hasVideo) {
                    videoAd = new LoadVideoAd();
                }
                // Shows the balance after the reward: 9,000 gold plus a 1,000 reward reads 10000
                // and 1.0 yuan before formatting.
                myGoldSText.setText("我的金币：" + (AppContext.userMessageData.gold + rewardAmount) + "≈");
                myGoldKText.setText(Utils.doubleToString((AppContext.userMessageData.gold + rewardAmount) / 10000.0) + "元");
            }
            // Until the countdown ends, only the skip text, the see button and the action image
            // respond. The draw, get and cancel controls get their listeners in onFinish, and the
            // cancel image stays invisible until then.
            zdlText.setOnClickListener(this);
            drawButton.setVisibility(View.GONE);
            getLayout.setVisibility(View.GONE);
            seeButton.setOnClickListener(this);
            cancelImage.setVisibility(View.INVISIBLE);
            countDownText.setVisibility(View.VISIBLE);
            // Both branches show the action image and hide doubleText; only the label differs, and
            // 金币翻倍 leads to the video ad in onClick.
            if (hasVideo) {
                drawButton.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.VISIBLE);
                taskBtnText.setText("金币翻倍");
                doubleText.setVisibility(View.GONE);
                drawBtnImage.setOnClickListener(this);
            } else {
                relativeLayout.setVisibility(View.VISIBLE);
                taskBtnText.setText("点击查看");
                doubleText.setVisibility(View.GONE);
                drawBtnImage.setOnClickListener(this);
            }
            // Ticks divide the remaining milliseconds by 1000 and truncate, so 2,998 ms left reads
            // 2; the starting 4 is written by hand.
            countDownText.setText("4");
            new CountDownTimer(4000, 1000) {
                public void onTick(long millisUntilFinished) {
                    countDownText.setText(millisUntilFinished / 1000 + "");
                    drawButton.setText("立即领取");
                    drawButton.setBackground(activity.getResources().getDrawable(R.drawable.search_101));
                }

                // Besides wiring the buttons, this finish also reveals the cancel image and the
                // skip text, which startCountDown's finish does not do.
                public void onFinish() {
                    drawButton.setBackground(activity.getResources().getDrawable(R.drawable.dialog_step_search_5));
                    drawButton.setText("立即领取");
                    countDownText.setVisibility(View.GONE);
                    drawButton.setOnClickListener(FinishTaskDialog.this);
                    seeButton.setOnClickListener(FinishTaskDialog.this);
                    getButton.setOnClickListener(FinishTaskDialog.this);
                    cancelImage.setOnClickListener(FinishTaskDialog.this);
                    cancelImage.setVisibility(View.VISIBLE);
                    zdlText.setVisibility(View.VISIBLE);
                }
            }.start();
            // Stretches the window to full screen with no decor padding, and touches outside the
            // dialog do not cancel it.
            Window dialogWindow = this.getWindow();
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(layoutParams);
            dialogWindow.setWindowAnimations(R.style.animate_dialog);
            setCanceledOnTouchOutside(false);
            this.getWindow().getDecorView().setPadding(0, 0, 0, 0);

            // The custom ad receives the ad container, the call-to-action layout, the media view
            // and type 1, and reports to this dialog as listener.
            AggregationCustomInfoAd.getAggregationInfoAd().setmContainer(adContainer).setmDownloadButton(customContainer).setType(1).setmMediaView(mediaView);
            AggregationCustomInfoAd.getAggregationInfoAd().InformationAd(activity, RomUtils.APPID,
                    RomUtils.GDTinfotyid,
                    RomUtils.APPKEY, adLayout, this);

            // Showing from inside initView means the constructor returns with the dialog already
            // on screen.
            this.show();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Non-direct mode reports doConfirm(true), the only call that passes true; direct mode just
     * dismisses. A missing confirmListener throws here, and the exception is caught and printed.
     */
    @Override
    public void onAdClose() {
        try {
            if (!directClose) {
                confirmListener.doConfirm(true);
            } else {
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Ticks once a second with the same texts as initView's timer, and a size of 0 finishes at
     * once. Its finish wires the draw, see, get and cancel listeners but leaves the cancel image
     * and skip text visibility unchanged.
     */
    private void startCountDown(int size) {
        //开启倒计时
        new CountDownTimer(size, 1000) {
            public void onTick(long millisUntilFinished) {
                countDownText.setText(millisUntilFinished / 1000 + "");
                drawButton.setText("立即领取");
                drawButton.setBackground(activity.getResources().getDrawable(R.drawable.search_101));
            }

            public void onFinish() {
                drawButton.setBackground(activity.getResources().getDrawable(R.drawable.dialog_step_search_5));
                drawButton.setText("立即领取");
                countDownText.setVisibility(View.GONE);
                drawButton.setOnClickListener(FinishTaskDialog.this);
                seeButton.setOnClickListener(FinishTaskDialog.this);
                getButton.setOnClickListener(FinishTaskDialog.this);
                cancelImage.setOnClickListener(FinishTaskDialog.this);
            }
        }.start();
    }

    public void setConfirmListener(ConfirmCallback listener) {
        this.confirmListener = listener;
    }

    /**
     * After closing, a follow-up dialog is constructed only while activity is set: type 1 leads to
     * InterstitialAdDialog and any other value to SplashAdDialog, each given the same directClose
     * flag and callback.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (activity != null) {
            if(adType == 1){
                new InterstitialAdDialog(activity, directClose, confirmListener);
            }else {
                new SplashAdDialog(activity, directClose, confirmListener);
            }
        }

    }

    /**
     * Must be called before the user acts to take effect; it changes every click path and
     * onAdClose.
     */
    public void setDirectClose(boolean isClick) {
        directClose = isClick;
    }

    /**
     * Each control either reports doConfirm(false) or, in direct mode, calls dismiss;
     * ZTextViewClickUtil.isFastClick drops repeated taps on most paths.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.finish_task_see_btn:
                if (!directClose) {
                    confirmListener.doConfirm(false);
                } else {
                    dismiss();
                }
                break;
            // Without a video this tap acts as a plain confirm. With a video, nothing happens
            // unless confirmListener is set; then a prepared videoAd is played with this dialog as
            // listener, otherwise the tap confirms or dismisses and a toast says doubling is
            // unavailable.
            case R.id.finish_task_draw_btn_image:
                if (!hasVideo) {
                    if (!directClose) {
                        confirmListener.doConfirm(false);
                    } else {
                        dismiss();
                    }
                } else {
                    if (ZTextViewClickUtil.isFastClick()) {
                        return;
                    }
                    if (confirmListener != null) {
                        if (videoAd != null) {
                            videoAd.ShowVideoAd(activity, RomUtils.APPID, RomUtils.Videoid4, RomUtils.APPKEY, this);
                        } else {
                            if (!directClose) {
                                confirmListener.doConfirm(false);
                            } else {
                                dismiss();
                            }
                            ToastUtils.showLong("暂时不能加倍哦");
                        }
                    }
                }

                break;
            case R.id.zdl:
                if (!directClose) {
                    if (ZTextViewClickUtil.isFastClick()) {
                        return;
                    }
                    confirmListener.doConfirm(false);
                } else {
                    dismiss();
                }
                break;
            // Here the fast-click check covers both modes and confirmListener is null-checked,
            // unlike the zdl, get and draw cases, where the check applies only in non-direct mode.
            case R.id.finish_task_dialog_cancel:
                if (!(ZTextViewClickUtil.isFastClick())) {
                    if (!directClose) {
                        if (confirmListener != null) {
                            confirmListener.doConfirm(false);
                        }
                    } else {
                        dismiss();
                    }
                }
                break;
            case R.id.finish_task_get_btn:
                if (!directClose) {
                    if (ZTextViewClickUtil.isFastClick()) {
                        return;
                    }
                    confirmListener.doConfirm(false);
                } else {
                    dismiss();
                }
                break;
            case R.id.finish_task_draw_btn:
                if (!directClose) {
                    if (ZTextViewClickUtil.isFastClick()) {
                        return;
                    }
                    confirmListener.doConfirm(false);
                } else {
                    dismiss();
                }
                break;
        }
    }

    /**
     * The express-ad callbacks from NativeExpressADListener take no action.
     */
    @Override
    public void onNoAD(AdError adError) {

    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {

    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

    }

    /**
     * 广告加载失败
     */
    @Override
    public void onAdFailed() {
    }

    /**
     * 广告显示回调
     */
    @Override
    public void onAdShow() {

    }

    /**
     * 广告点击回调
     */
    @Override
    public void onAdVideoBarClick() {

    }

    /**
     * The remaining ad and video callbacks, including onRewardVerify, take no action; onAdClose is
     * the only video-related callback that changes anything.
     */
    @Override
    public void onClick() {

    }

    /**
     * 视频广告播放完成
     */
    @Override
    public void onVideoComplete() {

    }

    /**
     * 视频播放失败
     */
    @Override
    public void onVideoError() {

    }

    /**
     * 跳过视频广告的回调
     */
    @Override
    public void onSkippedVideo() {

    }

    /**
     * 激励视频播放回调
     */
    @Override
    public void onRewardVerify(boolean b, int i, String s) {
    }

    @Override
    public void onShow() {
    }

    /**
     * Callback to the code that opened the dialog. doConfirm receives true only from onAdClose and
     * false from every tap.
     */
    public interface ConfirmCallback {

        /**
         * 确定
         */
        void doConfirm(boolean isAd);

        /**
         * 取消
         */
        void doCancel();
    }
}
