/*
 * Shows a rules dialog whose title and body text are chosen by an integer type passed to the
 * constructor. The content view is inflated in init(), which runs from onCreate, and the window is
 * then sized to 80% of the screen width. The single button dismisses the dialog. For every type
 * other than 0 it first calls the ClickListenerInterface registered through setClicklistener, so
 * callers using types 1 to 3 must register one before the button is pressed.
 */
package com.teldavia.bsl.presenter.game;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.teldavia.adsdk.R;

public class StepGameDialog extends Dialog {
    private Context context;
    private int type;
    private ClickListenerInterface clickListenerInterface;

    public StepGameDialog(Context context, int type) {
        // The dialog uses the library's LoadingDialogTheme style instead of the platform default.
        super(context, R.style.LoadingDialogTheme);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @SuppressLint("InflateParams")
    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_step_game, null);
        setContentView(view);
        TextView tv_title = view.findViewById(R.id.dialog_step_game_tv);
        TextView tv = view.findViewById(R.id.index_step_game_title_tv);
        Button button = view.findViewById(R.id.step_game_see_btn);
        // Only types 0 to 3 set any text, and only type 0 changes the button label; any other
        // value keeps whatever the layout defines.
        switch (type) {
            case 0:
                tv_title.setText("活动规则");
                tv.setText(context.getResources().getString(R.string.quicken_text));
                button.setText("我知道了");
                break;
            case 1:
                tv_title.setText("请皮卡丘规则");
                tv.setText(context.getResources().getString(R.string.step_game_rule));
                break;
            case 2:
                tv_title.setText("请小黄人规则");
                tv.setText(context.getResources().getString(R.string.step_game_rule));
                break;
            case 3:
                tv_title.setText("助力加速规则");
                tv.setText(context.getResources().getString(R.string.step_game_rule));
                break;
        }
        button.setOnClickListener(new clickListener());

        // The width is set only after setContentView, because the window attributes are read from
        // the dialog already holding its content. Example: a 1080-pixel-wide screen gives
        // params.width = 864.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕宽、高用
        params.width = (int) (d.widthPixels * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(params);
    }


    private class clickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.step_game_see_btn) {
                // Type 0 is informational only, so it dismisses without calling back; the other
                // types call doConfirm first and then dismiss.
                if (type != 0) {
                    clickListenerInterface.doConfirm();
                }

                StepGameDialog.this.dismiss();
            }

        }

    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    public interface ClickListenerInterface {
        void doConfirm();

    }
}
