/*
 * Shows a full-screen dialog after a sign-in or a collected reward, with the day count in orange,
 * the gold amount and a native info ad slot. The constructor stores its arguments and builds the
 * whole view in initView. initView ends by requesting the info ad with this dialog as the
 * callback, and onAdLoad or onError then reveals or hides the ad container and shows the dialog.
 * Button clicks become a boolean result for the FinishDialogListener given to setListener. The
 * class also accepts native express ad lists, hiding adLayout when they arrive, and can load a
 * rewarded video whose callbacks take no action.
 */
package com.teldavia.bsl.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.zt.xuanyinad.Interface.Nativelistener;
import com.zt.xuanyinad.controller.AggregationInfoAd;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.utils.SizeUtils;

import java.util.List;

/**
 * Implements three listener interfaces, so one instance receives view clicks, native express ad
 * events and the aggregation info ad callbacks that decide when the dialog appears.
 */
public class SignFinishDialog extends Dialog implements View.OnClickListener, NativeExpressAD.NativeExpressADListener, Nativelistener {


    /**
     * Selects the wording in initView: 0 for a sign-in and 1 for a collected reward; any other
     * value keeps the layout's own texts.
     */
    private int type;
    /**
     * Inserted as plain text between the label and " 天，奖励", so any string works, including an
     * empty one.
     */
    private String days;
    /**
     * Shown with a leading plus sign, e.g. 30 becomes "+30".
     */
    private int gold;
    /**
     * Its click reports true to the listener; every other handled button reports false.
     */
    private ImageView drawButton;
    /**
     * Hidden in onADLoaded as soon as a non-empty native express ad list arrives.
     */
    private LinearLayout adLayout;
    /**
     * Null until setListener is called.
     */
    private FinishDialogListener listener;
    /**
     * Set only when a rewarded video load in loadRewardVideoAd2 delivers a non-null ad.
     */
    private TTRewardVideoAd rewardVideoAd;

    /**
     * Container, image and title handed to the info ad request, which fills them; onAdLoad or
     * onError then sets the container's visibility.
     */
    private RelativeLayout infoLayout;
    private ImageView infoImage;
    private TextView infoTitle;
    private ImageView cancelButton;

    /**
     * An info ad failure still shows the dialog, only with the ad container taken out of the
     * layout. Within this class show() is called only here and in onAdLoad, so the dialog appears
     * once the info ad request reports back.
     */
    @Override
    public void onError(int i, String s) {
        try {
            show();
            if (infoLayout != null) {
                infoLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reveals the container before show(), so the dialog's first frame already includes the ad.
     */
    @Override
    public void onAdLoad() {
        try {
            if (infoLayout != null) {
                infoLayout.setVisibility(View.VISIBLE);
            }
            show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdFailed() {

    }

    @Override
    public void onClick() {

    }

    /**
     * Used for inflation, resources and both ad requests; it also backs the Dialog itself through
     * the super call.
     */
    private Activity activity;

    /**
     * The fields must be assigned before initView, because it reads type, days and gold while
     * filling the texts. The dialog is built here but not shown.
     */
    public SignFinishDialog(Activity activity, String days, int gold, boolean finish, int type) {
        super(activity, R.style.LoadingDialogTheme);
        this.activity = activity;
        this.days = days;
        this.gold = gold;
        this.type = type;
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout, fills the texts for the current type, wires the two buttons, makes the
     * window full screen and then requests the info ad. An exception at any step is printed and
     * the steps after it are skipped.
     */
    public void initView() {
        try {
            View view = LayoutInflater.from(activity).inflate(R.layout.sign_finish_dialog, null);
            setContentView(view);
            TextView signFinishTv = view.findViewById(R.id.finish_sign_tv);
            TextView finishTaskTitleTv = view.findViewById(R.id.finish_task_title_tv);
            TextView finishTaskTv = view.findViewById(R.id.finish_task_tv);
            drawButton = view.findViewById(R.id.finish_task_draw_btn_image);
            TextView finishSignGoldTv = view.findViewById(R.id.finish_sign_gold_tv);
            adLayout = view.findViewById(R.id.tv_from_ad_lin);
            cancelButton = view.findViewById(R.id.finish_task_dialog_cancel);
            infoLayout = view.findViewById(R.id.iv_info_rel_dialog);
            infoImage = view.findViewById(R.id.iv_info_image_dialog);
            infoTitle = view.findViewById(R.id.tv_info_title_dialog);
            switch (type) {
                case 0:
                    SpannableString spannableString = new SpannableString("已签到 " + days + " 天，奖励");
                    // The label plus its trailing space is 4 characters, so 0–4 is dark and the day
                    // count from 4 is orange. For days "5" in "已签到 5 天，奖励" only "5" is orange; for
                    // "12" both digits are. An empty days still leaves a space at index 4, so the span
                    // stays in range.
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#303030")), 0, 4, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F25B00")), 4, Math.max(5, spannableString.length() - 5), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                    signFinishTv.setText(spannableString);
                    finishSignGoldTv.setText("+" + gold);
                    break;
                case 1:
                    // Same scheme as case 0: "已领取 " is also four characters, so the spans land on
                    // the day count in the same way.
                    SpannableString spannableString1 = new SpannableString("已领取 " + days + " 天，奖励");
                    spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#303030")), 0, 4, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#F25B00")), 4, Math.max(5, spannableString1.length() - 5), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                    signFinishTv.setText(spannableString1);
                    finishSignGoldTv.setText("+" + gold);
                    finishTaskTitleTv.setText("领取成功");
                    // Besides the day line, this case also replaces the title and body texts,
                    // which case 0 leaves as they are in the layout.
                    finishTaskTv.setText(activity.getResources().getString(R.string.all_users));
                    break;
            }
            // Only these two views get this click listener here; draw reports true and cancel
            // reports false.
            drawButton.setOnClickListener(this);
            cancelButton.setOnClickListener(this);

            Window window = getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            activity.getResources().getDisplayMetrics();
            // MATCH_PARENT in both directions, together with the zero decor padding below, lets
            // the layout cover the whole screen.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
            window.setWindowAnimations(R.style.animate_dialog);
            // Touches outside the content leave the dialog open.
            this.setCanceledOnTouchOutside(false);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            // The ad width is the screen width in dp less 50, e.g. 360 gives 310, with a height of
            // 255; it is set ahead of the request that follows.
            AggregationInfoAd.getAggregationInfoAd().setWHSize(SizeUtils.px2dp(SizeUtils.getScreenWidth(activity)) - 50, 255);
            // Passes this dialog as the Nativelistener, so the request's outcome arrives in
            // onAdLoad or onError, and those two methods show the dialog.
            AggregationInfoAd.getAggregationInfoAd().InformationAd(activity, RomUtils.APPID, RomUtils.infoid4, RomUtils.APPKEY, infoLayout, infoImage, infoTitle, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Must be called before the draw button is tapped, because that branch calls the listener with
     * no null check; only the cancel branch checks for null.
     */
    public void setListener(FinishDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.finish_task_see_btn:
                listener.onResult(false);
                break;
            case R.id.finish_task_draw_btn_image:
                listener.onResult(true);
                break;
            case R.id.finish_task_dialog_cancel:
                if (listener != null) {
                    listener.onResult(false);
                }
                break;
            case R.id.finish_task_get_btn:
                listener.onResult(false);
                break;
            case R.id.finish_task_draw_btn:
                listener.onResult(false);
                break;
        }
    }

    /**
     * onResult carries true when the user picked the draw image and false otherwise; this class
     * does not call onClose.
     */
    public interface FinishDialogListener {
        void onResult(boolean result);

        void onClose();
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        try {
            if (list == null || list.isEmpty()) return;
            for (NativeExpressADView ad : list) {
                adLayout.setVisibility(View.GONE);
                ad.render();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onNoAD(AdError adError) {
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {

    }


    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

    }


    /**
     * 激励广告
     */
    public void loadRewardVideoAd2(String codeId, int orientation) {
        // Requests a rewarded video for codeId in the given orientation, with a 1080 by 1920
        // accepted image size, a reward of 100 named "看视频翻倍" and the user id read from the saved
        // "Phone" value. The result arrives in the callback below, and an exception while building
        // the request is printed.
        try {
            //创建TTAdNative对象,用于调用广告请求接口
            TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
            //创建广告请求参数AdSlot
            AdSlot adslot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    //激励名称
                    .setRewardName("看视频翻倍")
                    //奖励数量
                    .setRewardAmount(100)
                    .setUserID(SaveShare.getValue(activity, "Phone"))
                    //设置广告期望的方向
                    .setOrientation(orientation)
                    .build();
            //请求广告
            mTTAdNative.loadRewardVideoAd(adslot, new TTAdNative.RewardVideoAdListener() {
                // A load error is ignored, leaving rewardVideoAd as it was.
                @Override
                public void onError(int code, String message) {

                }

                @Override
                public void onRewardVideoCached() {
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    Log.e("VideoAd", "onRewardVideoAdLoad: ");
                    // A null ad is ignored, so rewardVideoAd keeps its previous value.
                    if (ad == null) {
                        return;
                    }
                    //设置广告互动监听回调
                    rewardVideoAd = ad;
                    // The interaction callbacks below all have empty bodies, so playback,
                    // completion and reward verification produce no result for the
                    // FinishDialogListener.
                    rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onAdVideoBarClick() {
                        }

                        @Override
                        public void onAdClose() {
                        }

                        //视频播放完成回调
                        @Override
                        public void onVideoComplete() {
                        }

                        @Override
                        public void onVideoError() {
                        }

                        //奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        }

                        @Override
                        public void onSkippedVideo() {
                        }
                    });
                    // Receives download progress for app ads; every state is accepted without
                    // action.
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
                        public void onInstalled(String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
