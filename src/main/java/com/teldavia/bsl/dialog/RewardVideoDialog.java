/*
 * Shows a reward dialog with a confirm and a close button and, while building it, requests a
 * rewarded video from the ad SDK. The constructor runs initView, which wires the buttons and
 * starts the request; a loaded ad is kept in rewardVideoAd with its interaction and download
 * listeners attached. When the ad is closed and a taskType is set, the dialog asks TaskLogic to
 * finish that task, passing itself as the TaskListener. Button taps are only forwarded to
 * RewardCallback; the dialog never dismisses itself.
 */
package com.teldavia.bsl.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.xy.xylibrary.utils.SaveShare;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.presenter.FinishTaskDialogDispose;
import com.teldavia.bsl.ui.fragment.task.TaskLogic;
import com.teldavia.bsl.ui.fragment.task.TaskType;

public class RewardVideoDialog extends Dialog implements View.OnClickListener, FinishTaskDialogDispose.TaskListener {

    private Activity activity;

    private String name;

    private int count;

    private RewardCallback listener;

    /**
     * All setup happens here, so the ad request starts as soon as the object is created, whether
     * or not the dialog is ever shown.
     */
    public RewardVideoDialog(Activity context, String name, int count) {
        super(context, R.style.LoadingDialogTheme);
        this.activity = context;
        this.name = name;
        this.count = count;
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private ImageView cancel;
    private ImageView drawBtn;

    /**
     * Exceptions during inflation or window setup are printed and swallowed; the ad request has
     * its own handler inside loadRewardVideo.
     */
    public void initView() {
        try {
            // 加载布局文件
            final View view = LayoutInflater.from(activity).inflate(R.layout.withdraw_sc_dialog, null);
            // 添加布局文件到 Dialog
            setContentView(view);

            cancel = (ImageView) view.findViewById(R.id.finish_step_dialog_cancel);
            // drawBtn must be assigned before loadRewardVideo runs, because the load callback sets
            // its visibility.
            drawBtn = view.findViewById(R.id.finish_task_draw_btn);
            // The second argument goes straight to AdSlot.setOrientation as the playback
            // orientation.
            loadRewardVideo("YOUR_REWARD_VIDEO_CODE_ID", 1);
            drawBtn.setVisibility(View.VISIBLE);
            drawBtn.setOnClickListener(this);
            cancel.setOnClickListener(this);
            // 获取当前Activity所在的窗体
            Window dialogWindow = getWindow();
            // 设置Dialog的属性
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics d = activity.getResources().getDisplayMetrics(); // 获取屏幕宽度
            // 80% of the screen width, e.g. 864 px on a 1080 px screen; height follows the layout.
            lp.width = (int) (d.widthPixels * 0.8);
            dialogWindow.setAttributes(lp);
            dialogWindow.setWindowAnimations(R.style.animate_dialog);
            setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(RewardCallback listener) {
        this.listener = listener;
    }

    public interface RewardCallback {
        void doConfirm(boolean check);

        void doCancel();
    }

    /**
     * The close icon maps to doCancel and the draw button to doConfirm(true); with no listener
     * both taps are ignored, and the dialog stays open in every case.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.finish_step_dialog_cancel) {
            if (listener != null) {
                listener.doCancel();
            }
        } else if (id == R.id.finish_task_draw_btn) {
            if (listener != null) {
                listener.doConfirm(true);
            }
        }
    }

    /**
     * TaskListener hook: this dialog passes itself as the listener when finishing a task on ad
     * close, and it takes no action on nextId.
     */
    @Override
    public void onNext(int nextId) {

    }

    /**
     * Requests a rewarded video asynchronously, so the method returns before any ad is available
     * and results arrive through the listener. The slot carries a fixed reward name and an amount
     * of 100, a 1080 × 1920 accepted image size, and the user id stored under the "Phone" key.
     */
    public void loadRewardVideo(String adCode, int isOrientation) {
        try {
            TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(
                    new AdSlot.Builder()
                            .setCodeId(adCode)
                            .setSupportDeepLink(true)
                            .setImageAcceptedSize(1080, 1920)
                            .setRewardName("看视频翻倍") //奖励的名称
                            .setRewardAmount(100)   //奖励的数量
                            .setUserID(SaveShare.getValue(activity, "Phone"))//用户id
                            .setOrientation(isOrientation)//视频的播放方向
                            .build(),
                    new TTAdNative.RewardVideoAdListener() {
                        //请求广告失败的回调
                        @Override
                        public void onError(int code, String message) {
                        }


                        // Load errors and cache completion change nothing here, so after a failed
                        // request rewardVideoAd keeps its previous value.
                        @Override
                        public void onRewardVideoCached() {
                        }

                        @Override
                        public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {
                            Log.e("VideoAd", "onRewardVideoAdLoad: ");
                            // A null ad leaves rewardVideoAd unchanged and only makes sure the
                            // draw button is visible.
                            if (ad == null) {
                                drawBtn.setVisibility(View.VISIBLE);
                                return;
                            }
                            // 这里设置回调监听
                            rewardVideoAd = ad;
                            // The listeners are attached when the ad loads, so its close event
                            // reaches this dialog.
                            rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                                //广告展示
                                @Override
                                public void onAdShow() {
                                }

                                // 广告的下载条被点击回调
                                @Override
                                public void onAdVideoBarClick() {

                                }

                                // 广告关闭的回调
                                @Override
                                public void onAdClose() {
                                    try {
                                        // Closing the ad finishes a task only when taskType is
                                        // set, using its taskId. The cast throws if the dialog was
                                        // built with an Activity that is not a FragmentActivity;
                                        // that exception is caught and printed.
                                        if (taskType != null){
                                            TaskLogic.getTaskLogic().FinishTask((FragmentActivity)activity,taskType.taskId,false,RewardVideoDialog.this);
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }

                                // 视频播放失败回调
                                @Override
                                public void onVideoError() {
                                    Log.e("VideoAd","onVideoError: ");
                                }

                                // 视频播放完成回调
                                @Override
                                public void onVideoComplete() {

                                }

                                // 奖励验证回调
                                @Override
                                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                                }

                                // 跳过视频回调
                                @Override
                                public void onSkippedVideo() {

                                }
                            });

                            // Every download-progress callback is empty, so app-download ads
                            // report nothing back to this dialog.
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
                    }

            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Set in the load callback, so it stays null until an ad has loaded.
     */
    private TTRewardVideoAd rewardVideoAd;

    /**
     * Gates the task-finishing step in onAdClose, which reads taskId from it.
     */
    private TaskType taskType;




}
