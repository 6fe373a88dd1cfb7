/*
 * Shows how much gold the given step value can be exchanged for and reports the user's choice to
 * an ExchangeListener. onCreate picks one of three sets of texts from steps (zero, at least 100,
 * or in between), then sizes the window to 80% of the display width. Tapping the draw button or
 * the layout around it calls the listener with this dialog and then dismisses it. The close icon
 * only dismisses.
 */
package com.teldavia.bsl.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldavia.adsdk.R;

public class ExchangeDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private ImageView cancelButton;
    private TextView drawButton;
    private LinearLayout drawLayout;
    private int rate;
    private int steps;
    private ExchangeListener listener;
    public interface ExchangeListener{
        void onSelected(ExchangeDialog dialog);
    }

    public ExchangeDialog(Context context, int steps,int rate) {
        super(context, R.style.LoadingDialogTheme);
        this.context = context;
        this.steps = steps;
        this.rate = rate;
    }

    public void setListener(ExchangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_exchange, null);
        setContentView(view);
        drawLayout = view.findViewById(R.id.select_finish_task_draw_btn_lin);
        cancelButton =  view.findViewById(R.id.select_finish_step_dialog_cancel);
        TextView stepTips = view.findViewById(R.id.select_step_gold_tv);
        TextView stepTipsNick = view.findViewById(R.id.select_step_tv);
        TextView stepGold = view.findViewById(R.id.select_step_gold);
        TextView stepFinsh = view.findViewById(R.id.select_finish_task_step_tv);
        TextView myStep = view.findViewById(R.id.select_my_step);
        drawButton = view.findViewById(R.id.select_finish_task_draw_btn);
        // With zero steps, the exchange texts are replaced by a prompt to sync steps, the
        // consumed-steps line is hidden, and the button gets a drawable on its left.
        if (steps == 0){

            //如果没有步数 ，则没有步数可换
            stepGold.setText(""+steps);
            stepTips.setText("步，不可兑换金币");
            stepFinsh.setVisibility(View.GONE);
            myStep.setText("请同步微信步数");
            stepTipsNick.setText("当前步数");
            drawButton.setText("同步微信步数");
            drawButton.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.exchange_weixin)
                    ,null,null,null);
        }else {
            // The shown gold is capped at 100, and the consumed count is steps times 10. So steps
            // = 37 shows 37 gold and 370 consumed, while steps = 250 shows 100 gold and a fixed
            // 1000.
            if (steps >= 100){

                stepGold.setText("100");
                stepFinsh.setText("消耗1000步");
            }else {
                stepGold.setText(steps+"");
                stepFinsh.setText("消耗"+steps*10+"步");
            }

            // The remaining count is steps*10 as given, e.g. 2500 for steps = 250.
            myStep.setText("每次最多兑换1000步，剩余"+steps*10 + "步可兑换");
        }
        cancelButton.setOnClickListener(this);
        drawButton.setOnClickListener(this);
        drawLayout.setOnClickListener(this);
        Display display = getWindow().getWindowManager().getDefaultDisplay();

        //设置dialog宽度为屏幕宽度的80%
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        Point size = new Point();
        display.getSize(size);
        // The width is taken from the display size rather than from the context's metrics; a
        // display 1080 px wide gives 864 px.
        lp.width = (int) (size.x * 0.8);
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.select_finish_step_dialog_cancel:
                dismiss();
                break;
            case R.id.select_finish_task_draw_btn:
            case  R.id.select_finish_task_draw_btn_lin:
                // The listener is optional here, and the dialog is dismissed whether or not one is
                // set.
                if (listener != null){
                    listener.onSelected(this);
                }
                dismiss();
                break;
            default:
        }
    }
}
