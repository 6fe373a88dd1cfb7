/*
 * Shows a full-width dialog with a native info ad and a rewarded video that can double a task
 * reward. onCreate calls setupView, which requests the native ad into infoLayout with this dialog
 * as its listener and starts loading the video in the background. When the native ad loads, a
 * five-second countdown runs; only when it ends does the see button become active and the close
 * icon appear. The see button plays the video if one has loaded and marks the reward as doubled.
 * When the video closes, the result goes to AdDialogCallback and the task is finished through
 * TaskLogic; it is doubled only if the video was started and its reward was verified.
 * rewardVideoAd, rewardDoubled, rewardVerified and timer are shared between these callbacks, so
 * their order matters.
 */
package com.teldavia.bsl.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.xy.xylibrary.utils.GlideUtil;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.ToastUtils;
import com.xy.xylibrary.view.JiondongView;
import com.zt.xuanyinad.Interface.MyRewardAdInteractionListener;
import com.zt.xuanyinad.Interface.Nativelistener;
import com.zt.xuanyinad.controller.AggregationInfoAd;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.presenter.FinishTaskDialogDispose;
import com.teldavia.bsl.ui.fragment.task.TaskLogic;

public class AdDialog extends Dialog implements MyRewardAdInteractionListener, Nativelistener, FinishTaskDialogDispose.TaskListener {
    /**
     * Optional receiver of the reward result. When it is null, the close-icon path and the
     * video-close path dismiss the dialog themselves instead of handing off to it.
     */
    private AdDialogCallback cardDetailsDialog;
    private Activity activity;

    private RelativeLayout infoLayout;
    private ImageView infoImage;
    private TextView infoTitle;
    /**
     * Started in setupView and closed at the end of every click handled by AdDialogClickListener.
     */
    private JiondongView progressView;

    private TextView countdownText;
    private ImageView seeButton;
    private ImageView closeIcon;

    /**
     * Assigned only when the reward video has loaded and is never reset, so null means the video
     * is not ready. In that case the see button finishes the task without doubling.
     */
    private TTRewardVideoAd rewardVideoAd;

    /**
     * Set to true only when the video is shown from the see button. It is ANDed with
     * rewardVerified when the video closes.
     */
    private boolean rewardDoubled = false;
    /**
     * Written only by the video's onRewardVerify callback. If that callback never fires, this
     * stays false and the task is not doubled.
     */
    private boolean rewardVerified = false;
    /**
     * Created in onAdLoad and cancelled in onStop, so ticks stop touching the views once the
     * dialog stops.
     */
    private CountDownTimer timer;
    /**
     * Passed to every FinishTask call. The close-icon path finishes the task only when this is
     * positive.
     */
    private int taskId;
    private int taskType;

    @Override
    public void onAdVideoBarClick() {

    }

    @Override
    public void onAdShow() {

    }

    /**
     * Runs when the native ad has loaded. It reveals the ad container and starts the countdown.
     * The see button gets its click listener only in onFinish, so tapping it earlier does nothing.
     */
    @Override
    public void onAdLoad() {
        if (infoLayout != null) {
            infoLayout.setVisibility(View.VISIBLE);
        }
        //开始倒计时
        timer = new CountDownTimer(5 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining seconds, so one is added to round up. For
                // example, 4200 ms gives 4 + 1 = 5, and the label reads 5, 4, 3, 2, 1 rather than
                // ending on 0.
                String num = String.valueOf((int) ((millisUntilFinished / 1000) + 1));
                String text = "观看" + num + "秒之后可关闭";
                SpannableString msp = new SpannableString(text);
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. Characters 0–2 (观看) are white. Characters
                // 2–4 are yellow; for a one-digit count these are the digit and 秒, e.g. "5秒".
                msp.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0, 2, 33);
                msp.setSpan(new ForegroundColorSpan(Color.parseColor("#FFE600")), 2, 4, 33);
                countdownText.setText(msp);
            }

            @Override
            public void onFinish() {
                // After five seconds the countdown label is hidden, the see button is armed and
                // the close icon is shown.
                countdownText.setVisibility(View.GONE);
                seeButton.setOnClickListener(new AdDialogClickListener());
                closeIcon.setVisibility(View.VISIBLE); //显示关闭按钮
            }
        };
        timer.start();

    }

    @Override
    public void onAdFailed() {

    }

    /**
     * Runs when the native ad is closed. It finishes the task with the RomUtils.TaskDouble flag
     * and then dismisses. If activity is not a FragmentActivity, the cast throws, the exception is
     * caught and printed, and the dialog stays open.
     */
    @Override
    public void onAdClose() {
        try {
            FinishTaskDialogDispose.getFinishTaskDialogDispose().FinishTask((FragmentActivity) activity, taskId, RomUtils.TaskDouble, null);
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(int code, String message) {

    }


    @Override
    public void onNext(int type) {

    }

    /**
     * Only stores the arguments. Views and ad requests are built in onCreate, which runs when the
     * dialog is first shown.
     */
    public AdDialog(Activity activity, int taskId, int taskType) {
        super(activity, R.style.LoadingDialogTheme);
        this.activity = activity;
        this.taskId = taskId;
        this.taskType = taskType;
    }


    @Override
    public void show() {
        super.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // timer is null if the native ad never loaded, so the check avoids calling cancel on null.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupView();
    }

    /**
     * 加载视图
     */
    public void setupView() {
        // Everything is inside one try block. An exception partway through skips every later step,
        // including both ad requests.
        try {
            View view = LayoutInflater.from(activity).inflate(R.layout.ad_dialog, null);
            setContentView(view);
            TextView titleText = (TextView) view.findViewById(R.id.finish_task_title_tv);
            countdownText = view.findViewById(R.id.finish_task_tv);
            seeButton = view.findViewById(R.id.finish_task_see_btn);
            closeIcon = view.findViewById(R.id.finish_task_dialog_cancel);

            infoLayout = view.findViewById(R.id.iv_info_rel_dialog);
            infoImage = view.findViewById(R.id.iv_info_image_dialog);
            infoTitle = view.findViewById(R.id.tv_info_title_dialog);

            progressView = view.findViewById(R.id.jiondong);
            progressView.start();

            GlideUtil.getGlideUtil().setGifImages(activity, R.mipmap.info_ad, seeButton);

            // The close icon gets its listener now but stays hidden until the countdown's onFinish
            // shows it.
            closeIcon.setVisibility(View.GONE);
            closeIcon.setOnClickListener(new AdDialogClickListener());


            Window dialogWindow = this.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The dialog window spans the full screen width in pixels.
            lp.width = activity.getResources().getDisplayMetrics().widthPixels;
            dialogWindow.setAttributes(lp);
            dialogWindow.setWindowAnimations(R.style.animate_dialog);
            // Taps outside the dialog do not cancel it, so it closes only through the paths in the
            // click listener or the ad callbacks.
            setCanceledOnTouchOutside(false);

            //广告初始容器大小
            AggregationInfoAd.getAggregationInfoAd().setWHSize(320.0F, 220.0F);
            // The container size is set on the line above, before this request. The native ad
            // fills infoLayout, infoImage and infoTitle and reports back through this dialog's
            // listener methods.
            AggregationInfoAd.getAggregationInfoAd().InformationAd(activity, RomUtils.APPID, RomUtils.infoid1, RomUtils.APPKEY, infoLayout, infoImage, infoTitle, this);
            // Loading is asynchronous, so rewardVideoAd may still be null when the see button
            // becomes active. Orientation 1 is passed as the type.
            loadRewardVideo("YOUR_REWARD_VIDEO_CODE_ID", 1);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    public void setCardDetailsDialog(AdDialogCallback cardDetailsDialog) {
        this.cardDetailsDialog = cardDetailsDialog;
    }

    /**
     * Builds an AdSlot with the code id, a 1080×1920 image size, a reward of 100 named 看视频翻倍, the
     * stored "Phone" value as the user id and the given orientation. The listener stores the
     * loaded ad and wires its callbacks. Load errors are only logged, which leaves rewardVideoAd
     * null.
     */
    public void loadRewardVideo(String CODE, int type) {
        try {
            TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
            mTTAdNative.loadRewardVideoAd(new AdSlot.Builder()
                            .setCodeId(CODE)
                            .setSupportDeepLink(true)
                            .setImageAcceptedSize(1080, 1920)
                            .setRewardName("看视频翻倍") //奖励的名称
                            .setRewardAmount(100)
                            .setUserID(SaveShare.getValue(activity, "Phone"))//用户id,必传参数
                            .setOrientation(type)//必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                            .build(),
                    new TTAdNative.RewardVideoAdListener() {

                        @Override
                        public void onError(int code, String message) {
                            Log.e("VideoAd", "onError: ");
                        }

                        @Override
                        public void onRewardVideoCached() {
                            Log.e("VideoAd", "onRewardVideoCached: ");


                        }

                        @Override
                        public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {
                            Log.e("VideoAd", "onRewardVideoAdLoad: ");
                            // A null ad leaves rewardVideoAd unset, so the see button keeps using
                            // its no-video fallback.
                            if (ad == null) {
                                return;
                            }
                            rewardVideoAd = ad;

                            rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                                public void onAdShow() {
                                    Log.e("VideoAd", "onAdShow: ");
                                }

                                public void onAdVideoBarClick() {
                                    Log.e("VideoAd", "onAdVideoBarClick: ");
                                }

                                public void onAdClose() {
                                    try {
                                        // The result callback runs before FinishTask. Without a
                                        // callback the dialog closes itself.
                                        if (cardDetailsDialog != null) {
                                            cardDetailsDialog.onRewardResult(rewardVerified);
                                        } else {
                                            AdDialog.this.dismiss();
                                        }
                                        Log.e("VideoAd", "onAdShow:aaaaaa ");
                                        // Doubling requires both flags. If onRewardVerify reported
                                        // false or never fired, the task finishes undoubled even
                                        // though the video was shown.
                                        TaskLogic.getTaskLogic().FinishTask(activity, taskId, rewardDoubled && rewardVerified, AdDialog.this);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }

                                public void onVideoComplete() {

                                }

                                public void onVideoError() {
                                    Log.e("VideoAd", "onVideoError: ");
                                }

                                public void onSkippedVideo() {

                                }

                                @Override
                                public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
                                    // Only the first argument is kept; the other reward details
                                    // are ignored.
                                    rewardVerified = b;
                                }
                            });
                            rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                                @Override
                                public void onIdle() {

                                }

                                @Override
                                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                                }

                                @Override
                                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                                }

                                @Override
                                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                                }

                                @Override
                                public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                                }

                                @Override
                                public void onInstalled(String fileName, String appName) {

                                }
                            });

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoError() {

    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {

    }

    @Override
    public void onSkippedVideo() {

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onClick() {

    }

    /**
     * Shared by the see button and the close icon and dispatched on the view id. Both paths end by
     * closing progressView.
     */
    private class AdDialogClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.finish_task_see_btn) {
                // When the video is ready it is shown and the doubled flag is set. Finishing the
                // task is left to the video's onAdClose.
                if (rewardVideoAd != null) {
                    //播放广告
                    rewardVideoAd.showRewardVideoAd(activity);
                    rewardDoubled = true;
                } else {
                    // This branch runs only while rewardVideoAd is null, and rewardDoubled can
                    // only be true after a video was shown, so the task finishes undoubled here.
                    // This path dismisses even when a callback is set, unlike the close-icon path.
                    TaskLogic.getTaskLogic().FinishTask(activity, taskId, rewardDoubled, AdDialog.this);
                    if (cardDetailsDialog != null) {
                        cardDetailsDialog.onRewardResult(false);
                    }
                    ToastUtils.showLong("暂时不能加倍哦");
                    AdDialog.this.dismiss();
                }
            } else if (id == R.id.finish_task_dialog_cancel) {
                // A taskId of zero or less skips finishing the task, but the result and dismissal
                // below still happen.
                if (taskId > 0) {
                    TaskLogic.getTaskLogic().FinishTask(activity, taskId, rewardDoubled, AdDialog.this);
                }
                if (cardDetailsDialog != null) {
                    cardDetailsDialog.onRewardResult(false);
                } else {
                    AdDialog.this.dismiss();
                }
            }
            if (progressView != null) {
                progressView.close();
            }

        }
    }


    /**
     * onRewardResult receives false on the close and no-video paths. On the video path it receives
     * the verify flag.
     */
    public interface AdDialogCallback {
        void onDismissed();

        void onRewardResult(boolean success);
    }
}
