/*
 * Shows a two-button confirmation dialog and forwards a tap on either button to a
 * ConfirmDialogListener. The title, hint and button labels come from the constructor. The layout
 * is built in onCreate, so these texts are applied only when the dialog is first shown, and the
 * window is sized to 80% of the screen width.
 */
package com.teldavia.bsl.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.teldavia.adsdk.R;

public class ConfirmDialog extends Dialog {

    private Context context;
    private String title;
    private String confirmText;
    private String cancelText;
    private String hint;
    private ConfirmDialogListener listener;

    public ConfirmDialog(Context context, String title, String confirmText, String cancelText,String hint,boolean check) {
        super(context, R.style.LoadingDialogTheme);
        this.context = context;
        this.title = title;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.hint = hint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }


    /**
     * Inflates the layout, copies the stored strings into it and gives each button its own click
     * listener. The width comes from the context's display metrics: a screen 1080 px wide gives
     * 864 px.
     */
    public void initView(){
        View view = LayoutInflater.from(context).inflate(R.layout.confirm_dialog, null);
        setContentView(view);
        TextView titleText = view.findViewById(R.id.title);
        TextView confirm = view.findViewById(R.id.confirm);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView hintText = view.findViewById(R.id.hint_content);
        hintText.setText(hint);
        titleText.setText(title);
        confirm.setText(confirmText);
        cancel.setText(cancelText);
        confirm.setOnClickListener(new ButtonClickListener());
        cancel.setOnClickListener(new ButtonClickListener());
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        layoutParams.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(layoutParams);

    }

    public void setListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }
    /**
     * Tells the two buttons apart by view id. The listener is called without a null check, so
     * setListener must be called before either button can be tapped. The dialog does not dismiss
     * itself here.
     */
    private class ButtonClickListener implements  View.OnClickListener{
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.confirm:
                    listener.doConfirm();
                    break;
                case R.id.cancel:
                    listener.doCancel();
                    break;
                default:
            }

        }
    }
    public interface ConfirmDialogListener{
        void doConfirm();
        void doCancel();
    }
}
