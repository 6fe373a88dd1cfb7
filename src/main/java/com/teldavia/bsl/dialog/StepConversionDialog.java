/*
 * Presents a step-conversion prompt with a draw button and two ways to decline, and passes the
 * choice to a ConversionListener. The constructor builds the whole view at once, so the widgets
 * exist as soon as the object does. This includes the ad containers, which are looked up into
 * fields. Clicks only notify the listener and none of them dismiss the dialog, so closing it is
 * left to the listener.
 */
package com.teldavia.bsl.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.ui.fragment.task.TaskType;

public class StepConversionDialog extends Dialog implements View.OnClickListener {


    private LinearLayout titleAdLayout;
    private RelativeLayout gdtAdLayout;
    private LinearLayout fromAdLayout;
    private TextView titleAdText;
    private ImageView adImage;
    private TextView fromAdText;
    private FrameLayout videoAdContainer;
    private LinearLayout adLayout;
    private Button drawButton;
    private Activity activity;
    private int stepCount;
    private String message;
    private TaskType taskType;
    /**
     * Must be set before any of the three handled views is tapped, because onClick calls it
     * without a null check.
     */
    private ConversionListener listener;
    private FrameLayout bannerContainer;
    private ImageView bannerImage;
    private ImageView cancelButton;
    private TTAdNative ttAdNative;
    private NativeExpressAD nativeExpressAd;
    private TTRewardVideoAd rewardVideoAd;

    public interface ConversionListener {
        void onConfirm(boolean isContinue);

        void onCancel();
    }

    /**
     * initView runs from the constructor rather than from onCreate, so setContentView happens
     * before the dialog is ever shown.
     */
    public StepConversionDialog(Activity activity, String message, int count) {
        super(activity, R.style.LoadingDialogTheme);
        this.activity = activity;
        this.message = message;
        this.stepCount = count;
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Looks up every view, wires the abandon, draw and close views to this class, and sizes the
     * window to 80% of the activity's display width (720 px gives 576). A failure anywhere is
     * printed and leaves the dialog partly built.
     */
    public void initView() {
        try {

            View view = LayoutInflater.from(activity).inflate(R.layout.step_conversion_dialog, null);
            setContentView(view);
            cancelButton = view.findViewById(R.id.finish_step_dialog_cancel);
            TextView abandon = view.findViewById(R.id.abandon);
            adLayout = view.findViewById(R.id.ad_lin);
            drawButton = view.findViewById(R.id.finish_task_draw_btn);
            bannerContainer = view.findViewById(R.id.banner_container);
            gdtAdLayout = view.findViewById(R.id.GDT_ad);
            bannerImage = view.findViewById(R.id.ad_image_banner);
            titleAdLayout = view.findViewById(R.id.tv_title_ad_lin);
            titleAdText = view.findViewById(R.id.tv_title_ad);
            fromAdText = view.findViewById(R.id.tv_from_ad);
            adImage = view.findViewById(R.id.iv_image_ad);
            videoAdContainer = view.findViewById(R.id.iv_listitem_video_ad);
            fromAdLayout = view.findViewById(R.id.tv_from_ad_lin);
            abandon.setOnClickListener(this);
            drawButton.setOnClickListener(this);
            cancelButton.setOnClickListener(this);
            Window window = getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            layoutParams.width = (int) (dm.widthPixels * 0.8);
            window.setAttributes(layoutParams);
            // An outside tap will not close the dialog, so the user has to use one of the wired
            // views or the back key.
            window.setWindowAnimations(R.style.animate_dialog);
            setCanceledOnTouchOutside(false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setListener(ConversionListener listener) {
        this.listener = listener;
    }


    /**
     * The draw button always passes false for isContinue. The abandon text and the close icon both
     * map to onCancel, so the listener cannot tell them apart.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.finish_task_draw_btn:
                listener.onConfirm(false);
                break;
            case R.id.abandon:
                listener.onCancel();
                break;
            case R.id.finish_step_dialog_cancel:
                listener.onCancel();
                break;
            default:
        }
    }
}
