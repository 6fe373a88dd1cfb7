/*
 * Shows a full-screen withdrawal guide image that closes when either its close icon or the image
 * itself is tapped. The view is built in the constructor, and only a tap on the image reports back
 * through GuideCallback, after dismissal has been requested.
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
import android.widget.ImageView;

import com.teldavia.adsdk.R;

/**
 * 提现指导弹出框
 */

public class WithdrawGuideDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    private ImageView backgroundImage;
    private ImageView closeIcon;
    private GuideCallback listener;
    private boolean dismissed = false;

    /**
     * The dialog is fully built here, before show(); exceptions during setup are printed and
     * swallowed.
     */
    public WithdrawGuideDialog(Activity context) {
        super(context, R.style.LoadingDialogTheme);
        this.activity = context;
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initView() {
        try {
            final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_withdraw, null);
            // 添加布局文件到 Dialog
            setContentView(view);
            closeIcon = (ImageView) view.findViewById(R.id.guidance_close_icon);
            backgroundImage = (ImageView) view.findViewById(R.id.guidance_bg);
            backgroundImage.setOnClickListener(this);
            closeIcon.setOnClickListener(this);
            // 获取当前Activity所在的窗体
            Window dialogWindow = getWindow();
            // 设置Dialog的属性
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics d = activity.getResources().getDisplayMetrics(); // 获取屏幕宽度
            // Width and height come straight from the display metrics, e.g. 1080 × 2160 px on a
            // screen of that size.
            lp.width = (int) (d.widthPixels * 1);
            lp.height = d.heightPixels;
            dialogWindow.setAttributes(lp);
            dialogWindow.setWindowAnimations(R.style.animate_dialog);
            // Outside touches do not cancel it, leaving the two tappable views and the back key as
            // the ways to close it.
            setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(GuideCallback listener) {
        this.listener = listener;
    }

    public interface GuideCallback {
        void doCancel();
    }

    /**
     * The close icon only dismisses; the background image dismisses first and then calls doCancel
     * if a listener is set, so the callback runs while the dialog is already closing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.guidance_close_icon) {
            dismiss();
        } else if (id == R.id.guidance_bg) {
            dismiss();
            if (listener != null) {
                listener.doCancel();
            }
        }
    }


}
