/*
 * Shows a rules dialog with a fixed title, a rule text read from string resources and one button
 * that dismisses it. The window is sized to 80% of the screen width. The views are built in init,
 * which onCreate calls, so the text fields stay null until the dialog is created.
 */
package com.teldavia.bsl.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.teldavia.adsdk.R;

public class SignDialogGZ extends Dialog {

    /**
     * Kept so that init can inflate the layout and read resources and display metrics.
     */
    private Context context;
    private TextView tvTitle, tvConfirm;

    public SignDialogGZ(Context context) {
        super(context, R.style.LoadingDialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_sign_gz, null);
        setContentView(rootView);
        tvTitle = rootView.findViewById(R.id.dialog_step_game_tv);
        tvConfirm = rootView.findViewById(R.id.index_step_game_title_tv);
        Button btnSee = rootView.findViewById(R.id.step_game_see_btn);

        tvTitle.setText("活动规则");
        tvConfirm.setText(context.getResources().getString(R.string.sign_rule));
        btnSee.setText("我知道了");

        btnSee.setOnClickListener(new clickListener());
        Window window = SignDialogGZ.this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // On a screen 1080 pixels wide this gives 864 pixels; the height keeps the window's
        // existing value.
        layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8); //设置宽度
        window.setAttributes(layoutParams);
    }


    private class clickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The id check keeps this listener inert if it is attached to another view.
            if (v.getId() == R.id.step_game_see_btn) {
                SignDialogGZ.this.dismiss();
            }
        }
    }
}
