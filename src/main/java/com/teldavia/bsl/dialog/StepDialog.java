/*
 * Shows the gold earned from consumed steps and the user's gold balance with its money equivalent,
 * and reports a draw or close tap to a StepDialogListener. The view is built in the constructor.
 * Neither click dismisses the dialog, so the listener must close it.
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
import android.widget.TextView;

import com.xy.xylibrary.utils.Utils;
import com.teldavia.adsdk.R;

public class StepDialog extends Dialog implements View.OnClickListener{

    private String goldText;
    private int consumedSteps;
    private int myGold;
    private Activity activity;
    private TextView drawButton;
    private StepDialogListener listener;

    private ImageView cancelButton;

    /**
     * The draw button always reports isContinue as false. listener is used without a null check,
     * so setListener must come before a tap.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.finish_task_draw_btn:
                listener.doConfirm(false);
                break;
            case R.id.finish_step_dialog_cancel:
                listener.doCancel();
                break;
            default:
        }
    }

    public interface StepDialogListener{
        void doConfirm(boolean isContinue);
        void doCancel();
    }

    public StepDialog(Activity context, String goldText, int consumedSteps, int myGold) {
        super(context, R.style.LoadingDialogTheme);
        activity = context;
        this.myGold = myGold;
        this.goldText = goldText;
        this.consumedSteps = consumedSteps;
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Fills the texts from the constructor values and sizes the window to 80% of the display
     * width. Any exception is printed, and the dialog is left as far as it got.
     */
    public void initView(){

        try {
            View view = LayoutInflater.from(activity).inflate(R.layout.step_dialog, null);
             setContentView(view);
             cancelButton = view.findViewById(R.id.finish_step_dialog_cancel);

            TextView tvStepGold = view.findViewById(R.id.step_gold);
            TextView finish_step = view.findViewById(R.id.finish_task_step_tv);
            TextView stpMyGold = view.findViewById(R.id.stp_my_gold);
            TextView money = view.findViewById(R.id.finish_task_draw_tv);
            // goldText is shown as given; because of the string concatenation, a null goldText
            // prints as the text null.
            tvStepGold.setText(""+goldText);
            finish_step.setText("已消耗"+consumedSteps+"步");
            stpMyGold.setText("我的金币："+myGold+"≈");
            // 10000 金币折合 1 元
            double myRmb = ((double )myGold / 10000.0);
            money.setText(Utils.doubleToString(myRmb)+"元");
            drawButton =  view.findViewById(R.id.finish_task_draw_btn);

            // The draw button is made visible explicitly, whatever visibility the layout gives it.
            drawButton.setVisibility(View.VISIBLE);
            drawButton.setOnClickListener(this);
            cancelButton.setOnClickListener(this);
            Window window = getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            layoutParams.width = (int) (dm.widthPixels * 0.8);
            window.setAttributes(layoutParams);
            window.setWindowAnimations(R.style.animate_dialog);
            setCanceledOnTouchOutside(false);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void setListener(StepDialogListener listener) {
        this.listener = listener;
    }
}
