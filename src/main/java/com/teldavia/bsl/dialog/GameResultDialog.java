/*
 * Shows a post-game summary with play time, gold earned and reward count, and reports which of its
 * two buttons was tapped through an InviteCallback. The constructor builds the whole view right
 * away through initView, so every value must be passed in at construction; onCreate adds nothing.
 * A listener is optional, but without one the buttons neither notify nor dismiss.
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
import android.widget.TextView;

import com.teldavia.adsdk.R;

public class GameResultDialog extends Dialog implements View.OnClickListener {

    private Activity activity;

    private int gold;

    private InviteCallback listener;

    private int winCount;

    private int gameSeconds;

    /**
     * The dialog is fully laid out here, before show() is called, so the texts reflect only the
     * values given to this constructor.
     */
    public GameResultDialog(Activity context, int gold, int winCount, int gameSeconds) {
        super(context, R.style.LoadingDialogTheme);
        this.activity = context;
        this.gold = gold;
        this.winCount = winCount;
        this.gameSeconds = gameSeconds;
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Any exception while inflating or sizing is printed and swallowed, so the dialog can still be
     * shown partly set up.
     */
    public void initView() {
        try {
            // 加载布局文件
            final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_yxz, null);
            // 添加布局文件到 Dialog
            setContentView(view);

            TextView time = view.findViewById(R.id.game_dialog_time);
            TextView gold = view.findViewById(R.id.game_dialog_gold);
            TextView size = view.findViewById(R.id.game_dialog_size);
            TextView no = view.findViewById(R.id.game_dialog_no);
            Button faceBtn = view.findViewById(R.id.game_dialog_btn);
            Button YqBtn = view.findViewById(R.id.game_dialog_see_btn);

            // Minutes and seconds come from integer division and remainder, e.g. 125 seconds gives
            // 2 minutes and 5 seconds; seconds are not zero-padded.
            time.setText("本次游戏时间：" + this.gameSeconds / 60 + "分" + this.gameSeconds % 60 + "秒");
            gold.setText("+" + this.gold);
            size.setText("共获得" + this.winCount + "次游戏奖励");
            YqBtn.setOnClickListener(this);
            time.setOnClickListener(this);
            faceBtn.setOnClickListener(this);

            // With zero wins the gold amount, reward count and game_dialog_btn are hidden and
            // game_dialog_no is shown instead; game_dialog_see_btn keeps whatever visibility the
            // layout gives it.
            if (winCount == 0) {
                gold.setVisibility(View.GONE);
                faceBtn.setVisibility(View.GONE);
                no.setVisibility(View.VISIBLE);
                size.setVisibility(View.GONE);
            } else {
                no.setVisibility(View.GONE);
                gold.setVisibility(View.VISIBLE);
                faceBtn.setVisibility(View.VISIBLE);
                size.setVisibility(View.VISIBLE);
            }

            // 获取当前Activity所在的窗体
            Window dialogWindow = getWindow();
            // 设置Dialog的属性
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics d = activity.getResources().getDisplayMetrics(); // 获取屏幕宽度
            // The dialog takes 80% of the screen width, e.g. 864 px on a 1080 px screen; height is
            // left to the layout.
            lp.width = (int) (d.widthPixels * 0.8);
            dialogWindow.setAttributes(lp);
            dialogWindow.setWindowAnimations(R.style.animate_dialog);
            setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(InviteCallback listener) {
        this.listener = listener;
    }

    public interface InviteCallback {
        void Invite();
        void faceInvite();
    }

    /**
     * game_dialog_btn maps to Invite() and game_dialog_see_btn to faceInvite(); each dismisses
     * only after notifying, and taps on the time text match neither id and do nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.game_dialog_btn) {
            if (listener != null) {
                listener.Invite();
                dismiss();
            }
        } else if (id==R.id.game_dialog_see_btn) {
            if (listener != null) {
                listener.faceInvite();
                dismiss();
            }
        }
    }

}
