/*
 * Builds a confirmation dialog at 80% of screen width whose message and button labels depend on
 * the type passed in. Each of its three button taps is forwarded to an InviteListener supplied
 * through setListener. The dialog never closes itself on a tap, so the listener decides what
 * happens next.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.teldavia.adsdk.R;

/**
 * Dialog - 邀请
 *
 */
public class InviteDialog extends Dialog implements View.OnClickListener {

    private Activity activity;

    private InviteListener listener;

    private ImageView cancelButton;
    private int type;


    public interface InviteListener {
        void doCancel();

        void Invite();

        void faceInvite();

    }


    public InviteDialog(Activity activity, int type) {
        super(activity, R.style.LoadingDialogTheme);
        this.activity = activity;
        this.type = type;
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initView() {
        try {
            View view = LayoutInflater.from(activity).inflate(R.layout.news_type_dialog, null);
            setContentView(view);
            TextView inviteText = view.findViewById(R.id.invite_tv);
            Button getButton = view.findViewById(R.id.invite_get_btn);
            Button seeButton = view.findViewById(R.id.invite_see_btn);
            cancelButton = view.findViewById(R.id.invite_dialog_cancel);
            seeButton.setOnClickListener(this);
            getButton.setOnClickListener(this);
            cancelButton.setOnClickListener(this);
            // Type 0 changes only the message, and type 1 also relabels both buttons. Any other
            // value keeps the texts from the layout.
            switch (type) {

                case 0:

                    inviteText.setText("任务未完成，是否退出");
                    break;

                case 1:

                    getButton.setText("继续阅读");
                    seeButton.setText("阅读下一篇");
                    inviteText.setText("任务已完成，是否继续下一篇");
                    break;

                default:

                    break;
            }

            Window dialogWindow = getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics d = activity.getResources().getDisplayMetrics();
            // For example, a display 1080 pixels wide gives a window 864 pixels wide; the height
            // stays as the layout sets it.
            lp.width = (int) (0.8 * d.widthPixels);
            dialogWindow.setAttributes(lp);
            dialogWindow.setWindowAnimations(R.style.animate_dialog);
            setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * May be called at any time after construction, because onClick reads the field on each tap.
     */
    public void setListener(InviteListener listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(View view) {
        // Taps before setListener are ignored through the null checks, and none of the branches
        // dismisses the dialog.
        switch (view.getId()) {
            case R.id.invite_dialog_cancel:

                if (listener != null) {
                    listener.Invite();
                }

                break;

            case R.id.invite_get_btn:
                if (listener != null) {
                    listener.doCancel();
                }

                break;

            case R.id.invite_see_btn:

                if (listener != null) {
                    listener.faceInvite();
                }

                break;

            default:
                break;
        }


    }
}
