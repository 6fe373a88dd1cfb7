/*
 * Hosts a full-screen splash ad as a dialog and closes itself when the ad finishes, is clicked, is
 * dismissed or fails to load, or when the user taps the close button. The constructor requests the
 * ad only while RomUtils.TCKG is set. loadAd builds the full-screen layout and hands its container
 * and countdown text to StartAd, with this dialog as the splash listener. The dialog shows itself
 * from onADLoaded once the ad is ready. The overridden dismiss can report to a
 * FinishTaskDialog.ConfirmCallback, depending on the constructor flag.
 */
package com.teldavia.bsl.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xy.xylibrary.utils.RomUtils;
import com.zt.xuanyinad.Interface.MyRewardAdInteractionListener;
import com.zt.xuanyinad.Interface.Nativelistener;
import com.zt.xuanyinad.Interface.ZTSplashADListener;
import com.zt.xuanyinad.controller.StartAd;
import com.teldavia.adsdk.R;

/**
 * 广告开屏（闪屏）
 */
public class SplashAdDialog extends Dialog implements View.OnClickListener, MyRewardAdInteractionListener, Nativelistener,
        ZTSplashADListener {

    private Activity activity;
    private FinishTaskDialog.ConfirmCallback listener;
    /**
     * Holds whether dismiss still owes the callback a doConfirm(false) call.
     */
    private boolean confirmOnDismiss;
    private RelativeLayout adContainer;
    private TextView countDownText;



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.interstitial_ad_guanbi:
                dismiss();
                break;
            default:
        }
    }


    @Override
    public void onADClicked() {

        dismiss();
    }

    @Override
    public void onADDismissed() {
        dismiss();
    }

    @Override
    public void onADExposure() {
        Log.e("onADExposure", "onADExposure: ");
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        // Showing waits for this callback, so the dialog stays hidden until the ad has loaded.
        // expireTimestamp is not used.
        show();

    }

    @Override
    public void onADTick(long l) {
        // A countdown value of 0 closes the dialog through the same dismiss as the other close
        // paths.
        if (l == 0){
            dismiss();
        }
    }

    @Override
    public void onADPresent() {

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Every close path ends here: the close button, an ad click, the ad being dismissed, no
        // ad, and the countdown reaching 0. While confirmOnDismiss is true, listener must be
        // non-null. doConfirm(false) runs only on the first call, so dismissing twice reports once.
        if (confirmOnDismiss) {
            confirmOnDismiss = false;
            listener.doConfirm(false);
        }
    }

    @Override
    public void onNoAD(String s, String s1) {
        dismiss();
    }



    public interface AdDialogCallback{
        /**
         * 确定
         */
        void onConfirm(boolean isContinue);
        /**
         * 取消
         */
        void onCancel();
    }


    /**
     * When RomUtils.TCKG is false, no layout is set and no ad is requested, so onADLoaded will not
     * show the dialog unless loadAd is called later.
     */
    public SplashAdDialog(Activity context, boolean confirmOnDismiss, final FinishTaskDialog.ConfirmCallback listener) {
        super(context, R.style.LoadingDialogTheme);
        this.activity = context;
        this.confirmOnDismiss = confirmOnDismiss;
        this.listener = listener;
        if (RomUtils.TCKG){
            loadAd();
        }

    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }




    /**
     * Any exception from inflating, sizing or starting the ad request is printed and swallowed, so
     * construction still completes.
     */
    public void loadAd(){
        try {
            View view = LayoutInflater.from(activity).inflate(R.layout.start_ad_dialog, null);
            setContentView(view);
            countDownText = findViewById(R.id.start_dialog_count_down);
            adContainer = findViewById(R.id.start_ad_Container);
            Window window = getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();

            // Width and height both take the full display metrics, e.g. 1080 x 2340 px, so the ad
            // covers the screen.
            layoutParams.width = dm.widthPixels;
            layoutParams.height = dm.heightPixels;

            window.setAttributes(layoutParams);
            window.setWindowAnimations(R.style.animate_dialog);

            // Touches outside the content do not close the dialog; the close button and the ad
            // callbacks close it.
            setCanceledOnTouchOutside(false);

            //广告
            StartAd.getStartAd().Ad(activity,RomUtils.APPID,RomUtils.tailidDialog,RomUtils.APPKEY,adContainer,countDownText,
                   this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(int code, String message) {

    }

    @Override
    public void onAdFailed() {

    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdVideoBarClick() {

    }

    @Override
    public void onAdClose() {

    }

    @Override
    public void onAdLoad() {

    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {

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

    @Override
    public void onShow() {

    }

    @Override
    public void onClick() {

    }
}
