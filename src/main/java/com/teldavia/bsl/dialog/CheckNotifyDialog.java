/*
 * Asks the user about notification settings in a dialog 80% of the screen wide that does not
 * cancel on outside taps. The view is built in the constructor rather than in onCreate, so
 * closeIcon and the content exist as soon as the dialog is constructed. The settings button
 * forwards to CheckNotifyCallback.faceInvite. The close icon only dismisses and does not notify
 * the listener. The listener is optional, because every call to it is null-checked.
 */
package com.teldavia.bsl.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.teldavia.adsdk.R;

/**
 * 通知设置 Dialog
 */

public class CheckNotifyDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    private CheckNotifyCallback listener;
    private ImageView closeIcon;


    public CheckNotifyDialog(Activity activity) {
        super(activity, R.style.LoadingDialogTheme);
        this.activity = activity;
        // setContentView runs here, before the dialog is shown; onCreate below only calls super.
        setupView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 加载视图
     */
    public void setupView() {
        // A failure while inflating or sizing is printed and skips the remaining setup steps.
        try {
            View view = LayoutInflater.from(activity).inflate(R.layout.check_notify_setting_dialog, null);
            setContentView(view);
            Button setBtn = (Button) view.findViewById(R.id.check_notify_setting_btn);
            closeIcon = view.findViewById(R.id.check_notify_setting_cancel);
            setBtn.setOnClickListener(this);
            closeIcon.setOnClickListener(this);

            Window dialogWindow = this.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The width is 80% of the screen width; a 1080-pixel screen gives 864.
            lp.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8);
            dialogWindow.setAttributes(lp);
            dialogWindow.setWindowAnimations(R.style.animate_dialog);
            setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(CheckNotifyCallback listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.invite_dialog_cancel) {
            if (listener != null) {
                listener.doCancel();
            }
        } else if (id == R.id.check_notify_setting_btn) {
            if (listener != null) {
                // The dialog stays open after this call unless the listener dismisses it.
                listener.faceInvite();
            }
        } else if (id == R.id.check_notify_setting_cancel) {
            // Closing from the icon dismisses directly without calling doCancel.
            CheckNotifyDialog.this.dismiss();
        }
    }

    public interface CheckNotifyCallback {
        void doCancel();

        void faceInvite();
    }
}
