/*
 * Builds and shows a full-screen dialog announcing that a task reward was claimed, with the task
 * title and a highlighted coin amount. The constructor runs init, which inflates the layout, fills
 * in the texts, sizes the window and calls show, so the dialog appears as soon as it is
 * constructed. Taps are forwarded to the listener registered through setClicklistener as
 * doConfirm(false). A title shared through RomUtils is used once and then cleared.
 */
package com.xy.xylibrary.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.talletra.xylibrary.R;

@SuppressLint("ClickableViewAccessibility")
public class FinishNewTaskDialog extends Dialog implements View.OnClickListener {

    private Activity context;
    /**
     * Holds the coin count inserted into the reward message, not a category.
     */
    private int type;
    private String title;
    private ClickListenerInterface clickListenerInterface;
    private ImageView finish_task_draw_btn_image;

    public interface ClickListenerInterface {
        void doConfirm(boolean isnew);

        void doCancel();
    }

    public FinishNewTaskDialog(Activity context, String title, int type) {
        super(context, R.style.LoadingDialogTheme);
        this.context = context;
        this.title = title;
        this.type = type;
        // init ends by calling show, so the dialog is already visible when setClicklistener is
        // called afterwards.
        init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @SuppressLint("ClickableViewAccessibility")
    public void init() {
        try {
            View inflate = LayoutInflater.from(context).inflate(R.layout.finish_new_task_dialog, null);
            setContentView(inflate);
            TextView finish_task_title_tv = inflate.findViewById(R.id.finish_task_title_tv);
            finish_task_draw_btn_image = inflate.findViewById(R.id.finish_task_draw_btn_image);

            TextView finish_task_tv = inflate.findViewById(R.id.finish_task_tv);
            TextView finish_title_tv = inflate.findViewById(R.id.finish_title_tv);

            finish_task_title_tv.setText(title);

            // With type 50 the text is 恭喜您获得50金币: the prefix is five characters, so the number
            // occupies indices 5 to 7 (end exclusive).
            String contentString = "恭喜您获得" + type + "金币";

            SpannableString sp = new SpannableString(contentString);
            // Colours only the fixed five-character prefix; the trailing 金币 keeps the view's
            // default colour.
            sp.setSpan(new ForegroundColorSpan(Color.parseColor("#373737")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);   // 默认颜色

            // The number's span length comes from its string form, so a negative value includes
            // the sign: with -5 the span runs from 5 to 7.
            sp.setSpan(new RelativeSizeSpan(1.6f), 5, 5 + (type + "").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8200")), 5, 5 + (type + "").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            finish_task_tv.setText(sp);

            finish_task_tv.setVisibility(View.VISIBLE);

            // RomUtils.title works as a one-shot message: it is shown here and then reset to
            // empty, so the next dialog keeps the layout's own text.
            if (!TextUtils.isEmpty(RomUtils.title)) {
                finish_title_tv.setText(RomUtils.title + "任务奖励领取成功");
                RomUtils.title = "";
            }

            finish_task_draw_btn_image.setOnClickListener(this);
            /**
             * 获取Window对象，这样才能设置布局的宽高
             */
            Window window = FinishNewTaskDialog.this.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            context.getResources().getDisplayMetrics();
            // Matching the parent in both directions, together with zero decor padding, makes the
            // dialog cover the whole screen.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.animate_dialog);
            setCanceledOnTouchOutside(false);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            show();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    //点击事件监听回调函数
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    public void onClick(View v) {
        // In init only the image registers this listener. In the cancel and draw-button branches,
        // taps for which ZTextViewClickUtil.isFastClick returns true are dropped.
        int id = v.getId();
        if (id == R.id.finish_task_draw_btn_image) {
            // Every branch reports false, so the listener cannot tell which view was tapped.
            clickListenerInterface.doConfirm(false);
        } else if (id == R.id.finish_task_dialog_cancel) {
            if (!ZTextViewClickUtil.isFastClick() && clickListenerInterface != null) {
                clickListenerInterface.doConfirm(false);
            }
        } else if (id == R.id.finish_task_draw_btn) {
            if (!ZTextViewClickUtil.isFastClick()) {
                clickListenerInterface.doConfirm(false);
            }
        }
    }
}
